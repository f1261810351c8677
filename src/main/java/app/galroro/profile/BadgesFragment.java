/*
 * Shows a five-column grid of badges of one kind and, when selectable, lets the user pick an
 * earned badge. A click sends an update through the presenter with a request id tied to the badge
 * kind (289, 290 or 291). onResponse matches that id back to the same kind in the returned model
 * and refills badgeList, which the adapter was built on. Auto-load is off and loadData and
 * initData do nothing, so badges arrive only through setBadges, called directly or from an update
 * reply. progressDialog is opened on a click and dismissed on either reply path.
 */
package app.galroro.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;

import app.api.OneTapSignInUtils;
import errors.ApiError;
import app.api2.RequestListener;
import app.galroro.R;
import app.session.AppPrefs;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;
import logging.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.myzone.adapter.BadgesAdapter;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.details.Badges;

import filters.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

public class BadgesFragment extends BaseListFragment<BadgesAdapter>
        implements RequestListener<DDModel> {

    /**
     * Handed to the adapter in createAdapter and afterwards only cleared and refilled in place,
     * each time followed by notifyDataSetChanged.
     */
    private List<Badges> badgeList = new ArrayList<>();
    /**
     * Read from the arguments. When false, onItemClick does nothing. It is also passed to the
     * adapter.
     */
    private boolean selectable;
    /**
     * Must be one of the three keys onItemClick switches on; any other value sends no update.
     */
    private String badgeType;
    private OneTapSignInUtils presenter;
    private AppPrefs session;
    /**
     * Opened when an update starts and dismissed in both onResponse and onRequestFailed.
     */
    private Dialog progressDialog;

    /**
     * Settings come in through the arguments newInstance sets, so a fragment the system recreates
     * keeps them; readArguments reads them back. OneTapSignInUtils reports back to this fragment,
     * so update replies arrive in onResponse.
     */
    public BadgesFragment() {
        presenter = new OneTapSignInUtils().setFollowRequest(this);
        session = new AppPrefs(getContext());
    }

    public static BadgesFragment newInstance(boolean selectable, String badgeType) {
        BadgesFragment fragment = new BadgesFragment();
        Bundle args = new Bundle();
        args.putBoolean("selectable", selectable);
        args.putString("badge_type", badgeType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A missing key gives false for selectable and null for badge_type, as Bundle getters do.
     */
    @Override protected void readArguments(Bundle arguments) {
        selectable = arguments.getBoolean("selectable");
        badgeType = arguments.getString("badge_type");
    }

    @Override protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override public void onProgressChanged(int requestId, int progress) {}

    /**
     * Five columns, with load-more disabled because loadData fetches nothing and so there are no
     * further pages.
     */
    @Override public BadgesAdapter createAdapter() {
        if (listView != null) {
            listView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            listView.disableLoadMore();
        }

        return new BadgesAdapter(badgeList, selectable);
    }

    /**
     * The dialog is dismissed before the null check so it closes even on an empty reply. Each id
     * is checked on its own. For example, a click on a VIP badge sends 290, and the reply refills
     * the list from getVipBadges. An unknown id only closes the dialog.
     */
    @Override public void onResponse(int page, DDModel responseModel, int requestId) {
        UiHelper.dismissDialog(getContext(), progressDialog);
        if (responseModel == null) return;

        if (requestId == 289) {
            if (responseModel.badges != null && responseModel.badges.getIplBadges() != null) {
                setBadges(responseModel.badges.getIplBadges());
            }
        }

        if (requestId == 290) {
            if (responseModel.badges != null && responseModel.badges.getVipBadges() != null) {
                setBadges(responseModel.badges.getVipBadges());
            }
        }

        if (requestId == 291) {
            if (responseModel.badges != null
                    && responseModel.badges.getActivityBadges() != null) {
                setBadges(responseModel.badges.getActivityBadges());
            }
        }
    }

    /**
     * Does nothing unless the fragment is attached. A non-empty list sets state 5 and replaces
     * every item. A null or empty list sets state 3 and leaves the old items in badgeList.
     */
    public void setBadges(List<Badges> badges) {
        if (!isAdded()) {
            return;
        }

        if (badges != null && badges.size() > 0) {
            if (listView != null) {
                listView.setView(5);
            }
            badgeList.clear();
            badgeList.addAll(badges);
            adapter.notifyDataSetChanged();
        } else {
            if (listView != null) {
                listView.setView(3);
            }
        }
    }

    /**
     * Puts the list into state 1 with the given message; it does nothing before the list view
     * exists.
     */
    public void showError(String errorMessage) {
        if (listView != null) {
            listView.setViewWithMessage(1, errorMessage);
        }
    }

    @Override public void loadData() {

    }

    @Override protected void initData() {
    }

    /**
     * Starts in state 4 with swipe refresh off, since loadData does nothing and a refresh would
     * have nothing to fetch.
     */
    @Override protected void initViews(View view) {
        super.initViews(view);
        if (listView != null) {
            listView.setBackgroundResource(R.color.linear_card_bg);
            listView.setView(4);
            listView.setSwipeRefreshEnabled(false);
        }
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Logger.debug("onItemChildClick");
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /**
     * The radio button is checked before the test, so the isChecked part passes once the view has
     * one. An update is sent only for a badge that is not yet selected and has been given to the
     * user. For example, with badgeType "activity_badges" it calls updateBadge(userId,
     * "activity_badges", badge id, 291).
     */
    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectable) {
            RadioButton rbBadge = view.findViewById(R.id.rbBadge);
            rbBadge.setChecked(true);
            Badges badges = badgeList.get(position);
            if (!badges.getSelected() && badges.getGivenToUser() && rbBadge.isChecked()) {

                progressDialog = UiHelper.showProgressDialog(getContext());

                switch (badgeType){
                    case "ipl_badges":
                        presenter.updateBadge(session.getUserIdAsInt(),
                                "ipl_badges", badges.getId(),
                                289);
                        break;
                    case "vip_badges":
                        presenter.updateBadge(session.getUserIdAsInt(),
                                "vip_badges", badges.getId(),
                                290);
                        break;
                    case "activity_badges":
                        presenter.updateBadge(session.getUserIdAsInt(),
                                "activity_badges", badges.getId(),
                                291);
                        break;
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onRequestFailed(int requestId, String errorMessage, ApiError<?> errorDesc,
            int errorCode) {
        // notifyDataSetChanged rebinds every row from badgeList, which the click never changed.
        UiHelper.dismissDialog(getContext(), progressDialog);
        SnackbarUtils.showSnackbar(getView(), errorMessage);
        adapter.notifyDataSetChanged();
    }

    @Override protected int getHeaderLayoutId() {
        return 0;
    }
}
