/*
 * Shows one paged feed of deals, chosen by a type string read from the fragment arguments, and
 * drives loading, voting, clicks and filter UI for it. Pages come from CommunityDealsApi:
 * onLoadMore builds the query and the API answers through onResponse for plain deal lists or
 * onHomeDeals for slotted home feeds, and errors go to onRequestFailed or onHomeDealsError. Each
 * answer is turned into adapter items (DealItem, ad slots, WhatsApp slot, group suggestions),
 * saved through RealmUtils and handed to the recycler view from the base fragment. The type string
 * also selects the screen name, the layout and the filter dropdown, and the dropdown can swap it
 * at run time. Votes go through VoteController and report back through the VoteCallback methods.
 */
package app.deals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.galroro.analytics.AnalyticsTracker;
import app.api.CommonApi;
import app.api.CommunityDealsApi;
import app.galroro.R;
import base.BaseFragment;
import callbacks.ActivityCallbacks;
import app.crashreport.NoRecordException;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import app.dialog.VoteController;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.groups.popular.SystemGroupAdapter;
import app.ui.helpers.LoginController;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;
import app.deals.items.DealItem;
import listeners.DealVoteListener;
import logging.Logger;
import errors.ApiError;
import app.melvitro.RealmUtils;
import app.api2.RequestListener;
import app.session.CurrentUser;
import app.deals2.DealsTabFragment;
import app.topicdetails.ui.VoteCallback;
import tracking.Analytics;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import com.galroro.app.common.DealsDropDownView;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.groups.groups.FollowGroupSuggestionItem;
import com.galroro.app.home.adapter.GoogleAdSlotItem;
import com.galroro.app.home.adapter.StaticAdSlotItem;
import com.galroro.app.home.adapter.WhatsAppSlotItem;
import com.galroro.app.newsdetails.NewsDetailsActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.network.model.CommunityModel;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.slots.DealSlot;
import com.galroro.network.model.deals.slots.HomeDeals;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DealsFragment extends BaseFragment implements RequestListener<DDModel>, CommunityDealsApi.HomeDealsListener, VoteCallback, SystemGroupAdapter.PageListener, ActivityCallbacks, StringPairCallback, FlexibleAdapter.OnItemClickListener {


    /**
     * Created in setupViews, so onLoadMore must not run before the views are set up.
     */
    private CommunityDealsApi communityDealsApi;
    /**
     * Set after the first onPopularGroups call, so only the first popular-groups answer replaces
     * the list.
     */
    protected boolean popularGroupsLoaded;
    /**
     * Progress dialog shown while the WhatsApp number is fetched; kept here so onDestroyView can
     * dismiss it.
     */
    private Dialog dialog;
    private VoteController dealsPresenter;
    /**
     * Feed type key; it picks the screen name, layout, dropdown and request, and the dropdown may
     * replace it.
     */
    private String type;
    private String permalink;
    private int userId;
    private String searchQuery;
    private boolean isFromStorePage;
    /**
     * False for the search types, which start empty and wait for a query instead of loading at
     * startup.
     */
    private boolean loadMoreEnabled = true;
    private DealsTabFragment.BannerListener bannerListener;
    private DealsTabFragment.OnRefreshListener communityBannerListener;
    private final List<CommunityModel> communityModels = new ArrayList<>();

    /**
     * Static accessors let the anonymous listener classes below reach private state through a
     * DealsFragment reference.
     */
    static Dialog getDialog(DealsFragment dealsFragment) {
        return dealsFragment.dialog;
    }

    static VoteController getDealsPresenter(DealsFragment dealsFragment) {
        return dealsFragment.dealsPresenter;
    }

    static DealVoteListener getVoteListener(DealsFragment dealsFragment) {
        return dealsFragment.voteListener;
    }

    static void setDeals(DealsFragment dealsFragment, List deals) {
        dealsFragment.deals = deals;
    }

    static void setType(DealsFragment dealsFragment, String type) {
        dealsFragment.type = type;
    }

    /**
     * Used from the background slot builder in onHomeDeals, which catches any exception it throws.
     */
    static Deals findDeal(List deals, String dealSlotData) {
        return findDealById(deals, dealSlotData);
    }

    /**
     * Locates the deal with indexOf on a probe Deals built from the id, so a match depends on how
     * Deals defines equals. With no match indexOf gives -1 and get throws
     * IndexOutOfBoundsException.
     */
    private static Deals findDealById(List<Deals> deals, String id) {
        return deals.get(deals.indexOf(new Deals(id)));
    }

    /**
     * Filled from the first non-empty page in onResponse or from each home-deals answer; later
     * plain pages do not replace it.
     */
    private List<Deals> deals = new ArrayList<>();

    public List<Deals> getDeals() {
        return deals;
    }

    /**
     * Registering the launcher in the constructor meets the Activity Result API rule that
     * launchers be registered before the fragment is created.
     */
    public DealsFragment() {
        intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), activityResult -> onIntentSenderResult(activityResult));
    }

    // Signs in with the returned credential, or reports the failure
    private void onIntentSenderResult(ActivityResult result) {
        // Any result other than RESULT_OK is ignored without a message.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            SignInClient parser = Identity.getSignInClient(requireActivity());
            try {
                SignInCredential parsedResult = parser.getSignInCredentialFromIntent(intent);
                // The credential's id and password are passed on to handleFirst as user name and
                // password. Both must be non-empty, or the failure message is shown instead.
                String nonce = parsedResult.getId();
                String email = parsedResult.getPassword();
                if (StringUtils.hasValue(nonce) && StringUtils.hasValue(email)) {
                    handleFirst(nonce, email);
                } else {
                    handleSecond("tag", "android_deal_alert");
                }
            } catch (ApiException e1) {
                e1.printStackTrace();
                handleSecond("tag", "android_deal_alert");
            }
        }
    }

    @Override
    public void onLoadMore() {
        // A personalized feed needs a session, so a logged-out user gets a login prompt and no
        // request is sent.
        if ("myDeals".equals(type) && !CurrentUser.isLoggedIn()) {
            recyclerView.showLoginPrompt("Please login to access your personalized feed", "Login Now", "android_deal_alert");
            return;
        }
        HashMap<String, String> queries = new HashMap<>();

        // Group and store ids come from the base fragment's current filter selection; each is sent
        // only when it has a value, so an empty filter sends neither key.
        String groupIds = getGroupIds();

        if (StringUtils.hasValue(groupIds)) {
            queries.put("system_groups_ids", groupIds);
        }

        if (StringUtils.hasValue(getStoreIds())) {
            queries.put("store_ids", getStoreIds());
        }

        // The page number is taken from the recycler view, which tracks paging; 101 is passed as
        // the request id.
        if (null != recyclerView) {
            communityDealsApi.loadDeals(recyclerView.getPageNumber(), type, queries, permalink, searchQuery, userId, 101);
        }
    }

    @Override
    public void onPopularGroups(List<Groups> data, String uiObjectName) {
        // Only the first popular-groups answer clears the list and shows the follow suggestion
        // card; later answers, or other UI objects, are treated as an empty page for request 1.
        if ("popular_groups".equals(uiObjectName) && !popularGroupsLoaded) {
            FollowGroupSuggestionItem item = new FollowGroupSuggestionItem(data);
            recyclerView.clearItems();
            recyclerView.getAdapter().addItem(item);
            // Request id 1 marks a first page, which is what lets updateS change the filter
            // header.
            updateS(1);
        } else {
            onProgressChanged(1, -1);
        }

        popularGroupsLoaded = true;
    }

    @Override
    public String getScreenName() {
        // type must be non-null here, since a switch on a null String throws; types not listed
        // fall back to the base screen name.
        switch (type) {
            case "homeNew":
                return "New Deals";

            case "homeHot":
                return "Hot Deals";

            case "homeDiscussed":
                return "Discussed Deals";

            case "dealsTopic":
                return "Discussion Topics";

            case "groupsNew":
            case "groupsHot":
            case "groupsDiscuss":
                return "Group Details";

            case "storesDiscuss":
            case "storesHot":
            case "storesNew":
                return "Store Deals";

            case "usersFpd":
                return "User Submitted Hot Deals";

            case "usersDiscussions":
                return "User Submitted Discussions";

            case "usersDeal":
                return "User Submitted Deals";

            case "searchDeals":
                return "Search Deals";

            case "searchDiscussion":
                return "Search Discussion";
            case "searchAll":
                return "Search All";
            case "dealAlertResult":
                return "Deal Alert Result";
            case "categoryNew":
            case "categoryHot":
            case "categoryDiscuss":
                return "Group Deals";
            case "festivalsNew":
            case "festivalsHot":
            case "festivalsDiscuss":
                return "Festivals Deals";
            case "bookmarks":
                return "Bookmarks";
        }


        return super.getScreenName();
    }

    /**
     * Blocks a second vote on a deal that already carries a non-zero vote value and shows the
     * already-voted message; otherwise passes the vote type, deal and list position to the
     * controller.
     */
    private DealVoteListener voteListener = new DealVoteListener() {
        @Override
        public void onVoteRequested(String voteType, int position, Deals deal) {

            if (deal.getVoteValue() != 0) {
                onError(getString(R.string.voted_already));
            } else {
                //Vote call
                getDealsPresenter(DealsFragment.this).voteDeal(voteType, deal, position);
            }
        }
    };

    @Override
    public void showProgress(boolean enabled) {

    }


    @Override
    public void onError(String message) {
        hostCallbacks.showMessage(message);

    }

    @Override
    public void onVoteRemoved(String message, String voteType) {
        hostCallbacks.showActionMessage(message, "tag", voteType);
    }

    @Override
    public void onVoteFailed(String voteType, String message, int adapterPosition) {
        // Bail out when the view is gone, since the adapter lives on the recycler view.
        if (null == recyclerView) return;
        AbstractFlexibleItem item = recyclerView.getAdapter().getItem(adapterPosition);
        if (item instanceof DealItem) {
            Deals deal = ((DealItem) item).deal;
            // The deal's vote value is set from the vote type: "up" gives 1, "down" gives -1,
            // anything else 0.
            switch (voteType) {
                case "up":
                    deal.setVoteValue(1);
                    break;
                case "down":
                    deal.setVoteValue(-1);
                    break;
                default:
                    deal.setVoteValue(0);
                    break;
            }

            try {
                // Refreshes the row with the deals list as payload and writes the deal back to
                // Realm; any failure here is only recorded to Crashlytics.
                recyclerView.getAdapter().notifyItemChanged(adapterPosition, deals);
                RealmUtils.saveDeal(((DealItem) item).deal);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }


        // matches treats voteType as a regular expression tested against the whole word, so "up"
        // matches when voteType is "up". Only the "down" branch also shows the message.
        if ("up".matches(voteType)) {
            AnalyticsTracker.logEvent("Deal", "vote_up", getScreenName());
        } else if ("down".matches(voteType)) {
            AnalyticsTracker.logEvent("Deal", "vote_down", getScreenName());
            showMessage(message);
        }
    }

    @Override
    public void onVoteUpSuccess(VoteUpResponse response, String dealSlug, String voteType, int adapterPos) {

    }


    /**
     * permalink is stored only when it has a value and user_id only when non-zero, so
     * restoreArguments falls back to "" and 0 for them.
     */
    public static DealsFragment newInstance(String type, String articleSlug, int authorId, boolean isFromStorePage) {
        final Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("is_from_store_page", isFromStorePage);
        if (StringUtils.hasValue(articleSlug)) {
            args.putString("permalink", articleSlug);
        }
        if (authorId != 0) {
            args.putInt("user_id", authorId);
        }
        final DealsFragment fragment = new DealsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void restoreArguments(Bundle args) {
        super.restoreArguments(args);
        type = args.getString("type");
        permalink = args.getString("permalink", "");
        userId = args.getInt("user_id", 0);
        // The default is the field's current value, which is false for a new instance.
        isFromStorePage = args.getBoolean("is_from_store_page", isFromStorePage);
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        // The API is created with this fragment as request listener and as home-deals listener,
        // tying both callback paths to this instance.
        communityDealsApi = new CommunityDealsApi(this).setHomeDealsListener(this);

        dealsPresenter = new VoteController(getContext(), this);

        // Search feeds start with load-more at startup off, so they show a hint until search
        // supplies a query.
        if ("searchDeals".equals(type)
                || "searchAll".equals(type)
                || "searchDiscussion".equals(type)) {
            loadMoreEnabled = false;
        }
        if ("myDeals".equals(type)) {
            myDealsMode = true;
        }
    }

    @Override
    public void handleSecond(String message, String token) {
        // Both arguments are ignored; the user only sees the fixed credential-failure text.
        showMessage(requireActivity().getString(R.string.text_fetch_credential_failure));
    }

    ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher;

    @Override
    public void handleFirst(String userName, String password) {
        // The login controller gets the host activity cast to AppCompatActivity, so the host must
        // be one.
        LoginController loginController = new LoginController((AppCompatActivity) requireActivity(), getClass().getSimpleName(), preferences);
        loginController.login(userName, password);
    }

    @Override
    protected void setupFilterDropdown(View view) {
        // Store and category feeds get a sort dropdown; the listed search, user, topic and alert
        // feeds get none; every other type uses the base dropdown.
        switch (type) {
            case "storesNew":
            case "storesHot":
            case "storesDiscuss":
            case "categoryNew":
            case "categoryHot":
            case "categoryDiscuss":
                DealsDropDownView dealsDropDownView = new DealsDropDownView(getActivity(), view, type);
                // From a store page the strip takes the sort_strip background colour.
                if (isFromStorePage) {
                    view.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.sort_strip));
                }
                dealsDropDownView.setListener(new DealsDropDownView.SelectionListener() {
                    @Override
                    public void onSelected(int position, String mType) {
                        // Picking an option swaps the feed type, clears the group and store
                        // filters and reloads, so the next request uses the new type with no
                        // filter.
                        type = mType;

                        setSelectedGroups(null);
                        setSelectedStores(null);
                        try {
                            if (DealsFragment.this.recyclerView != null) {
                                DealsFragment.this.recyclerView.onRefresh();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            case "dealAlertResult":
            case "searchDeals":
            case "searchAll":
            case "searchDiscussion":
            case "usersFpd":
            case "usersDeal":
            case "usersDiscussions":
            case "dealsTopic":

                break;
            default:
                super.setupFilterDropdown(view);
                break;
        }
    }

    @Override
    public void setupRecycler() {
        try {
            // Skips setup when detached, since the drawable needs an activity context.
            if (getActivity() == null) {
                return;
            }
            recyclerView.setErrorDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_deal_active));
            // Startup loading follows loadMoreEnabled while paging stays on, so a search feed
            // loads pages only after the first refresh.
            recyclerView.setLoadMoreAtStartUpEnabled(loadMoreEnabled);
            recyclerView.setLoadMoreEnabled(true);
            recyclerView.setupRecyclerView(this);
            if (!loadMoreEnabled) {
                recyclerView.showMessage("Search for deals here");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutResId() {
        // 0 is returned for the user, search, topic, alert and bookmark feeds, and the dropdown
        // layout for store and category feeds; other types use the base layout.
        switch (type) {
            case "usersFpd":
            case "usersDeal":
            case "usersDiscussions":
            case "searchDeals":
            case "searchDiscussion":
            case "searchAll":
            case "dealsTopic":
            case "dealAlertResult":
            case "bookmarks":
                return 0;
            case "categoryNew":
            case "categoryHot":
            case "categoryDiscuss":
            case "storesNew":
            case "storesHot":
            case "storesDiscuss":
                return R.layout.layout_dropdown_spinner;
        }

        return super.getLayoutResId();
    }


    @Override
    public void onRequestFailed(int requestId, @NonNull String error, @NonNull ApiError experror, int page) {
        if (recyclerView != null) {
            recyclerView.onRequestFailed(requestId, error, experror, page);
        }
    }

    @Override
    public void onResponse(int requestId, DDModel ddModel, int page) {
        // An empty page is not added; it is reported as a progress change so the view can end
        // loading or show its empty state.
        if (ListUtils.isEmpty(ddModel.deals)) {
            onProgressChanged(requestId, page);
            return;
        }

        String lastForumSortOption = ddModel.lastForumSortOption;
        // The server's last forum sort choice is stored in preferences when present.
        if (lastForumSortOption != null) {
            preferences.setLastForumSortOption(lastForumSortOption);
        }

        List<AbstractFlexibleItem> flexibleItems = new ArrayList<>();
        // Only the first non-empty page is kept in deals.
        if (deals.isEmpty()) {
            deals = ddModel.deals;
        }
        for (Deals deal : ddModel.deals) {
            flexibleItems.add(new DealItem(getActivity(), deal, voteListener, type));
        }

        RealmUtils.saveDeals(ddModel.deals);

        if (recyclerView != null) {
            recyclerView.onResponse(requestId, flexibleItems, page);
        }

        // Only a feed using the deals filter header shows the header once deals arrive.
        if (headerStub != null && getLayoutResId() == R.layout.item_header_deals_filter) {

            if (headerStub.getVisibility() != View.VISIBLE) {
                headerStub.setVisibility(View.VISIBLE);
            }

        }

        // A successful first page hides the new-deals banner, since the list is now fresh.
        if (newDealsView.getVisibility() == View.VISIBLE && requestId == 1) {
            newDealsView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void trackFilter(String sortOption) {
        AnalyticsTracker.logEvent(getScreenName(), "filter", sortOption);
    }

    @Override
    public void onHomeDeals(final int requestId, HomeDeals homeDeals) {

        // No work is done once the fragment is detached, because items need the activity.
        if (getActivity() == null) {
            return;
        }

        // Builds the list items from the home slots off the main thread
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // With no slots, only the progress state for this request is updated.
                if (ListUtils.isNotEmpty(homeDeals.getSlots())) {
                    List<AbstractFlexibleItem> flexibleItems = new ArrayList<>();
                    // All deals of the answer are saved to Realm before slots are matched.
                    RealmUtils.saveDeals(homeDeals.getDeals());
                    for (DealSlot dealSlot : homeDeals.getSlots()) {
                        // A null slot or a slot with no type is skipped; the other slots of this
                        // response are still posted to the list.
                        if (dealSlot == null || dealSlot.getType() == null) {
                            continue;
                        }
                        switch (dealSlot.getType()) {
                            // A deal slot holds only a deal id; the full deal is looked up in the
                            // answer's deals list and attached to the slot before the item is
                            // made. A lookup failure drops just that slot.
                            case "deal":
                                try {
                                    if (ListUtils.isNotEmpty(homeDeals.getDeals()) && dealSlot.getData() != null) {
                                        setDeals(DealsFragment.this, homeDeals.getDeals());
                                        dealSlot.getData().setDeals(findDeal(homeDeals.getDeals(), dealSlot.getData().getDealId()));
                                        flexibleItems.add(new DealItem(getActivity(), dealSlot.getData().getDeals(), getVoteListener(DealsFragment.this)));
                                    }
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }

                                break;

                            case "static_ad":
                                flexibleItems.add(new StaticAdSlotItem(dealSlot.getData()));
                                break;

                            // Slot types other than the four handled here add no item.
                            case "google_ad_bot":
                                flexibleItems.add(new GoogleAdSlotItem());
                                break;

                            case "whatsapp_subscription":
                                flexibleItems.add(new WhatsAppSlotItem(getActivity()));
                                break;
                        }
                    }


                    // Items are posted back to the main thread, and recyclerView is checked again
                    // there because the view may be destroyed while the slots are built. Page -1
                    // is passed for home feeds.
                    if (getActivity() != null && recyclerView != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (recyclerView != null) {
                                    recyclerView.onResponse(requestId, flexibleItems, -1);
                                }
                            }
                        });
                    }

                } else {
                    if (getActivity() != null && recyclerView != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.onProgressChanged(requestId, -1);
                            }
                        });
                }
            }
        });


        // Banners are sent right away on the calling thread and do not wait for the slot list. In
        // community mode community banners are sent, or with none the host is asked to refresh;
        // outside it plain banners are sent when present.
        if (preferences.isCommunity()) {
            if (preferences.isCommunity() && bannerListener != null) {
                if (ListUtils.isNotEmpty(homeDeals.getCommunityBanners())) {
                    bannerListener.onBannersLoaded(homeDeals.getCommunityBanners());
                } else {
                    if (communityBannerListener != null) {
                        communityBannerListener.onRefresh();
                    }
                }
            }
        } else {
            if (ListUtils.isNotEmpty(homeDeals.getBanners()) && bannerListener != null) {
                bannerListener.onBannersLoaded(homeDeals.getBanners());
            }
        }


        if (newDealsView.getVisibility() == View.VISIBLE && requestId == 1) {
            newDealsView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHomeDealsError(int requestId, ApiError error) {
        if (recyclerView != null) {
            // Home feeds have no page number, so -1 is passed as with their responses.
            recyclerView.onRequestFailed(requestId, error.getMessage(), error, -1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity gets banners and refresh requests only if it implements these
        // interfaces; otherwise both stay null and are skipped.
        if (context instanceof DealsTabFragment.BannerListener) {
            bannerListener = (DealsTabFragment.BannerListener) context;
        }
        if (context instanceof DealsTabFragment.OnRefreshListener) {
            communityBannerListener = (DealsTabFragment.OnRefreshListener) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // After request code 200 returns, the deal is re-read from Realm by permalink and its row
        // is replaced, so changes made on the other screen show in the list.
        if (requestCode == 200) {
            try {
                // A result with no extras leaves the list as is; a missing Realm record is caught
                // and logged.
                if (intent.getExtras() == null) {
                    return;
                }
                String permalink = intent.getExtras().getString("permalink", "");
                if (StringUtils.hasValue(permalink)) {
                    try {
                        Deals deal = RealmUtils.findDealByPermalink(permalink);
                        DealItem dealItem = new DealItem(getActivity(), deal, voteListener, this.type);
                         recyclerView.getAdapter().updateItem(dealItem);
                    } catch (NoRecordException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires the view to exist, since recyclerView is used without a check.
     */
    public void refreshDeals() {
        Logger.d();
        recyclerView.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener means items built after this point carry no vote listener.
        voteListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The vote listener is kept until onDestroy so items for a recreated view can still vote.
        // The dialog is dismissed before its reference is dropped.
        if (null != dealsPresenter) {
            dealsPresenter = null;
        }
        UiHelper.dismissDialog(getActivity(), dialog);
        dialog = null;
    }


    /**
     * Tapping the banner reloads the feed and hides the banner; a first-page response also hides
     * it.
     */
    public void showNewDealsBanner() {
        newDealsView.setVisibility(View.VISIBLE);
        newDealsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.onRefresh();
                newDealsView.setVisibility(View.GONE);
            }
        });
    }

    private String filterText = "";

    // for search
    public void search(String key) {
        Logger.e( "Search Key : " + key);
        Logger.e( "mSearchQuery : " + searchQuery);
        // The same query twice is ignored. The query is stored only after the view check, so a
        // call made before the view exists does not block the same query later.
        if (key.equals(searchQuery)) {
            Logger.d();
            return;
        }
        if (recyclerView == null) {
            Logger.d();
            return;
        }
        searchQuery = key;
        // If the recycler has lost its adapter or callbacks, it is set up again before the
        // refresh.
        if (recyclerView.getRecyclerView().getAdapter() == null || recyclerView.getAdapter() == null || recyclerView.callbacks == null) {
            Logger.d();
            setupRecycler();
        }
        try {
            Logger.d();
            Logger.e( "visibility : " + headerStub.getVisibility());
            Logger.e( "visibility : " + headerStub.getInflatedId());
            Logger.e( "visibility : " + recyclerView.getVisibility());
            Logger.e( "item Count : " + recyclerView.getAdapter().getItemCount());
            Logger.e( "isShown : " + recyclerView.isShown());
            Logger.e( "Fragment " + this);
            recyclerView.onRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressChanged(int requestId, int page) {
        if (recyclerView != null && getActivity() != null) {
            // In the personal feed, a user with no group and no store selected gets a subscribe
            // hint in place of the normal empty or progress state.
            if (this.type.equals("myDeals")) {
                if (getSelectedGroups().size() <= 0 && getSelectedStores().size() <= 0) {
                    recyclerView.showMessage("Subscribe to groups to display your deals here.");
                } else {
                    recyclerView.onProgressChanged(requestId, page);
                }
            } else {
                recyclerView.onProgressChanged(requestId, page);
            }
        }
        // updateS runs even when the view is gone; it returns early itself unless this is request
        // 1 on the filter-header layout.
        updateS(requestId);
    }


    /**
     * Shows the filter header on a first page while any group or store filter is selected and
     * hides it when none is. Only types that use the base layout can pass the layout check.
     */
    private void updateS(int requestId) {
        if (requestId != 1) {
            return;
        }
        if (headerStub == null || getLayoutResId() != R.layout.item_header_deals_filter) {
            return;
        }
        if (getSelectedGroups().size() > 0 || getSelectedStores().size() > 0) {
            headerStub.setVisibility(View.VISIBLE);
        } else {
            headerStub.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStoreClicked(int position) {
        if (null == recyclerView) return;


        // In community mode, store taps open nothing.
        if (preferences.isCommunity()) {
            return;
        }


        AbstractFlexibleItem item = recyclerView.getAdapter().getItem(position);
        if (item instanceof DealItem) {
            Deals deal = ((DealItem) item).deal;

            if (deal != null && deal.getStore() != null) {
                // Opens the store page only when the tapped row is a deal with a store; 0 is
                // passed as the last argument.
                StoreDetailsActivity.openWithStore(getContext(), deal.getStore(), 0);


            }
        }
    }

    @Override
    public void onUserClicked(int position) {
        if (null == recyclerView) return;
        AbstractFlexibleItem item = recyclerView.getAdapter().getItem(position);
        if (!(item instanceof DealItem)) return;
        Deals deal = ((DealItem) item).deal;
        if (deal == null) return;
        // The switch has only a default branch, so every feed type opens the poster's profile when
        // the deal has a user.
        switch (type) {
            default:
                if (deal.getUser() != null) {
                    UserProfileActivity.start(getContext(), deal.getUser().getId(), deal.getUser());
                    return;
                }
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {

        // Offline taps show the no-internet message and open nothing.
        if (!NetworkUtils.isConnected(getActivity())) {
            hostCallbacks.showNoInternetMessage();
            return false;
        }

        try {
            AbstractFlexibleItem item = recyclerView.getAdapter().getItem(position);


            if (item instanceof DealItem) {
                if (((DealItem) item).deal != null) {
                    // News deals open the news screen and all other deals open topic details with
                    // the feed type and position; both are started for a result, so
                    // onActivityResult can refresh the row.
                    if (((DealItem) item).deal.getForum() != null && ((DealItem) item).deal.getForum().getForumType().equals("news")) {
                        NewsDetailsActivity.startForResult(this, ((DealItem) item).deal.getPermalink());
                    } else
                    TopicDetailsActivity.startFromFragment(this, ((DealItem) item).deal.getPermalink(), type, position);
                }

            } else if (item instanceof StaticAdSlotItem) {
                if (((StaticAdSlotItem) item).slotData == null) {
                    return false;
                }
                // A static ad opens its URL through the deep-link dispatcher only when the URL has
                // a value.
                if (StringUtils.hasValue(((StaticAdSlotItem) item).slotData.getUrl())) {
                    DeepLinkDispatchActivity.launchWithUrl(getActivity(), ((StaticAdSlotItem) item).slotData.getUrl());
                }

            } else if (item instanceof WhatsAppSlotItem) {
                // Only the Yes button acts. The progress dialog is stored in the field so that
                // either the callback or onDestroyView dismisses it.
                if (view.getId() == R.id.buttonYes) {
                    dialog = UiHelper.showProgressDialog(getActivity());
                    CommonApi commonApi = new CommonApi().setMobileNumberListener(new CommonApi.MobileNumberListener() {
                        @Override
                        public void onMobileNumber(String number) {
                            // Once the number arrives, the dialog is closed, the slot is marked
                            // subscribed with that number and redrawn, and a WhatsApp chat is
                            // opened if the activity is still there.
                            UiHelper.dismissDialog(getActivity(), getDialog(DealsFragment.this));
                            ((WhatsAppSlotItem) item).setPhoneNumber(number);
                            ((WhatsAppSlotItem) item).setSubscribed(true);
                            recyclerView.getAdapter().notifyItemChanged(position);
                            if (getActivity() != null)
                                UiHelper.openWhatsAppChat(getActivity(), number);
                        }
                    });
                    AnalyticsTracker.logEvent(getScreenName(), "out_click", "WhatsApp Yes");
                    if (getContext() != null) {
                        Analytics.with(getContext()).logEvent("out_click");
                    }
                    commonApi.fetchMobileNumber();
                }

            } else if (item instanceof FollowGroupSuggestionItem) {
                // Following a suggested group resets paging: the pending load-more is ended, the
                // progress footer is reset and re-added at the end, filters are cleared and the
                // feed reloads from the first page.
                if (view.getId() == R.id.buttonFollow) {
                    Logger.d();
                    recyclerView.getAdapter().onLoadMoreComplete(null, -1L);
                    recyclerView.setLoadMoreAtStartUpEnabled(this.loadMoreEnabled);
                    recyclerView.setLoadMoreEnabled(true);
                    recyclerView.getProgressItem().setState(0);
                    recyclerView.getAdapter().removeScrollableFooter(recyclerView.getProgressItem());
                    recyclerView.getAdapter().addScrollableFooter(recyclerView.getProgressItem());
                    resetFilters();
                    recyclerView.onRefresh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Always reports the click as not handled, including after a screen was opened.
        return false;
    }
}
