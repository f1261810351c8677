/*
 * Adds a poll to a deal the signed-in user posted, through the deal toolbar's add-poll action and
 * the poll screen, then votes in it. add taps the poll screen's add button and confirms the dialog
 * that follows, so each check on the form is seen after a confirmation, and answer fills one
 * answer row by index. The finished poll screen's result is handed back to the deal screen by
 * hand, after which the poll shows in row 0 and the menu action is hidden. The vote is then
 * checked on screen, by a drawn contrast check, and on the back end.
 */
package com.galroro.app.topicdetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.galroro.app.DDApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** A poll added to one's own deal from its menu (AddPollActivity and its checks), then a vote in it, in the dark theme. */
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PollTest extends BackendTest {

    private static final String DEAL = "boat-airdopes-141-at-rs-999";

    @Test
    public void pollIsAddedWithItsChecksAndTakesAVote() throws Exception {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity deal = TopicDetailsTest.open("https://www.dealhub.example/deals/" + DEAL);
        TopicDetailsTest.texts(deal);
        Toolbar toolbar = deal.findViewById(R.id.toolbar);
        // The add-poll action is offered while the deal has no poll.
        assertTrue(toolbar.getMenu().findItem(R.id.action_add_poll).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_add_poll, 0);
        Activity poll = App.next();
        App.assertBarsReadable(poll); // in the dark theme

        // With nothing filled, the question is the first thing asked for.
        add(poll);
        assertTrue(App.texts(poll).contains("Please Enter Question"));
        ((EditText) poll.findViewById(R.id.input_poll_question)).setText("Which colour did you pick?");
        answer(poll, 0, "Black");
        // A single answer is refused; at least two are needed.
        add(poll);
        assertTrue(App.texts(poll).contains("Please enter minimum 2 answers"));
        answer(poll, 1, "Blue");
        // Adds a third, empty answer row.
        App.click(poll, R.id.txt_add_answer);
        // with three answers the first two can be removed again
        assertEquals(View.VISIBLE, ((ViewGroup) poll.findViewById(R.id.layout_answers)).getChildAt(0).findViewById(R.id.img_remove).getVisibility());
        answer(poll, 2, "White");
        // The end date comes from a date picker, set here to a week from today; Calendar.MONTH is
        // zero-based, as updateDate expects.
        App.click(poll, R.id.input_poll_end_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar week = Calendar.getInstance();
        week.add(Calendar.DAY_OF_MONTH, 7);
        picker.updateDate(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A question, three answers and a date pass every check, so the screen finishes with its
        // result.
        add(poll);
        ShadowActivity editor = shadowOf(poll);
        assertTrue(poll.isFinishing());
        shadowOf(deal).receiveResult(shadowOf(deal).getNextStartedActivityForResult().intent, editor.getResultCode(),
                editor.getResultIntent());
        App.settle();
        assertTrue(App.texts(deal).containsAll(java.util.List.of("Which colour did you pick?", "Black", "Blue", "White")));
        // Once the deal has a poll, the add-poll action is hidden.
        assertFalse(toolbar.getMenu().findItem(R.id.action_add_poll).isVisible());
        App.assertReadable(TopicDetailsTest.row(deal, 0).findViewById(R.id.text_polls));

        ViewGroup choices = TopicDetailsTest.row(deal, 0).findViewById(R.id.radiogrp_polls);
        // Checking the second choice asks for confirmation before the vote is sent.
        radio(choices.getChildAt(1)).setChecked(true);
        confirm();
        App.settle();
        // Looked up again, since the row is rebound after the vote.
        choices = TopicDetailsTest.row(deal, 0).findViewById(R.id.radiogrp_polls);
        assertEquals(View.VISIBLE, choices.getChildAt(1).findViewById(R.id.imgChecked).getVisibility());
        assertEquals(View.GONE, choices.getChildAt(0).findViewById(R.id.imgChecked).getVisibility());
        App.assertReadable(choices.getChildAt(0).findViewById(R.id.txt_question));
        App.assertReadable(choices.getChildAt(0).findViewById(R.id.txt_pol_vote));
        App.assertReadable(TopicDetailsTest.row(deal, 0).findViewById(R.id.txt_total_vote));
        View chosen = choices.getChildAt(1);
        TextView answer = chosen.findViewById(R.id.txt_question);
        // The chosen row is drawn onto white, so any see-through background reads as white, and
        // the pixel 2 to the right of the answer's left edge at its vertical middle is taken as
        // what the text sits on.
        Bitmap shot = Bitmap.createBitmap(chosen.getWidth(), chosen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        chosen.draw(canvas);
        int behind = shot.getPixel(answer.getLeft() + 2, (answer.getTop() + answer.getBottom()) / 2);
        float[] light = {Color.luminance(behind), Color.luminance(answer.getCurrentTextColor())};
        // Contrast is (lighter + 0.05) / (darker + 0.05) of the two luminances and must reach 3;
        // black text on white gives (1 + 0.05) / (0 + 0.05) = 21.
        assertTrue("chosen answer unreadable", (Math.max(light[0], light[1]) + 0.05f) / (Math.min(light[0], light[1]) + 0.05f) >= 3);

        // The back end keeps one question with the three answers, and the vote is counted on the
        // second.
        JsonObject question = TopicDetailsTest.get("topics/" + DEAL).getAsJsonObject("deal").getAsJsonObject("poll")
                .getAsJsonArray("questions").get(0).getAsJsonObject();
        assertEquals("Which colour did you pick?", question.get("question").getAsString());
        assertEquals(3, question.getAsJsonArray("answers").size());
        assertEquals(1, question.getAsJsonArray("answers").get(1).getAsJsonObject().get("count").getAsInt());
    }

    /** The choice's radio button, whose id bindPoll sets to the choice's id. */
    private static RadioButton radio(View row) {
        // Depth-first search for the first RadioButton in child order; returns null when there is
        // none.
        if (row instanceof RadioButton) {
            return (RadioButton) row;
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) row).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void answer(Activity poll, int row, String text) {
        ViewGroup answers = poll.findViewById(R.id.layout_answers);
        ((EditText) answers.getChildAt(row).findViewById(R.id.input_answer)).setText(text);
    }

    /**
     * Taps add, confirms the dialog it raises, then settles so the outcome is on screen.
     */
    private static void add(Activity poll) {
        App.click(poll, R.id.btn_add);
        confirm();
        App.settle();
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AlertDialog or the
     * cast throws.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }
}
