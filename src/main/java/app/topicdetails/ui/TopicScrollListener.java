/*
 * Watches the topic details list. When scrolling stops dragging, it requests pages for the first
 * and last visible positions, each shifted back by one before being mapped to a page. While the
 * list scrolls, it shows or hides the page indicator and reports reaching or leaving the top. The
 * two state fields make those callbacks fire only on a change. Page numbers come from
 * pageForPosition, using counts read from the activity.
 */
package app.topicdetails.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.topicdetails.view.TopicDetailsActivity;

import crashlytics.CrashLogger;

public class TopicScrollListener extends RecyclerView.OnScrollListener {
    private final TopicDetailsActivity activity;
    private TopicScrollCallback callback;
    private final LinearLayoutManager layoutManager;
    // 2 while the list is at the top, 1 once scrolled away
    private int topState;
    // 1 while the page indicator is hidden, 0 while it is shown
    private int pageIndicatorState;

    public TopicScrollListener(TopicDetailsActivity activity, TopicScrollCallback callback, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.callback = callback;
        this.layoutManager = layoutManager;
        // The listener starts in the at-top, indicator-hidden state, and the indicator is hidden
        // right away to match.
        topState = 2;
        pageIndicatorState = 1;
        callback.hidePageIndicator();
    }

    /** Returns the 1-based page of a position, with 10 items per page. */
    public static int pageForPosition(int position) {
        // Positions 1 to 10 map to page 1 and 11 to 20 to page 2; for example, 10 gives 10/10 = 1
        // with remainder 0, so page 1, while 11 gives 1 + 1 = 2. Position 0 and -1 both give page
        // 1.
        int page = position / 10;
        return position == 0 || position % 10 != 0 ? page + 1 : page;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Loading runs only once the list is idle or settling, not while the user drags.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        // With visible items 12 to 25, firstPage is pageForPosition(11) = 2 and lastPage is
        // pageForPosition(24) = 3.
        int firstPosition = layoutManager.findFirstVisibleItemPosition() - 1;
        int lastPosition = layoutManager.findLastVisibleItemPosition() - 1;
        int firstPage = pageForPosition(firstPosition);
        // A page is requested only when the position is positive and does not exceed the loaded
        // item count; if both ends fall on one page, it is requested twice.
        if (firstPosition > 0 && activity.getLoadedItemCount() > 0 && activity.getLoadedItemCount() >= firstPosition) {
            callback.loadPage(firstPage);
        }
        int lastPage = pageForPosition(lastPosition);
        if (lastPosition > 0 && activity.getLoadedItemCount() > 0 && activity.getLoadedItemCount() >= lastPosition) {
            callback.loadPage(lastPage);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        try {
            // Once the first item is fully visible again, the indicator is hidden.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && this.pageIndicatorState == 0) {
                callback.hidePageIndicator();
                this.pageIndicatorState = 1;
            }
            int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // The indicator shows only when the last visible position is at least 8 and the
            // activity has at least 3 pages; at position 25 the page passed is 3 - 1 = 2.
            if (findLastVisibleItemPosition >= 8 && activity.getPageCount() >= 3) {
                if (this.pageIndicatorState == 1) {
                    callback.showPageIndicator(pageForPosition(findLastVisibleItemPosition) - 1);
                    this.pageIndicatorState = 0;
                }
                callback.onPageVisible(pageForPosition(findLastVisibleItemPosition) - 1);
            } else if (this.pageIndicatorState == 0) {
                callback.hidePageIndicator();
                this.pageIndicatorState = 1;
            }
            // Each top transition is reported once, until the opposite transition happens.
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                if (topState != 2) {
                    callback.onScrolledToTop();
                    topState = 2;
                }
            } else if (topState != 1) {
                callback.onScrolledAwayFromTop();
                topState = 1;
            }
        } catch (Exception e) {
            // Any exception is printed and passed to CrashLogger, and the scroll continues.
            e.printStackTrace();
            CrashLogger.log(e);
        }
    }
}
