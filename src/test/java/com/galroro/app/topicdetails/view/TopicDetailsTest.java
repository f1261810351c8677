/*
 * Opens topics from their links in the dark theme and checks what they show, that it reads, and
 * that actions taken there are kept by the back end. The static helpers are shared with other
 * topic tests. open sends a view intent through the deep-link dispatcher and returns the screen it
 * starts, texts waits for the list to fill before collecting the screen's texts, row returns the
 * item view at an adapter position, and get fetches back-end JSON with the session's token. After
 * acting on a deal, the first test closes it and opens it again, so its later checks read data
 * loaded afresh rather than the screen's own state. The other two tests cover the reaction tip
 * after a scroll and a comments page asked for again after the server was down.
 */
package com.galroro.app.topicdetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.galroro.BuildConfig;
import app.galroro.R;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/**
 * A deal and a discussion opened from their links in the dark theme: what they show and that it reads, and a vote,
 * reactions, a bookmark and the deal's place in a group kept.
 */
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicDetailsTest extends BackendTest {

    private static final String DEAL = "prestige-pressure-cooker-5l-at-rs-1299";

    @Test
    public void dealVoteReactionsAndBookmarkAreKeptAndDiscussionShowsItsBody() throws Exception {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        // Row 0 is the deal header, row 1 holds the referral form and comment count, and rows 2
        // and 3 are the two seeded comments.
        Activity deal = open("https://www.dealhub.example/deals/" + DEAL);
        List<String> texts = texts(deal);
        assertTrue(texts.toString(), texts.containsAll(List.of("Prestige pressure cooker 5L at Rs 1299", "₹1299", "₹2495",
                "Amazon", "Buy Now", "Induction base.", "Bought it last week, works on induction.")));
        assertFalse(row(deal, 1).findViewById(R.id.input_referral).isShown()); // no referral form on a deal without referrals
        assertEquals(96, row(deal, 0).findViewById(R.id.imageViewDeal).getHeight()); // the deal's picture, not its placeholder's size
        assertEquals(32, row(deal, 2).findViewById(R.id.userImageView).getWidth()); // the commenter's avatar, not the row's width
        App.assertBarsReadable(deal);
        for (int id : new int[] {R.id.textViewUserName, R.id.textViewDealTitle, R.id.textViewCurrentPrice, R.id.textViewStoreName,
                R.id.tvDealDescription}) {
            App.assertReadable(row(deal, 0).findViewById(id));
        }
        App.assertReadable(row(deal, 1).findViewById(R.id.txt_comment_count));
        // the quote box stays light, the mention list and the typed text follow the theme
        App.click(row(deal, 2).findViewById(R.id.icReply));
        App.assertReadable(((View) deal.findViewById(R.id.buttonClose).getParent()).findViewById(R.id.textViewUserName));
        EditText input = deal.findViewById(R.id.messageInput);
        // The cursor is put after the four characters of "@bil" so the mention lookup sees the
        // whole partial name.
        input.setText("@bil");
        input.setSelection(4);
        RecyclerView mentions = deal.findViewById(R.id.popup_recycler_view);
        // Waits until at least one suggestion row exists before checking it.
        App.waitUntil(() -> mentions.getChildCount() > 0);
        App.assertReadable(mentions.getChildAt(0).findViewById(R.id.userNameTextView));
        App.assertReadable(input);
        // Cleared so the unsent mention does not stay in the input.
        input.setText("");

        // An upvote on the header: once voted, the down arrow is hidden, and it stays hidden after
        // the deal is reopened.
        upArrow(row(deal, 0)).performClick();
        App.settle();
        assertEquals(View.GONE, downArrow(row(deal, 0)).getVisibility());

        // A tap on like sets a reaction at once, shown by the reaction icon and read back later as
        // Like.
        App.click(row(deal, 2).findViewById(R.id.ic_like));
        assertEquals(View.VISIBLE, row(deal, 2).findViewById(R.id.imgReaction).getVisibility());

        // performLongClick returns true only when the long press was handled, which here opens the
        // reaction picker.
        assertTrue(row(deal, 3).findViewById(R.id.ic_like).performLongClick());
        App.settle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reactions = picker.getContentView().findViewById(R.id.rev_reactions);
        // The picker offers four reactions; child 1 is the one read back later as Love.
        assertEquals(4, reactions.getChildCount());
        reactions.getChildAt(1).findViewById(R.id.img_reaction).performClick();
        App.settle();
        assertEquals(View.VISIBLE, row(deal, 3).findViewById(R.id.imgReaction).getVisibility());

        // The bookmark dialog is first cancelled, which must close it, then opened again and
        // submitted, which marks the bookmark selected.
        App.click(row(deal, 2).findViewById(R.id.icBookmark));
        App.assertReadable(ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        App.click(row(deal, 2).findViewById(R.id.icBookmark));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertTrue(row(deal, 2).findViewById(R.id.icBookmark).isSelected());

        shadowOf(deal).clickMenuItem(R.id.action_share_topic); // the shared short link leads to the deal's link on the app's host
        App.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The shared text ends with the short link, which is taken from after its last space.
        String text = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        HttpURLConnection shortLink = (HttpURLConnection) new URL(text.substring(text.lastIndexOf(' ') + 1)).openConnection();
        // Redirects are not followed, so the Location header of the short link itself can be read.
        shortLink.setInstanceFollowRedirects(false);
        assertEquals("https://www.dealhub.example/deals/" + DEAL, shortLink.getHeaderField("Location"));

        // the menu's add-to-group dialog lists asha's one group, picked, and Add files the deal there
        shadowOf(deal).clickMenuItem(R.id.action_add_to_channel);
        App.settle();
        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewAddToGroup);
        App.assertReadable(groups.getChildAt(0).findViewById(R.id.checkBoxGroupName));
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonAdd));
        // The deal's slug shows up in the group's deal list on the back end.
        assertTrue(get("groups/budget-tech/deals").toString().contains(DEAL));

        // Closed and opened again so the checks below come from freshly loaded data.
        deal.finish();
        Activity again = open("https://www.dealhub.example/deals/" + DEAL);
        assertEquals(View.GONE, downArrow(row(again, 0)).getVisibility());
        assertTrue(row(again, 2).findViewById(R.id.icBookmark).isSelected());
        assertEquals(View.VISIBLE, row(again, 2).findViewById(R.id.imgReaction).getVisibility());
        assertEquals(View.VISIBLE, row(again, 3).findViewById(R.id.imgReaction).getVisibility());
        // 1 is the stored vote left by the upvote above.
        assertEquals(1, get("topics/" + DEAL).getAsJsonObject("deal").get("current_user_vote").getAsInt());
        JsonArray posts = get("topics/" + DEAL + "/comments").getAsJsonArray("posts");
        // Reactions are stored per post: posts[0] is row 2 with the tapped Like, and posts[1] is
        // row 3 with the picked reaction. The bookmark on row 2 is kept as follow on posts[0].
        assertEquals("Like", reacted(posts.get(0).getAsJsonObject()));
        assertTrue(posts.get(0).getAsJsonObject().get("follow").getAsBoolean());
        assertEquals("Love", reacted(posts.get(1).getAsJsonObject()));

        Activity discussion = open("https://www.dealhub.example/discussions/which-budget-phone-to-buy");
        texts = texts(discussion);
        assertTrue(texts.toString(), texts.contains("Looking for a phone under 15000 with a good camera. Suggestions?"));
        assertTrue(texts.toString(), texts.contains("Look at the Redmi Note 13 deal posted today."));
        // The body's HTML is rendered, so no paragraph tag leaks into the text.
        assertFalse(texts.toString(), texts.toString().contains("<p"));
        App.assertBarsReadable(discussion);
        App.assertReadable(row(discussion, 0).findViewById(R.id.tvDealDescription));
    }

    /** The first scroll of a deal's comments that comes to rest shows the reaction tip over a comment's like. */
    @Test
    public void aDealsCommentsShowTheReactionTipWhenScrolled() throws Exception {
        App.login("asha");
        Activity deal = open("https://www.dealhub.example/deals/" + DEAL);
        texts(deal);
        RecyclerView list = deal.findViewById(R.id.recycler_view);
        // A small smooth scroll; settle lets it come to rest, after which the tip is added on top
        // of the content view as its last child.
        list.smoothScrollBy(0, 60);
        App.settle();
        ViewGroup content = deal.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ShowcaseView);
    }

    /** A comments page whose request failed is asked for again when scrolled to once more. */
    @Test
    public void aCommentsPageThatFailedIsAskedForAgain() throws Exception {
        App.login("asha");
        // Nineteen replies numbered 3 to 21 are posted straight to the back end. With the two
        // seeded comments that makes 21, in pages of 10, 10 and 1, so Comment 11 is the first of
        // page two.
        for (int i = 3; i <= 21; i++) { // three pages of ten
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "topics/" + DEAL + "/reply").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + DDApplication.getInstance().getSession().getAccessToken());
            c.setDoOutput(true);
            c.getOutputStream().write(("body=Comment+" + i).getBytes());
            // Each reply must be accepted before the deal is opened.
            assertEquals(200, c.getResponseCode());
        }
        Activity deal = open("https://www.dealhub.example/deals/" + DEAL);
        texts(deal);
        RecyclerView list = deal.findViewById(R.id.recycler_view);
        // The server is stopped after the first page has loaded, so the request for page two
        // fails.
        BackendServer backend = BackendServer.current();
        backend.stop();
        list.scrollBy(0, 100000); // the second page is asked for and fails
        App.settle();
        // Listens again on the port of the base URL, so the app reaches it at the same address.
        backend.listen(BackendServer.portOf(BuildConfig.BASE_URL));
        // A small scroll back near the end makes the list ask for the failed page again, and
        // Comment 11 appearing shows it did.
        list.scrollBy(0, -30);
        App.settle();
        assertTrue(texts(deal).toString(), texts(deal).contains("Comment 11"));
    }

    /**
     * Starts the deep-link dispatcher with a view intent for the link, runs pending work, and
     * returns the activity it opened through App.next.
     */
    public static Activity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class);
        Robolectric.buildActivity(DeepLinkDispatchActivity.class, intent).setup();
        App.idle();
        return App.next();
    }

    /** The screen's texts, trimmed, once the list holds the header, the wiki row and a comment. */
    public static List<String> texts(Activity topic) {
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        App.waitUntil(() -> list.getChildCount() > 2);
        List<String> texts = new ArrayList<>();
        for (String text : App.texts(topic)) texts.add(text.trim());
        return texts;
    }

    public static View row(Activity topic, int position) {
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        // Only positions that are currently laid out have a holder; for any other position this is
        // null and the lookup throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Both arrows sit two levels inside the first child of the vote row: index 0 is the down arrow
     * and index 2 the up arrow.
     */
    private static View arrow(View header, int index) {
        ViewGroup votes = header.findViewById(R.id.voteActionsLinearLayout);
        return ((ViewGroup) ((ViewGroup) votes.getChildAt(0)).getChildAt(0)).getChildAt(index);
    }

    private static View downArrow(View header) {
        return arrow(header, 0);
    }

    private static View upArrow(View header) {
        return arrow(header, 2);
    }

    /**
     * Name of the first entry in a post's reacted list.
     */
    private static String reacted(JsonObject post) {
        return post.getAsJsonArray("reacted").get(0).getAsJsonObject().get("name").getAsString();
    }

    /** What the back end holds, as the signed-in user sees it. */
    public static JsonObject get(String path) throws Exception {
        // Reads the whole body and parses it as a JSON object, so a body that is not an object
        // throws.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + DDApplication.getInstance().getSession().getAccessToken());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject();
        }
    }
}
