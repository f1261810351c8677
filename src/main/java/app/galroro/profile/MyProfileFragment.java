/*
 * Shows the signed-in user's profile as a header bound to the user model above a two-column grid
 * of tiles with counters. Each tile opens a submissions screen or a details screen. initViews
 * first draws from the cached CurrentUser. loadData then requests the profile by the stored user
 * name with request id 224. onResponse caches the result as the current user, rebuilds header and
 * tiles through populateCounters, and copies id, image, name and reputation level into
 * preferences. Signed-out users get state 6 and nothing is requested.
 */
package app.galroro.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.OneTapSignInUtils;
import errors.ApiError;
import app.api2.RequestListener;
import logging.Logger;
import app.galroro.util.NetworkUtils;
import app.session.CurrentUser;
import app.session.NoCurrentUserException;
import header.ProfileHeader;
import profile.MyProfileItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.myzone.adapter.MyProfileAdapter;
import com.galroro.app.profile.activities.SubmissionsActivity;
import com.galroro.app.profile.activities.UserMoreDetailsActivity;
import com.galroro.network.model.CommunityModel;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.GlobalCounters;

import filters.BaseListFragment;

import java.util.ArrayList;

public class MyProfileFragment extends BaseListFragment<MyProfileAdapter>
        implements RequestListener<DDUser> {

    /**
     * Created in initViews only for a signed-in user with a list view. Until then populateCounters
     * returns early.
     */
    private ProfileHeader profileHeader;
    private OneTapSignInUtils presenter;
    /**
     * Handed to the adapter and only cleared and refilled in place. onItemClick reads it by
     * adapter position, so its order is the tile order.
     */
    private ArrayList<MyProfileItem> menuItems = new ArrayList<>();

    public static MyProfileFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        MyProfileFragment fragment = new MyProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Steps run in order: attach the header, bind the user to it, then rebuild the tiles. When the
     * user has no counters, the header is still shown but the earlier tiles stay. Any exception is
     * caught and printed, which can leave menuItems partly rebuilt.
     */
    private void populateCounters(DDUser userModel) {
        if (userModel == null) return;
        try {
            if (adapter == null) return;
            if (profileHeader == null) return;
            // Replaces an existing header instead of adding a second, so repeated calls keep
            // exactly one.
            if (adapter.getHeaderLayoutCount() > 0) {
                adapter.setHeaderView(profileHeader.getHeaderView());
            } else {
                adapter.addHeaderView(profileHeader.getHeaderView());
            }
            if (listView != null) {
                listView.stopRefreshing();
                listView.setView(5);
            }
            adapter.notifyDataSetChanged();
            profileHeader.bind(userModel);
            if (userModel.getGlobalCounters() == null) return;

            GlobalCounters counters = userModel.getGlobalCounters();
            menuItems.clear();
            // In a community, tiles follow the section types. For example, ["discussion", "deal"]
            // gives discussion, hot deals and deals, then posts, fans, fans-of and karma log.
            // Unknown types add nothing. When there are no section types, menuItems stays empty
            // after the clear above.
            if (preferences.isCommunity()) {
                CommunityModel communityModel = preferences.getCurrentCommunity();
                if (communityModel.getSectionTypes() != null
                        && !communityModel.getSectionTypes().isEmpty()) {

                    for (String sectionType : communityModel.getSectionTypes()) {
                        switch (sectionType) {
                            case "deal":
                                menuItems.add(
                                        MyProfileItem.create(getContext(), counters.getHotDeals(),
                                                false, "profile_fpd"));
                                menuItems.add(
                                        MyProfileItem.create(getContext(), counters.getDeals(), false,
                                                "profile_deals"));
                                break;

                            case "discussion":
                                menuItems.add(
                                        MyProfileItem.create(getContext(), counters.getDiscussion(),
                                                false, "profile_discussion"));
                                break;
                        }
                    }

                    menuItems.add(MyProfileItem.create(getContext(), counters.getPosts(),
                            false,
                            "profile_posts"));

                    menuItems.add(MyProfileItem.create(getContext(),
                            counters.getFans(), false, "profile_fans"));
                    menuItems.add(MyProfileItem.create(getContext(),
                            counters.getFansOf(), false,
                            "profile_fans_of"));

                    menuItems.add(MyProfileItem.create(getContext(), -1, false,
                            "profile_karma_log"));
                }
            } else {
                // Outside a community there is a fixed list of eleven tiles. The bookmark count
                // comes from the user model, not from the counters.
                menuItems.add(MyProfileItem.create(getContext(), counters.getHotDeals(),
                        false, "profile_fpd"));
                menuItems.add(MyProfileItem.create(getContext(), counters.getDeals(),
                        false,
                        "profile_deals"));
                menuItems.add(MyProfileItem.create(getContext(), userModel.getBookmarksCount(),
                        false,
                        "book_mark_list"));
                menuItems.add(MyProfileItem.create(getContext(), counters.getCoupons(),
                        false,
                        "profile_coupons"));
                menuItems.add(MyProfileItem.create(getContext(), counters.getDiscussion(),
                        false,
                        "profile_discussion"));
                menuItems.add(MyProfileItem.create(getContext(),
                        counters.getStoreReviews(), false, "profile_reviews"));
                menuItems.add(MyProfileItem.create(getContext(), counters.getPosts(),
                        false,
                        "profile_posts"));
                menuItems.add(MyProfileItem.create(getContext(),
                        counters.getFans(), false, "profile_fans"));
                menuItems.add(MyProfileItem.create(getContext(),
                        counters.getFansOf(), false,
                        "profile_fans_of"));
                menuItems.add(MyProfileItem.create(getContext(),
                        counters.getRecommendedStores(), false,
                        "profile_recommended_stores"));
                menuItems.add(MyProfileItem.create(getContext(), -1, false,
                        "profile_karma_log"));
            }
            // Redraws after the rebuild so the grid matches menuItems.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override protected boolean isAutoLoadEnabled() {
        return false;
    }

    /**
     * Any progress report sets state 3, whatever the request id or percentage.
     */
    @Override public void onProgressChanged(int requestId, int percentage) {
        if (listView != null) {
            listView.setView(3);
        }
    }

    /**
     * Two columns. menuItems is passed by reference, so later rebuilds reach the adapter.
     */
    @Override public MyProfileAdapter createAdapter() {
        if (listView != null) {
            listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        return new MyProfileAdapter(menuItems);
    }

    /**
     * The model is stored as the current user before the grid is built, so later initViews and
     * onActivityResult calls read this reply. The id is stored as a string; for example, 42
     * becomes "42". Any exception is caught and printed.
     */
    @Override public void onResponse(int page, DDUser responseModel, int requestId) {
        try {
            Logger.trace();
            if (listView != null) {
                listView.setView(5);
            }
            CurrentUser.setCurrent(responseModel);
            populateCounters(responseModel);

            /* Update UTM Tracker */
            preferences.setUserId("" + responseModel.getId());
            preferences.setImage(responseModel.getImageMedium());
            if (responseModel.getBasicInfo() != null) {
                preferences.setUserName(responseModel.getBasicInfo().getUsername());
            }
            if (responseModel.getReputation() != null) {
                preferences.setReputationLevel(responseModel.getReputation().getLevel());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A signed-out check comes first and sets state 6. The presenter is created here if initViews
     * has not made one yet.
     */
    @Override public void loadData() {

        if (!preferences.isLoggedIn()) {
            if (listView != null) {
                listView.setView(6);
            }
            return;
        }

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (listView != null) {
                listView.setView(4);
            }
            if (presenter == null) {
                presenter = new OneTapSignInUtils().setUserRequest(this);
            }
            presenter.loadProfile(true, preferences.getUserName(),
                    224);
        } else {
            if (listView != null) {
                listView.setView(2);
            }
        }
    }

    @Override public String getScreenName() {
        return "My Profile";
    }

    @Override protected void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
    }

    @Override protected void initData() {
        preferences.isLoggedIn();
    }

    @Override protected int getHeaderLayoutId() {
        return 0;
    }

    /**
     * Order matters here. profileHeader must exist before populateCounters, or that method returns
     * at once. The cached user fills the screen straight away; if none is cached,
     * NoCurrentUserException is printed and the screen waits for the network reply.
     * initialLoadDone is set before loadData starts the fetch.
     */
    @Override protected void initViews(View view) {
        super.initViews(view);
        if (!preferences.isLoggedIn()) {
            if (listView != null) {
                listView.setView(6);
            }
            return;
        }
        if (listView != null) {
            profileHeader = new ProfileHeader(getActivity(), listView.getRecyclerView());
        }
        presenter = new OneTapSignInUtils().setUserRequest(this);

        try {
            populateCounters(CurrentUser.getCurrent());
        } catch (NoCurrentUserException e) {
            e.printStackTrace();
        }
        initialLoadDone = true;
        loadData();
    }

    /**
     * Only request 242 is handled. It logs the two-factor flag and rebinds the header from the
     * cached user; the tiles are left as they are.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 242) {
            Logger.trace();
            try {
                if (CurrentUser.getCurrent().getBasicInfo() != null) {
                    Logger.debug(CurrentUser.getCurrent().getBasicInfo().getTwoFactorAuthenticationEnabled());
                }
                profileHeader.bind(CurrentUser.getCurrent());
            } catch (NoCurrentUserException e) {
                e.printStackTrace();
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /**
     * The tile type picks the screen. Deals, hot deals, coupons, reviews and discussion open
     * SubmissionsActivity. The other listed types open UserMoreDetailsActivity. Both are given the
     * stored user id and the type, and any other type does nothing.
     */
    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.debug("mProfileList.type : " + menuItems.get(position).type);

        switch (menuItems.get(position).type) {
            case "profile_deals":
            case "profile_fpd":
            case "profile_coupons":
            case "profile_reviews":
            case "profile_discussion":
                SubmissionsActivity.startForUser(getActivity(), preferences.getUserIdAsInt(),
                        menuItems.get(position).type);
                break;

            case "profile_my_groups":
            case "profile_posts":
            case "book_mark_list":
            case "profile_fans":
            case "profile_fans_of":
            case "profile_recommended_stores":
            case "profile_karma_log":
                UserMoreDetailsActivity.startForUser(getActivity(), preferences.getUserIdAsInt(),
                        menuItems.get(position).type);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /**
     * Puts the list into state 1 with the error message; it does nothing before the list view
     * exists.
     */
    @Override
    public void onRequestFailed(int requestId, String errorMessage, ApiError errorDesc,
            int errorCode) {
        if (listView != null) {
            listView.setViewWithMessage(1, errorMessage);
        }
    }

    @Override public void loadDataIfNeeded() {
        super.loadDataIfNeeded();
    }
}
