/*
 * Shows festivals in a two-column grid and loads them through FestivalPresenter rather than the
 * base class's auto-load. updateViews checks the network, switches the list view's state and asks
 * the presenter for festivals. The presenter answers through onResponse or onRequestFailed, which
 * fill the adapter or show the error message. The presenter is created in initViews, and
 * updateViews needs it to exist. Tapping an item opens its detail screen.
 */
package festival;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.FestivalPresenter;
import app.api2.RequestListener;
import app.galroro.util.NetworkUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.festival.FestivalDetailsActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Festivals;

import filters.BaseListFragment;

import java.util.ArrayList;

import errors.ApiError;

public class FestivalListFragment
        extends BaseListFragment<FestivalAdapter>
        implements RequestListener<DDModel> {

    private FestivalPresenter presenter;

    public static FestivalListFragment newInstance() {
        Bundle args = new Bundle();

        FestivalListFragment fragment = new FestivalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        // Loading is driven only by updateViews, and loadData is empty.
        return false;
    }

    @Override
    protected int getHeaderLayoutId() {
        return 0;
    }

    @Override
    public void onProgressChanged(int requestCode, int progress) {
        // Every progress report sets state 3, whatever its request code or progress value.
        if (listView != null) listView.setView(3);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        // The presenter reports back to this fragment. updateViews calls it without a null check,
        // so this must run first.
        presenter = new FestivalPresenter().setView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public FestivalAdapter createAdapter() {
        // The two-column layout is applied only if listView already exists when the adapter is
        // created.
        if (listView != null) listView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The list starts empty and is filled by onResponse.
        return new FestivalAdapter(new ArrayList<>());
    }

    @Override
    public void onResponse(int requestCode, DDModel response, int page) {
        // Request code 1 replaces the whole list, and any other code appends, so later pages add
        // to the rows already shown.
        if (requestCode == 1) adapter.setNewInstance(response.festivals);
        else adapter.addData(response.festivals);

        if (listView != null) listView.setView(5);
    }

    @Override
    public void updateViews() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (listView != null) listView.setView(4);

            // This is the only place a request is made, and it always uses the fixed argument 228.
            presenter.loadFestivals(228);
        } else {
            // With no network, no request is sent and the list view shows state 2.
            if (listView != null) listView.setView(2);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up in the fragment's own adapter field, not in the adapter passed as a
        // parameter.
        Festivals festival = this.adapter.getItem(position);
        FestivalDetailsActivity.launch(getActivity(), festival);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void onRequestFailed(int requestCode, String causeMessage, ApiError error, int page) {
        // Any failure, whatever its request code or page, shows state 1 with the cause message.
        if (listView != null) listView.setViewWithMessage(1, causeMessage);
    }
}
