/*
 * Plays the live housie game through one ordered scenario, rendered with Robolectric's native
 * graphics so that text size and colour checks see real layout. A link opens the ticket screen,
 * which starts the game screen. On it the test marks cells, claims through the claim sheet, reads
 * the win or refusal dialog and then the winners sheet. Afterward it opens the hub and converts
 * dimes to gold dimes. The helpers do the repeated work: link routes a URL through the dispatcher,
 * mark taps grid cells, claim opens a sheet row, sheet finds a fragment's view, and texts and find
 * walk view trees.
 */
package com.galroro.app.game.housie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.game.GamesActivity;
import com.galroro.app.game.housie.fragment.HousieClaimFragment;
import com.galroro.app.game.housie.fragment.HousieWinnersFragment;
import com.galroro.app.game.housie.view.HousieTicketVH;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Housie: asha's ticket in the live game (seed game 1, started five minutes before the back end, one number every ten
 * seconds), the called numbers, marking five of them, the Early Five claim checked and won, a Full House claim of
 * numbers not yet called refused with the ticket banned, the winners; then the gold-dime converter. In the dark theme,
 * where the win dialog shows its prize whole.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HousieTest extends BackendTest {

    @Test
    public void liveGameClaimWinnersAndConverter() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        // Clearing the queue lets link return the ticket screen and the following App.next return
        // the game screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(link("https://www.dealhub.example/housie") instanceof HousieTicketActivity);
        Activity game = App.next();
        assertTrue(game instanceof HousieGameActivity);
        TextView current = game.findViewById(R.id.countDownTime);
        // Waits until the current-number view shows a two-character value, meaning the game has
        // called a number.
        App.waitUntil(() -> current.getText().length() == 2);
        List<String> texts = App.texts(game);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1", "550 Dimes", "Ticket 1", "13", "88", "Claim")));

        // mark 13, 44, 56, 4 and 45 (called first) and claim Early Five
        View ticket = ((ViewGroup) game.findViewById(R.id.ticketLayout)).getChildAt(0);
        App.assertReadable(ticket.findViewById(R.id.textViewTicket)); // "Ticket 1" on the dark page
        // Adapter positions 1, 4, 5, 9 and 22 hold the numbers 13, 44, 56, 4 and 45. The selection
        // keeps them in click order, as the next line checks.
        mark(ticket, 1, 4, 5, 9, 22);
        assertEquals(Arrays.asList(13, 44, 56, 4, 45), new ArrayList<>(((HousieTicketVH) ticket.getTag()).getTicket().getSelectedNumbers()));
        // Row 0 of the claim sheet is Early Five; the win dialog names that prize.
        claim(game, ticket, 0);
        assertEquals(Arrays.asList("50 dimes for Early Five", "Continue"), texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        TextView prize = ShadowDialog.getLatestDialog().findViewById(R.id.winnerTitleTextView);
        App.assertWhole(prize); // whole, and white on the dialog's 70% black even over a white page
        // The dialog's translucent background is composited over white, the worst case underneath,
        // and the prize text must still reach 4.5:1 contrast.
        assertTrue(ColorUtils.calculateContrast(prize.getCurrentTextColor(), ColorUtils.compositeColors(App.behind(prize), Color.WHITE)) >= 4.5);

        // Full House with every number marked: the stand-in checks them against the numbers called and bans the ticket
        mark(ticket, 0, 2, 10, 12, 15, 17, 20, 24, 25, 26);
        // With these ten cells added to the earlier five, fifteen numbers are marked. Row 1 claims
        // Full House, which is refused because numbers not yet called are included.
        claim(game, ticket, 1);
        Dialog invalid = ShadowDialog.getLatestDialog();
        assertTrue(texts(invalid.getWindow().getDecorView()).contains("Those numbers do not complete Full House; the ticket is banned"));

        game.findViewById(R.id.winnerButton).performClick();
        App.settle();
        // The winners sheet lists each prize with its winner, or "Not claimed yet".
        assertEquals(Arrays.asList("Early Five", "asha", "Full House", "Not claimed yet"), texts(sheet(game, HousieWinnersFragment.class)));

        // the converter from the hub's Gold Dimes button: the balance is 550 dimes, each dime gives four gold dimes
        Activity hub = link("https://www.dealhub.example/games");
        assertTrue(hub instanceof GamesActivity);
        // The hub's bar is the first Toolbar found in its view tree, and the gold-dime menu item's
        // action view opens the converter.
        Toolbar toolbar = find(hub.getWindow().getDecorView(), Toolbar.class);
        toolbar.getMenu().findItem(R.id.action_gold_dime).getActionView().performClick();
        Activity converter = App.next();
        App.waitUntil(() -> App.texts(converter).contains("Total Dimes : 550"));
        // The three header pictures must be laid out with a real height.
        for (int picture : new int[] {R.id.imageBack, R.id.imageClose, R.id.imageLogo}) {
            assertTrue(converter.findViewById(picture).getHeight() > 0);
        }
        // Asking for 551 dimes exceeds the balance of 550 and shows the shortfall message.
        App.type(converter, R.id.editText, "551");
        App.click(converter, R.id.buttonSubmit);
        assertTrue(App.texts(converter).contains("You don't have sufficient dime to convert"));
        // Typing 5 previews 20 gold dimes, four per dime.
        App.type(converter, R.id.editText, "5");
        assertTrue(App.texts(converter).contains("20"));
        App.click(converter, R.id.buttonSubmit);
        // After submitting, the gold-dime total is 22, which includes the 20 just converted, and
        // the dime balance drops by 5 to 545.
        App.waitUntil(() -> App.texts(converter).contains("Total Gold Dimes : 22"));
        assertTrue(App.texts(converter).contains("Total Dimes : 545"));
    }

    /**
     * Starts the link dispatcher with a VIEW intent for the URL and returns the activity it
     * launched.
     */
    private static Activity link(String url) {
        App.open(new Intent(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        return App.next();
    }

    /**
     * Taps grid cells by adapter position, each of which must already be bound, and settles once
     * after all the taps.
     */
    private static void mark(View ticket, int... cells) {
        RecyclerView grid = ticket.findViewById(R.id.ticketRecyclerView);
        for (int cell : cells) {
            grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        }
        App.settle();
    }

    /** Opens the ticket's claims and taps the claim at that row. */
    private static void claim(Activity game, View ticket, int row) {
        // Opening the claim sheet and tapping a row both need settling. The second settle of the
        // pair gives work queued during the first its turn before the caller reads the latest
        // dialog.
        ticket.findViewById(R.id.buttonClaim).performClick();
        App.settle();
        RecyclerView claims = sheet(game, HousieClaimFragment.class).findViewById(R.id.claimRecyclerView);
        claims.findViewHolderForAdapterPosition(row).itemView.performClick();
        App.settle();
        App.settle();
    }

    /**
     * Returns the view of the first support fragment of the given type, and fails the test if none
     * is attached.
     */
    private static View sheet(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Collects the text of each TextView, in pre-order, that is itself VISIBLE and not empty. Only
     * the view's own visibility is checked, not its parents'.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first view of the given type in pre-order, starting with the view itself, or
     * null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
