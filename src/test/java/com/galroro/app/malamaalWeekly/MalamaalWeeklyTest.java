/*
 * Drives the weekly slot machine end to end against the test back end. It converts dimes to gold
 * dimes on the converter screen, opens the game through the deep-link dispatcher, and checks the
 * reels' layout and pictures. It then spins, reading each result dialog to tell a win, a loss and
 * the final loss apart. Once a win and a loss have been seen, goldDimes rewrites the balance in
 * the running server's database before each spin, so that a losing spin empties it. Finally,
 * backend fetches the user and the recent winners over HTTP with the app's token, to check that
 * the screen and the server agree.
 */
package com.galroro.app.malamaalWeekly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.game.housie.activity.GoldDimesConverterActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.galroro.BuildConfig;
import app.galroro.R;
import app.network.ApiClient;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/**
 * The weekly slot machine, opened by its link after 25 dimes became 100 gold dimes: its three reels side by side,
 * each showing a symbol's picture; spins until one wins and one loses, each told in its dialog, in gold dimes, then
 * loses the last gold dime; in the dark theme, where both dialogs stay white.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MalamaalWeeklyTest extends BackendTest {

    @Test
    public void aWinAndALoss() throws Exception {
        // The theme is chosen before any activity starts, so every screen checked for readability
        // below is created under the dark setting.
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        GoldDimesConverterActivity.start(App.login("asha"));
        Activity converter = App.next();
        App.type(converter, R.id.editText, "25");
        App.click(converter, R.id.buttonSubmit);
        // waitUntil polls until the converter shows the new total; opening the game earlier could
        // show the balance from before the conversion.
        App.waitUntil(() -> App.texts(converter).contains("Total Gold Dimes : 102"));
        // setClass sends the link straight to DeepLinkDispatchActivity rather than through intent
        // resolution; the dispatcher then starts the game screen that App.next returns.
        App.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dealhub.example/malamaal-weekly-gold-dime"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class));
        MalamaalWeeklyActivity screen = App.next();
        assertTrue(App.texts(screen).toString(), App.texts(screen).contains("Available gold dimes: 102"));
        View reel1 = screen.findViewById(R.id.reel1), reel2 = screen.findViewById(R.id.reel2), reel3 = screen.findViewById(R.id.reel3);
        // The reels must be laid out (non-zero height), share one top edge and sit left to right
        // without overlapping: each reel's right edge is at most the next one's left edge.
        assertTrue(reel1.getHeight() > 0 && reel1.getTop() == reel3.getTop() && reel1.getRight() <= reel2.getLeft() && reel2.getRight() <= reel3.getLeft());
        for (View reel : new View[] {reel1, reel2, reel3}) {
            // Each reel is an AdapterViewFlipper; the image in its current child must hold a
            // drawable, so no reel starts blank.
            assertNotNull(((ImageView) ((AdapterViewFlipper) reel).getCurrentView().findViewById(R.id.imageView)).getDrawable());
        }

        // These flags record which kinds of dialog have appeared; gone ends the loop.
        boolean won = false, lost = false, gone = false;
        // The cap of 60 spins makes an unlucky run fail the assertion after the loop instead of
        // spinning forever.
        for (int spin = 0; spin < 60 && !gone; spin++) {
            if (won && lost) goldDimes(1); // then the last gold dime, until a spin loses it (a win pays 10)
            ((Spinner) screen.findViewById(R.id.spinnerId)).setSelection(1);
            App.click(screen, R.id.play);
            App.settle();
            // App.settle lets the spin's queued work finish first, so the latest dialog is the one
            // this spin opened.
            Dialog result = ShadowDialog.getLatestDialog();
            // The button's label separates the final loss ("Okay") from every other result ("Play
            // again").
            String button = ((TextView) result.findViewById(R.id.play)).getText().toString();
            TextView win = result.findViewById(R.id.win_title);
            TextView loss = result.findViewById(R.id.descText);
            // Only a win dialog contains a win_title view; in a loss dialog findViewById returns
            // null, which selects the loss branches.
            if (win != null) {
                assertTrue(win.getText().toString().matches("You won \\d+ gold dimes!"));
                App.assertReadable(win);
                won = true;
            } else if (button.equals("Okay")) { // the last loss: it says so, and that no gold dimes are left
                TextView main = result.findViewById(R.id.mainDescText);
                // The two texts joined by one space must make exactly this sentence, so neither
                // part may be missing or reworded.
                assertEquals("This spin did not win. You have no gold dimes left.", main.getText() + " " + loss.getText());
                for (TextView text : new TextView[] {main, loss}) {
                    App.assertWhole(text);
                    App.assertReadable(text);
                }
                gone = true;
            } else {
                assertTrue(loss.getText().toString(), "Better luck next time!".equals(loss.getText().toString()));
                App.assertWhole(loss);
                App.assertReadable(loss); // on the dialog's own white, as the win's
                lost = true;
            }
            // The label check holds every iteration to the rule that only the final loss offers
            // "Okay".
            assertTrue(button, button.equals(gone ? "Okay" : "Play again"));
            result.findViewById(R.id.play).performClick();
        }
        assertTrue("a win, a loss and the last loss", gone);
        JsonObject me = backend("me").getAsJsonObject("user");
        // The server's user record must still show the dimes balance as asserted after the
        // conversion; spins spend gold dimes only.
        assertEquals(475, me.get("dimes").getAsInt());
        // Whatever the spins left, the screen's gold-dime line must match the count the server
        // reports.
        assertTrue(App.texts(screen).contains("Available gold dimes: " + me.get("gold_dimes").getAsInt()));
        // The win must have been recorded on the server: the recent-winners response includes this
        // user's login.
        assertTrue(backend("malamaal_weekly/recent_winners").toString().contains("\"login\":\"asha\""));
    }

    /** Sets asha's gold dimes in the back-end stand-in, where spins count them. */
    private static void goldDimes(int count) throws Exception {
        // The running server's private db field is read by reflection, and so is its private byId
        // method. The users record with id 1 then gets the new count.
        Field field = BackendServer.class.getDeclaredField("db");
        field.setAccessible(true);
        Object db = field.get(BackendServer.current());
        Method byId = db.getClass().getDeclaredMethod("byId", String.class, int.class);
        byId.setAccessible(true);
        // Writing under db's monitor excludes any server code that synchronizes on the same object
        // while it handles a spin.
        synchronized (db) {
            ((JsonObject) byId.invoke(db, "users", 1)).addProperty("gold_dimes", count);
        }
    }

    private static JsonObject backend(String path) throws Exception {
        // The path is appended to BASE_URL as is, and the request carries the app's current bearer
        // token.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + ApiClient.getAuthToken());
        // For an error status, getInputStream throws, failing the test. A body that is not a JSON
        // object makes getAsJsonObject throw. The reader is closed either way.
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
