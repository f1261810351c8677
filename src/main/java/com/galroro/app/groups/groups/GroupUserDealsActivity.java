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
import util.NetworkUtils;
import util.StringUtils;
import app.dialog.VoteController;
import app.filter.dialogs.GroupsFilterDialog;
import app.filter.dialogs.StoresFilterDialog;
import app.groups.popular.SystemGroupAdapter;
import app.melvitro.RealmUtils;
import app.ui.helpers.LoginController;
import app.ui.helpers.MarginItemDecoration;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.BaseDDActivity;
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

import deals.DealVoteListener;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import ah.c_2;

import animators.FadeItemAnimator;

import errors.ApiError;

import xg.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the deals shared by one user, with store and group filters, paging, voting and links to
 * deal, store and profile screens.
 */
public class GroupUserDealsActivity extends BaseDDActivity implements
        RequestListener<DDModel>,
        SwipeRefreshLayout.OnRefreshListener,
        ErrorItem.RetryListener,
        DealVoteListener,
        b_2.k_2,
        SystemGroupAdapter.HeaderListener,
        FiltersDialog.FilterChangeListener,
        SystemGroupAdapter.PageListener,
        b_2.r_2,
        VoteCallback {

    @BindView
    protected RecyclerView recyclerView;
    @BindView
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView
    protected Toolbar toolbar;

    private SystemGroupAdapter adapter;
    private ProgressItem progressItem;

    private DealsFilterItem filterItem;

    private GroupsFilterDialog categoryFilterDialog;
    private StoresFilterDialog storeFilterDialog;

    private String username;
    private int userId;

    private String permalink;
    private int page = 1;
    private CommunityDealsApi dealsApi;
    private VoteController dealVoter;

    @Override
    protected String getAnalyticsScreen() {
        return "Deals Shared by Owner";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected void handleLaunchIntent(Intent intent) {
        super.handleLaunchIntent(intent);
        if (intent.getExtras() != null) {
            // -1 marks a missing user id for the check in onCreate. Without any extras, userId
            // stays 0 and passes that check.
            userId = intent.getExtras().getInt("user_id", -1);
            username = intent.getExtras().getString("username", "");
            permalink = intent.getExtras().getString("permalink", "");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ends before any view setup when the id or permalink is missing. Nothing below runs in
        // that case.
        if (userId == -1) {
            finish();
            return;
        } else if (!StringUtils.hasValue(permalink)) {
            finish();
            return;
        }

        setupToolbarTitleLast(toolbar, "Deals added by " + username, true);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary);

        adapter = new SystemGroupAdapter(null, this);
        recyclerView.setAdapter(adapter);
        adapter.P2(this);
        adapter.f0(this);

        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        progressItem = new ProgressItem();
        progressItem.setStatus(0);
        filterItem = new DealsFilterItem(this);

        adapter.t2(5);
        adapter.l2(true).u2(true);
        adapter.o2(this, progressItem);
        adapter.p2(1);
        adapter.r2(true);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new FadeItemAnimator());
        recyclerView.addItemDecoration(new MarginItemDecoration(this)
                .forLayout(R.layout.item_deal)
                .includeFirst(true)
                .includeLast(true));

        dealsApi = new CommunityDealsApi(this);
        dealVoter = new VoteController(this, this);

        loadDeals();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void loadDeals() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Only the first page swaps the list for an error item with retry. Later pages keep
            // what's loaded and just show the message.
            if (page == 1) {
                adapter.O1(null);
                final ErrorItem errorItem = new ErrorItem(
                        this,
                        2,
                        new ErrorItem.RetryListener() {
                            @Override
                            public void onRetry(int requestCode) {
                                // Retry always restarts from page 1.
                                page = 1;
                                adapter.d2(R.layout.view_state_error);
                                adapter.n2(progressItem);
                                loadDeals();
                            }
                        },
                        1);
                adapter.d0(errorItem);
            }
            showNoInternetMessage();
            return;
        }

        // Only non-empty filters become params. With nothing selected, the request carries no
        // filter keys.
        HashMap<String, String> params = new HashMap<>();
        String groupIds = getSelectedGroupIds();
        if (StringUtils.hasValue(groupIds)) {
            params.put("system_groups_ids", groupIds);
        }
        String storeIds = getSelectedStoreIds();
        if (StringUtils.hasValue(storeIds)) {
            params.put("store_ids", storeIds);
        }

        dealsApi.loadDeals(page, "coOwner", params, permalink, null, userId, 0);
    }

    /**
     * The extra keys here must match those read in handleLaunchIntent.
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
        page = 1;
        loadDeals();
    }

    @Override
    public void onHeaderClicked() {
        // The null check stops a second dialog opening while one is up. onFiltersApplied and
        // onClearOption reset it. 710 and 711 route the result back.
        if (storeFilterDialog == null) {
            storeFilterDialog = StoresFilterDialog.newInstance(filterItem.getStores(), false, 710);
            storeFilterDialog.setListener(this);
            storeFilterDialog.show(getSupportFragmentManager(), "Stores");
            AnalyticsTracker.logEvent(getAnalyticsScreen(), "filter", "Store Filter");
        }
    }

    @Override
    public void onHeaderLongClicked() {
        if (categoryFilterDialog == null) {
            categoryFilterDialog = GroupsFilterDialog.newInstance(filterItem.getCategories(), false, 711);
            categoryFilterDialog.setListener(this);
            categoryFilterDialog.show(getSupportFragmentManager(), "Category");
            AnalyticsTracker.logEvent(getAnalyticsScreen(), "filter", "Groups Filter");
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String errorMsg, ApiError error, int userTag) {
        // requestCode 1 gets a full error item with retry, matching onRetry. Any other code only
        // marks the progress item.
        if (requestCode == 1) {
            final ErrorItem errorItem = new ErrorItem(
                    this,
                    1,
                    errorMsg,
                    R.drawable.ic_groups,
                    getString(R.string.tap_to_retry),
                    this,
                    1);
            adapter.v0(R.layout.item_header_deals_filter);
            adapter.d0(errorItem);
        } else {
            progressItem.setStatus(5);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDealsLoaded(int requestCode, DDModel response, int userTag) {
        if (requestCode == 1) {
            adapter.v0(R.layout.item_header_deals_filter);
        }

        // A null or empty list goes to onProgressChanged, with userTag passed as the progress
        // state.
        final List<Deals> deals = response.deals;
        if (deals != null && deals.size() > 0) {
            final List<c_2> items = new ArrayList<>();
            for (Deals deal : response.deals) {
                DealItem item = new DealItem(this, deal, this);
                item.setFilterItem(filterItem);
                items.add(item);
            }
            adapter.O1(items);
            RealmUtils.saveDeals(response.deals);

            swipeRefreshLayout.setRefreshing(false);
        } else {
            onProgressChanged(requestCode, userTag);
        }
    }

    @Override
    public void onProgressChanged(int requestCode, int progressState) {
        adapter.O1(null);
        swipeRefreshLayout.setRefreshing(false);

        if (requestCode == 1) {
            // No "no deals" item is added if an error item is already shown.
            if (adapter.a1(R.layout.view_state_error) > 0) return;

            final ErrorItem errorItem = new ErrorItem(
                    this,
                    3,
                    null,
                    0);
            errorItem.setMessage("No deals added by this user");
            adapter.d0(errorItem);
        } else {
            // Status 2 also makes c() stop asking for more pages.
            if (adapter.a1(R.layout.progress_item) > 0) return;

            progressItem.setStatus(2);
        }
    }

    @Override
    public void setVoteEnabled(boolean voteEnabled) {
    }

    @Override
    public void onVoteStart(String voteType, String separator, int position) {
        // With position -1 the list is left alone, but the vote is still logged.
        if (position != -1) {
            final c_2 item = (c_2) adapter.Z0(position);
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
                // Any type other than "up" or "down" resets the vote to 0.
                default:
                    ((DealItem) item).deal.setVoteValue(0);
                    break;
            }
            // A failing notifyItemChanged is recorded. The vote is still saved to Realm after it.
            try {
                adapter.notifyItemChanged(position);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            RealmUtils.saveDeal(((DealItem) item).deal);
        }

        // matches() treats voteType as a regex. The plain strings "up" and "down" match only
        // themselves.
        if ("up".matches(voteType)) {
            AnalyticsTracker.logEvent("Deal", "vote_up", getAnalyticsScreen());
        } else if ("down".matches(voteType)) {
            AnalyticsTracker.logEvent("Deal", "vote_down", getAnalyticsScreen());
            showMessage2("Post reported to admin.");
        }
    }

    @Override
    public void onVoteSuccess(VoteUpResponse response, String type, String separator, int position) {
    }

    @Override
    public void onVoteError(String errorMessage) {
        showMessage2(errorMessage);
    }

    @Override
    public void onVoteComplete(String type, String separator) {
        showActionMessage(type, "GroupUserDealsActivity", separator);
    }

    @Override
    public void handleFirst(String type, String separator) {
        new LoginController(this, "GroupUserDealsActivity", prefs).login(type, separator);
    }

    @Override
    public void handleSecond(String type, String separator) {
        showMessage2(getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(separator)) {
            LoginActivity.open(this, type);
        } else {
            LoginActivity.openWithAccount(this, type, separator);
        }
    }

    @Override
    public void onVoteRequested(String type, int position, Deals deal) {
        // A deal with any non-zero vote value is rejected before a request is made.
        if (deal.getVoteValue() != 0) {
            onVoteError(getString(R.string.voted_already));
            return;
        }
        dealVoter.voteDeal(type, deal, position);
    }

    @Override
    public void onRetry(int requestCode) {
        if (requestCode == 1) {
            adapter.v0(R.layout.item_header_deals_filter);
            progressItem.setStatus(0);
            loadDeals();
        }
    }

    @Override
    public void n0(int position) {

    }

    public String getSelectedGroupIds() {
        // Returns "" when nothing is selected, so loadDeals adds no param. Each category's id is
        // read from storeId. For example, ids 4 and 9 give "4,9". A null entry leaves an empty
        // slot, as in "4,,9".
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

    protected String getSelectedStoreIds() {
        // Same format as getSelectedGroupIds: comma-joined storeId values, or "" when empty.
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
        // 710 updates stores and 711 updates categories. Any other code only resets the dialogs.
        if (resultCode == 710) {
            filterItem.setStores(selected);
        } else if (resultCode == 711) {
            filterItem.setCategories(selected);
        }
        // Both dialogs are cleared so the next header tap can open one again.
        categoryFilterDialog = null;
        storeFilterDialog = null;

        // A filter change reloads from page 1 with the refresh spinner showing.
        page = 1;
        swipeRefreshLayout.setRefreshing(true);
        loadDeals();
    }

    @Override
    public void onClearOption(int option) {
        filterItem.updateLabels();
        categoryFilterDialog = null;
        storeFilterDialog = null;
    }

    @Override
    public boolean W(View view, int position) {
        final c_2 item = (c_2) adapter.Z0(position);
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
    public void onPageScrolled2(int position) {
        c_2 item = (c_2) adapter.Z0(position);
        if (item instanceof DealItem) {
            DealItem dealItem = (DealItem) item;
            if (dealItem.deal.getStore() != null) {
                StoreDetailsActivity.openWithStore(GroupUserDealsActivity.this, dealItem.deal.getStore(), 0);
            }
        }
    }

    @Override
    public void onPageSelected2(int position) {
        c_2 item = (c_2) adapter.Z0(position);
        if (item instanceof DealItem) {
            DealItem dealItem = (DealItem) item;
            if (dealItem.deal != null && dealItem.deal.getUser() != null)
                UserProfileActivity.openProfile(GroupUserDealsActivity.this, dealItem.deal.getUser().getId(), dealItem.deal.getUser());
        }
    }

    @Override
    public void c(int lastPosition, int currentPage) {
        // Status 2 is set when a page comes back empty, so paging stops there.
        if (progressItem.getStatus() == 2) return;

        page++;
        loadDeals();
    }
}
