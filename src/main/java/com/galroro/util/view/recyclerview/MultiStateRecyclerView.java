/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, next to a progress bar and a state panel with an
 * image, text and button; setViewWithMessage makes exactly one of the three visible. Callers hand
 * in a BaseQuickAdapter, feed pages through addItems and report failures through the setView
 * family, while pageNumber tracks the next page to ask for. Swipe-to-refresh calls onRefresh, the
 * state button calls the retry or login listener, and the adapter's load-more module calls the
 * LoadMoreListener with pageNumber. Load-more is only switched on while the flag is set and a
 * LoadMoreListener exists.
 */
package com.galroro.util.view.recyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galroro.util.view.DDImageView;

import java.util.List;

import app.galroro.R;

/**
 * A paged list that shows one of several states instead of, or together with, its rows. States:
 * 1 error with a message, 2 no internet connection, 3 nothing to show, 4 loading, 5 the rows,
 * 6 login required. Pages are counted from 1; load-more asks its listener for the next page.
 */
public class MultiStateRecyclerView extends FrameLayout {

    /**
     * State codes passed to setView and kept in state; STATE_CONTENT shows the list, STATE_LOADING
     * the progress bar, and the others the state panel.
     */
    public static final int STATE_ERROR = 1;
    public static final int STATE_NO_INTERNET = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_LOADING = 4;
    public static final int STATE_CONTENT = 5;
    public static final int STATE_LOGIN = 6;

    public interface LoadMoreListener {
        void onLoadMore(int page);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface RetryListener {
        void onRetry();
    }

    public interface LoginListener {
        void onLoginClicked();
    }

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View stateView;
    private DDImageView stateImage;
    private TextView stateText;
    private Button stateButton;
    private ProgressBar progressBar;

    /**
     * Raw type, so any BaseQuickAdapter can be set; load-more only works when it also implements
     * LoadMoreModule.
     */
    private BaseQuickAdapter adapter;
    /**
     * The rows last handed to addItems, null before the first page.
     */
    public List items;

    private LoadMoreListener loadMoreListener;
    private RefreshListener refreshListener;
    private RetryListener retryListener;
    private LoginListener loginListener;

    /**
     * The page the next load-more asks for; starts at 1 and only moves forward when addItems
     * receives a non-empty page.
     */
    private int pageNumber = 1;
    private int state = STATE_LOADING;
    /**
     * The requested setting only; the adapter's load-more is actually on only when a
     * LoadMoreListener is also set (see updateLoadMore).
     */
    private boolean loadMoreEnabled = true;
    /**
     * Image in the state panel for every state except no internet, which uses its own drawable;
     * null hides the image.
     */
    private Drawable errorDrawable;
    private String loginSource;

    public MultiStateRecyclerView(Context context) {
        this(context, null);
    }

    public MultiStateRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this view as its child, so the findViewById lookups below
        // search it.
        inflate(context, R.layout.layout_multi_state_recycler_view, this);
        recyclerView = findViewById(R.id.msr_recycler_view);
        swipeRefreshLayout = findViewById(R.id.msr_swipe_refresh);
        stateView = findViewById(R.id.msr_state_view);
        stateImage = findViewById(R.id.msr_state_image);
        stateText = findViewById(R.id.msr_state_text);
        stateButton = findViewById(R.id.msr_state_button);
        progressBar = findViewById(R.id.msr_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A pull on the list goes through the same public onRefresh that callers can invoke.
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        stateButton.setOnClickListener(v -> onStateButtonClicked());
        // A new view shows the progress bar until the first page or state arrives.
        setView(STATE_LOADING);
    }

    private void onStateButtonClicked() {
        // The button is hidden in the empty state and the panel is hidden in content and loading,
        // so the else branch serves the error and no-internet states, showing the progress bar
        // before asking for a retry.
        if (state == STATE_LOGIN) {
            if (loginListener != null) loginListener.onLoginClicked();
        } else {
            setView(STATE_LOADING);
            if (retryListener != null) retryListener.onRetry();
        }
    }

    // region adapter

    public void setAdapter(BaseQuickAdapter adapter) {
        // Keeps the current load-more setting.
        setAdapter(adapter, loadMoreEnabled);
    }

    /**
     * With load-more on, reaching the end of the list asks the LoadMoreListener for the next page.
     */
    public void setAdapter(BaseQuickAdapter adapter, boolean loadMore) {
        // The field is set before setLoadMoreEnabled because updateLoadMore configures whichever
        // adapter the field holds.
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        setLoadMoreEnabled(loadMore);
    }

    public void setAdapterWithLoadMore(BaseQuickAdapter adapter, boolean loadMore) {
        setAdapter(adapter, loadMore);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Page 1 replaces the rows, later pages are appended. An empty first page shows the empty
     * state; an empty later page ends load-more.
     */
    @SuppressWarnings("unchecked")
    public void addItems(int page, List list, int requestCode) {
        // Stored even when no adapter is set yet, in which case nothing else happens.
        items = list;
        stopRefreshing();
        if (adapter == null) return;
        boolean empty = list == null || list.isEmpty();
        if (page <= 1) {
            // Example: page 1 with 20 rows replaces the data and shows the list; page 1 with no
            // rows empties the adapter, so the setView below finds no rows and shows the empty
            // panel.
            adapter.setNewInstance(empty ? null : list);
            setView(empty ? STATE_EMPTY : STATE_CONTENT);
        } else if (!empty) {
            adapter.addData(list);
        }
        // Only while the adapter's load-more is active: an empty page ends it, otherwise the
        // footer is reset so the next page can be requested.
        if (adapter instanceof LoadMoreModule && adapter.getLoadMoreModule().isEnableLoadMore()) {
            if (empty) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        // Example: addItems(2, 20 rows) sets pageNumber to 3, which the next load-more requests;
        // an empty page 3 leaves it at 3.
        if (!empty) pageNumber = page + 1;
    }

    // endregion

    // region listeners

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
        updateLoadMore();
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRetryListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public void setLoginListener(LoginListener listener) {
        this.loginListener = listener;
    }

    /**
     * Registers the callback for every listener type it implements.
     */
    public void setHelperCallback(Object callback) {
        // One object that implements several of the interfaces is registered for each of them.
        if (callback instanceof LoadMoreListener) setLoadMoreListener((LoadMoreListener) callback);
        if (callback instanceof RefreshListener) setRefreshListener((RefreshListener) callback);
        if (callback instanceof RetryListener) setRetryListener((RetryListener) callback);
        if (callback instanceof LoginListener) setLoginListener((LoginListener) callback);
    }

    public void setItemClickListener(com.chad.library.adapter.base.listener.OnItemClickListener listener) {
        // Only reaches the adapter set at the time of the call; an adapter set later does not get
        // this listener.
        if (adapter != null) adapter.setOnItemClickListener(listener);
    }

    // endregion

    // region load more and refresh

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        updateLoadMore();
    }

    public void disableLoadMore() {
        setLoadMoreEnabled(false);
    }

    private void updateLoadMore() {
        if (!(adapter instanceof LoadMoreModule)) return;
        // Needs both the flag and a listener, which is why setLoadMoreEnabled and
        // setLoadMoreListener both rerun this.
        adapter.getLoadMoreModule().setEnableLoadMore(loadMoreEnabled && loadMoreListener != null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Reads pageNumber when load-more fires, not when the listener is registered.
            if (loadMoreListener != null) loadMoreListener.onLoadMore(pageNumber);
        });
    }

    public void setSwipeRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Starts over from page 1 and tells the RefreshListener.
     */
    public void onRefresh() {
        // reset runs before the spinner is turned on because its setView(STATE_LOADING) stops
        // refreshing; in the other order the spinner would be switched straight off.
        reset();
        swipeRefreshLayout.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        } else {
            // Without a listener no data will come back, so the spinner is stopped at once.
            stopRefreshing();
        }
    }

    /**
     * Turns the pull-to-refresh spinner on or off.
     */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing();
    }

    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void finishRefresh() {
        stopRefreshing();
    }

    /**
     * Back to page 1 with no rows, showing the loading state. The rows are cleared in the
     * adapter's own list, so a caller that handed the adapter its list can refill it in place.
     */
    public void reset() {
        pageNumber = 1;
        items = null;
        if (adapter != null) {
            // Clears the adapter's own list rather than handing it a new one, then redraws every
            // row.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        setView(STATE_LOADING);
    }

    public void resetView() {
        // Shows the list even when the adapter holds no rows.
        setView(STATE_CONTENT);
    }

    public void resetState() {
        // Unlike reset, keeps the adapter's rows, but the loading state still hides them behind
        // the progress bar.
        pageNumber = 1;
        setView(STATE_LOADING);
    }

    // endregion

    // region states

    public void setErrorDrawable(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    /**
     * The login state's button passes this source on when the LoginListener opens the login.
     */
    public void setLoginRequired(String source) {
        this.loginSource = source;
        // Shows the login panel even over existing rows, since setViewWithMessage never keeps rows
        // for STATE_LOGIN.
        setView(STATE_LOGIN);
    }

    public String getLoginSource() {
        return loginSource;
    }

    public int getState() {
        return state;
    }

    public void setView(int state) {
        // Uses the state's default message; STATE_CONTENT, STATE_LOADING and any unknown code get
        // null.
        setViewWithMessage(state, defaultMessage(state));
    }

    /**
     * With rows already shown, an error or empty state only ends load-more and keeps the rows.
     */
    public void setViewWithMessage(int state, String message) {
        this.state = state;
        // Every state change stops the refresh spinner, including the one made by onRefresh's
        // reset, which is why onRefresh orders its steps as it does.
        stopRefreshing();
        boolean hasRows = adapter != null && !adapter.getData().isEmpty();
        // Content, error, no-internet and empty states keep existing rows on screen; loading and
        // login always replace them.
        if (hasRows && state != STATE_LOADING && state != STATE_LOGIN) {
            if (adapter instanceof LoadMoreModule && state != STATE_CONTENT) {
                // Example: rows are shown and page 3 fails, so STATE_ERROR or STATE_NO_INTERNET
                // marks load-more as failed for a retry from the footer, while STATE_EMPTY ends
                // load-more.
                if (state == STATE_EMPTY) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
            showOnly(recyclerView);
            return;
        }
        switch (state) {
            case STATE_CONTENT:
                showOnly(recyclerView);
                break;
            case STATE_LOADING:
                showOnly(progressBar);
                break;
            // Error, no-internet, empty, login and any unknown state code use the state panel; an
            // unknown code set through setView gets a null message.
            default:
                showOnly(stateView);
                stateText.setText(message);
                Drawable image = state == STATE_NO_INTERNET
                        ? ContextCompat.getDrawable(getContext(), R.drawable.ic_no_internet)
                        : errorDrawable;
                stateImage.setVisibility(image != null ? VISIBLE : GONE);
                if (image != null) stateImage.setImageDrawable(image);
                // Empty has nothing to retry, so its button is hidden; login labels the button for
                // login, and error and no-internet label it for retry.
                if (state == STATE_EMPTY) {
                    stateButton.setVisibility(GONE);
                } else {
                    stateButton.setVisibility(VISIBLE);
                    stateButton.setText(state == STATE_LOGIN ? R.string.login : R.string.tap_to_retry);
                }
                break;
        }
    }

    public void setViewWithIcon(int state, @DrawableRes int icon) {
        setViewWithImage(state, icon);
    }

    public void setViewWithImage(int state, @DrawableRes int image) {
        // A zero resource keeps the previous drawable; a non-zero one replaces errorDrawable for
        // all later states, not only this one.
        if (image != 0) errorDrawable = ContextCompat.getDrawable(getContext(), image);
        setView(state);
    }

    public void setEmptyState(int state, @DrawableRes int image) {
        setViewWithImage(state, image);
    }

    public void setState(int state, String message) {
        setViewWithMessage(state, message);
    }

    public void showError(int state, String message) {
        setViewWithMessage(state, message);
    }

    public void showErrorState(int state, String message) {
        setViewWithMessage(state, message);
    }

    /**
     * The error of a page request: page 1 shows the error state, later pages only end load-more.
     */
    public void showError(int page, String message, Object error, int requestCode) {
        // Goes straight to the error state whatever the page; with rows shown, setViewWithMessage
        // turns this into a load-more failure and keeps the rows.
        setViewWithMessage(STATE_ERROR, message);
    }

    public void showEmptyMessage(String message) {
        setViewWithMessage(STATE_EMPTY, message);
    }

    private String defaultMessage(int state) {
        switch (state) {
            case STATE_ERROR:
                return getContext().getString(R.string.something_went_wrong);
            case STATE_NO_INTERNET:
                return getContext().getString(R.string.no_internet_connection);
            case STATE_EMPTY:
                return getContext().getString(R.string.no_more_data);
            case STATE_LOGIN:
                return getContext().getString(R.string.login_is_required);
            default:
                return null;
        }
    }

    private void showOnly(View view) {
        // The list is shown by toggling its SwipeRefreshLayout container, which is hidden in the
        // loading and panel states.
        swipeRefreshLayout.setVisibility(view == recyclerView ? VISIBLE : GONE);
        stateView.setVisibility(view == stateView ? VISIBLE : GONE);
        progressBar.setVisibility(view == progressBar ? VISIBLE : GONE);
    }

    // endregion
}
