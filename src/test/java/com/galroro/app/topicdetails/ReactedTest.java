/*
 * Opens a deal in the dark theme and long-presses the like on the comment at list position 3. It
 * picks the second reaction from the popup, then taps that comment's likes count to open the
 * who-reacted screen. That screen must have a summary tab plus one tab for the single reaction,
 * its tab text and user names must read, and the reaction's own page must list the signed-in user.
 */
package com.galroro.app.topicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroro.app.DDApplication;
import com.galroro.app.topicdetails.view.TopicDetailsTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** Who reacted to a comment, in the dark theme: a tab per reaction with its count, each listing its users. */
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReactedTest extends BackendTest {

    @Test
    public void reactionsCountOpensWhoReactedByReaction() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity deal = TopicDetailsTest.open("https://www.dealhub.example/deals/boat-airdopes-141-at-rs-999");
        // Waits until the list has more than two rows, so position 3 can be looked up.
        TopicDetailsTest.texts(deal);
        View like = TopicDetailsTest.row(deal, 3).findViewById(R.id.ic_like);
        // A long press does nothing on a view that is hidden or not laid out, so visibility and
        // size are checked first.
        assertTrue("not tappable: " + like, like.isShown() && like.getWidth() > 0 && like.getHeight() > 0);
        like.performLongClick();
        App.settle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reactions = picker.getContentView().findViewById(R.id.rev_reactions);
        // Child 1 is the second reaction in the picker.
        reactions.getChildAt(1).findViewById(R.id.img_reaction).performClick();
        App.settle();

        App.click(TopicDetailsTest.row(deal, 3).findViewById(R.id.textViewLikesCount));
        Activity reacted = App.next();
        TabLayout tabs = reacted.findViewById(R.id.tabLayout);
        // One tab for the summary and one for the single reaction chosen.
        assertEquals(2, tabs.getTabCount());
        List<String> texts = App.texts(reacted);
        assertTrue(texts.toString(), texts.containsAll(List.of("Reactions", "1", "bilal")));
        App.assertReadable(tabs.getTabAt(0).getCustomView().findViewById(R.id.text));
        App.assertReadable(reacted.findViewById(R.id.reactedUserName));
        ((ViewPager) reacted.findViewById(R.id.viewPager)).setCurrentItem(1);
        App.settle();
        // Page 1 belongs to the reaction just chosen, so it lists the signed-in user.
        assertTrue(App.texts(reacted).contains("asha"));
    }
}
