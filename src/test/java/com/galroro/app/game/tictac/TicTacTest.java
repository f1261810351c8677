package com.galroro.app.game.tictac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.game.tictac.data.PositionData;
import com.galroro.app.game.tictac.data.RoundData;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Tic-tac-toe, in the dark theme: asha finds bilal by typing "bil", invites him and waits; bilal accepts from his phone, and they play
 * three rounds (asha X, bilal O): asha wins the first and third, bilal the second, and asha's screen ends the game
 * as won. Bilal's phone is played by its requests: the acceptance and its round report to the back end, and its
 * moves written to the round document, as his game screen writes them.
 */
public class TicTacTest extends BackendTest {

    static final int ASHA = 1;
    static final int BILAL = 2;

    @Test
    public void inviteAcceptAndPlayToAWin() throws Exception {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        App.open(new Intent(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.dealhub.example/games/tic-tac-toe")));
        Activity search = App.next();
        assertTrue(search.findViewById(R.id.label_tic_tac).getHeight() > 0);
        App.type(search, R.id.input_user, "bil");
        App.settle();
        assertTrue(App.texts(search).contains("bilal"));
        RecyclerView users = search.findViewById(R.id.flexible_recycler_view);
        App.assertReadable((TextView) users.getChildAt(0).findViewById(R.id.dialogName)); // on linear_card_bg
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.settle();
        App.click(search, R.id.btn_challenge);
        ActivityController<TicTacGameActivity> screen = openGame();
        Activity game = screen.get();
        assertTrue(App.texts(game).contains("Waiting for your opponent to join…") && game.findViewById(R.id.label_tic_tac).getHeight() > 0);
        ArrayList<View> waiting = new ArrayList<>();
        game.getWindow().getDecorView().findViewsWithText(waiting, "Waiting for your opponent", View.FIND_VIEWS_WITH_TEXT);
        App.assertReadable((TextView) waiting.get(0));

        String bilal = token("bilal");
        http("PUT", "tic_tac_toes/1/accept_invitation", bilal, "");
        App.waitUntil(() -> App.texts(game).contains("GAME : 1/3"));
        assertEquals(Arrays.asList("GAME : 1/3", "asha", "bilal", "Wins", "Ties", "Wins", "0", "0", "0"), App.texts(game));
        TextView round = game.findViewById(R.id.txt_game_number);
        for (ForegroundColorSpan span : ((Spanned) round.getText()).getSpans(0, round.length(), ForegroundColorSpan.class)) {
            assertTrue("1/3 unreadable", ColorUtils.calculateContrast(span.getForegroundColor(), App.behind(round)) >= 4.5);
        }
        // the whole board shows on this screen (320x470 dp): the page scrolls to its bottom row, the top row with it
        View corner = game.getWindow().getDecorView().findViewWithTag("8");
        corner.requestRectangleOnScreen(new Rect(0, 0, corner.getWidth(), corner.getHeight()), true);
        for (String cell : new String[]{"0", "8"}) {
            Rect shown = new Rect();
            View view = game.getWindow().getDecorView().findViewWithTag(cell);
            assertTrue("cell " + cell + " off screen", view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        }

        // round 1 (asha starts): asha takes the top row
        play(game, 1, ASHA, ASHA, 0, BILAL, 3, ASHA, 1, BILAL, 4, ASHA, 2);
        App.waitUntil(() -> App.texts(game).contains("GAME : 2/3"));
        assertEquals(Arrays.asList("1", "0", "0"), App.texts(game).subList(6, 9));
        // round 2 (bilal starts): bilal takes the top row
        play(game, 2, ASHA, BILAL, 0, ASHA, 3, BILAL, 1, ASHA, 4, BILAL, 2);
        App.waitUntil(() -> App.texts(game).contains("GAME : 3/3"));
        assertEquals(Arrays.asList("1", "0", "1"), App.texts(game).subList(6, 9));
        // round 3 (asha starts): asha wins, and with it the game
        play(game, 3, ASHA, ASHA, 0, BILAL, 3, ASHA, 1, BILAL, 4, ASHA, 2);
        App.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You won the game!"));
        TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_txt);
        assertTrue(ColorUtils.calculateContrast(result.getCurrentTextColor(), Color.WHITE) >= 4.5); // the dialog stays white

        // bilal's phone reports the last round too: the back end holds the finished game and each round's winner
        JsonObject held = JsonParser.parseString(http("PUT", "tic_tac_toes/1/update_round_score", bilal, "round=3&winner_id=" + ASHA))
                .getAsJsonObject().getAsJsonObject("tic_tac_toe");
        assertEquals("finished", held.get("state").getAsString());
        assertEquals(JsonParser.parseString("{\"1\":1,\"2\":2,\"3\":1}"), held.get("score"));
        screen.pause().stop().destroy();
    }

    /**
     * Opens the game screen the app started, keeping its controller: the test closes it at the end, so it stops
     * watching game 1 in the Firestore stand-in, which outlives the test class.
     */
    static ActivityController<TicTacGameActivity> openGame() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TicTacGameActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TicTacGameActivity> screen = Robolectric.buildActivity(TicTacGameActivity.class, intent).setup();
        App.settle();
        return screen;
    }

    /**
     * Plays the moves (player, cell, ...) of game 1 (asha X, bilal O): the logged-in player's (me) by tapping the board
     * on their turn, the other's as the other phone's game screen writes them into the round document.
     */
    static void play(Activity game, int round, int me, int... moves) {
        for (int k = 0; k < moves.length; k += 2) {
            int player = moves[k];
            int cell = moves[k + 1];
            View image = game.getWindow().getDecorView().findViewWithTag(String.valueOf(cell));
            if (player == me) {
                App.waitUntil(image::isClickable);
                image.performClick();
            } else {
                App.waitUntil(() -> String.valueOf(player).equals(round(round).getCurrent_user()));
                List<PositionData> played = new ArrayList<>(round(round).getPosition_played());
                PositionData move = new PositionData();
                move.setUser_id(String.valueOf(player));
                move.setValue(player == ASHA ? "X" : "O");
                move.setPosition(cell);
                played.add(move);
                Map<String, Object> update = new HashMap<>();
                update.put("current_user", String.valueOf(me));
                update.put("position_played", played);
                update.put("currentTimeInMillis", System.currentTimeMillis() + 2000);
                roundDocument(round).update(update);
            }
            App.settle();
        }
    }

    private static DocumentReference roundDocument(int round) {
        return FirebaseFirestore.getInstance().collection("tic_tac_toe").document("game_1")
                .collection("round").document("game_1_" + round);
    }

    private static RoundData round(int round) {
        AtomicReference<RoundData> data = new AtomicReference<>();
        ListenerRegistration registration = roundDocument(round).addSnapshotListener((value, error) -> data.set(value.toObject(RoundData.class)));
        App.idle();
        registration.remove();
        return data.get() == null ? new RoundData() : data.get();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static String token(String user) throws Exception {
        return JsonParser.parseString(http("POST", "oauth/token", null, "grant_type=password&login=" + user + "&password=secret123"))
                .getAsJsonObject().get("access_token").getAsString();
    }

    /** A request from the other player's phone to the back-end stand-in. */
    static String http(String method, String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
