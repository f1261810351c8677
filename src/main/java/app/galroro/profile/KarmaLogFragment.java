/*
 * Loads the karma log one page at a time through the presenter with request id 221 and shows it in
 * the list. The presenter is created in initViews, so loadData needs views to have been set up
 * first. A reply for page 1 replaces the adapter's data and later pages are appended. No network
 * gives state 2 and a failed request gives state 1 with the error message.
 */
package app.galroro.profile;

import android.os.Bundle;
import android.view.View;

import app.api.OneTapSignInUtils;
import errors.ApiError;
import app.api2.RequestListener;
import app.galroro.R;
import app.galroro.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.myzone.adapter.KarmaLogAdapter;
import com.galroro.network.model.DDModel;

import filters.BaseListFragment;

import java.util.ArrayList;

/**
 * Fragment that displays the user's karma log.
 */
public class KarmaLogFragment extends BaseListFragment<KarmaLogAdapter>
        implements RequestListener<DDModel> {

    private OneTapSignInUtils presenter;

    public static KarmaLogFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        KarmaLogFragment fragment = new KarmaLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected boolean isAutoLoadEnabled() {
        return false;
    }

    /**
     * Every progress report sets state 3 with the karma log icon, whatever the request id or
     * percentage.
     */
    @Override public void onProgressChanged(int requestId, int percentage) {
        if (listView != null) {
            listView.setViewWithIcon(3, R.drawable.ic_karma_log);
        }
    }

    @Override protected int getHeaderLayoutId() {
        return 0;
    }

    @Override public KarmaLogAdapter createAdapter() {
        // Starts empty; onResponse fills it.
        return new KarmaLogAdapter(new ArrayList());
    }

    /**
     * page is the number loadData asked for. For example, page 1 calls setNewData and drops
     * earlier rows, while page 2 calls addData and appends.
     */
    @Override public void onResponse(int page, DDModel responseModel, int requestId) {
        if (listView != null) {
            listView.setView(5);
        }
        if (page == 1) {
            adapter.setNewData(responseModel.karmaLog);
        } else {
            adapter.addData(responseModel.karmaLog);
        }
    }

    /**
     * The network is checked before any request. The page number comes from the list view, or 1
     * when there is none.
     */
    @Override public void loadData() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (listView != null) {
                listView.setView(4);
            }
            presenter.loadKarmaLog(listView != null ? listView.getPageNumber() : 1,
                    221);
        } else {
            if (listView != null) {
                listView.setView(2);
            }
        }
    }

    @Override public String getScreenName() {
        return "User Karma Log";
    }

    @Override protected void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
    }

    @Override protected void initData() {
    }

    @Override protected void initViews(View view) {
        super.initViews(view);
        // Registers this fragment for model replies, so results reach onResponse and
        // onRequestFailed.
        presenter = new OneTapSignInUtils().setModelRequest(this);
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onRequestFailed(int requestId, String errorMessage, ApiError errorDesc,
            int errorCode) {
        if (listView != null) {
            listView.setViewWithMessage(1, errorMessage);
        }
    }
}
