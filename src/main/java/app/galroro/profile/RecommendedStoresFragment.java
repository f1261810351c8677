/*
 * Shows a paged list of stores in a recycler view, either one user's recommended stores or the
 * results of a keyword search, depending on the "type" argument. newInstance packs the user id and
 * type into the arguments, and readArguments reads them back. initViews creates the presenter with
 * this fragment as its callback, so it must run before loadData. Results come back through
 * onResponse, which either replaces or extends the adapter's data, and failures come back through
 * onRequestFailed. The keyword is held in the inherited sourceName field, which both
 * setSearchKeyword and loadData use.
 */
package app.galroro.profile;

import android.os.Bundle;
import android.view.View;

import app.api.StorePresenter;
import app.api2.RequestListener;
import app.galroro.R;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.myzone.adapter.RecommendedStoresAdapter;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.network.model.Store;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import filters.BaseListFragment;

import errors.ApiError;

import java.util.ArrayList;
import java.util.List;

public class RecommendedStoresFragment extends BaseListFragment<RecommendedStoresAdapter> implements RequestListener<List<Store>> {

    private StorePresenter presenter;
    private int userId;
    private String listType;

    /**
     * The keys "id" and "type" must match the ones read in readArguments.
     */
    public static RecommendedStoresFragment newInstance(int userId, String listType) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", userId);
        bundle.putString("type", listType);
        RecommendedStoresFragment profileStoresFragment = new RecommendedStoresFragment();
        profileStoresFragment.setArguments(bundle);
        return profileStoresFragment;
    }

    @Override
    public void onProgressChanged(int code, int progressMessage) {
        if (listView != null) {
            listView.setViewWithImage(3, R.drawable.ic_recommended_store);
        }
    }

    @Override
    public RecommendedStoresAdapter createAdapter() {
        return new RecommendedStoresAdapter(new ArrayList<>());
    }

    @Override
    public void onResponse(int code, List<Store> data, int totalCount) {
        if (listView != null) {
            listView.setView(5);
        }
        if (code == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    protected int getHeaderLayoutId() {
        return 0;
    }

    public void setSearchKeyword(String keyword) {
        try {
            // Passing the current keyword again returns early without reloading. A null keyword
            // throws on equals, which the catch prints, and nothing changes.
            if (keyword.equals(sourceName)) return;
            sourceName = keyword;
            // Clear the current results and reload for the new keyword
            adapter.setNewData(new ArrayList<>());
            if (listView != null) {
                listView.reset();
                listView.onRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        // With no network, state 2 is shown and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if (listView != null) {
                listView.setView(2);
            }
            return;
        }
        if (listView != null) {
            listView.setView(4);
        }
        switch (listType) {
            case "profile_recommended_stores":
                // The page number falls back to 1 when there is no list view.
                presenter.loadRecommendedStores(userId, listView != null ? listView.getPageNumber() : 1,
                        101);
                break;
            case "SEARCH_STORES":
                // A search is sent only when StringUtils.hasValue accepts the keyword.
                if (StringUtils.hasValue(sourceName))
                    presenter.searchStores(sourceName, listView != null ? listView.getPageNumber() : 1,
                            102);
                else listView.setView(5);
                break;
            // Any other type shows state 1 with an empty message.
            default:
                if (listView != null) {
                    listView.setViewWithMessage(1, "");
                }
                break;
        }
    }

    @Override
    public String getScreenName() {
        return "User Recommended Stores";
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // When the keys are absent, the defaults are user 0 and the recommended-stores list.
        this.userId = arguments.getInt("id", 0);
        this.listType = arguments.getString("type", "profile_recommended_stores");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // loadData calls this presenter, so it depends on this line having run first.
        presenter = new StorePresenter().setStoresCallback(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a position with no item does nothing.
        if (this.adapter.getItem(position) == null) return;
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            showToast(getString(R.string.no_internet_connection));
            return;
        }
        StoreDetailsActivity.openWithStore(getActivity(), this.adapter.getItem(position), 0);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onRequestFailed(int requestCode, String errorCode, ApiError error, int rawStatusCode) {
        if (listView != null) {
            // The error code string becomes the message of state 1, the same state that unknown
            // list types show.
            listView.setViewWithMessage(1, errorCode);
        }
    }
}
