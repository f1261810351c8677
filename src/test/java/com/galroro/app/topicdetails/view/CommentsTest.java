/*
 * Posts comments on one deal through its screen's message input and checks them against the back
 * end, whose comment list starts with two seeded posts. type inserts one character at a time at
 * the cursor and idles between them, so watchers such as the mention popup react as they would to
 * a keyboard. A quoted reply written in the full editor returns through an activity result that is
 * handed back by hand. The second test opens the editor for a post holding one picture and
 * measures the first line once the picture has loaded.
 */
package com.galroro.app.topicdetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.network.model.deals.CommentsData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.galroro.BuildConfig;
import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** Comments on a deal: typed with a mention, a reply, a quote from the editor; an empty one refused (in the dark theme); a picture in an edited post. */
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentsTest extends BackendTest {

    private static final String DEAL = "prestige-pressure-cooker-5l-at-rs-1299";

    @Test
    public void commentsMentionReplyAndQuoteArePostedAndShown() throws Exception {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity deal = TopicDetailsTest.open("https://www.dealhub.example/deals/" + DEAL);
        TopicDetailsTest.texts(deal);
        EditText input = deal.findViewById(R.id.messageInput);

        // A message of only spaces is not sent: the text stays in the input and the back end still
        // holds just the two seeded comments.
        type(input, "   ");
        App.click(deal, R.id.messageSendButton);
        assertEquals("   ", input.getText().toString());
        assertEquals(2, contents().size());
        // Cleared so the next message does not start with those spaces.
        input.setText("");

        // The trailing space is dropped on the way, so the stored content is "Great deal, thanks".
        type(input, "Great deal, thanks ");
        App.click(deal, R.id.messageSendButton);
        type(input, "@bil");
        App.settle();
        RecyclerView mentions = deal.findViewById(R.id.popup_recycler_view);
        assertEquals(View.VISIBLE, mentions.getVisibility());
        // Choosing the first suggestion replaces the partial "@bil" with the whole user name, with
        // nothing after it.
        mentions.getChildAt(0).performClick();
        assertEquals("@bilal", input.getText().toString());
        type(input, " does it whistle?");
        App.click(deal, R.id.messageSendButton);

        // Replying to row 2 opens a quote box above the input, and the box's height must end at
        // the quoted text's bottom plus its bottom padding, with no space left below.
        App.click(TopicDetailsTest.row(deal, 2).findViewById(R.id.icReply));
        type(input, "Mine works on induction too");
        View quoted = deal.findViewById(R.id.textViewReply);
        View quoteBox = (View) quoted.getParent();
        assertEquals(quoted.getBottom() + quoteBox.getPaddingBottom(), quoteBox.getHeight());
        App.click(deal, R.id.messageSendButton);

        // The reply to row 3 is expanded into the full editor, which is started for a result.
        App.click(TopicDetailsTest.row(deal, 3).findViewById(R.id.icReply));
        App.click(deal, R.id.expandButton);
        Activity quote = App.next();
        App.assertBarIconsReadable(quote); // the up arrow on the white bar
        type(quote.findViewById(R.id.aztec), "Yes, the lid is steel");
        assertTrue(shadowOf(quote).clickMenuItem(R.id.action_send_quote));
        App.settle();
        ShadowActivity editor = shadowOf(quote);
        // The deal screen gets the editor's result with the same intent it started the editor
        // with, since Robolectric does not deliver results itself.
        shadowOf(deal).receiveResult(shadowOf(deal).getNextStartedActivityForResult().intent, editor.getResultCode(),
                editor.getResultIntent());
        App.settle();

        // The two seeded posts come first, then the four sent here in the order they were sent.
        assertEquals(List.of("Bought it last week, works on induction.", "Is the lid stainless steel?", "Great deal, thanks",
                "@bilal does it whistle?", "Mine works on induction too", "Yes, the lid is steel"), contents());
        List<String> texts = TopicDetailsTest.texts(deal);
        assertTrue(texts.toString(), texts.containsAll(List.of("Great deal, thanks", "@bilal does it whistle?",
                "Mine works on induction too", "Yes, the lid is steel")));
        assertFalse(texts.toString(), texts.toString().contains("<p>"));
        // Replies keep the replied-to post as quote_html: position 4 quotes row 2, which is the
        // first seeded post, and position 5 quotes row 3, the second.
        JsonArray posts = TopicDetailsTest.get("topics/" + DEAL + "/comments").getAsJsonArray("posts");
        assertEquals("<p>Bought it last week, works on induction.</p>",
                posts.get(4).getAsJsonObject().getAsJsonObject("blockquote").get("quote_html").getAsString());
        assertEquals("<p>Is the lid stainless steel?</p>",
                posts.get(5).getAsJsonObject().getAsJsonObject("blockquote").get("quote_html").getAsString());
    }

    @Test
    public void aPictureInAnEditedPostGetsALineOfItsOwnHeight() throws Exception {
        App.login("asha");
        // Cast so editComment can be called straight away with a post built here.
        TopicDetailsActivity deal = (TopicDetailsActivity) TopicDetailsTest.open("https://www.dealhub.example/deals/" + DEAL);
        CommentsData post = new CommentsData();
        // The picture is served from the test back end's base URL.
        post.setContentHtml("<p><img src=\"" + BuildConfig.BASE_URL + "img/lid.png\"></p>");
        deal.editComment(post, 0);
        EditText editor = App.<Activity>next().findViewById(R.id.aztec);
        // Waits until the HTML has become exactly one image span before its drawable is read.
        App.waitUntil(() -> editor.getText().getSpans(0, editor.length(), ImageSpan.class).length == 1);
        Drawable picture = editor.getText().getSpans(0, editor.length(), ImageSpan.class)[0].getDrawable();
        // Measuring waits until the drawable's level is 1 and the screen has settled.
        App.waitUntil(() -> picture.getLevel() == 1);
        App.settle();
        // Height of the first line, which holds the picture.
        int line = editor.getLayout().getLineBottom(0) - editor.getLayout().getLineTop(0);
        assertTrue("line " + line, line >= 48 && line < 100); // the 48-pixel picture's, not the placeholder's 100
    }

    /** Types as a keyboard does, one character at a time at the cursor. */
    public static void type(EditText field, String text) {
        // Each character goes in at the current selection start, so the cursor moves along as it
        // would while typing.
        for (char c : text.toCharArray()) {
            field.getText().insert(field.getSelectionStart(), String.valueOf(c));
            App.idle();
        }
        App.settle();
    }

    /**
     * The content of each stored comment, in the order the back end lists them.
     */
    private static List<String> contents() throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement post : TopicDetailsTest.get("topics/" + DEAL + "/comments").getAsJsonArray("posts")) {
            out.add(post.getAsJsonObject().get("content").getAsString());
        }
        return out;
    }
}
