/*
 * Drives the housie ticket screen end to end through a deep link for a logged-in user. The link's
 * dispatch activity starts the ticket activity, and the test waits for the first ticket to render.
 * It then checks that ticket's fifteen numbers and the Gold Dimes balance, taps buy, and reads the
 * refusal dialog. The private helpers walk the view tree: texts collects visible, non-empty
 * TextView strings depth-first, and numbers keeps only those made entirely of digits.
 */
package com.galroro.app.game.housie.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galroro.app.deeplink.DeepLinkDispatchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Housie's ticket screen for bilal, who holds no ticket in the game already drawing: he gets the next game, its
 * first ticket free, and a second ticket is refused for want of Gold Dimes.
 */
public class HousieTicketTest extends BackendTest {

    @Test
    public void firstTicketOfTheNextGameAndNoSecondWithoutGoldDimes() {
        App.login("bilal");
        // Empties the record of started activities before the link is opened, so whatever is
        // recorded next comes from this link.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        App.open(new Intent(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.dealhub.example/housie")));
        Activity tickets = App.next();
        assertTrue(tickets instanceof HousieTicketActivity);
        App.waitUntil(() -> App.texts(tickets).contains("Ticket 1"));
        // The first child of the ticket layout is taken as ticket 1; the assertion message prints
        // the numbers found when the count is not 15.
        ViewGroup ticket = (ViewGroup) ((ViewGroup) tickets.findViewById(R.id.ticketLayout)).getChildAt(0);
        assertTrue(numbers(ticket).toString(), numbers(ticket).size() == 15);
        assertTrue(App.texts(tickets).contains("10 Gold Dimes"));

        App.click(tickets, R.id.buttonBuyTicket);
        // The refusal dialog appears only after the purchase attempt is answered, so the test
        // waits instead of reading it at once.
        App.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(texts(refused.getWindow().getDecorView()).contains("You do not have enough Gold Dimes for a ticket. Convert your Dimes to Gold Dimes?"));
    }

    /** The ticket's numbers (its cells but the blanks). */
    private static List<Integer> numbers(View ticket) {
        List<Integer> out = new ArrayList<>();
        for (String text : texts(ticket)) {
            // Only strings made entirely of digits count, so a label such as "Ticket 1" is skipped
            // and each match parses as a non-negative integer.
            if (text.matches("\\d+")) {
                out.add(Integer.parseInt(text));
            }
        }
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Both GONE and INVISIBLE fail the VISIBLE check, and empty cells fail the length check,
        // so neither adds to the ticket's numbers.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are walked in index order, so texts come out depth-first in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
