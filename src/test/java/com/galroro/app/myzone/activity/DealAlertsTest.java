/*
 * Opens the deal-alerts list through its link in the dark theme and checks the bars. It tries an
 * empty alert, then creates two alerts and reopens the list to find both. It opens one alert's
 * results, then the messaging alerts screen. The private link helper builds a screen from each URL
 * through the deep-link dispatcher, and every step finds views by id or by visible text through
 * App.
 */
package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.galroro.R;
import com.galroro.app.myzone.fragment.NotificationsTest;
import testsupport.App;
import testsupport.BackendTest;

/** Deal alerts from their link (in the dark theme): two created (an empty one refused), listed, and one's results; WhatsApp alerts. */
@Config(qualifiers = "h1600dp")
public class DealAlertsTest extends BackendTest {

    @Test
    public void dealAlertsCreatedListedWithResultsAndWhatsAppAlerts() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity alerts = link("https://www.dealhub.example/deal_alerts");
        App.assertBarsReadable(alerts); // the bars' titles, in the dark theme
        App.click(alerts, R.id.fab);
        Activity create = App.next();
        App.assertBarsReadable(create);
        App.click(create, R.id.submitButton);
        // Submitting with no keyword must set an error on the input layout instead of creating an
        // alert.
        assertTrue(((TextInputLayout) create.findViewById(R.id.alertKeywordTextInputLayout)).getError() != null);

        App.type(create, R.id.alertKeywordTextInputEditText, "airdopes");
        App.click(create, R.id.submitButton);
        App.click(alerts, R.id.fab);
        create = App.next();
        App.type(create, R.id.alertKeywordTextInputEditText, "jeans");
        App.click(create, R.id.submitButton);

        // The list is built anew from the link, so both alerts must appear in a freshly loaded
        // screen rather than in the one that created them.
        alerts = link("https://www.dealhub.example/deal_alerts");
        List<String> texts = App.texts(alerts);
        assertTrue(texts.toString(), texts.containsAll(List.of("airdopes", "jeans")));

        // NotificationsTest.row finds the row showing the keyword. The results link is taken from
        // inside that row, so the other alert's results cannot be opened by mistake.
        View results = NotificationsTest.row(alerts.getWindow().getDecorView(), "airdopes").findViewById(R.id.showAlertResultTextView);
        assertTrue(results.performClick());
        App.settle();
        List<String> found = App.texts(App.next());
        // The results must include a deal matching the keyword and leave out one that does not
        // match.
        assertTrue(found.toString(), found.contains("boAt Airdopes 141 at Rs 999"));
        assertTrue(!found.contains("Redmi Note 13 5G at Rs 15999"));

        Activity whatsApp = link("https://www.dealhub.example/whatsapp");
        App.assertBarsReadable(whatsApp);
        App.click(whatsApp, R.id.yesButton);
        // After the yes button, the title must name the number that alerts are sent to.
        assertEquals("Deal alerts are sent on WhatsApp to +910000000000",
                ((TextView) whatsApp.findViewById(R.id.titleTextView)).getText().toString());
    }

    /**
     * Builds the dispatcher with Robolectric's setup, which runs it through create, start and
     * resume. App.settle lets the dispatcher forward the link, and App.next returns the screen it
     * started.
     */
    private static Activity link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(),
                DeepLinkDispatchActivity.class);
        Robolectric.buildActivity(DeepLinkDispatchActivity.class, intent).setup();
        App.settle();
        return App.next();
    }
}
