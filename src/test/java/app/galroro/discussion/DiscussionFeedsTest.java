/*
 * Tests home's Discussions tab, the recent posts screen and the recent post row binding against
 * the test back end. A forum is picked by setting home's spinner to the index whose permalink
 * matches. The main looper is then settled and frames are drawn, so pages finish moving. Titles
 * are read from the bound rows of the first list on screen. The class switches Robolectric to real
 * spinner selection before its tests and clears that setting after them. The view helpers search
 * the window's view tree depth-first.
 */
package app.galroro.discussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.discussion.RecentPostActivity;
import com.galroro.app.discussion.adapter.TopicPostAdapter;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.submit.SubmitDiscussionActivity;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.User;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.galroro.R;
import e1.DealDiscussionItem;
import app.deals.DealFeedsTest;
import testsupport.App;
import testsupport.BackendTest;

/** Home's Discussions tab: the forum picked in the toolbar spinner and the sort tabs each change the list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
public class DiscussionFeedsTest extends BackendTest {

    /** Robolectric's spinner otherwise calls the selection listener from setSelection itself as well. */
    @BeforeClass
    public static void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void shadowSpinnerSelection() {
        // Cleared after the class, so later test classes run with Robolectric's default spinner.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static final String WELCOME = "Welcome! Introduce yourself";
    private static final String CARDS = "Best credit card for online shopping?";
    private static final String PHONE = "Which budget phone to buy?";
    private static final String NEWS = "Big Sale Week dates announced";
    private static final String WATCH = "Which smartwatch under Rs 5000?";

    @Test
    public void forumsAndSortTabsChangeTheList() {
        // Child 2 of the bottom navigation opens Discussions, whose first list shows the three
        // topics asserted below.
        HomeActivity home = (HomeActivity) App.login("asha");
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(2).performClick();
        App.settle();
        assertEquals(Arrays.asList(WELCOME, PHONE, CARDS), titles(home));
        // Waits until the recent posts strip is on screen before reading its first row.
        App.waitUntil(() -> onScreen(home, RecyclerView.class).stream().anyMatch(list -> list.getId() == R.id.revRecentPost));
        RecyclerView strip = (RecyclerView) onScreen(home, RecyclerView.class).stream()
                .filter(list -> list.getId() == R.id.revRecentPost).findFirst().get();
        TextView poster = strip.getChildAt(0).findViewById(R.id.txtUserName);
        TextView post = strip.getChildAt(0).findViewById(R.id.txtPost);
        assertEquals(PHONE, post.getText().toString()); // the app's own, not the newer Gadget Lovers comment
        // The post text must sit below the user name, not beside it.
        assertTrue("recent posts piled", post.getTop() >= poster.getBottom());

        // Tech Talk's name shows, and its list holds only the phone topic.
        pickForum(home, "tech-talk");
        assertTrue(App.texts(home).contains("Tech Talk"));
        assertEquals(Arrays.asList(PHONE), titles(home));

        pickForum(home, "deal-news");
        assertEquals(Arrays.asList(NEWS, "Gadget fair returns in March"), titles(home));

        pickForum(home, "general-discussion");
        assertEquals(Arrays.asList(WELCOME, CARDS), titles(home));
        // In the general forum, sort tab 1 reverses the order, tab 2 keeps that reversed order,
        // and tab 3 leaves only the welcome topic.
        sortBy(home, 1);
        assertEquals(Arrays.asList(CARDS, WELCOME), titles(home));
        sortBy(home, 2);
        assertEquals(Arrays.asList(CARDS, WELCOME), titles(home));
        sortBy(home, 3);
        assertEquals(Arrays.asList(WELCOME), titles(home));

        View header = withText(home.getWindow().getDecorView(), home.getString(R.string.recent_post));
        // Climbs from the header text to its nearest clickable ancestor, whose click opens the
        // recent posts screen.
        while (!header.isClickable()) {
            header = (View) header.getParent();
        }
        header.performClick();
        Activity recent = App.next();
        assertEquals(RecentPostActivity.class, recent.getClass());
        List<String> recentTexts = App.texts(recent);
        assertTrue(recentTexts.contains(PHONE));
        assertFalse(recentTexts.contains(WATCH)); // a Gadget Lovers post, not the app's own

        // Feedback picked and, once the spinner shows it but before its lists come, Deal News: Feedback's empty
        // Sticky and recent posts replies reach a page no longer shown; Deal News opens on the Sticky tab last sorted
        // by, its empty page
        select(home, "feedback");
        // Runs queued main-thread tasks one at a time, at most 20, and stops as soon as the first
        // forum is Feedback. This leaves Feedback's later work queued when Deal News is picked.
        for (int task = 0; task < 20 && !"Feedback".equals(home.forums.get(0).getName()); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        pickForum(home, "deal-news");
        // The empty text of the page now on screen must be readable and shown in full.
        TextView empty = (TextView) withText(home.getWindow().getDecorView(), "No recent news");
        App.assertReadable(empty);
        App.assertWhole(empty);
    }

    @Test
    public void anEmptyForumsButtonOpensSubmitDiscussion() {
        HomeActivity home = (HomeActivity) App.login("asha");
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(2).performClick();
        App.settle();
        // Feedback has no posts, so its empty page offers the submit button.
        pickForum(home, "feedback"); // no posts
        App.click(withText(home.getWindow().getDecorView(), home.getString(R.string.submit_discussion)));
        assertEquals(SubmitDiscussionActivity.class, App.next().getClass());
    }

    @Test
    public void aReusedRecentPostRowShowsEachPostsTitleLikeAndReactions() {
        // Opens the recent posts screen from the activity that the login returns.
        RecentPostActivity.Companion.start(App.login("asha"));
        List<RecyclerView> lists = new ArrayList<>();
        find(App.next().getWindow().getDecorView(), RecyclerView.class, lists);
        // Of all the lists found, the first with a TopicPostAdapter is used.
        RecyclerView list = lists.stream().filter(l -> l.getAdapter() instanceof TopicPostAdapter).findFirst().get();
        TopicPostAdapter adapter = (TopicPostAdapter) list.getAdapter();
        CommentsData reacted = adapter.getData().stream() // a post with reactions, by a user with a title
                .filter(p -> p.getTopReactions() != null && !p.getTopReactions().isEmpty()).findFirst().get();
        CommentsData untitled = new CommentsData();
        untitled.setUser(new User());
        // Three posts: one whose user has no fields set, the post with reactions, and one with no
        // user at all.
        adapter.setNewData(new ArrayList<>(Arrays.asList(untitled, reacted, new CommentsData())));
        // A single holder is bound to positions 0, 1, 1 and 2, which checks that each bind resets
        // whatever the one before left.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0)); // one row, reused
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // After the untitled post, binding the reacted post must show the reputation view again.
        assertEquals(View.VISIBLE, row.getView(R.id.textViewReputation).getVisibility());
        adapter.bindViewHolder(row, 1);
        // Binding the same post twice must leave one decoration on the reactions list, not two.
        assertEquals(1, row.<RecyclerView>getView(R.id.revReacted).getItemDecorationCount());
        adapter.bindViewHolder(row, 2); // a post without a user
        // The like icon is hidden for a post without a user.
        assertEquals(View.GONE, row.getView(R.id.ic_like).getVisibility());
    }

    private static void pickForum(HomeActivity home, String permalink) {
        // Settles, then draws frames so the pager's scroll to the new page has ended before titles
        // are read.
        select(home, permalink);
        App.settle();
        DealFeedsTest.drawFrames(home);
    }

    private static void select(HomeActivity home, String permalink) {
        // Sets the selection for every index whose permalink matches; with no match nothing is
        // selected.
        for (int i = 0; i < home.forums.size(); i++) {
            if (permalink.equals(home.forums.get(i).getPermalink())) {
                home.spinner.setSelection(i);
            }
        }
    }

    private static void sortBy(Activity home, int tab) {
        // Selects the given tab index in every TabLayout that is on screen.
        for (TabLayout tabs : onScreen(home, TabLayout.class)) {
            tabs.getTabAt(tab).select();
        }
        DealFeedsTest.drawFrames(home);
    }

    private static List<String> titles(Activity home) {
        // Uses the first list on screen. A row counts only if it is a discussion item, is shown
        // and is taller than zero, which drops rows that are laid out but collapsed.
        FlexibleRecyclerView list = onScreen(home, FlexibleRecyclerView.class).get(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getRecyclerView().findViewHolderForAdapterPosition(i);
            if (list.getAdapter().getItem(i) instanceof DealDiscussionItem && row.itemView.isShown()
                    && row.itemView.getHeight() > 0) {
                out.add(((DealDiscussionItem) list.getAdapter().getItem(i)).getDeals().getTitle());
            }
        }
        return out;
    }

    /** The views of a type that are shown at the screen's left edge. */
    private static <T extends View> List<T> onScreen(Activity activity, Class<T> type) {
        List<T> all = new ArrayList<>();
        find(activity.getWindow().getDecorView(), type, all);
        List<T> out = new ArrayList<>();
        for (T view : all) {
            int[] xy = new int[2];
            view.getLocationOnScreen(xy);
            // getGlobalVisibleRect is true only when some part of the view lies in the visible
            // area, so views clipped out entirely are dropped.
            if (view.isShown() && xy[0] == 0 && view.getGlobalVisibleRect(new Rect())) {
                out.add(view);
            }
        }
        return out;
    }

    private static View withText(View root, String text) {
        List<TextView> all = new ArrayList<>();
        find(root, TextView.class, all);
        for (TextView view : all) {
            // contentEquals compares the text character by character, so styled text matches too.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + text + " on screen");
    }

    /**
     * Searches depth-first with the parent before its children, the same way DealFeedsTest's find
     * does.
     */
    private static <T> void find(View view, Class<T> type, List<T> out) {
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
