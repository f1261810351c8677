package com.galroro.app.home.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.chat.ConversationsActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.festival.FestivalDetailsActivity;
import com.galroro.app.myzone.activity.AboutUsNewActivity;
import com.galroro.app.myzone.activity.InviteFriendActivity;
import com.galroro.app.search.SearchActivity;
import com.galroro.app.submit.SubmitDealActivity;
import com.galroro.app.submit.SubmitDiscussionActivity;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.galroro.BuildConfig;
import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** Home after login: its tabs, drawer and toolbar menu, in both themes; a community's home from the drawer (its header, joining and leaving) and its link. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest extends BackendTest {

    /** Robolectric's spinner otherwise calls the selection listener from setSelection itself as well. */
    @BeforeClass
    public static void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void shadowSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void homeOffersItsTabsDrawerMenuAndCommunityHome() {
        Activity home = App.login("asha");
        List<String> texts = App.texts(home);
        assertTrue(texts.containsAll(List.of("Deals", "Coupons", "Discussions", "Groups", "My Zone")));
        assertTrue(texts.containsAll(List.of("Hot Deals", "New Deals", "Discuss", "My Deals")));
        assertTrue(texts.contains("boAt Airdopes 141 at Rs 999"));
        RecyclerView slides = home.findViewById(R.id.banner).findViewById(R.id.recycler_view);
        assertTrue("the banner shows no slide", slides != null && slides.isShown() && slides.getChildCount() > 0);
        App.click(slides.getChildAt(0));
        App.next(); // the deep-link dispatcher
        assertEquals(FestivalDetailsActivity.class, App.next().getClass());

        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(1).performClick();
        App.settle();
        assertEquals("Coupons", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());

        openDrawer(home);
        assertStarts(clickText(home, "Invite Friends"), InviteFriendActivity.class);
        openDrawer(home);
        assertStarts(clickText(home, "About"), AboutUsNewActivity.class);

        int[] items = {R.id.action_search, R.id.action_chat, R.id.action_submit_deal, R.id.action_submit_discussion};
        Class<?>[] screens = {SearchActivity.class, ConversationsActivity.class, SubmitDealActivity.class, SubmitDiscussionActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(home).clickMenuItem(items[i]);
            App.settle();
            assertStarts(true, screens[i]);
        }

        // the drawer's switch restarts home in the dark theme; there a community asha does not own, from the strip:
        // its own header (no predict and win labels) reads on the white bar, Join on its button; Join makes her a
        // member in the back end, Joined (confirmed) ends it; the dialog's Cancel and Leave read
        openDrawer(home);
        Activity restarted = switchTheme(home);
        openDrawer(restarted);
        tap(restarted, ((RecyclerView) restarted.findViewById(R.id.rev_community)).getChildAt(1));
        Activity crew = App.next();
        App.waitUntil(() -> App.texts(crew).contains("Bikes, gear and rides for cyclists"));
        assertFalse(App.texts(crew).contains("Total Predictions"));
        for (String read : List.of("Cycling Crew", "Bikes, gear and rides for cyclists", "0 subscribers")) {
            App.assertReadable(shown(crew, read));
        }
        TextView join = shown(crew, "Join");
        int fill = ((GradientDrawable) join.getBackground()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(join.getCurrentTextColor(), fill) >= 4.5);
        App.click(join);
        App.waitUntil(() -> member("cycling-crew"));
        App.click(shown(crew, "Joined"));
        android.app.AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        View window = leave.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        for (TextView button : List.of(leave.getButton(DialogInterface.BUTTON_NEGATIVE), leave.getButton(DialogInterface.BUTTON_POSITIVE))) {
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(button.getText() + " unreadable", ColorUtils.calculateContrast(button.getCurrentTextColor(), drawn.getPixel(at[0] + 1, at[1] + 1)) >= 4.5);
        }
        App.click(leave.getButton(DialogInterface.BUTTON_POSITIVE));
        App.waitUntil(() -> !member("cycling-crew"));
        openDrawer(crew);
        tap(crew, ((RecyclerView) crew.findViewById(R.id.rev_community)).getChildAt(0)); // the app's own row
        assertEquals(0, ((ViewGroup.MarginLayoutParams) crew.findViewById(R.id.layoutContent).getLayoutParams()).rightMargin);
        // back home, the deals and the drawer's entries read; then back to the light theme
        Activity dark = App.next();
        ((ViewGroup) dark.findViewById(R.id.bottomNavigation)).getChildAt(0).performClick();
        App.waitUntil(() -> App.texts(dark).contains("boAt Airdopes 141 at Rs 999"));
        App.assertReadable(shown(dark, "boAt Airdopes 141 at Rs 999"));
        App.assertBarsReadable(dark);
        int drawerButton = ((DrawerArrowDrawable) ((Toolbar) dark.findViewById(R.id.toolbar)).getNavigationIcon()).getColor();
        assertTrue(ColorUtils.calculateContrast(drawerButton, dark.getColor(R.color.primary_new)) >= 4.5);
        List<ImageView> icons = new ArrayList<>();
        find(dark.findViewById(R.id.toolbar), ImageView.class, icons);
        String more = dark.getString(R.string.abc_action_menu_overflow_description);
        ImageView overflow = icons.stream().filter(icon -> more.equals(String.valueOf(icon.getContentDescription()))).findFirst().get();
        ColorStateList overflowTint = ImageViewCompat.getImageTintList(overflow);
        assertTrue(overflowTint != null && ColorUtils.calculateContrast(overflowTint.getDefaultColor(), dark.getColor(R.color.primary_new)) >= 4.5);
        // and its other pages: each tab's bars (the forum spinner, My Zone's tabs) and lists, scrolled down to the
        // discussions' Recent Posts strip and My Zone's rows
        String[] reads = {"Extra 20% off on fashion", "commented on", "Home & Kitchen", "Bookmarks (0)"};
        int[] scrolls = {4, 4, 7, 4}; // the groups' third section, below their two sections opened out
        for (int i = 1; i < 5; i++) {
            String read = reads[i - 1];
            int row = scrolls[i - 1];
            ((ViewGroup) dark.findViewById(R.id.bottomNavigation)).getChildAt(i).performClick();
            App.waitUntil(() -> { // a page loads once it is picked
                List<RecyclerView> lists = new ArrayList<>();
                find(dark.getWindow().getDecorView(), RecyclerView.class, lists);
                lists.stream().filter(list -> list.getLayoutManager().canScrollVertically()).forEach(list -> list.scrollToPosition(Math.min(row, list.getAdapter().getItemCount() - 1)));
                return App.texts(dark).contains(read);
            });
            drawFrames(dark);
            App.assertBarsReadable(dark);
            App.assertReadable(shown(dark, read));
        }
        App.assertReadable(shown(dark, "Recent Posts"));
        openDrawer(dark);
        App.assertReadable(shown(dark, "About"));
        Activity light = switchTheme(dark);

        // the drawer's strip holds the user's communities (it has had no link to one): a tap opens its home
        openDrawer(light);
        tap(light, ((RecyclerView) light.findViewById(R.id.rev_community)).getChildAt(0));
        Activity community = App.next();
        App.waitUntil(() -> App.texts(community).contains("Which smartwatch under Rs 5000?"));
        texts = App.texts(community);
        assertTrue(texts.containsAll(List.of("Gadget Lovers", "Deals", "Discussions", "My Zone")));
        assertFalse(texts.contains("Best credit card for online shopping?")); // the app's own, not the community's
        assertFalse(texts.contains("Coupons"));

        // there the app's own row (its logo from the app's resources) switches back home, and the link opens the community
        openDrawer(community);
        RecyclerView rows = community.findViewById(R.id.rev_community);
        ImageView appLogo = rows.getChildAt(0).findViewById(R.id.icCommunity);
        Bitmap expected = BitmapFactory.decodeResource(community.getResources(), R.drawable.ic_dd_navigation);
        assertEquals(expected.getPixel(1, 1), ((BitmapDrawable) appLogo.getDrawable()).getBitmap().getPixel(1, 1));
        tap(community, rows.getChildAt(0));
        Activity main = App.next();
        assertTrue(App.texts(main).contains("Coupons"));
        App.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dealhub.example/r/gadget-lovers/posts/"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class));
        Activity again = App.next();
        App.waitUntil(() -> App.texts(again).contains("Which smartwatch under Rs 5000?"));
    }

    /** Whether the logged-in user is a member of the community, as the back end holds it. */
    private static boolean member(String tenant) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "communities/" + tenant).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + DDApplication.getInstance().getSession().getAccessToken());
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                        .getAsJsonObject("community").get("subscribed").getAsBoolean();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A finger's tap on a row that is on screen, then the drawer's closing frames. */
    private static void tap(Activity activity, View row) {
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        assertTrue(row.performClick());
        drawFrames(activity);
    }

    /** Flips the open drawer's dark-theme switch and confirms the restart; returns home restarted in the other theme. */
    private static Activity switchTheme(Activity home) {
        View darkTheme = home.findViewById(R.id.switch_dark_theme);
        assertTrue(darkTheme.isShown());
        darkTheme.performClick();
        App.settle();
        App.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return App.next();
    }

    /** Taps the toolbar's drawer button, as a user opens the drawer. */
    private static void openDrawer(Activity home) {
        List<ImageButton> buttons = new ArrayList<>();
        find(home.findViewById(R.id.toolbar), ImageButton.class, buttons);
        assertTrue(buttons.get(0).performClick());
        drawFrames(home);
    }

    /** Draws the screen a few times, as frames do, so the drawer's slide runs to its end. */
    private static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            App.settle();
            root.draw(new Canvas(bitmap));
        }
    }

    private static boolean clickText(Activity activity, String text) {
        View target = shown(activity, text);
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        boolean clicked = target.performClick();
        drawFrames(activity);
        return clicked;
    }

    private static TextView shown(Activity activity, String text) {
        List<TextView> all = new ArrayList<>();
        find(activity.getWindow().getDecorView(), TextView.class, all);
        for (TextView view : all) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + text + " on screen");
    }

    private static void assertStarts(boolean clicked, Class<?> screen) {
        assertTrue(clicked);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    private static <T> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
