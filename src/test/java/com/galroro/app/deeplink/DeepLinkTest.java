/*
 * Opens a series of links through the app's link handling in night mode and checks which screen
 * each one lands on. assertOpens opens one link, compares the resulting activity's class, and
 * optionally requires a text on it. The returned activity lets the test read its extras or rows
 * afterward.
 */
package com.galroro.app.deeplink;

import static com.galroro.app.stores.StoresTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.galroro.app.DDApplication;
import com.galroro.app.game.GamesActivity;
import com.galroro.app.game.housie.activity.HousieTicketActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.app.topicdetails.view.TopicDetailsTest;
import com.galroro.app.util.chrometabs.WebViewActivity;

import org.junit.Test;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Links opened through DeepLinkDispatchActivity, in the dark theme: each routed link opens its screen (a deal's header
 * reads), any other link the web view.
 */
public class DeepLinkTest extends BackendTest {

    @Test
    public void eachLinkOpensItsScreen() {
        // The theme is set before login, so every routed screen is opened dark.
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity deal = assertOpens("https://www.dealhub.example/deals/redmi-note-13-5g-at-rs-15999", TopicDetailsActivity.class,
                "Redmi Note 13 5G at Rs 15999");
        // The first row of the deal screen holds the deal's header, whose title must read on the
        // dark page.
        App.assertReadable(TopicDetailsTest.row(deal, 0).findViewById(R.id.textViewDealTitle));
        assertOpens("https://www.dealhub.example/discussions/which-budget-phone-to-buy", TopicDetailsActivity.class,
                "Which budget phone to buy?");
        assertOpens("https://www.dealhub.example/stores/myntra", StoreDetailsActivity.class, "Extra 20% off on fashion");
        assertOpens("https://www.dealhub.example/groups/budget-tech", SystemGroupDetailsActivity.class, "Gadgets under 2000");
        assertOpens("https://www.dealhub.example/games", GamesActivity.class, "Games");
        assertOpens("https://www.dealhub.example/forums/tech-talk", HomeActivity.class, "Sticky"); // the Discussions page, no crash from a replaced page
        assertOpens("https://www.dealhub.example/forums/feedback", HomeActivity.class, "Sticky"); // a forum with no posts
        // The profile screen receives the link's last path segment as its user_id extra, still a
        // string.
        assertEquals("2", assertOpens("https://www.dealhub.example/users/2", UserProfileActivity.class, null)
                .getIntent().getStringExtra("user_id"));
        assertOpens("https://www.dealhub.example/users/999", UserProfileActivity.class, null);
        Activity unknown = App.next(); // the back end knows no such user: its answer shows, then the screen closes
        assertTrue(App.texts(unknown).toString(), App.texts(unknown).contains("User not found"));
        // The profile for an unknown user closes on its own after showing the back end's message.
        App.waitUntil(unknown::isFinishing);
        assertOpens("https://www.dealhub.example/housie", HousieTicketActivity.class, null);
        // A host the router does not match falls back to the in-app web view.
        assertOpens("https://elsewhere.example/some/page", WebViewActivity.class, null);
    }

    /**
     * The link doubles as the assertion message. A null text skips the text check, for screens
     * whose content is not compared.
     */
    private static Activity assertOpens(String url, Class<? extends Activity> screen, String text) {
        Activity opened = open(url);
        assertEquals(url, screen, opened.getClass());
        assertTrue(url, text == null || App.texts(opened).contains(text));
        return opened;
    }
}
