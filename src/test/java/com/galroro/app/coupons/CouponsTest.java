/*
 * Runs the coupon screens against the back end: it opens coupon links, waits until their rows show
 * the expected texts, and follows a row's share back into the app. It then walks from a store's
 * coupon to its details and through the copy-and-visit redirect, checking the clipboard and the
 * link the redirect starts. The helpers open and clickText come from StoresTest. App.next hands
 * over the activities each step starts, so every test only reads screens after the click that
 * launches them.
 */
package com.galroro.app.coupons;

import static com.galroro.app.stores.StoresTest.clickText;
import static com.galroro.app.stores.StoresTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** Coupon lists, a coupon's details with and without a code, and the copy-and-visit screen. */
@Config(qualifiers = "h1600dp")
public class CouponsTest extends BackendTest {

    @Test
    public void listsShowTheirCoupons() {
        App.login("asha");
        Activity coupons = assertShows("https://www.dealhub.example/coupons", "Flat 10% off on electronics", "Extra 20% off on fashion");
        App.click(coupons, R.id.imageViewShare); // the first row's share icon shares its coupon
        // The started intent wraps the real share intent under EXTRA_INTENT, as a chooser intent
        // does, so the text is read from the inner intent.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("Flat 10% off on electronics - please visit https://www.dealhub.example/stores/amazon/coupons/1", text);
        // The substring from the first "https:" onward is the coupon's link. Opening it must land
        // on that coupon, with its code shown.
        assertShows(text.substring(text.indexOf("https:")), "Flat 10% off on electronics", "ELEC10"); // the app opens the shared coupon
        assertShows("https://www.dealhub.example/groups/fashion", "Extra 20% off on fashion");
        assertShows("https://www.dealhub.example/stores/flipkart", "Free delivery on first order");
    }

    /**
     * Opens the link and polls until every given text is on screen. containsAll ignores order and
     * extra rows, and with no texts given it holds at once.
     */
    private static Activity assertShows(String link, String... coupons) {
        Activity list = open(link);
        App.waitUntil(() -> App.texts(list).containsAll(Arrays.asList(coupons)));
        return list;
    }

    @Test
    public void aCodeIsCopiedOnTheWayToTheStore() {
        // Set before login, so the screens opened afterward are checked in night mode.
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity store = open("https://www.dealhub.example/stores/amazon");
        clickText(store, "Flat 10% off on electronics");
        Activity details = App.next();
        assertTrue(App.texts(details).containsAll(Arrays.asList("ELEC10", "Copy code and visit Amazon")));
        // The details screen must show the code and the copy-and-visit label before the copy
        // button is pressed.
        App.assertReadable(details.findViewById(R.id.couponEditText)); // the code's box in the dark theme

        // Copying moves on to the redirect screen, which repeats the code.
        App.click(details, R.id.copyButton);
        Activity redirect = App.next();
        assertTrue(App.texts(redirect).contains("ELEC10"));
        ClipboardManager clipboard = (ClipboardManager) redirect.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code must be on the clipboard as plain text in the first clip item.
        assertEquals("ELEC10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The outgoing visit is read only once the redirect has closed itself. It goes through the
        // deep-link dispatcher with the store's page as its data.
        App.waitUntil(redirect::isFinishing);
        Intent visit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeepLinkDispatchActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("https://www.amazon.in/electronics", visit.getDataString());
    }

    @Test
    public void aCouponWithoutCodeIsVisited() {
        App.login("asha");
        Activity store = open("https://www.dealhub.example/stores/flipkart");
        clickText(store, "Free delivery on first order");
        Activity details = App.next();
        // A coupon without a code shows the activated message and a visit label instead of a copy
        // button.
        assertTrue(App.texts(details).containsAll(Arrays.asList(details.getString(R.string.deal_activated), "Visit Flipkart")));
    }
}
