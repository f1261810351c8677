/*
 * Exercises profile screens against the back end in two scenarios. The first covers asha's own
 * profile in My Zone, with refresh, badges, coupons and fans, leading to bilal's profile, where
 * his groups are listed and asha becomes his fan. The second gives karma to bilal, first negative
 * with a required comment, then positive. The counts checked after each change come from reopening
 * the profile, so they reflect what the back end stored. tap finds visible text by prefix and
 * clicks the nearest clickable ancestor. openAnsweredEarly builds the badges screen by hand so its
 * back end answer arrives before the first layout.
 */
package com.galroro.app.profile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.myzone.activity.BadgesActivity;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** One's own profile in My Zone (counts, coupons, fans) and another's, reached from one's fans: groups, becoming a fan. */
@Config(qualifiers = "h1600dp")
public class ProfilesTest extends BackendTest {

    @Test
    public void ownProfileListsAndAnotherUsersProfileWithBecomingAFan() throws InterruptedException {
        // Asha signs in, and child 4 of the bottom navigation is the My Zone tab.
        Activity home = App.login("asha");
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(4).performClick();
        App.settle();
        List<String> mine = App.texts(home);
        assertTrue(mine.toString(), mine.containsAll(List.of("120 Karma", "Deal Guru", "Coupons (1)", "Fans (2)", "Posts (2)")));
        // Climbs from the "Coupons (1)" text to the enclosing MultiStateRecyclerView, so its
        // refresh can be called as a pull-down would.
        View row = find(home.getWindow().getDecorView(), "Coupons (1)");
        while (!(row instanceof MultiStateRecyclerView)) {
            row = (View) row.getParent();
        }
        ((MultiStateRecyclerView) row).onRefresh(); // pulled down: the profile and its rows again
        App.settle();
        assertTrue(App.texts(home).containsAll(List.of("120 Karma", "Coupons (1)")));
        // Home opened on My Zone, as a home notification opens it: the Deals page behind it shows no banner over the profile.
        Activity zone = App.open(new Intent(home, HomeActivity.class).putExtra("position", 4));
        assertEquals(View.GONE, zone.findViewById(R.id.banner).getVisibility());
        assertTrue(App.texts(zone).contains("120 Karma"));

        App.click(home, R.id.viewActivityBadgeTextView);
        // The badges screen started by the tap is built from its recorded intent by
        // openAnsweredEarly rather than taken with App.next.
        ActivityController<BadgesActivity> badgesScreen = openAnsweredEarly();
        App.assertBarsReadable(badgesScreen.get());
        List<String> badges = App.texts(badgesScreen.get());
        assertTrue(badges.toString(), badges.containsAll(List.of("Activity", "First Deal", "Rank", "Newbie", "Deal Guru")));
        badgesScreen.recreate(); // turned: the system makes the screen and its pages anew
        App.settle();
        badges = App.texts(badgesScreen.get());
        assertTrue(badges.toString(), badges.containsAll(List.of("First Deal", "Newbie", "Deal Guru", "Cricket Fan")));

        // tap matches by prefix, so "Coupons (1)" must be the start of the shown text.
        tap(home, "Coupons (1)");
        List<String> coupons = App.texts(App.next());
        assertTrue(coupons.toString(), coupons.contains("Flat 10% off on electronics"));

        tap(home, "Fans (2)");
        Activity fans = App.next();
        assertTrue(App.texts(fans).contains("bilal"));
        assertEquals(40, fans.findViewById(R.id.userImageView).getWidth()); // an avatar beside the name, not the row's width
        // As with UserProfileActivity.start below, the first activity started is dropped and the
        // second is bilal's profile.
        tap(fans, "bilal");
        App.next();
        Activity bilal = App.next();
        List<String> profile = App.texts(bilal);
        App.assertBarsReadable(bilal);
        App.assertBarIconsReadable(bilal); // the up arrow and the chat icon, white on the profile's coloured bar
        assertTrue(profile.toString(), profile.containsAll(List.of("40 Karma", "Deal Hunter", "Groups (2)", "Fans (0)")));

        tap(bilal, "Groups (2)");
        List<String> groups = App.texts(App.next());
        assertTrue(groups.toString(), groups.containsAll(List.of("Fashion", "Budget Tech")));

        // Becoming a fan flips the button to "Remove Fan". Reopening user 2 then shows the fan
        // count the back end now holds, 1 instead of 0.
        App.click(bilal, R.id.becomeFanButton);
        assertEquals("Remove Fan", ((TextView) bilal.findViewById(R.id.becomeFanButton)).getText().toString());
        UserProfileActivity.start(home, 2, null);
        App.next();
        assertTrue(App.texts(App.next()).contains("Fans (1)"));

        UserProfileActivity.start(home, 999, null); // no such user: the back end's message, then the screen closes
        App.next();
        Activity unknown = App.next();
        assertTrue(App.texts(unknown).toString(), App.texts(unknown).contains("User not found"));
        App.waitUntil(unknown::isFinishing);
    }

    /**
     * Negative karma without a comment is refused; with a comment it is accepted and user 2 drops
     * from 40 to 39 Karma. A submit with the default choice then brings it back to 40.
     */
    @Test
    public void karmaGivenPositiveAndNegativeWithItsComment() {
        Activity home = App.login("asha");
        UserProfileActivity.start(home, 2, null);
        App.next();
        Activity bilal = App.next();
        App.click(bilal, R.id.giveKarmaButton);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Give Karma to bilal", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.negativeRadioButton)).setChecked(true);
        dialog.findViewById(R.id.submitKarmaButton).performClick();
        App.settle();
        EditText note = dialog.findViewById(R.id.karmaCommentsTextView);
        // String.valueOf turns a missing error into "null", so a failure still shows a readable
        // value.
        assertEquals("Please enter a comment.", String.valueOf(note.getError()));
        note.setText("Posted an expired deal");
        dialog.findViewById(R.id.submitKarmaButton).performClick();
        App.settle();
        assertTrue(App.texts(bilal).contains("Karma given."));
        UserProfileActivity.start(home, 2, null);
        App.next();
        bilal = App.next();
        assertTrue(App.texts(bilal).contains("39 Karma"));

        App.click(bilal, R.id.giveKarmaButton);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.submitKarmaButton).performClick();
        App.settle();
        UserProfileActivity.start(home, 2, null);
        App.next();
        assertTrue(App.texts(App.next()).contains("40 Karma"));
    }

    /** The started screen, its back end's answer coming before its first layout (a fast answer). */
    private static ActivityController<BadgesActivity> openAnsweredEarly() throws InterruptedException {
        // Builds the screen from the intent the tap recorded and runs only onCreate, then sleeps
        // 500 ms so the request started there can be answered before the rest of the lifecycle and
        // the first layout run.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<BadgesActivity> screen = Robolectric.buildActivity(BadgesActivity.class, intent).create();
        Thread.sleep(500);
        screen.start().postCreate(null).resume().visible();
        App.settle();
        return screen;
    }

    /** Taps the row or tile whose text starts with the given text, as a finger on it would. */
    static void tap(Activity activity, String text) {
        // Climbs from the matched text until it reaches a clickable view or a direct child of a
        // RecyclerView. It then clicks and settles; the click must report a handler, or the test
        // fails.
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        while (!(view.getParent() instanceof RecyclerView) && !view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        App.settle();
    }

    /**
     * Skips any view that is not VISIBLE, along with its children. It returns the first TextView,
     * depth-first, whose text starts with the given text, or null.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
