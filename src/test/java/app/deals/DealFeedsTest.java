/*
 * Checks home's deal lists end to end against the test back end, driving real views under
 * Robolectric. The test reads titles from the adapter of the list found on screen and loads the
 * next page by scrolling to the end. It votes by clicking a row's arrow views, then reads the
 * stored vote straight from the back end over HTTP. The view-tree helpers all search with one
 * recursive find. drawFrames is public, and the discussion test reuses it.
 */
package app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galroro.app.DDApplication;
import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.deals.items.DealItem;
import app.galroro.BuildConfig;
import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Native graphics mode makes views measure and draw for real, which drawFrames needs because it
 * draws into a bitmap.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/** Home's deal feeds: Hot pages on to its last deals, New sorts by age, and a list row votes up and down once. */
public class DealFeedsTest extends BackendTest {

    private static final String COOKER = "Prestige pressure cooker 5L at Rs 1299";
    private static final String JEANS = "Levi's men's jeans flat 60% off";

    @Test
    public void hotPagesOnAndRowsVoteOnce() throws Exception {
        Activity home = App.login("asha");
        FlexibleRecyclerView hot = shownList(home);
        assertEquals("boAt Airdopes 141 at Rs 999", titles(hot).get(0));
        View row = hot.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        // The deal image must take less than a quarter of the window height.
        assertTrue(row.findViewById(R.id.imageViewDeal).getHeight() < home.getWindow().getDecorView().getHeight() / 4);
        assertEquals("₹999", ((TextView) row.findViewById(R.id.textViewCurrentPrice)).getText().toString());
        // The first page holds 20 deals. Scrolling to the last item loads the next page, which
        // brings the total to 26, and the 26th is the steam iron.
        assertEquals(20, titles(hot).size());
        App.waitUntil(() -> {
            hot.getRecyclerView().scrollToPosition(hot.getAdapter().getItemCount() - 1);
            return titles(hot).size() > 20;
        });
        assertEquals(26, titles(hot).size());
        assertEquals("Philips steam iron 1440W at Rs 600", titles(hot).get(25));

        // Votes up, then down on another deal, then up again on the first. The back end keeps 1
        // and -1, and the repeated vote is refused with a message.
        vote(home, hot, COOKER, true);
        assertEquals(1, myVote("prestige-pressure-cooker-5l-at-rs-1299"));
        vote(home, hot, JEANS, false);
        assertEquals(-1, myVote("levis-mens-jeans-flat-60-off"));
        vote(home, hot, COOKER, true);
        assertTrue(App.texts(home).contains("You have already voted"));

        // Selects the second tab and draws frames, so the pager has finished moving before the
        // shown list is read.
        tabs(home).getTabAt(1).select();
        drawFrames(home);
        assertEquals(JEANS, titles(shownList(home)).get(0));
    }

    /** Draws the screen a few times, as frames do, so a pager's page-change scroll runs to its end. */
    public static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The decor view must be laid out with a non-zero size for the bitmap to be created; the
        // bitmap only serves as a drawing target.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            App.idle();
            root.draw(new Canvas(bitmap));
        }
        App.settle();
    }

    /**
     * Scrolls first so the row is bound, because findViewHolderForAdapterPosition gives null for a
     * row that is not laid out.
     */
    private static void vote(Activity home, FlexibleRecyclerView list, String title, boolean up) {
        int position = titles(list).indexOf(title);
        list.getRecyclerView().scrollToPosition(position);
        App.settle();
        View row = list.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
        List<VoteActionsLinearLayout> votes = new ArrayList<>();
        find(row, VoteActionsLinearLayout.class, votes);
        // The arrows sit two levels inside the first vote layout found in the row. Child 2 votes
        // up and child 0 votes down.
        ViewGroup arrows = (ViewGroup) ((ViewGroup) votes.get(0).getChildAt(0)).getChildAt(0);
        // performClick returns true only when a click listener ran, so the assertion fails if the
        // arrow has none.
        assertTrue(arrows.getChildAt(up ? 2 : 0).performClick());
        App.settle();
    }

    /** The viewer's own vote on a topic, as the back end holds it. */
    private static int myVote(String permalink) throws Exception {
        // Reads topics/ plus the permalink with the session's bearer token and returns
        // deal.vote_value, for example 1 after an up vote.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "topics/" + permalink).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + DDApplication.getInstance().getSession().getAccessToken());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("deal").get("vote_value").getAsInt();
        }
    }

    private static List<String> titles(FlexibleRecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only deal items are kept and other item kinds are skipped, so an index here can
            // differ from the adapter position.
            if (list.getAdapter().getItem(i) instanceof DealItem) {
                out.add(((DealItem) list.getAdapter().getItem(i)).deal.getTitle());
            }
        }
        return out;
    }

    /** The list on screen: shown and at the screen's left edge. */
    static FlexibleRecyclerView shownList(Activity activity) {
        List<FlexibleRecyclerView> lists = new ArrayList<>();
        find(activity.getWindow().getDecorView(), FlexibleRecyclerView.class, lists);
        for (FlexibleRecyclerView list : lists) {
            int[] xy = new int[2];
            list.getLocationOnScreen(xy);
            // Of the lists found, the first that is shown with its left edge at x 0 is taken,
            // which skips lists on pages moved aside.
            if (list.isShown() && xy[0] == 0) {
                return list;
            }
        }
        throw new AssertionError("no list on screen");
    }

    private static TabLayout tabs(Activity activity) {
        List<TabLayout> all = new ArrayList<>();
        find(activity.getWindow().getDecorView(), TabLayout.class, all);
        for (TabLayout tabs : all) {
            int[] xy = new int[2];
            tabs.getLocationOnScreen(xy);
            if (tabs.isShown() && xy[0] == 0) {
                return tabs;
            }
        }
        throw new AssertionError("no tabs on screen");
    }

    /**
     * Searches depth-first with the parent before its children, so results come out in view-tree
     * order.
     */
    static <T> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
