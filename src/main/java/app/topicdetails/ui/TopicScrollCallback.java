/*
 * Receives scroll events from TopicScrollListener: reaching or leaving the top, page-indicator
 * changes, and page loads.
 */
package app.topicdetails.ui;

public interface TopicScrollCallback {
    void onScrolledAwayFromTop();

    void onPageVisible(int page);

    void hidePageIndicator();

    void showPageIndicator(int page);

    void onScrolledToTop();

    void loadPage(int page);
}
