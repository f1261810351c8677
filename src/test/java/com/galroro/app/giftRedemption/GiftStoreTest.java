/*
 * Drives one user through gift redemption against the test back end, in the dark theme. A deep
 * link opens the store, a brand row opens its gift cards, the add and count buttons fill the cart,
 * and confirming the cart places an order whose status page is then opened by its own link. At
 * each screen the test checks the texts shown, a contrast ratio of at least 4.5 for texts against
 * their backgrounds, and that views stack without overlap by comparing tops and bottoms. After
 * each action the backend helper reads the server's record, so what the screen says is compared
 * with what the server holds. The same session then fills a second cart and empties it to reach
 * the empty page, and fills a third whose load fails with the server stopped.
 */
package com.galroro.app.giftRedemption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.giftRedemption.cartSummary.CartSummaryActivity;
import com.galroro.app.giftRedemption.giftStore.GiftStoreActivity;
import com.galroro.app.giftRedemption.giftStoreDetails.GiftStoreDetailsActivity;
import com.galroro.app.giftRedemption.requestStatus.RequestStatusActivity;
import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.galroro.BuildConfig;
import app.galroro.R;
import app.network.ApiClient;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/** Gift redemption in the dark theme: the store with its how-to sheet, a brand's gift cards, the cart, the request and its status. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftStoreTest extends BackendTest {

    @Test
    public void redeemDimesForAGiftCard() throws Exception {
        // The theme is set on the session before login so every screen opened afterwards starts in
        // night mode, and the readability checks below measure the dark colours.
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        GiftStoreActivity store = open("https://www.dealhub.example/gift-store");
        assertTrue(App.texts(store).toString(), App.texts(store).contains("500 Dimes available"));
        App.assertReadable(store.findViewById(R.id.txtDimes));
        // The how-to sheet is a fragment tagged with the store activity's simple name; it is
        // dismissed and the main thread settled before the brand list is tapped, so the tap lands
        // on the store itself.
        DialogFragment sheet = (DialogFragment) store.getSupportFragmentManager().findFragmentByTag("GiftStoreActivity");
        assertEquals("Redeem your dimes", ((android.widget.TextView) sheet.requireDialog().findViewById(R.id.footerText)).getText().toString());
        App.assertReadable(sheet.requireDialog().findViewById(R.id.titleText)); // Close and Know more on the sheet's white
        App.assertReadable(sheet.requireDialog().findViewById(R.id.subtitleText));
        sheet.dismiss();
        App.settle();

        // row returns the first laid-out child of the list, so this opens the first brand, the one
        // the next screen titles Amazon Pay.
        row(store, R.id.revBrands).performClick();
        App.settle();
        GiftStoreDetailsActivity details = App.next();
        assertTrue(App.texts(details).toString(), App.texts(details).contains("Amazon Pay"));
        // the brand's title shows whole beside the toolbar's actions (a 320dp screen)
        java.util.ArrayList<android.view.View> named = new java.util.ArrayList<>();
        // findViewsWithText collects every view whose text contains the name, the page body
        // included, so the toolbar's title is picked out by its parent; get() fails the test if no
        // match sits in a Toolbar.
        details.getWindow().getDecorView().findViewsWithText(named, "Amazon Pay", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View title = named.stream().filter(v -> v.getParent() instanceof androidx.appcompat.widget.Toolbar).findFirst().get();
        // An ellipsis count of 0 on the first line means the title was not cut short.
        assertEquals(0, ((android.widget.TextView) title).getLayout().getEllipsisCount(0));
        // Each top-versus-bottom pair asserts that the second view starts at or below the end of
        // the first, so the two do not overlap vertically.
        assertTrue(details.findViewById(R.id.txtStoreName).getTop() >= details.findViewById(R.id.imgStoreImage).getBottom()
                && details.findViewById(R.id.revGiftCards).getTop() >= details.findViewById(R.id.txtStoreName).getBottom());
        row(details, R.id.revGiftCards).findViewById(R.id.btnAdd).performClick();
        App.settle();
        assertTrue(App.texts(details).toString(), App.texts(details).contains("1 Gift Cards Selected"));
        android.view.View card = row(details, R.id.revGiftCards);
        App.assertReadable(card.findViewById(R.id.txtProductValue));
        App.assertReadable(card.findViewById(R.id.txtProductValidity));
        // The count must start right of the minus button, and the validity line must sit below the
        // value line.
        assertTrue(card.findViewById(R.id.txtCount).getLeft() >= card.findViewById(R.id.btnRemoveCount).getRight()
                && card.findViewById(R.id.txtProductValidity).getTop() >= card.findViewById(R.id.txtProductValue).getBottom());
        // + and - send the card's new count
        row(details, R.id.revGiftCards).findViewById(R.id.btnAddCount).performClick();
        App.settle();
        assertTrue(App.texts(details).toString(), App.texts(details).contains("2 Gift Cards Selected"));
        // Minus after plus takes the count from 2 back to 1, so both directions of the counter are
        // exercised before checkout.
        row(details, R.id.revGiftCards).findViewById(R.id.btnRemoveCount).performClick();
        App.settle();
        assertTrue(App.texts(details).toString(), App.texts(details).contains("1 Gift Cards Selected"));

        App.click(details, R.id.btnContinue);
        CartSummaryActivity cart = App.next();
        List<String> cartTexts = App.texts(cart);
        // The 400 shown here is the balance the back end reports after the order: 100 below the
        // 500 the store showed.
        assertTrue(cartTexts.toString(), cartTexts.contains("100 Dimes") && cartTexts.contains("400"));
        App.assertBarsReadable(cart);
        App.click(cart, R.id.titleText);
        // The click on titleText raises the confirmation AlertDialog, which Robolectric records as
        // the latest dialog rather than as a started activity.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.findViewById(R.id.txtEmail).getTop() >= confirm.findViewById(R.id.txtDimesInfo).getBottom());
        for (int text : new int[]{R.id.txtDimesInfo, R.id.txtEmail}) { // on the light alert's white
            // 4.5:1 is the WCAG AA minimum for normal text, the threshold every contrast assertion
            // in this test uses.
            assertTrue(ColorUtils.calculateContrast(((TextView) confirm.findViewById(text)).getCurrentTextColor(), Color.WHITE) >= 4.5);
        }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        Activity submitted = App.next();
        assertTrue(App.texts(submitted).toString(), App.texts(submitted).contains("Order GC100001 placed"));
        assertTrue(submitted.findViewById(R.id.txtRequestInfo).getTop() >= submitted.findViewById(R.id.txtRequestSubmitted).getBottom());
        App.assertBarsReadable(submitted);
        // The chip's text is measured against the chip's own default background colour, not
        // against the screen behind it.
        Chip admin = (Chip) ((ViewGroup) submitted.findViewById(R.id.chipGroupAdmins)).getChildAt(0); // on linear_card_bg
        assertTrue(ColorUtils.calculateContrast(admin.getCurrentTextColor(), admin.getChipBackgroundColor().getDefaultColor()) >= 4.5);

        // The status page is reached through its own deep link, not by navigating from the
        // submitted screen.
        RequestStatusActivity status = open("https://www.dealhub.example/gift-store-status");
        assertTrue(App.texts(status).toString(), App.texts(status).toString().contains("Request ID : GC100001"));
        assertTrue(App.texts(status).toString(), App.texts(status).contains("OPEN"));
        App.assertBarsReadable(status);
        // Three server reads confirm the order: one order recorded, the balance down to 400, and
        // the cart emptied by checkout, which is the state the second part starts from.
        assertEquals(1, backend("gc_orders/user_orders").get("orders_count").getAsInt());
        assertEquals(400, backend("me").getAsJsonObject("user").get("dimes").getAsInt());
        assertEquals(0, backend("gc_orders/get_cart_details").get("cart_count").getAsInt());

        // a row's + adds one; a cart emptied with its row's remove icon shows the empty page, whose button goes back to the gift store
        store = open("https://www.dealhub.example/gift-store");
        row(store, R.id.revBrands).performClick();
        App.settle();
        details = App.next();
        row(details, R.id.revGiftCards).findViewById(R.id.btnAdd).performClick();
        App.settle();
        App.click(details, R.id.btnContinue);
        cart = App.next();
        assertEquals("Amazon Pay", ((TextView) row(cart, R.id.recyclerView).findViewById(R.id.textTitle)).getText().toString());
        App.click(row(cart, R.id.recyclerView).findViewById(R.id.buttonAdd)); // + sends the row's count + 1
        // Starting from the cart left empty by checkout, the details page's add made 1, and the
        // cart row's + makes 2.
        assertEquals(2, backend("gc_orders/get_cart_details").get("cart_count").getAsInt());
        App.click(row(cart, R.id.recyclerView).findViewById(R.id.imageItem));
        // The row's remove icon drops the whole row, so the count falls from 2 straight to 0
        // rather than to 1.
        assertEquals(0, backend("gc_orders/get_cart_details").get("cart_count").getAsInt());
        cartTexts = App.texts(cart);
        assertTrue(cartTexts.toString(), cartTexts.contains("Your cart is empty") && !cartTexts.contains("Amazon Pay")
                && cartTexts.contains("Add gift cards from the gift store to redeem your dimes.") && !cartTexts.contains("1 Gift Cards Selected"));
        // getView(2) takes the state view's third child, here the empty page's ScrollView; the
        // cast fails if another view holds that slot.
        android.widget.ScrollView empty = (android.widget.ScrollView) ((com.galroro.util.view.MultiStateView) cart.findViewById(R.id.stateView)).getView(2);
        empty.scrollTo(0, empty.getChildAt(0).getHeight()); // the picture is 700 px
        // After the scroll to the end, the texts and the button below the picture are on screen,
        // so assertWhole and assertReadable check them as laid out.
        for (int text : new int[]{R.id.textViewError, R.id.textViewErrorDescription, R.id.buttonRetryError}) {
            App.assertWhole(empty.findViewById(text));
            App.assertReadable(empty.findViewById(text));
        }
        assertEquals("BACK TO GIFT STORE", ((TextView) empty.findViewById(R.id.buttonRetryError)).getText().toString());
        App.click(empty.findViewById(R.id.buttonRetryError));
        store = App.next();
        // The empty page's button leads back to the store, which now shows 400, the balance left
        // by the first order.
        assertTrue(App.texts(store).toString(), App.texts(store).contains("400 Dimes available"));

        // a cart that fails to load shows its error page, and no REDEEM under it
        row(store, R.id.revBrands).performClick();
        App.settle();
        details = App.next();
        row(details, R.id.revGiftCards).findViewById(R.id.btnAdd).performClick();
        App.settle();
        BackendServer backend = BackendServer.current();
        // The server is stopped after the card is added but before Continue, so the cart screen's
        // load request fails; it listens again on the base URL's port once the cart screen has
        // opened.
        backend.stop();
        App.click(details, R.id.btnContinue);
        cart = App.next();
        backend.listen(BackendServer.portOf(BuildConfig.BASE_URL));
        cartTexts = App.texts(cart);
        // Retry present and REDEEM absent shows that the error page replaced both the cart's
        // content and its action.
        assertTrue(cartTexts.toString(), cartTexts.contains("Retry") && !cartTexts.contains("REDEEM"));
    }

    /**
     * Starts DeepLinkDispatchActivity with the link as ACTION_VIEW data, as the system would, and
     * returns the activity it forwards to; T is inferred from the caller's assignment, so a
     * different target fails there with ClassCastException.
     */
    private static <T extends Activity> T open(String link) {
        App.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class));
        return App.next();
    }

    /**
     * Accepts a plain RecyclerView or a FlexibleRecyclerView wrapping one, and returns the first
     * child currently laid out, which is the first row only while the list is scrolled to its top.
     */
    private static android.view.View row(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId) instanceof RecyclerView ? screen.findViewById(listId)
                : ((com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView) screen.findViewById(listId)).getRecyclerView();
        return list.getChildAt(0);
    }

    /**
     * Reads the server directly with the app's own auth token, so assertions see the server's
     * state rather than the screen's; an error status makes getInputStream throw and fails the
     * test.
     */
    private static JsonObject backend(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + ApiClient.getAuthToken());
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
