/*
 * Shows reputation levels in a five-column grid sorted by level. When selectable, it lets the user
 * pick their current level. A click sends updateBadge with "reputations", the level as the id, and
 * request id 293. onResponse matches 293 and refills the grid from getReputations. Auto-load is
 * off and loadData does nothing, so levels arrive only through setReputations, called directly or
 * from an update reply.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.myzone.adapter.RankAdapter;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.Reputation;

import filters.BaseListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RankFragment extends BaseListFragment<RankAdapter>
        implements RequestListener<DDModel> {

    /**
     * Handed to the adapter and only cleared and refilled in place. onItemClick indexes it by
     * position, so the sorted order is the display order.
     */
    private List<Reputation> reputations = new ArrayList<>();
    /**
     * Read from the arguments. When false, clicks do nothing; it is also passed to the adapter.
     */
    boolean selectable;
    private OneTapSignInUtils presenter;
    private AppPrefs session;
    /**
     * Opened when an update starts and dismissed in both onResponse and onRequestFailed.
     */
    private Dialog progressDialog;

    /**
     * Settings come in through the arguments newInstance sets, so a fragment the system recreates
     * keeps them; readArguments reads them back. Update replies come back to this fragment's
     * onResponse.
     */
    public RankFragment() {
        presenter = new OneTapSignInUtils().setFollowRequest(this);
        session = new AppPrefs(getContext());
    }

    public static RankFragment newInstance(boolean selectable) {
        RankFragment fragment = new RankFragment();
        Bundle args = new Bundle();
        args.putBoolean("selectable", selectable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void readArguments(Bundle arguments) {
        selectable = arguments.getBoolean("selectable");
    }

    @Override protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override public void onProgressChanged(int requestId, int percentage) {

    }

    /**
     * Five columns, with load-more disabled because loadData fetches nothing.
     */
    @Override public RankAdapter createAdapter() {
        if (listView != null) {
            listView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            listView.disableLoadMore();
        }
        return new RankAdapter(reputations, selectable);
    }

    /**
     * The dialog is dismissed before the null check so it closes on every reply. Only id 293 with
     * reputations present refills the grid.
     */
    @Override public void onResponse(int page, DDModel responseModel, int requestId) {
        UiHelper.dismissDialog(getContext(), progressDialog);
        if (responseModel == null) return;

        if (requestId == 293) {
            if (responseModel.badges != null && responseModel.badges.getReputations() != null) {
                setReputations(responseModel.badges.getReputations());
            }
        }
    }

    /**
     * Does nothing unless the fragment is attached. A non-empty list is sorted in place, so the
     * caller's list is reordered too, then copied in with state 5. A null or empty list sets state
     * 3 and keeps the old entries.
     */
    public void setReputations(List<Reputation> reputations) {
        if (!isAdded()) {
            return;
        }

        if (reputations != null && reputations.size() > 0) {
            if (listView != null) {
                listView.setView(5);
            }
            this.reputations.clear();

            Collections.sort(reputations, new Comparator<Reputation>() {
                @Override
                public int compare(Reputation oj1, Reputation oj2) {
                    // Ascending by level. For example, levels [3, 1, 2] become [1, 2, 3], since
                    // comparing 1 with 3 gives -2 and puts 1 first.
                    return oj1.getLevel() - oj2.getLevel();
                }
            });

            this.reputations.addAll(reputations);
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
     * Starts in state 4 with swipe refresh off, since loadData has nothing to fetch.
     */
    @Override protected void initViews(View view) {
        super.initViews(view);
        if (listView != null) {
            listView.setView(4);
            listView.setSwipeRefreshEnabled(false);
        }
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /**
     * The radio button is checked before the test, so the isChecked part passes once the view has
     * one. An update is sent only for the user's current level when it is not already selected.
     * The level number goes in as the id.
     */
    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectable) {
            RadioButton rbBadge = view.findViewById(R.id.rbBadge);
            rbBadge.setChecked(true);
            Reputation reputation = reputations.get(position);
            if (!reputation.getSelected() && reputation.getCurrentLevel() && rbBadge.isChecked()) {
                progressDialog = UiHelper.showProgressDialog(getContext());
                presenter.updateBadge(session.getUserIdAsInt(),
                        "reputations", reputation.getLevel(),
                        293);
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
        // notifyDataSetChanged rebinds rows from reputations, which the click never changed.
        UiHelper.dismissDialog(getContext(), progressDialog);
        SnackbarUtils.showSnackbar(getView(), errorMessage);
        adapter.notifyDataSetChanged();
    }

    @Override protected int getHeaderLayoutId() {
        return 0;
    }
}
