package callbacks;

/**
 * The screen or fragment that feeds a paged list: asked for the next page when the list needs it.
 */
public interface ActivityCallbacks {

    void onLoadMore();
}
