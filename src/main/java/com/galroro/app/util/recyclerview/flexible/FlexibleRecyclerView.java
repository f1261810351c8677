/*
 * A FrameLayout that holds a swipe-to-refresh RecyclerView backed by a SystemGroupAdapter, a
 * progress footer for paged loading, and an error panel with an image, texts and a button.
 * requestData checks the network and calls callbacks.onLoadMore. The host answers through
 * onResponse for results, or through onRequestFailed and the show methods for problems. Those
 * mostly end in updateEmptyState, which updates the footer when items exist and fills the panel
 * when they don't. The shared errorState decides whether the panel button retries or opens login.
 */
package com.galroro.app.util.recyclerview.flexible;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api2.RequestListener;
import app.galroro.R;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.groups.popular.SystemGroupAdapter;
import app.network.ApiClient;
import app.session.CurrentUser;
import app.ui.helpers.MarginItemDecoration;

import com.galroro.app.auth.LoginActivity;
import com.galroro.util.view.DDImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.List;

import errors.ApiError;

import callbacks.ActivityCallbacks;

import logging.Logger;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * @see #setHelperCallback(Object)
 */
public class FlexibleRecyclerView extends FrameLayout implements RequestListener<List<AbstractFlexibleItem>>, EmptyViewHelper.EmptyViewListener, FlexibleAdapter.EndlessScrollListener, SwipeRefreshLayout.OnRefreshListener, SystemGroupAdapter.RetryListener, View.OnClickListener {

    /**
     * Panel shown in place of the list when there are no items; EmptyViewHelper toggles it as the
     * adapter's empty view.
     */
    protected View errorStateWrapper;
    protected AppCompatTextView errorText, errorSubtitleText;
    protected DDImageView errorImage;
    protected AppCompatButton retryButton;

    /**
     * Last title, subtitle and retry text given to showEmptyState or showErrorWithDrawable.
     * noMoreLoad replays them when the adapter reports the end of data.
     */
    private String title, subtitle, retryText, loginRedirect;
    /**
     * Host that performs the fetches; while this is null, requestData only logs and records an
     * exception.
     */
    public ActivityCallbacks callbacks;
    //item decoration
    private RecyclerView.ItemDecoration itemDecoration;
    private RecyclerView.ItemAnimator itemAnimator;
    private RecyclerView.LayoutManager layoutManager;
    private SystemGroupAdapter adapter;
    /**
     * Footer row drawn below the items while paging. It starts as a FlexibleProgressItem and can
     * be replaced through configureLoadMore or setProgressItem.
     */
    private BaseProgressItem progressItem;
    //empty state helper
    private EmptyViewHelper emptyViewHelper;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    //load more option
    private boolean loadMoreEnabled = false;
    //current page
    private int pageNumber = 1;
    private Drawable errorDrawable;
    /**
     * Last state code applied: 1 for empty or end of data, 3 for error, 4 for no connection, 9 for
     * login required. It stays 0 until a state is first set.
     */
    private int errorState;

    public FlexibleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }


    /**
     * When items exist and paging is on, the state goes to the footer row, which is redrawn in
     * place if it is already listed and added otherwise. When paging is off, the footer is
     * removed. With no items, the panel is filled, and its image and button appear only when a
     * drawable or button text is given.
     */
    private void updateEmptyState(String message, String subMessage, Drawable drawable, String retry, int state) {


        setRefreshing(false);

        if (adapter.getMainItemCount() > 0) {
            //show progress view whenever items exists

            if (loadMoreEnabled) {
                progressItem.setState(state);
                progressItem.setMessage(message);
                // -1 means the footer is not currently in the adapter.
                int position = adapter.getGlobalPositionOf(progressItem);
                if (position != -1) {
                    adapter.notifyItemChanged(position);
                } else {
                    adapter.addScrollableFooter(progressItem);
                }
            } else {
                adapter.removeAllScrollableFooters();
            }


            emptyViewHelper.hideEmptyView();

        } else {

            //no items exists ..so show empty state
            errorText.setText(message);
            errorSubtitleText.setText(subMessage);

            if (drawable != null) {
                // mutate gives this drawable its own state, so changes made while it is shown
                // don't reach other drawables loaded from the same resource.
                drawable.mutate();
                errorImage.setVisibility(VISIBLE);
                errorImage.loadDrawable(drawable);
            } else {
                errorImage.setVisibility(GONE);
            }

            //show retry button
            if (StringUtils.hasValue(retry)) {
                retryButton.setText(retry);
                retryButton.setVisibility(VISIBLE);
            } else {
                retryButton.setVisibility(GONE);
            }

            //show empty state
            emptyViewHelper.showEmptyView();
            //disable progress view to show error message
            adapter.removeAllScrollableFooters();
        }

        // A page may put its own action on the button for its empty state (1); retry (3, 4) and
        // login (9) take the button back.
        if (state != 1) {
            retryButton.setOnClickListener(this);
        }
        errorState = state;

    }

    /**
     * The adapter and default footer are built before inflating so the helper and listeners below
     * can refer to them. The panel starts hidden because the EmptyViewHelper constructor hides it.
     * Layout manager, animator and decoration are left to setupRecyclerView.
     */
    private void initViews(Context context, AttributeSet attrs) {

        adapter = new SystemGroupAdapter();
        adapter.addListener(this);

        //progress view initialisation
        progressItem = new FlexibleProgressItem(context);


        View view = inflate(context, R.layout.layout_flexible_recycler_view, this);

        this.recyclerView = view.findViewById(R.id.flexible_recycler_view);
        this.swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        errorStateWrapper = view.findViewById(R.id.errorStateWrapper);
        errorText = view.findViewById(R.id.textViewError);
        errorSubtitleText = view.findViewById(R.id.textViewErrorSubtitle);
        errorImage = view.findViewById(R.id.imageViewError);
        retryButton = view.findViewById(R.id.buttonRetryError);

        retryButton.setOnClickListener(this);


        //set empty state helper
        emptyViewHelper = new EmptyViewHelper(adapter, errorStateWrapper, null, this);


        //set refresh listener
        swipeRefreshLayout.setOnRefreshListener(this);

    }


    public void showEmptyMessage(String message, String subMessage) {
        showEmptyState(message, subMessage, errorDrawable, null);
    }


    @Override
    public void onProgressChanged(int lastPosition, int itemCount) {
        showNoDataMessage();
    }


    public void showEmptyWithIcon(String message, String subMessage, @DrawableRes int drawableRes, String retry) {
        showEmptyState(message, subMessage, ContextCompat.getDrawable(getContext(), drawableRes), retry);
    }

    /**
     * Stores the texts for replay and sets state 1. With paging on, the adapter is only told the
     * load finished, and the panel or footer changes later through noMoreLoad if the adapter calls
     * it. With paging off, the state is applied at once.
     */
    public void showEmptyState(String title, String subtitle, Drawable drawable, String retry) {

        this.title = title;
        this.subtitle = subtitle;
        this.errorDrawable = drawable;
        this.retryText = retry;
        this.errorState = 1;

        if (loadMoreEnabled) {
            adapter.onLoadMoreComplete(null);
        } else {
            adapter.onLoadMoreComplete(null);
            updateEmptyState(this.title, this.subtitle, errorDrawable, retryText, errorState);
        }


    }


    @Override
    public void onResponse(int page, List<AbstractFlexibleItem> response, int page_size) {

        Logger.e("items Size : " + response.size());

        if (!loadMoreEnabled) {
            adapter.updateDataSet(response);
            adapter.onLoadMoreComplete(null);
            setRefreshing(false);
            return;
        }

        if (page == 1) {
            adapter.clear();
            if (progressItem != null) {
                adapter.addScrollableFooter(progressItem);
            }
            adapter.onLoadMoreComplete(response, -1L);
            //Scroll list to top
            if (recyclerView != null) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                });
            }
        } else {
            adapter.onLoadMoreComplete(response, -1L);
        }


        Logger.e("items Size : " + adapter.getItemCount());
        Logger.e("recycler isVisible : " + recyclerView.getVisibility());


        setRefreshing(false);


    }


    public void clearItems() {
        adapter.onLoadMoreComplete(null, -1L);
    }

    /**
     * The endless-scroll listener is registered only when enabled, so passing false also unhooks
     * it. The given footer becomes the adapter's progress item either way.
     */
    public void configureLoadMore(boolean enabled, BaseProgressItem progressItem) {
        this.loadMoreEnabled = enabled;
        this.progressItem = progressItem;

        adapter.setEndlessScrollListener(enabled ? this : null, progressItem);
    }


    /**
     * Hides the panel unless it is fully transparent, and puts the footer back into its loading
     * look. The footer is taken to be the last adapter row; any exception from the notify is
     * printed and ignored.
     */
    public void resetProgress() {
        //hide empty state
        if (emptyViewHelper.getEmptyView().getAlpha() != 0) {
            emptyViewHelper.hideEmptyView();
        }

        if (loadMoreEnabled && progressItem != null) {
            if (progressItem.state != 0) {
                try {
                    progressItem.setState(0);
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * State 9 makes the panel button open the login screen with the saved redirect instead of
     * retrying. The list is emptied first so that updateEmptyState takes the no-items branch and
     * shows the panel.
     */
    public void showLoginPrompt(String message, String retry, String redirect) {
        pageNumber = 1;
        adapter.clear();
        this.loginRedirect = redirect;
        updateEmptyState(message, null, errorDrawable, retry, 9);
    }

    public void showNoInternet() {
        updateEmptyState(getContext().getString(R.string.no_internet_connection), null, ContextCompat.getDrawable(getContext(), R.drawable.ic_no_internet), getContext().getString(R.string.tap_to_retry), 4);
    }

    @Override
    public void onEmptyStateChanged(int itemCount) {

    }

    @Override
    public void onErrorStateChanged(int itemCount) {

    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {


        Logger.e("Current Page : 1");
        // The page to request is one past the last page requested; the adapter's currentPage is
        // counted from its items (ads and header rows too), so it only tells an empty list (0).
        pageNumber = currentPage == 0 ? 1 : pageNumber + 1;
        Logger.e("pageNumber : " + pageNumber);

        requestData();
    }

    public SystemGroupAdapter getAdapter() {
        return adapter;
    }

    public EmptyViewHelper getEmptyViewHelper() {
        return emptyViewHelper;
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public BaseProgressItem getProgressItem() {
        return progressItem;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    /**
     * The adapter's end-of-data callback. It replays the stored texts and drawable with the
     * current state and turns the initial 0 into 1, so an earlier error (3) stays an error with
     * its retry text.
     */
    @Override
    public void noMoreLoad(int position) {
        if (errorState == 0) {
            errorState = 1;
        }
        updateEmptyState(this.title, this.subtitle, errorDrawable, retryText, errorState);
    }

    /**
     * Handles the panel button: state 9 opens login, and any other state retries.
     */
    @Override
    public void onClick(View v) {
        if (errorState == 9) {
            LoginActivity.start(getContext(), loginRedirect);
        } else {
            onRetryClicked();
        }

    }


    @Override
    public void onRefresh() {
        pageNumber = 1;


        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }


        adapter.clear();

        adapter.onLoadMoreComplete(null, -1L);
        onRetryClicked();

    }


    @Override
    public void onRetryClicked() {
        if (emptyViewHelper.getEmptyView().getAlpha() != 0 || emptyViewHelper.getEmptyView().getVisibility() == View.VISIBLE) {
            emptyViewHelper.hideEmptyView();
        }

        if (loadMoreEnabled) {
            progressItem.setState(0);
            adapter.setEndlessProgressItem(progressItem);
            adapter.addScrollableFooter(progressItem);
        }

        requestData();
    }

    /**
     * Supplies a linear layout manager, default animator and margin decoration only when none was
     * set, so earlier setter calls are kept. The callback becomes the data source when it is an
     * ActivityCallbacks, and it is added as an adapter listener either way. Without paging, data
     * is requested at once; with paging, start-up loading is switched on so the adapter begins.
     */
    public void setupRecyclerView(Object helperCallback) {

        if (layoutManager == null) {
            setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));

        }

        if (itemAnimator == null) {
            setItemAnimator(new DefaultItemAnimator());
        }

        if (itemDecoration == null) {
            setItemDecoration(new MarginItemDecoration(getContext()));
        }

        recyclerView.setAdapter(adapter);

        //helper callback
        if (helperCallback != null) {

            if (helperCallback instanceof ActivityCallbacks) {
                setHelperCallback(helperCallback);
            }
            adapter.addListener(helperCallback);
        }

        if (loadMoreEnabled) {
            adapter.registerRetryListener(this);
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary);


        // Re-applies the paging flag so the endless listener and footer are registered once the
        // adapter is attached.
        setLoadMoreEnabled(loadMoreEnabled);
        // The page size is parsed from ApiClient.PER_PAGE. A non-numeric value throws
        // NumberFormatException here.
        adapter.setEndlessPageSize(Integer.parseInt(ApiClient.PER_PAGE));
        if (loadMoreEnabled) {
            adapter.setLoadingMoreAtStartUp(true);
        }

        if (!isLoadMoreEnabled()) {
            requestData();
        }


    }

    /**
     * Every fetch goes through here. With no callbacks it only logs and records a non-fatal
     * report. When offline it shows the no-connection state. Otherwise it resets the footer and
     * panel before calling the host.
     */
    public void requestData() {
        if (callbacks == null) {
            Logger.e("Callbacks is Null");
            FirebaseCrashlytics.getInstance().recordException(new Exception("HelperCallbacks not Initialised"));
        } else {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                resetProgress();
                callbacks.onLoadMore();
            } else {
                showNoInternet();
            }
        }
    }


    public void setErrorDrawable(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
    }

    /**
     * The progress footer spans the full row and every other item takes one column; for example,
     * with spanCount 3 the footer takes 3 spans. The footer is recognised by a view type equal to
     * its layout resource, which is the view type FlexibleAdapter items use by default.
     */
    public void setGridLayoutManager(final int spanCount) {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {


            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == progressItem.getLayoutRes())
                    return spanCount;
                return 1;
            }
        });

        this.layoutManager = gridLayoutManager;
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setHelperCallback(Object callback) {
        if (callback instanceof ActivityCallbacks) {
            this.callbacks = (ActivityCallbacks) callback;
        }
    }

    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
        recyclerView.setItemAnimator(itemAnimator);
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        // addItemDecoration adds rather than replaces, so each call stacks another decoration on
        // the list.
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setLoadMoreAtStartUpEnabled(boolean loadMoreAtStartUpEnabled) {
        adapter.setLoadingMoreAtStartUp(loadMoreAtStartUpEnabled);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        configureLoadMore(loadMoreEnabled, progressItem);
    }

    /**
     * Turning loading on with paging re-registers the footer and start-up loading before
     * completing with no items. Turning it off only completes the load.
     */
    public void setLoading(boolean loading) {


        if (loading) {

            if (loadMoreEnabled) {
                if (progressItem != null) {
                    adapter.setEndlessProgressItem(progressItem);
                    adapter.setLoadingMoreAtStartUp(true);
                }
            }
            adapter.onLoadMoreComplete(null, -1L);
        } else {
            adapter.onLoadMoreComplete(null);
        }


    }

    public void setLoginRequired(String redirect) {
        pageNumber = 1;
        adapter.clear();
        showLoginPrompt(getContext().getString(R.string.login_is_required), getContext().getString(R.string.login), redirect);
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setProgressItem(BaseProgressItem progressItem) {
        this.progressItem = progressItem;
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setSwipeRefreshLayoutEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }


    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void showDefaultRetryError(String message) {
        showRetryError(message, getContext().getString(R.string.tap_to_retry));
    }

    /**
     * Every request failure shows the message with the stored drawable and a tap-to-retry button;
     * the codes and error object are not used.
     */
    @Override
    public void onRequestFailed(int requestCode, String message, ApiError error, int requestId) {
        showErrorWithDrawable(message, null, errorDrawable, getContext().getString(R.string.tap_to_retry));
    }

    public void showRetryError(String message, String retry) {
        showErrorWithDrawable(message, null, errorDrawable, retry);
    }

    /**
     * Stores the texts and sets state 3. With paging on, only the adapter's load is completed, and
     * noMoreLoad later replays the stored error. With paging off, the error is applied at once.
     */
    public void showErrorWithDrawable(String title, String subtitle, Drawable drawable, String retry) {

        this.title = title;
        this.subtitle = subtitle;
        this.errorDrawable = drawable;
        this.retryText = retry;
        this.errorState = 3;


        if (loadMoreEnabled) {
            adapter.onLoadMoreComplete(null);
        } else {
            updateEmptyState(title, subtitle, drawable, retry, 3);
        }
    }

    /**
     * Shows the no-data-found text only for a logged-in user with an empty list, and the
     * no-more-data text otherwise.
     */
    public void showNoDataMessage() {
        showMessage(adapter.getMainItemCount() == 0 && CurrentUser.isLoggedIn() ? getContext().getString(R.string.no_data_found) : getContext().getString(R.string.no_more_data));
    }

    public void showMessage(String message) {
        showEmptyMessage(message, null);
    }
}
