/*
 * Builds and drives the navigation drawer list, its community strip and its theme switch. onCreate
 * inflates the binding and assigns the view fields, and initViews needs them; initViews then reads
 * the login state, creates the store cache and the adapter, and calls buildNavigationItems. That
 * method picks the header look and the item set from the login state, replaces the adapter data,
 * and then calls updateStoreItems, which swaps the plain stores row for an expandable group of
 * popular stores. A click in onItemClick only stores its action in pendingRunnable and asks the
 * host to close the drawer; the action runs when runPendingRunnable posts it. The host receives
 * community picks, switch toggles and close requests through Callbacks.
 */
package com.galroro.app.home.pager;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.groups.popular.SystemGroupAdapter;

import app.galroro.analytics.AnalyticsTracker;

import app.galroro.R;

import base.BaseFragment3;

import browser.UrlOpener;
import browser.UrlOpenerCallback;

import app.melvitro.StoreCache;

import com.galroro.app.dealbabapicks.DealBabaPickActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.festival.FestivalsActivity;
import com.galroro.app.game.GamesActivity;
import com.galroro.app.giftRedemption.giftStore.GiftStoreActivity;
import com.galroro.app.myzone.activity.AboutUsNewActivity;
import com.galroro.app.myzone.activity.DealAlertsActivity;
import com.galroro.app.myzone.activity.InviteFriendActivity;
import com.galroro.app.myzone.activity.appFeedback.AppFeedbackNewActivity;
import com.galroro.app.stores.AllStoresActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.network.model.CommunityModel;
import com.galroro.network.model.Store;
import com.galroro.util.view.DDImageView;

import app.galroro.databinding.NavListFragmentBinding;

import logging.Logger;

import app.ui.helpers.UiHelper;

import app.galroro.util.AndroidUtils;
import app.galroro.util.ListUtils;
import app.galroro.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerFragment extends BaseFragment3 implements FlexibleAdapter.OnItemClickListener,
    CommunityNavigationAdapter.OnCommunityClickListener {

    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; runPendingRunnable is its only user.
     */
    private Handler handler = new Handler();

    protected RecyclerView recyclerView;
    private SystemGroupAdapter adapter;
    /**
     * Set in onAttach only when the host context implements Callbacks, and left null otherwise.
     */
    private Callbacks listener;
    private boolean isLoggedIn = false;
    protected ConstraintLayout headerLayout;
    protected RecyclerView communityList;
    private CommunityNavigationAdapter communityAdapter;
    private List<CommunityModel> communities;
    private NavListFragmentBinding binding;
    protected SwitchCompat toggleSwitch;
    protected DDImageView logoImage;
    /**
     * Holds the value read from getSelectedCommunityPosition(). Each CommunityNavigationAdapter
     * made here receives it, and it changes only when buildNavigationItems runs while logged in.
     */
    private int userCommunityId;
    /**
     * Passed as the background resource of the rows; NavigationItem clears a row's background when
     * this is 0.
     */
    private int itemBackground;


    /**
     * Created in initViews before the first buildNavigationItems call, which reads it through
     * updateStoreItems, and closed in onDestroy.
     */
    private StoreCache storeDetailsCache;

    // Action of the last clicked item, posted by runPendingRunnable()
    private Runnable pendingRunnable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failing close is printed and not rethrown, so destroying the fragment does not crash
        // on it.
        try {
            if (storeDetailsCache != null) {
                storeDetailsCache.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each stored action is posted at most once: the field is cleared after posting, so another
     * call does nothing until a new item is clicked.
     */
    public void runPendingRunnable() {
        if (pendingRunnable != null && handler != null) {
            handler.post(pendingRunnable);
            pendingRunnable = null;
        }
    }

    public void refreshNavigation(boolean isLoggedIn) {
        buildNavigationItems(isLoggedIn);
    }

    /**
     * When logged in, the community list is shown only if the session returns a non-null list; if
     * it returns null, visibility is left as it was.
     */
    void buildNavigationItems(boolean isLoggedIn) {

        if (isLoggedIn) {
            communities = preferences.getCommunities();
            userCommunityId = preferences.getSelectedCommunityPosition();

            if (communities != null) {
                communityAdapter = new CommunityNavigationAdapter(communities, this, userCommunityId);
                communityList.setVisibility(View.VISIBLE);
                communityList.setAdapter(communityAdapter);
            }
        } else {
            // Logged out: the community strip is hidden whatever it held before.
            communityList.setVisibility(View.GONE);
        }

        // Skipped while the fragment has no activity, because the strings and drawables below need
        // it; the list then keeps its old items.
        if (getActivity() != null) {
            List<AbstractFlexibleItem> newItems = new ArrayList<>();
            // Read for both branches but used only when logged in, to tint the header and load the
            // community logo.
            CommunityModel model = preferences.getCurrentCommunity();

            // Logged out: the default header colour and logo, then the feature rows, a section
            // label for alerts and two dividers.
            if (!isLoggedIn) {
                if (getContext() != null) {
                    headerLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.drawer_header_bg));
                }
                logoImage.loadResource(R.drawable.dd_nav_logo);
                newItems.add(new NavigationItem(R.id.stores, getString(R.string.stores), ContextCompat.getDrawable(getActivity(), R.drawable.nav_stores), itemBackground));
                newItems.add(new NavigationItem(R.id.festivals, getString(R.string.festivals), ContextCompat.getDrawable(getActivity(), R.drawable.nav_festivals), itemBackground));
                newItems.add(new NavigationItem(R.id.games, getString(R.string.title_games), ContextCompat.getDrawable(getActivity(), R.drawable.nav_games), itemBackground));
                // The your_community row exists only under this flag, and updateCommunityItems
                // later looks for it by id.
                if (preferences.isCommunity()){
                    newItems.add(new NavigationItem(R.id.your_community, getString(R.string.your_community), ContextCompat.getDrawable(getActivity(), R.drawable.ic_group), itemBackground));
                }

                newItems.add(new NavigationItem(R.id.giftRedemption,
                        getString(R.string.giftStore),
                        ContextCompat.getDrawable(getActivity(),
                                R.drawable.ic_gift_redemption),
                        itemBackground));
                newItems.add(new NavigationDividerItem());

                // Item id 0 marks a section label. onItemClick() returns false for it and starts no action.
                newItems.add(new NavigationItem(0, getString(R.string.alerts)));

                newItems.add(new NavigationItem(R.id.deal_alerts, getString(R.string.deal_alerts), ContextCompat.getDrawable(getActivity(), R.drawable.nav_deal_alerts), itemBackground));

                NavigationItem newTag = new NavigationItem(R.id.whats_app_alerts, getString(R.string.deal_baba_picks), ContextCompat.getDrawable(getActivity(), R.drawable.ic_baba), itemBackground);
                // bindViewHolder draws the badge at the end of a top-level row, after the title.
                newTag.setBadgeDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_new_tag));
                newItems.add(newTag);


                newItems.add(new NavigationDividerItem());
            } else {
                // Logged in with no current community: the header colour and logo stay as they
                // were, and the list holds only the common rows below.
                if (model != null) {

                    if (getContext() != null) {
                        headerLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.nav_header_community));
                    }

                    logoImage.loadUrl(model.getLogo());
                }

            }


            // These rows are added for both login states and have no start icon.
            newItems.add(new NavigationItem(R.id.faq, getString(R.string.nav_faq), itemBackground));
            newItems.add(new NavigationItem(R.id.share, getString(R.string.nav_share_app), itemBackground));
            newItems.add(new NavigationItem(R.id.invite, getString(R.string.invite_app), itemBackground));
            newItems.add(new NavigationItem(R.id.feedback, getString(R.string.feedback), itemBackground));
            newItems.add(new NavigationItem(R.id.about, getString(R.string.about), itemBackground));
            newItems.add(new NavigationItem(R.id.contact_us, getString(R.string.contact_us), itemBackground));

            // clear() followed by updateDataSet() replaces the whole list, so old groups, dividers
            // and labels do not linger.
            adapter.clear();
            adapter.updateDataSet(newItems);

            // Runs after updateDataSet because it searches the new list for the stores row, which
            // only the logged-out list contains.
            updateStoreItems();
        }

    }

    /**
     * Fills the community strip with the user's communities (home's request 301 in normal mode),
     * as buildNavigationItems shows the stored list.
     */
    public void setCommunities(List<CommunityModel> communities) {
        if (communities != null) {
            this.communities = communities;
            // Uses whatever userCommunityId holds now; this method does not read it from
            // preferences again.
            communityAdapter = new CommunityNavigationAdapter(communities, this, userCommunityId);
            communityList.setVisibility(View.VISIBLE);
            communityList.setAdapter(communityAdapter);
        }
    }

    void updateCommunityItems(List<CommunityModel> communities) {
        // Stops when the fragment is detached, since getString and getActivity below need an
        // attached fragment.
        if (!isAdded()) {
            Logger.d();
            return;
        }

        // Without the community flag the logged-out list has no your_community row to replace.
        if (!preferences.isCommunity()) {
            Logger.d();
            return;
        }


        try {

            // Used only as a search key: it has no url, so NavigationItem.equals compares just the
            // id and matches the row built with R.id.your_community.
            NavigationItem toCompare = new NavigationItem(R.id.your_community, getString(R.string.your_community), ContextCompat.getDrawable(getActivity(), R.drawable.ic_group), itemBackground);

            int groupPos = adapter.getGlobalPositionOf(toCompare);

            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(groupPos);

            if (item == null) {
                Logger.d();
                return;
            }

            if (!(item instanceof NavigationItem)) {
                Logger.d();
                return;
            }

            // A null or empty community list removes the row instead of leaving an empty group.
            if (ListUtils.isNullOrEmpty(communities)) {
                adapter.removeItem(groupPos);
                return;
            }


            // Replaces the plain row at groupPos with an expandable header holding one child per
            // community.
            NavigationItemHeader groupHeader = (NavigationItemHeader) new NavigationItemHeader(R.id.your_community, getString(R.string.your_community), ContextCompat.getDrawable(getActivity(), R.drawable.ic_group));

            for (CommunityModel model : communities) {
                // Children share the header's id R.id.your_community, so a click on one reaches
                // that case in onItemClick() and opens the child's url.
                NavigationItem childItem = new NavigationItem(R.id.your_community, model.getName(), itemBackground);
                childItem.setHeader(groupHeader);
                // The child url is a fixed prefix followed by the tenant; onItemClick hands it to
                // DeepLinkDispatchActivity.
                childItem.setUrl("https://www.dealhub.example/r/" + model.getTenant());
                groupHeader.addSubItem(childItem);

            }

            // The group starts collapsed; the user expands it by tapping the header.
            groupHeader.setExpanded(false);

            Logger.e("Global Position : " + groupPos);
            adapter.updateItem(groupPos, groupHeader, Payload.CHANGE);


        } catch (Exception e) {
            // Any failure while building or swapping the group, such as a failing cast, is printed
            // and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while detached, or when no cached store matches the permalinks from preferences.
     */
    void updateStoreItems() {

        if (!isAdded()) {
            return;
        }

        try {

            List<String> permalinks = preferences.getPopularStores();

            // Only cached stores come back. Example: if two permalinks are stored and the cache
            // returns one store for them, the group gets two children, that store and "view all".
            List<Store> store = storeDetailsCache.findStoresByPermalinks(permalinks);

            // Search key with no url, so equals compares just the id and matches the top-level
            // stores row.
            NavigationItem toCompare = new NavigationItem(R.id.stores, getString(R.string.stores), ContextCompat.getDrawable(getActivity(), R.drawable.nav_stores), itemBackground);

            int groupPos = adapter.getGlobalPositionOf(toCompare);

            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(groupPos);

            if (item == null) {
                return;
            }

            if (!(item instanceof NavigationItem)) {
                return;
            }

            // With no cached stores the plain stores row stays; it has no url, so its click opens
            // AllStoresActivity.
            if (ListUtils.isNullOrEmpty(store)) {
                return;
            }


            NavigationItemHeader groupHeader = (NavigationItemHeader) new NavigationItemHeader(R.id.stores, getString(R.string.stores), ContextCompat.getDrawable(getActivity(), R.drawable.nav_stores));

            for (Store store1 : store) {
                NavigationItem childItem = new NavigationItem(R.id.stores, store1.getName(), itemBackground);
                childItem.setHeader(groupHeader);
                // The permalink is stored as the url. In onItemClick(), a stores item with a url opens that
                // store.
                childItem.setUrl(store1.getPermalink());
                groupHeader.addSubItem(childItem);


            }

            // The "view all" child has no url, so its click opens AllStoresActivity. The title
            // also gives it the accent colour in NavigationItem.bindViewHolder.
            NavigationItem childItem = new NavigationItem(R.id.stores, getString(R.string.view_all), itemBackground);
            childItem.setHeader(groupHeader);
            groupHeader.addSubItem(childItem);

            groupHeader.setExpanded(false);

            adapter.updateItem(0, groupHeader, Payload.CHANGE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The listener is detached while the state is set, so a change made from code does not reach
     * onSwitchToggled; it is attached again afterwards.
     */
    public void setDrawerChecked(boolean swOn) {
        if (toggleSwitch != null) {
            toggleSwitch.setOnCheckedChangeListener(null);
            toggleSwitch.setChecked(swOn);
            toggleSwitch.setOnCheckedChangeListener(checkedListener);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement Callbacks leave listener null: switch changes are set back
        // and clicks ask nobody to close the drawer.
        if (context instanceof NavigationDrawerFragment.Callbacks) {
            listener = (Callbacks) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Forwards the user's switch change to the host; with no listener the switch is set back to
     * its previous state.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (getActivity() != null) {
                if (NavigationDrawerFragment.this.listener != null) {
                    NavigationDrawerFragment.this.listener.onSwitchToggled(b);
                } else {
                    toggleSwitch.setChecked(!b);
                }
            }
        }
    };

    @Override
    public boolean onItemClick(View view, int position) {
        final AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }

        if (item instanceof NavigationItemHeader) {
            // Rebinds the header so its bindViewHolder sets the arrow rotation from isExpanded().
            adapter.notifyItemChanged(position);
            return true;
        }

        if (item instanceof NavigationItem && ((NavigationItem) item).getItemId() == 0) {
            return false;
        }

        // The action is stored, not run, and runs once runPendingRunnable posts it. A second click
        // before that replaces the first stored action.
        pendingRunnable = new Runnable() {
            @Override
            public void run() {

                Logger.e(item);

                if (item instanceof NavigationItem) {
                    switch (((NavigationItem) item).getItemId()) {

                        case R.id.your_community: {
                            // Community children carry a url; a row with no url does nothing here.
                            if (StringUtils.hasValue(((NavigationItem) item).getUrl())) {
                                DeepLinkDispatchActivity.launchWithUrl(requireContext(), ((NavigationItem) item).getUrl());
                            }
                            break;
                        }
                        case R.id.faq:
                            AndroidUtils.launchUrlInBrowser(Uri.parse("https://www.deals-hub.example/faqs"), getActivity());
                            break;
                        case R.id.share:
                            if (getActivity() != null) {
                                AnalyticsTracker.logEvent(getScreenName(), "click", "Share App");
                                UiHelper.shareText(
                                        getActivity(),
                                        getString(R.string.share_app_title),
                                        getString(R.string.share_app_body_text),
                                        getString(R.string.playstore_link));
                            }
                            break;
                        case R.id.invite:
                            InviteFriendActivity.launch(getActivity());
                            break;
                        case R.id.about:
                            AboutUsNewActivity.start(getActivity());
                            break;
                        case R.id.contact_us:
                            // The cast needs the host activity to be an AppCompatActivity.
                            UrlOpener.openUrl((AppCompatActivity) getActivity(), Uri.parse("https://www.deals-hub.example/contact"), new UrlOpenerCallback());
                            break;

                        case R.id.festivals:
                            FestivalsActivity.launch(getActivity());
                            break;
                        case R.id.deal_alerts:
                            DealAlertsActivity.launch(getActivity());
                            break;
                        case R.id.feedback:
                            AppFeedbackNewActivity.start(requireActivity());
                            break;
                        case R.id.giftRedemption:
                            GiftStoreActivity.start(requireActivity());
                            break;
                        case R.id.games:
                            GamesActivity.start(getActivity());
                            break;
                        case R.id.stores:
                            // Groups are collapsed before navigating, so the drawer reopens with
                            // its stores group closed.
                            adapter.collapseAll();
                            // Store children carry a permalink as url and open that store; the
                            // "view all" child and the plain stores row have none and open
                            // AllStoresActivity.
                            if (StringUtils.hasValue(((NavigationItem) item).getUrl())) {
                                AnalyticsTracker.logEvent("Home", "click", "Navigation");
                                StoreDetailsActivity.openWithPermalink(getActivity(), ((NavigationItem) item).getUrl());
                            } else {
                                AllStoresActivity.start(getActivity());
                            }
                            break;

                        case R.id.whats_app_alerts:
                            DealBabaPickActivity.launch(getActivity());
                            break;
                    }

                }
            }
        };

        // The drawer close is requested at once, while the stored action waits for
        // runPendingRunnable.
        if (listener != null) {
            listener.onDrawerClose();
        }
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {

        // Read once here; refreshNavigation rebuilds from its argument and leaves this field as it
        // is.
        isLoggedIn = preferences.isLoggedIn();
        storeDetailsCache = new StoreCache("store_details");
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no items; buildNavigationItems fills it, and it must exist
        // before that call.
        adapter = new SystemGroupAdapter(null, this);
        recyclerView.setAdapter(adapter);
        buildNavigationItems(isLoggedIn);
        // The switch is on unless the stored theme is 1. It is set before the listener is
        // attached, so this initial state is not reported to the host.
        toggleSwitch.setChecked(preferences.getAppTheme() != 1);
        toggleSwitch.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding inflated in onCreate.
        return binding;
    }

    @Override
    public void onCommunityClick(@NonNull CommunityModel model, int position) {
        // The host receives the chosen community first and the close request second.
        listener.onCommunitySelected(model, position);
        listener.onDrawerClose();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the fragment's own layout inflater; every view field that initViews uses
        // is assigned from it here.
        binding = NavListFragmentBinding.inflate(getLayoutInflater());
        recyclerView = binding.recyclerList;
        communityList = binding.recyclerListSmall;
        logoImage = binding.ddImageView;
        headerLayout = binding.container;
        toggleSwitch = binding.switchCompat;
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    public interface Callbacks {
        public void onDrawerClose();

        public void onSwitchToggled(boolean switchValue);

        void onCommunitySelected(CommunityModel model, int position);
    }


}
