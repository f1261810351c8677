/*
 * Opens My Zone's More page in the dark theme and checks its entries. It follows the invite's
 * shared link to the sign-up screen, checks the about page's layout, and submits the feedback form
 * once empty and once filled. It then goes through the question-based feedback screen that
 * AppFeedbackNewActivity starts. text searches the view tree depth-first for a view showing a
 * given string, and row finds a feedback row in the list by its message text.
 */
package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.myzone.activity.appFeedback.AppFeedbackNewActivity;
import com.galroro.app.stores.StoresTest;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** My Zone's More page (in the dark theme): invite a friend, about, app feedback; and the app feedback screen of the drawer. */
public class MoreTest extends BackendTest {

    @Test
    public void inviteAboutAndFeedbackOnBothScreens() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        Activity home = App.login("asha");
        ((android.view.ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(4).performClick();
        App.settle();
        View more = text(home.getWindow().getDecorView(), "More");
        // The "More" label itself may not take clicks, so the loop climbs to its nearest clickable
        // ancestor and clicks that instead.
        while (!more.isClickable()) {
            more = (View) more.getParent();
        }
        more.performClick();
        App.settle();
        assertTrue(App.texts(home).toString(), App.texts(home).containsAll(List.of("Invite Friends", "Share App", "Rate us", "Feedback", "About Us")));
        App.click(home, R.id.inviteTextView);
        Activity invite = App.next();
        App.assertBarsReadable(invite); // in the dark theme
        App.click(invite, R.id.invite_friend_btn);
        // The invite starts a chooser, and the actual share intent is its EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text holds the link on its second line, taken as element 1 after splitting on
        // newlines.
        String link = share.getStringExtra(Intent.EXTRA_TEXT).split("\n")[1];
        assertEquals("https://www.dealhub.example/signup?referrer=asha", link);
        // StoresTest.open follows the link in the app; a sign-up link must land on LoginActivity.
        assertTrue(StoresTest.open(link) instanceof LoginActivity); // the friend's app opens its sign-up

        App.click(home, R.id.aboutTextView);
        Activity about = App.next();
        assertTrue(App.texts(about).toString(), App.texts(about).containsAll(List.of("About Us", "Galroro", "3.7.7", "Privacy Policy")));
        // The version must sit wholly below the app name, not beside or over it.
        assertTrue(about.findViewById(R.id.appVersion).getTop() >= about.findViewById(R.id.appName).getBottom());
        App.assertBarsReadable(about);

        App.click(home, R.id.feedbackTextView);
        Activity feedback = App.next();
        App.assertBarsReadable(feedback);
        App.click(feedback, R.id.submitButton);
        // String.valueOf turns a missing error into "null", so the comparison fails instead of
        // throwing.
        assertTrue(String.valueOf(((TextInputLayout) feedback.findViewById(R.id.feedbackTextInputLayout)).getError())
                .equals("Feedback should not be empty."));
        ((RadioGroup) feedback.findViewById(R.id.radioGroup)).check(R.id.issuesRadioButton);
        App.type(feedback, R.id.feedbackEditText, "Search is slow");
        App.click(feedback, R.id.submitButton);
        assertTrue(App.texts(feedback).contains("Thanks for your feedback!"));

        AppFeedbackNewActivity.start(home);
        Activity questions = App.next();
        List<String> texts = App.texts(questions);
        assertTrue(texts.toString(), texts.containsAll(List.of("Suggestions", "Issues")));
        // The Issues row is selected, then submitted with no option chosen, which must show the
        // prompt to select one.
        View issues = row(questions, "Issues");
        issues.performClick();
        App.idle();
        issues.findViewById(R.id.btnSubmit).performClick();
        App.settle();
        assertTrue(App.texts(questions).contains("Select at least one option."));
        // The first child of the rating container is chosen as the option, and text is entered
        // before the second submit, which must show the thank-you layout.
        View box = ((android.view.ViewGroup) issues.findViewById(R.id.ratingContainer)).getChildAt(0);
        box.performClick();
        ((android.widget.EditText) issues.findViewById(R.id.feedbackInput)).setText("It freezes on start");
        issues.findViewById(R.id.btnSubmit).performClick();
        App.settle();
        assertTrue(questions.findViewById(R.id.layoutThankYou).getVisibility() == View.VISIBLE);
    }

    /**
     * Depth-first in child order, returning the first TextView whose text equals the string
     * exactly, or null when none matches.
     */
    private static View text(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = text(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(Activity activity, String type) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.revAppFeedback);
        // Only rows the RecyclerView has currently attached are searched, so the wanted row must
        // be on screen. Otherwise the AssertionError names the missing type.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (type.equals(((android.widget.TextView) row.findViewById(R.id.messageText)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + type);
    }
}
