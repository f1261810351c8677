/*
 * Drives one scenario against the back end in which bilal's actions create notifications that asha
 * then sees. Bilal gives karma to the user with id 1, comments on a deal and replies in a
 * discussion. Asha then opens My Zone's notifications tab, taps each notification and checks the
 * link its tap starts. Finally she changes and saves one notification setting. The steps must run
 * in this order, because the later checks read what the earlier steps wrote to the back end. The
 * helper row finds a notification by its exact text and climbs to its list row, and opensTopic
 * follows a row's link to a topic screen.
 */
package com.galroro.app.myzone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.app.topicdetails.view.TopicDetailsTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/**
 * My Zone's notifications list (a tap opens its link, one the back end wrote on karma given, a comment on a deal and a
 * reply in a discussion too) and the notification settings it leads to, saved to the back end.
 */
@Config(qualifiers = "h1600dp")
public class NotificationsTest extends BackendTest {

    @Test
    public void notificationsListedAndSettingsSaved() {
        // Signed in as bilal, this opens the profile of user 1. The result of the first App.next()
        // is dropped, and the second is used as the profile screen.
        UserProfileActivity.start(App.login("bilal"), 1, null);
        App.next();
        Activity profile = App.next();
        App.click(profile, R.id.giveKarmaButton);
        // Submits the karma dialog with its default choice. That karma is what the later "bilal
        // gave you 1 karma" row reports.
        ShadowDialog.getLatestDialog().findViewById(R.id.submitKarmaButton).performClick();
        App.settle();
        Activity deal = TopicDetailsTest.open("https://www.dealhub.example/deals/boat-airdopes-141-at-rs-999");
        TopicDetailsTest.texts(deal);
        App.type(deal, R.id.messageInput, "Nice price");
        App.click(deal, R.id.messageSendButton);
        Activity discussion = TopicDetailsTest.open("https://www.dealhub.example/discussions/which-budget-phone-to-buy");
        TopicDetailsTest.texts(discussion);
        // The reply icon on the discussion's row at position 2 starts a reply, so the message sent
        // next is a reply rather than a plain comment.
        App.click(TopicDetailsTest.row(discussion, 2).findViewById(R.id.icReply));
        App.type(discussion, R.id.messageInput, "Agreed, the Redmi");
        App.click(discussion, R.id.messageSendButton);

        // Asha signs in, and child 4 of the bottom navigation is the My Zone tab that lists the
        // notifications.
        Activity home = App.login("asha");
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(4).performClick();
        App.settle();
        List<String> texts = App.texts(home);
        assertTrue(texts.toString(), texts.contains("bilal became your fan"));
        assertTrue(texts.contains("chitra commented on boAt Airdopes 141 at Rs 999"));

        View row = row(home.getWindow().getDecorView(), "bilal became your fan");
        assertEquals(40, row.findViewById(R.id.logoImageView).getWidth()); // the sender's picture beside the message, not the row's width
        assertTrue(row.performClick());
        App.settle();
        // Robolectric records started activities instead of launching them, so the tap's effect is
        // read back as the next started intent and its data string is compared with the expected
        // link.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.dealhub.example/users/2", link.getDataString());
        assertTrue(row(home.getWindow().getDecorView(), "bilal gave you 1 karma").performClick());
        App.settle();
        link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.dealhub.example/users/1", link.getDataString());
        // Replaying the recorded link opens the profile of user 1, whose shown count (121 Karma)
        // must include the karma given above.
        App.open(link);
        assertTrue(App.texts(App.next()).contains("121 Karma"));
        opensTopic(home, "bilal commented on boAt Airdopes 141 at Rs 999", "https://www.dealhub.example/deals/boat-airdopes-141-at-rs-999", "boAt Airdopes 141 at Rs 999");
        opensTopic(home, "bilal replied to your comment", "https://www.dealhub.example/discussions/which-budget-phone-to-buy", "Which budget phone to buy?");

        // Opens settings from My Zone and flips the email box of the "Deal alerts" row. App.idle
        // lets the click be handled before the save menu item sends the settings to the back end.
        App.click(home, R.id.settingTextView);
        Activity settings = App.next();
        CheckBox email = row(settings.getWindow().getDecorView(), "Deal alerts").findViewById(R.id.emailCheckBox);
        boolean before = email.isChecked();
        email.performClick();
        App.idle();
        shadowOf(settings).clickMenuItem(R.id.action_save);
        App.settle();

        // A fresh settings screen loads from the back end, so the box differs from before only if
        // the save was stored. For example, if before is true, the reloaded box must be unchecked.
        Activity again = App.open(new Intent(settings, settings.getClass()));
        CheckBox saved = row(again.getWindow().getDecorView(), "Deal alerts").findViewById(R.id.emailCheckBox);
        assertFalse(before == saved.isChecked());
    }

    /** The row's tap opens its link, which the app routes to the topic's page. */
    private static void opensTopic(Activity home, String message, String link, String title) {
        // The tap must be handled (performClick returns true), and the intent it records must
        // carry exactly the expected link.
        assertTrue(row(home.getWindow().getDecorView(), message).performClick());
        App.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(link, intent.getDataString());
        // Replaying the intent must lead to TopicDetailsActivity showing the title, so the app
        // routes its own link to the topic screen.
        App.open(intent);
        Activity topic = App.next();
        assertEquals(TopicDetailsActivity.class, topic.getClass());
        assertTrue(TopicDetailsTest.texts(topic).contains(title));
    }

    /** The list row that shows the text. */
    public static View row(View view, String text) {
        // Searches the view tree depth-first for a TextView whose text equals the given text
        // exactly, and returns null when none does. On a match it climbs until the next parent is
        // a RecyclerView, returning the list item. The match must lie inside a RecyclerView, since
        // each parent is cast to View on the way up.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
