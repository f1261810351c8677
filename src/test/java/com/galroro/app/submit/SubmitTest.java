/*
 * Drives each submit form in Robolectric against the test back end. A form is opened from its
 * new-topic deep link through StoresTest.open, and submit is tapped while a required field is
 * still empty to check the refusal text. The fields are then filled and submit tapped again.
 * assertShownAndStored waits for the form to finish, reads the permalink from the topic screen it
 * started, checks that screen shows the title and fetches the stored topic through StoresTest.get.
 * The discussion body comes from a separate editor activity whose result is handed back to the
 * form by hand.
 */
package com.galroro.app.submit;

import static com.galroro.app.stores.StoresTest.get;
import static com.galroro.app.stores.StoresTest.open;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.network.model.deals.Forum;
import com.galroro.util.view.LabelledSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** The submit forms: a required field left empty is refused, a filled form is stored and then shown (a discussion in the dark theme). */
public class SubmitTest extends BackendTest {

    @Test
    public void aDealIsSubmittedAndShown() throws Exception {
        App.login("bilal");
        Activity form = open("https://www.dealhub.example/forums/hot-deals-online/topics/new");
        // With every field empty, the refusal shown is the one for the deal link.
        App.click(form, R.id.submitButton);
        assertTrue(App.texts(form).contains("Please Enter valid Deal link"));
        App.type(form, R.id.dealLinkEditText, "https://www.croma.com/tv-55");
        App.type(form, R.id.dealTitleEditText, "Croma 55 inch TV at Rs 29999");
        App.type(form, R.id.dealPriceEditText, "29999");
        App.type(form, R.id.retailPriceEditText, "45999");
        // Link, title, deal price and retail price are enough for the second submit to go through.
        assertShownAndStored(form, "Croma 55 inch TV at Rs 29999");
    }

    @Test
    public void aDiscussionIsSubmittedAndShown() throws Exception {
        // The theme is set before the form is opened so the form is inflated in the dark theme the
        // readability checks below expect.
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity form = open("https://www.dealhub.example/forums/humor-zone/topics/new");
        // in the dark theme the bar's grey title and up arrow, and the forum's label, read
        App.assertBarsReadable(form);
        App.assertBarIconsReadable(form);
        App.assertReadable(form.findViewById(R.id.labelled_spinner_label));
        // The forum is chosen by name from the spinner; pick fails the test if it is not listed.
        pick(form, "Tech Talk");
        App.type(form, R.id.discussionTitleEditText, "Best earbuds under 2000?");
        // The title alone is not enough: with the body still empty the submit is refused.
        App.click(form, R.id.submitButton);
        assertTrue(App.texts(form).contains("Please Enter Discussion body"));

        // the body is written in the editor screen the form opens
        App.click(form, R.id.view_overlay);
        // The editor's intent is peeked, which leaves it queued, so the same intent can later be
        // passed back with the editor's result.
        Intent editorIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity editor = App.next();
        App.assertBarsReadable(editor); // its title and Post
        // The body goes into the first EditText found depth-first in the editor's window.
        find(editor.getWindow().getDecorView()).setText("Good bass and battery?");
        shadowOf(editor).clickMenuItem(R.id.action_send_quote);
        ShadowActivity result = shadowOf(editor);
        // Robolectric does not carry a result from one activity to another, so the form is given
        // the editor's result code and data directly, as onActivityResult would receive them.
        shadowOf(form).receiveResult(editorIntent, result.getResultCode(), result.getResultIntent());
        App.settle();
        assertShownAndStored(form, "Best earbuds under 2000?");
    }

    @Test
    public void aFeedbackIsSubmittedAndShown() throws Exception {
        App.login("asha");
        Activity form = open("https://www.dealhub.example/forums/suggestions-issues-questions-dealhub/topics/new");
        App.click(form, R.id.submitButton);
        assertTrue(App.texts(form).contains("Please Enter Feedback title"));
        App.type(form, R.id.titleEditText, "Dark mode please");
        App.type(form, R.id.feedbackDescriptionEditText, "The app is too bright at night.");
        assertShownAndStored(form, "Dark mode please");
    }

    @Test
    public void aCouponIsSubmittedAndShown() throws Exception {
        App.login("asha");
        Activity form = open("https://www.dealhub.example/stores/croma/coupons/new");
        // With only the code filled in, the refusal is for the missing title.
        App.type(form, R.id.couponCodeEditText, "CROMA5");
        App.click(form, R.id.submitButton);
        assertTrue(App.texts(form).contains("Coupon Title Required"));
        App.type(form, R.id.couponTitleEditText, "5% off smart TVs");
        App.type(form, R.id.couponDescriptionEditText, "On all smart TVs.");
        App.type(form, R.id.couponLinkEditText, "https://www.croma.com/tv");
        App.click(form, R.id.submitButton);
        // A coupon leads to its store's coupon list rather than a topic, so the stored check reads
        // the store's coupons instead of going through assertShownAndStored.
        App.waitUntil(form::isFinishing);
        assertTrue(App.texts(App.next()).contains("5% off smart TVs"));
        assertTrue(get("stores/croma/coupons").contains("5% off smart TVs"));
    }

    @Test
    public void aFormOpenedByALinkRightAfterLoginHasItsForums() {
        // The login screen is driven directly rather than through App.login, so the form opens in
        // the state a fresh sign-in leaves.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        App.idle();
        // This first tap comes with empty fields, and nothing is asserted on it.
        App.click(login, R.id.btnLogin);
        App.type(login, R.id.userNameEditText, "asha");
        App.type(login, R.id.passwordEditText, "secret123");
        App.click(login, R.id.btnLogin);
        App.waitUntil(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // home is not opened
        Activity form = open("https://www.dealhub.example/forums/humor-zone/topics/new");
        // Selecting the forum is the assertion here: pick throws if the spinner has no such forum.
        pick(form, "Tech Talk");
    }

    /** Submits the filled form: the topic screen then shows it, and the back end holds it. */
    private static void assertShownAndStored(Activity form, String title) throws Exception {
        App.click(form, R.id.submitButton);
        // The form finishing is the sign that the submit came back.
        App.waitUntil(form::isFinishing);
        // Peeked rather than taken, so the topic screen is still queued for App.next; its
        // permalink extra names the stored topic to fetch.
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(App.texts(App.next()).contains(title));
        assertTrue(get("topics/" + topic.getStringExtra("permalink")).contains(title));
    }

    /**
     * Walks the spinner's adapter, whose items are Forum objects, and selects the first whose name
     * equals the given one, then lets the screen settle; with no match it throws AssertionError.
     */
    private static void pick(Activity form, String forum) {
        LabelledSpinner spinner = form.findViewById(R.id.forumSpinner);
        Adapter adapter = spinner.getSpinner().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (forum.equals(((Forum) adapter.getItem(i)).getName())) {
                spinner.getSpinner().setSelection(i);
                App.settle();
                return;
            }
        }
        throw new AssertionError("no forum " + forum);
    }

    /**
     * Depth-first search of a view tree for the first EditText in child order; returns null when
     * there is none.
     */
    private static EditText find(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
