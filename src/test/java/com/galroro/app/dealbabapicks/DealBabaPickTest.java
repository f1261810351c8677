/*
 * Drives the deal-picks screen through one ordered scenario against the back end. The scenario
 * subscribes from the first row, receives a pushed pick through the messaging service, and shares
 * it. It then relaunches the screen with the chat-head setting on, builds the chat-head service it
 * started, and unsubscribes through the bell's dialog. Each step depends on the state the previous
 * one left in the back end and the session: the second launch only starts the service because the
 * setting was turned on after subscribing. backendPick reads the stored subscription over HTTP
 * with the current token. find searches a dialog's view tree for a given text.
 */
package com.galroro.app.dealbabapicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.dealbabapicks.service.DBPViewService;
import com.galroro.app.fcm.DDMessagingService;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.galroro.BuildConfig;
import app.galroro.R;
import app.network.ApiClient;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Deal picks: subscribing shows the welcome text and the turn-off bell, a pushed pick shows as a row, a screen then starts
 * the chat-head service (with the chat head on in the settings), whose bubble goes over other apps; that second visit's
 * bell turns the picks off; in the dark theme, where the date header and its white question read.
 */
public class DealBabaPickTest extends BackendTest {

    @Test
    public void subscribeChatHeadAndUnsubscribe() throws Exception {
        FirebaseFirestore.getInstance().collection("tic_tac_toe"); // in use with its default settings, as after a game
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        // App.login returns the home activity, which serves as the context for launching the picks
        // screen.
        DealBabaPickActivity.launch(App.login("asha"));
        DealBabaPickActivity picks = App.next();
        View bell = picks.findViewById(R.id.img_dp_notification);
        // Before subscribing, the unsubscribe bell is hidden.
        assertEquals(View.GONE, bell.getVisibility());

        ((RecyclerView) picks.findViewById(R.id.rev_deal_baba_picks)).getChildAt(0)
                .findViewById(R.id.btn_deal_picks_new_subscribe).performClick();
        // Settling lets the subscribe request finish and the list redraw.
        App.settle();
        // The list of texts is the failure message, so a mismatch shows what was on screen.
        assertTrue(App.texts(picks).toString(), App.texts(picks).get(0).startsWith("You are subscribed to Deal Baba Picks"));
        // isShown and a non-zero width mean the bell is really laid out, not just flagged visible.
        assertTrue(bell.isShown() && bell.getWidth() > 0);
        // The back end must record the subscription too, not only the screen.
        assertEquals("subscribed", backendPick());
        // a pick pushed while the screen is open: its time under its message
        Robolectric.buildService(DDMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("payload",
                "{\"type\":\"deal_baba_picks\",\"id\":7,\"body\":\"Earbuds at 999\",\"created_at\":" + System.currentTimeMillis() + "}"))
                .create().startCommand(0, 1);
        // The pushed payload carries the current time, so the row's date header should read as
        // today.
        App.settle();
        View message = picks.findViewById(R.id.contentHtml);
        assertEquals("Earbuds at 999", ((android.widget.TextView) message).getText().toString());
        // Compared by top and bottom within the same parent, the time row must sit entirely below
        // the message.
        assertTrue(((View) message.getParent()).findViewById(R.id.titleText).getTop() >= message.getBottom());
        App.assertReadable(picks.findViewById(R.id.textViewDate)); // "Today" on its light grey
        // sharing it (no short link here, so the picks' own link) opens the chooser and closes the progress dialog
        App.click(((View) message.getParent()).findViewById(R.id.imageThree));
        // The share opens a chooser. The progress dialog shown while the share link is prepared
        // must be closed afterward.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Enabling the chat head before the second launch is what makes that screen start the
        // service.
        DDApplication.getInstance().getSession().setDealPickChatHead(true);
        DealBabaPickActivity.launch(picks);
        picks = App.next();
        bell = picks.findViewById(R.id.img_dp_notification);
        Intent started;
        // Drains the queue of started services until it reaches the chat-head service or runs out.
        // Any other service started on the way is skipped, and running out leaves null.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !DBPViewService.class.getName().equals(started.getComponent().getClassName()));
        assertNotNull("the chat-head service was not started", started);
        // Overlay permission is granted before the service is created, so it can add its bubble
        // window.
        ShadowSettings.setCanDrawOverlays(true);
        DBPViewService service = Robolectric.buildService(DBPViewService.class, started).create().get();
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // The view added last to the service's window manager is taken as the bubble.
        View bubble = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().get(
                ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size() - 1);
        assertNotNull(((ViewGroup) bubble).findViewById(R.id.imageViewChatHead));

        // The bell is the one on the second screen, looked up again after relaunching.
        bell.performClick();
        App.settle();
        TextView question = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), picks.getString(R.string.deal_picks_unsubscribe_message));
        // A contrast of 4.5:1 is the WCAG AA threshold for normal text.
        assertTrue(ColorUtils.calculateContrast(question.getCurrentTextColor(), Color.WHITE) >= 4.5); // on the dialog's white
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();
        // Confirming the dialog hides the bell, brings back the subscribe button, and clears the
        // flag in the back end.
        assertEquals(View.GONE, bell.getVisibility());
        assertTrue(App.texts(picks).toString(), App.texts(picks).contains("SUBSCRIBE"));
        assertEquals("unsubscribed", backendPick());
    }

    /**
     * Searches depth-first in pre-order for the first TextView whose text equals the given string,
     * or returns null. contentEquals also matches styled CharSequence text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The loop condition rechecks the ViewGroup test, so a leaf view ends the search without
        // looping.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String backendPick() throws Exception {
        // Requests the back end's "me" resource with the bearer token the API client currently
        // holds.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "me").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + ApiClient.getAuthToken());
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Reads user.basic_info.deal_baba_pick as a string. A missing field or an HTTP error
            // status makes the call throw, which fails the test.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("user").getAsJsonObject("basic_info")
                    .get("deal_baba_pick").getAsString();
        }
    }
}
