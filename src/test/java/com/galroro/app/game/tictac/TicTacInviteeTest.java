package com.galroro.app.game.tictac;

import static com.galroro.app.game.tictac.TicTacTest.ASHA;
import static com.galroro.app.game.tictac.TicTacTest.BILAL;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Tic-tac-toe on the invited side: asha's phone invites bilal, bilal opens the invitation's link (his screen accepts
 * it), and the game ends in a draw: asha wins round 1, bilal round 2, round 3 is tied.
 */
public class TicTacInviteeTest extends BackendTest {

    @Test
    public void acceptTheInvitationAndDraw() throws Exception {
        ActivityController<TicTacGameActivity> screen = openInvitation();
        Activity game = screen.get();
        App.waitUntil(() -> App.texts(game).contains("GAME : 1/3"));

        TicTacTest.play(game, 1, BILAL, ASHA, 0, BILAL, 3, ASHA, 1, BILAL, 4, ASHA, 2);
        App.waitUntil(() -> App.texts(game).contains("GAME : 2/3"));
        TicTacTest.play(game, 2, BILAL, BILAL, 0, ASHA, 3, BILAL, 1, ASHA, 4, BILAL, 2);
        App.waitUntil(() -> App.texts(game).contains("GAME : 3/3"));
        TicTacTest.play(game, 3, BILAL, ASHA, 0, BILAL, 1, ASHA, 2, BILAL, 4, ASHA, 3, BILAL, 5, ASHA, 7, BILAL, 6, ASHA, 8);
        App.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TicTacTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The game is a tie."));
        App.waitUntil(() -> Arrays.asList("1", "1", "1").equals(App.texts(game).subList(6, 9)));
        screen.pause().stop().destroy();
    }

    /**
     * Bilal's move cannot be saved (asha's phone has moved the game on to round 2, which the back end has not opened):
     * his board takes the move back and lets him play again.
     */
    @Test
    public void unsavedMoveIsTakenBack() throws Exception {
        ActivityController<TicTacGameActivity> screen = openInvitation();
        Activity game = screen.get();
        TicTacTest.play(game, 1, BILAL, ASHA, 0);
        FirebaseFirestore.getInstance().collection("tic_tac_toe").document("game_1").update(FieldPath.of("current_round"), 2);
        App.settle();
        ImageView cell = game.getWindow().getDecorView().findViewWithTag("4");
        cell.performClick();
        App.settle();
        assertTrue(((BitmapDrawable) cell.getDrawable()).getBitmap() == null && cell.isClickable()); // no symbol, his turn again
        screen.pause().stop().destroy();
    }

    /** Bilal opens asha's invitation to game 1 (its link accepts it) and his game screen, the back end fresh from its seed. */
    private static ActivityController<TicTacGameActivity> openInvitation() throws Exception {
        BackendServer.startFromSettings();
        App.login("bilal");
        TicTacTest.http("POST", "tic_tac_toes", TicTacTest.token("asha"), "invitee_id=" + BILAL);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        App.open(new Intent(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.dealhub.example/games/tic-tac-toe/1")));
        return TicTacTest.openGame();
    }
}
