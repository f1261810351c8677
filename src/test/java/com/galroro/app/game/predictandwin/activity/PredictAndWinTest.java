package com.galroro.app.game.predictandwin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.galroro.BuildConfig;
import app.galroro.R;
import app.network.ApiClient;
import testsupport.App;
import testsupport.BackendTest;

/** Predict and win, opened by its link in the dark theme: a free and a paid question answered through the confirmation, the results shown. */
@Config(qualifiers = "h1600dp")
public class PredictAndWinTest extends BackendTest {

    @Test
    public void answerAQuestionAndSeeTheResults() throws Exception {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        App.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dealhub.example/predict-win/cricket-cup"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class));
        RalsaLioActivity screen = App.next();

        List<String> texts = App.texts(screen);
        // the page buttons read on the white bar
        App.assertReadable(screen.findViewById(R.id.buttonQuestions));
        assertTrue(texts.toString(), texts.contains("Who wins the final?"));
        // the closed question asha got right, and her points in my contest
        App.click(screen, R.id.buttonContest);
        texts = App.texts(screen);
        assertTrue(texts.toString(), texts.contains("You Won"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Total Predictions", "Correct", "Incorrect", "Earned Points : 5")));
        App.click(screen, R.id.buttonQuestions);
        // the questions list's white footer reads on its page
        TextView footer = screen.findViewById(R.id.progress_message);
        assertEquals("This was the beginning of contest", footer.getText().toString());
        App.assertReadable(footer);
        assertTrue(screen.findViewById(R.id.timerViewHrs).getRight() <= screen.findViewById(R.id.timerViewMins).getLeft());
        // the paid question's price and the closed question's result: labels down the row's side, their lines fitting
        // across them, white on a dark colour, as the closed question's answers are on its card
        TextView price = label(screen, 5), won = label(screen, 3);
        assertEquals("2 Gold Dimes You Won", price.getText() + " " + won.getText());
        assertTrue(readable(price) && readable(won) && won.getHeight() > won.getWidth());
        CardView card = screen.findViewById(R.id.cardViewQuestion);
        assertTrue(card.findViewById(3) != null && Color.luminance(card.getCardBackgroundColor().getDefaultColor()) < 0.3f);

        RadioButton teamA = screen.findViewById(1);
        teamA.performClick();
        App.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonPredict).performClick();
        App.settle();

        assertEquals("Your prediction is in", ShadowToast.getTextOfLatestToast());
        RadioButton answered = screen.findViewById(1);
        assertTrue(answered.isChecked());
        assertFalse(answered.isEnabled());
        assertEquals(2, backend("predict_and_win/cricket-cup/my_contest").get("total_predictions").getAsInt());
        // the question shows as free: neither her dimes nor her gold dimes were spent
        JsonObject me = backend("me").getAsJsonObject("user");
        assertEquals("500 2", me.get("dimes") + " " + me.get("gold_dimes"));

        // the paid question costs its two gold dimes
        App.click(screen.findViewById(5));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPredict).performClick();
        App.settle();
        me = backend("me").getAsJsonObject("user");
        assertEquals("500 0", me.get("dimes") + " " + me.get("gold_dimes"));
    }

    /** The side label of the question row holding that answer. */
    private static TextView label(RalsaLioActivity screen, int answer) {
        return ((View) screen.findViewById(answer).getParent().getParent().getParent()).findViewById(R.id.textViewQuestionPrice);
    }

    private static boolean readable(TextView label) {
        return label.getLayout().getHeight() + label.getPaddingLeft() + label.getPaddingRight() <= label.getWidth()
                && label.getCurrentTextColor() == Color.WHITE && Color.luminance(((ColorDrawable) label.getBackground()).getColor()) < 0.3f;
    }

    private static JsonObject backend(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + ApiClient.getAuthToken());
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
