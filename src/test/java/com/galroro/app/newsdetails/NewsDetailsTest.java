/*
 * Runs one long scenario in the dark theme, signed in as bilal, on a news article reached by its
 * web link. It checks the body handed to the WebView, votes and comments, then reopens the article
 * to see both kept. It then opens a link to a single post and reacts to it, and finally follows
 * and unfollows the author of a second article that has no comments. Back end state is read
 * directly through TopicDetailsTest.get to confirm what the screens show. upArrow finds the vote
 * button by fixed child positions in the header row, and webView returns the first WebView in the
 * tree.
 */
package com.galroro.app.newsdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.topicdetails.view.CommentsTest;
import com.galroro.app.topicdetails.view.TopicDetailsTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** A news article opened from its link, in the dark theme: its body and comments, a vote and a comment kept; a post of it opened alone; one without comments. */
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsDetailsTest extends BackendTest {

    /**
     * Reused to reopen the article and, with "#post_7" appended, to open one of its posts.
     */
    private static final String LINK = "https://www.dealhub.example/news/big-sale-week-dates-announced";

    @Test
    public void newsShowsBodyAndCommentsKeepsVoteAndCommentAndOpensOnePost() throws Exception {
        // Set before any screen is opened, so each screen is created in the dark theme.
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("bilal");
        Activity news = TopicDetailsTest.open(LINK);
        List<String> texts = TopicDetailsTest.texts(news);
        assertTrue(texts.toString(), texts.containsAll(List.of("Big Sale Week dates announced", "Is there a list of bank offers yet?")));
        // the body is handed over base64-encoded, so '#' and '%' in it are kept
        ShadowWebView.LoadData body = shadowOf(webView(news.getWindow().getDecorView())).getLastLoadData();
        assertEquals("base64", body.encoding);
        // The data is decoded from base64 as UTF-8 and checked by its ending, so only the end of
        // the body is pinned.
        assertTrue(new String(Base64.decode(body.data, Base64.DEFAULT), StandardCharsets.UTF_8)
                .endsWith("The sale starts on Monday with early access for members."));

        // The up arrow is the header's vote button; voting makes the header row redraw, which the
        // next two checks inspect.
        upArrow(news).performClick();
        App.settle();
        // the header redrawn after the vote lists the other news article once
        assertEquals(1, TopicDetailsTest.texts(news).stream().filter("Gadget fair returns in March"::equals).count());
        // and its top comments once
        assertEquals(TopicDetailsTest.get("topics/big-sale-week-dates-announced").getAsJsonArray("top_three_comments").size(),
                ((RecyclerView) news.findViewById(R.id.topRecycler)).getAdapter().getItemCount());
        CommentsTest.type(news.findViewById(R.id.messageInput), "Thanks for the dates");
        App.click(news, R.id.messageSendButton);
        assertTrue(TopicDetailsTest.texts(news).contains("Thanks for the dates"));

        // Finishing and reopening makes the screen load again from the back end, so the comment
        // and the vote must have been stored there. An up vote is stored as current_user_vote 1.
        news.finish();
        Activity again = TopicDetailsTest.open(LINK);
        assertTrue(TopicDetailsTest.texts(again).contains("Thanks for the dates"));
        // With the vote kept, the first child beside the up arrow is hidden on the reopened
        // screen.
        assertEquals(View.GONE, ((ViewGroup) upArrow(again).getParent()).getChildAt(0).getVisibility());
        assertEquals(1, TopicDetailsTest.get("topics/big-sale-week-dates-announced").getAsJsonObject("deal")
                .get("current_user_vote").getAsInt());

        // A link to one of its posts opens that post alone (SinglePostActivity), where it can be reacted to.
        TopicDetailsTest.open(LINK + "#post_7");
        // The anchored link goes through the topic screen, and the activity started after it is
        // the single post screen. waitUntil waits until its list holds exactly one row.
        Activity post = App.next();
        RecyclerView single = post.findViewById(R.id.singlePostList);
        App.waitUntil(() -> single.getChildCount() == 1);
        // the comment's more icon shows on its dark card
        int more = ((GradientDrawable) ((ImageView) single.getChildAt(0).findViewById(R.id.icMore)).getDrawable()).getColor().getDefaultColor();
        // ColorUtils.calculateContrast gives the WCAG contrast ratio, and 3:1 is the minimum
        // required here between the icon's fill and the card background.
        assertTrue(ColorUtils.calculateContrast(more, post.getColor(R.color.home_card_bg)) >= 3);
        assertTrue(App.texts(post).containsAll(List.of("Big Sale Week dates announced", "chitra")));
        // Liking shows the reaction image once the back end answers. The stored first reaction on
        // comment 7 must then be named "Like".
        single.getChildAt(0).findViewById(R.id.ic_like).performClick();
        App.waitUntil(() -> single.getChildAt(0).findViewById(R.id.imgReaction).getVisibility() == View.VISIBLE);
        assertEquals("Like", TopicDetailsTest.get("topics/big-sale-week-dates-announced/comments/7").getAsJsonObject("post")
                .getAsJsonArray("reacted").get(0).getAsJsonObject().get("name").getAsString());

        // An article without comments still shows its author's Follow button and the recent articles; Follow, then Unfollow.
        Activity fair = TopicDetailsTest.open("https://www.dealhub.example/news/gadget-fair-returns-in-march");
        assertTrue(App.texts(fair).toString(), App.texts(fair).containsAll(List.of("Follow", "Big Sale Week dates announced")));
        // The action button toggles. The first tap follows, which turns is_following for users/3
        // true, and the second tap shows "Follow" again.
        App.click(fair, R.id.actionButton);
        assertTrue(App.texts(fair).contains("Unfollow") && TopicDetailsTest.get("users/3").getAsJsonObject("user").get("is_following").getAsBoolean());
        App.click(fair, R.id.actionButton);
        assertTrue(App.texts(fair).contains("Follow"));
    }

    /**
     * Takes the header row at adapter position 0, which must already be laid out, and follows
     * child indexes 0, 0, 2 inside voteActionsLinearLayout. Any change to that layout moves the
     * target.
     */
    private static View upArrow(Activity news) {
        RecyclerView list = news.findViewById(R.id.recycler_view);
        ViewGroup votes = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.voteActionsLinearLayout);
        return ((ViewGroup) ((ViewGroup) votes.getChildAt(0)).getChildAt(0)).getChildAt(2);
    }

    /**
     * Depth-first search that returns the first WebView found, or null when there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
