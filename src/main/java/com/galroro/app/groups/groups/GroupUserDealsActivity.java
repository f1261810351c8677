/*
 * Lists the deals added by one user, fetched page by page for the owner's permalink and user id,
 * with store and group filters that narrow the request. start packs the three extras that
 * handleDeepLinkIntent reads. onCreate rejects a missing owner, builds the sticky-header adapter
 * with an endless-scroll progress row and fires the first loadDeals. onResponse and
 * onRequestFailed handle the results: request code 1 replaces the list, other codes add to it, and
 * an empty page shows either a no-deals row or marks the progress row so paging stops. The shared
 * page counter is reset to 1 by refresh and filter changes and bumped by onLoadMore. Vote, login
 * and navigation callbacks act on the DealItem at a given adapter position.
 */
package com.galroro.app.groups.groups;

import app.topicdetails.ui.VoteCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.CommunityDealsApi;
import app.api2.RequestListener;
import app.deals.items.DealItem;
import app.galroro.analytics.AnalyticsTracker;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.dialog.VoteController;
import app.filter.dialogs.GroupsFilterDialog;
import app.filter.dialogs.StoresFilterDialog;
import app.groups.popular.SystemGroupAdapter;
import app.melvitro.RealmUtils;
import app.ui.helpers.LoginController;
import app.ui.helpers.MarginItemDecoration;
import app.ui.helpers.StringPairCallback;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.common.dialogs.FiltersDialog;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.app.groups.groups.models.DealsFilterItem;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.topicdetails.models.ErrorItem;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.app.util.ProgressItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.Deals;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import listeners.DealVoteListener;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

import errors.ApiError;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupUserDealsActivity extends DDBaseActivity implements
        RequestListener<DDModel>,
        SwipeRefreshLayout.OnRefreshListener,
        ErrorItem.RetryListener,
        DealVoteListener,
        FlexibleAdapter.EndlessScrollListener,
        SystemGroupAdapter.HeaderListener,
        FiltersDialog.FilterChangeListener,
        SystemGroupAdapter.PageListener,
        FlexibleAdapter.OnItemClickListener,
        VoteCallback,
        StringPairCallback {

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    private SystemGroupAdapter adapter;
    private ProgressItem progressItem;

    /**
     * Holds the chosen stores and groups. It is also set as the header of every DealItem, and its
     * lists feed the id strings sent with each request.
     */
    private DealsFilterItem filterItem;

    /**
     * Non-null while its dialog is open, which keeps header taps from opening a second copy. Both
     * fields are cleared when filters are applied or cleared.
     */
    private GroupsFilterDialog categoryFilterDialog;
    private StoresFilterDialog storeFilterDialog;

    private String username;
    private int userId;

    private String permalink;
    /**
     * The 1-based page sent to the API. It is reset to 1 by refresh, filter changes and the
     * offline retry, and incremented by onLoadMore.
     */
    private int page = 1;
    private CommunityDealsApi dealsApi;
    private VoteController dealVoter;

    @Override
    protected String getScreenName() {
        return "Deals Shared by Owner";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        if (intent.getExtras() != null) {
            // Defaults apply per key, and a missing user_id gives -1, which onCreate treats as no
            // owner. With no extras at all, the fields keep their Java defaults.
            userId = intent.getExtras().getInt("user_id", -1);
            username = intent.getExtras().getString("username", "");
            permalink = intent.getExtras().getString("permalink", "");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both branches leave before any view setup, so loadDeals never runs without an owner id
        // and permalink.
        if (userId == -1) {
            finish();
            return;
        } else if (!StringUtils.hasValue(permalink)) {
            finish();
            return;
        }

        setupToolbar(toolbar, "Deals added by " + username, true);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary);

        // The adapter starts with no items. The activity is registered for header taps and,
        // through addListener, for item clicks.
        adapter = new SystemGroupAdapter(null, this);
        recyclerView.setAdapter(adapter);
        adapter.setHeaderListener(this);
        adapter.addListener(this);

        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        progressItem = new ProgressItem();
        // Status 0 is the value that the refresh, retry and filter paths restore before a fresh
        // load.
        progressItem.setStatus(0);
        filterItem = new DealsFilterItem(this);

        adapter.setStickyHeaderElevation(5);
        adapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true);
        // progressItem is the row shown while a page loads. With a threshold of 1, the adapter
        // asks for more near the last item, and onLoadMore decides whether to fetch.
        adapter.setEndlessScrollListener(this, progressItem);
        adapter.setEndlessScrollThreshold(1);
        adapter.setLoadingMoreAtStartUp(true);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new FlexibleItemAnimator());
        recyclerView.addItemDecoration(new MarginItemDecoration(this)
                .addItemViewType(R.layout.item_deal)
                .withTopEdge(true)
                .withBottomEdge(true));

        dealsApi = new CommunityDealsApi(this);
        dealVoter = new VoteController(this, this);

        loadDeals();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding entries, so the toolbar shows no options menu items.
        return true;
    }

    private void loadDeals() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Offline on the first page, the empty list gets an error row whose retry restarts at
            // page 1, removes error rows and reattaches the progress row before loading again. On
            // later pages only the message is shown, and the page counter that onLoadMore already
            // advanced stays advanced.
            if (page == 1) {
                adapter.onLoadMoreComplete(null);
                final ErrorItem errorItem = new ErrorItem(
                        this,
                        2,
                        new ErrorItem.RetryListener() {
                            @Override
                            public void onRetry(int requestCode) {
                                page = 1;
                                adapter.removeItemsOfType(R.layout.view_state_error);
                                adapter.setEndlessProgressItem(progressItem);
                                loadDeals();
                            }
                        },
                        1);
                adapter.addItem(errorItem);
            }
            swipeRefreshLayout.setRefreshing(false);
            showNoInternetMessage();
            return;
        }

        // Filters are sent only when non-empty, as comma-separated ids; for example, stores 4 and
        // 9 give store_ids=4,9.
        HashMap<String, String> params = new HashMap<>();
        String groupIds = getSelectedGroupIds();
        if (StringUtils.hasValue(groupIds)) {
            params.put("system_groups_ids", groupIds);
        }
        String storeIds = getSelectedStoreIds();
        if (StringUtils.hasValue(storeIds)) {
            params.put("store_ids", storeIds);
        }

        // The owner is passed both as permalink and as userId. The fixed "coOwner" string is also
        // what onItemClick passes to the details screen.
        dealsApi.loadDeals(page, "coOwner", params, permalink, null, userId, 0);
    }

    /**
     * Entry point for other screens; the extra keys must match those read in handleDeepLinkIntent.
     */
    public static void start(Context context, int ownerId, String username, String ownerPermalink) {
        final Intent intent = new Intent(context, GroupUserDealsActivity.class);
        intent.putExtra("user_id", ownerId);
        intent.putExtra("username", username);
        intent.putExtra("permalink", ownerPermalink);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 and resets the progress row, so paging can resume
        // after a status 2 stop.
        page = 1;
        progressItem.setStatus(0);
        loadDeals();
    }

    @Override
    public void onHeaderClicked() {
        // A header tap opens the store filter under result code 710, and a long tap opens the
        // group filter under 711. onFiltersApplied tells them apart by that code.
        if (storeFilterDialog == null) {
            storeFilterDialog = StoresFilterDialog.newInstance(filterItem.getStores(), false, 710);
            storeFilterDialog.setListener(this);
            storeFilterDialog.show(getSupportFragmentManager(), "Stores");
            AnalyticsTracker.logEvent(getScreenName(), "filter", "Store Filter");
        }
    }

    @Override
    public void onHeaderLongClicked() {
        if (categoryFilterDialog == null) {
            categoryFilterDialog = GroupsFilterDialog.newInstance(filterItem.getCategories(), false, 711);
            categoryFilterDialog.setListener(this);
            categoryFilterDialog.show(getSupportFragmentManager(), "Category");
            AnalyticsTracker.logEvent(getScreenName(), "filter", "Groups Filter");
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String errorMsg, ApiError error, int userTag) {
        // Code 1 replaces the whole list, except the filter header, with an error row that retries
        // through onRetry. Any other code only sets the progress row to status 5 and keeps the
        // loaded deals.
        if (requestCode == 1) {
            final ErrorItem errorItem = new ErrorItem(
                    this,
                    1,
                    errorMsg,
                    R.drawable.ic_groups,
                    getString(R.string.tap_to_retry),
                    this,
                    1);
            adapter.clearAllBut(R.layout.item_header_deals_filter);
            adapter.addItem(errorItem);
        } else {
            progressItem.setStatus(5);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(int requestCode, DDModel response, int userTag) {
        // A first-page response clears everything but the filter header before the new rows are
        // appended.
        if (requestCode == 1) {
            adapter.clearAllBut(R.layout.item_header_deals_filter);
        }

        final List<Deals> deals = response.deals;
        if (deals != null && deals.size() > 0) {
            final List<AbstractFlexibleItem> items = new ArrayList<>();
            for (Deals deal : response.deals) {
                DealItem item = new DealItem(this, deal, this);
                item.setHeader(filterItem);
                items.add(item);
            }
            adapter.onLoadMoreComplete(items);
            RealmUtils.saveDeals(response.deals);

            swipeRefreshLayout.setRefreshing(false);
        } else {
            // A null or empty deals list is handled as the end of data, and userTag is passed on
            // as the progress state argument.
            onProgressChanged(requestCode, userTag);
        }
    }

    @Override
    public void onProgressChanged(int requestCode, int progressState) {
        adapter.onLoadMoreComplete(null);
        swipeRefreshLayout.setRefreshing(false);

        if (requestCode == 1) {
            // Skipped when an error row already exists, so a failed or offline first page does not
            // get a second empty-state row.
            if (adapter.getItemCountOfTypes(R.layout.view_state_error) > 0) return;

            final ErrorItem errorItem = new ErrorItem(
                    this,
                    3,
                    null,
                    0);
            errorItem.setMessage("No deals added by this user");
            adapter.addItem(errorItem);
        } else {
            // Status 2 is set only when no progress row is currently in the adapter, and it is the
            // value onLoadMore checks to stop requesting pages.
            if (adapter.getItemCountOfTypes(R.layout.progress_item) > 0) return;

            progressItem.setStatus(2);
        }
    }

    @Override
    public void showProgress(boolean voteEnabled) {
    }

    @Override
    public void onVoteFailed(String voteType, String separator, int position) {
        // A position of -1 skips the item update but still logs analytics. Otherwise up stores 1,
        // down stores -1 and any other type stores 0 on the deal, then the row is redrawn and the
        // deal saved.
        if (position != -1) {
            final AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
            if (!(item instanceof DealItem)) {
                return;
            }
            switch (voteType) {
                case "up":
                    ((DealItem) item).deal.setVoteValue(1);
                    break;
                case "down":
                    ((DealItem) item).deal.setVoteValue(-1);
                    break;
                default:
                    ((DealItem) item).deal.setVoteValue(0);
                    break;
            }
            // An exception from notifyItemChanged is reported to Crashlytics instead of crashing,
            // and the deal is still saved afterwards.
            try {
                adapter.notifyItemChanged(position);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            RealmUtils.saveDeal(((DealItem) item).deal);
        }

        // String.matches treats voteType as the regular expression and tests it against the fixed
        // word, so "up" and "down" match themselves. A down vote also tells the user the post was
        // reported.
        if ("up".matches(voteType)) {
            AnalyticsTracker.logEvent("Deal", "vote_up", getScreenName());
        } else if ("down".matches(voteType)) {
            AnalyticsTracker.logEvent("Deal", "vote_down", getScreenName());
            showMessage("Post reported to admin.");
        }
    }

    @Override
    public void onVoteUpSuccess(VoteUpResponse response, String type, String separator, int position) {
    }

    @Override
    public void onError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void onVoteRemoved(String type, String separator) {
        showLoginPrompt(type, "GroupUserDealsActivity", separator);
    }

    @Override
    public void handleFirst(String type, String separator) {
        new LoginController(this, "GroupUserDealsActivity", userSettings).login(type, separator);
    }

    @Override
    public void handleSecond(String type, String separator) {
        showMessage(getString(R.string.text_fetch_credential_failure));
        // An empty separator starts login without a session source; otherwise the separator is
        // forwarded as that source.
        if (TextUtils.isEmpty(separator)) {
            LoginActivity.start(this, type);
        } else {
            LoginActivity.startWithSessionSource(this, type, separator);
        }
    }

    @Override
    public void onVoteRequested(String type, int position, Deals deal) {
        // A nonzero vote value means the user already voted, so only deals at 0 reach the
        // VoteController.
        if (deal.getVoteValue() != 0) {
            onError(getString(R.string.voted_already));
            return;
        }
        dealVoter.voteDeal(type, deal, position);
    }

    @Override
    public void onRetry(int requestCode) {
        // Only requestCode 1 is handled. The page counter is not reset here, so the reload uses
        // its current value.
        if (requestCode == 1) {
            adapter.clearAllBut(R.layout.item_header_deals_filter);
            progressItem.setStatus(0);
            loadDeals();
        }
    }

    @Override
    public void noMoreLoad(int position) {

    }

    public String getSelectedGroupIds() {
        // Categories are joined by comma from each entry's storeId, and a null entry still gets
        // its separator, so ids 3, null, 7 give "3,,7". A null or empty list gives an empty
        // string, which loadDeals leaves out.
        if (filterItem.getCategories() == null || filterItem.getCategories().size() <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < filterItem.getCategories().size(); i++) {
            if (i != 0) builder.append(",");
            FilterItem filter = filterItem.getCategories().get(i);
            if (filter != null) {
                builder.append(filter.storeId);
            }
        }
        return builder.toString();
    }

    /**
     * Uses the same joining rule as getSelectedGroupIds, applied to the chosen stores.
     */
    protected String getSelectedStoreIds() {
        if (filterItem.getStores() == null || filterItem.getStores().size() <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < filterItem.getStores().size(); i++) {
            if (i != 0) builder.append(",");
            FilterItem filter = filterItem.getStores().get(i);
            if (filter != null) {
                builder.append(filter.storeId);
            }
        }
        return builder.toString();
    }

    @Override
    public void onFiltersApplied(List<FilterItem> selected, int resultCode) {
        // Codes other than 710 and 711 leave both filters unchanged, but the dialogs are still
        // cleared and page 1 is reloaded with the refresh spinner shown.
        if (resultCode == 710) {
            filterItem.setStores(selected);
        } else if (resultCode == 711) {
            filterItem.setCategories(selected);
        }
        categoryFilterDialog = null;
        storeFilterDialog = null;

        page = 1;
        progressItem.setStatus(0);
        swipeRefreshLayout.setRefreshing(true);
        loadDeals();
    }

    @Override
    public void onClearOption(int option) {
        // Only relabels the header and frees the dialog slots. No request is made, so the list
        // keeps its current deals until the next load.
        filterItem.updateLabels();
        categoryFilterDialog = null;
        storeFilterDialog = null;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        final AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        // Only rows holding a deal open the details screen; header, progress and error rows are
        // ignored.
        if (item instanceof DealItem) {
            final Deals deal = ((DealItem) item).deal;
            if (deal != null) {
                TopicDetailsActivity.start(this, deal.getPermalink(),
                        "coOwner", position);
            }
        }
        return false;
    }

    @Override
    public void onStoreClicked(int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item instanceof DealItem) {
            DealItem dealItem = (DealItem) item;
            if (dealItem.deal.getStore() != null) {
                StoreDetailsActivity.openWithStore(GroupUserDealsActivity.this, dealItem.deal.getStore(), 0);
            }
        }
    }

    @Override
    public void onUserClicked(int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item instanceof DealItem) {
            DealItem dealItem = (DealItem) item;
            if (dealItem.deal != null && dealItem.deal.getUser() != null)
                UserProfileActivity.openProfile(GroupUserDealsActivity.this, dealItem.deal.getUser().getId(), dealItem.deal.getUser());
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Status 2, set after a page came back empty, stops paging until refresh, onRetry or a
        // filter change resets it to 0.
        if (progressItem.getStatus() == 2) return;

        page++;
        loadDeals();
    }
}
