package com.galroro.app.malamaalWeekly;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.galroro.BuildConfig;
import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** The weekly slot machine, opened by its link: spins until one wins and one loses, each told in its dialog. */
public class MalamaalWeeklyTest extends BackendTest {

    @Test
    public void aWinAndALoss() throws Exception {
        App.login("asha");
        App.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dealhub.example/malamaal-weekly-gold-dime"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class));
        MalamaalWeeklyActivity screen = App.next();
        assertTrue(App.texts(screen).toString(), App.texts(screen).contains("Available gold dimes: 100"));

        boolean won = false, lost = false;
        for (int spin = 0; spin < 30 && !(won && lost); spin++) {
            ((Spinner) screen.findViewById(R.id.spinnerId)).setSelection(1);
            App.click(screen, R.id.play);
            App.settle();
            Dialog result = ShadowDialog.getLatestDialog();
            String button = ((TextView) result.findViewById(R.id.play)).getText().toString();
            TextView win = result.findViewById(R.id.win_title);
            TextView loss = result.findViewById(R.id.descText);
            if (win != null) {
                assertTrue(win.getText().toString().matches("You won \\d+ gold dimes!"));
                won = true;
            } else {
                assertTrue(loss.getText().toString(), "Better luck next time!".equals(loss.getText().toString()));
                lost = true;
            }
            assertTrue(button, button.equals("Play again"));
            result.findViewById(R.id.play).performClick();
        }
        assertTrue("a win and a loss", won && lost);
        try (Reader in = new InputStreamReader(new URL(BuildConfig.BASE_URL + "malamaal_weekly/recent_winners").openStream(),
                StandardCharsets.UTF_8)) {
            assertTrue(JsonParser.parseReader(in).toString().contains("\"login\":\"asha\""));
        }
    }
}
