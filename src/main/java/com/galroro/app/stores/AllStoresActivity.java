/*
 * Shows every store as a sticky-header list built from a local store cache, with a horizontal
 * strip of popular stores placed at the top. onCreate must create the cache before
 * setupRecyclerView reads it, and must build the adapter before the two loads start, because the
 * presenter answers through showStore, which writes into both. The popular answer (tag 102)
 * becomes one row inserted at position 0. The full answer fills the cache and, while the list is
 * still nearly empty, recreates the activity so the rows are rebuilt from the cache. Tapping a
 * store row opens that store's detail screen.
 */
package com.galroro.app.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.dialogs.FilterAdapter;
import app.galroro.R;
import app.melvitro.StoreCache;
import app.galroro.util.NetworkUtils;
import app.crashreport.NoRecordException;
import app.session.ScrollFadeListener;
import app.api.StorePresenter;

import butterknife.BindView;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Store;

import eu.davidea.fastscroller.FastScroller;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import errors.ApiError;

import java.util.ArrayList;
import java.util.List;

@WebDeepLink
public class AllStoresActivity extends DDBaseActivity implements StorePresenter.StoreView, FlexibleAdapter.OnItemClickListener {

    /**
     * Sends the store requests. Results and errors come back to this activity through showStore
     * and showStoreError, each with the tag it was sent with.
     */
    private StorePresenter storeLoader;
    /**
     * Local cache that holds the store rows and store lookups. It is created in onCreate and
     * closed in onDestroy.
     */
    private StoreCache storeRepository;
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    @BindView(R.id.fast_scroller)
    protected FastScroller fastScroller;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    /**
     * Holds the rows built from the cache, plus the popular strip row once that result arrives.
     */
    private FilterAdapter adapter;


    @Override
    public int getSearchSource() {
        return 4;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_all_stores;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(toolbar, getString(R.string.all_stores), true);
        // These come before setupRecyclerView, which reads the cache.
        storeRepository = new StoreCache("store_details");
        storeLoader = new StorePresenter(this);

        setupRecyclerView();

        // Both loads run after the adapter exists, since their results are written into it.
        loadPopularStores();
        loadAllStores();
    }

    @Override
    protected String getScreenName() {
        return "All Stores";
    }

    private void loadAllStores() {
        // With no network, no request is sent. At start-up this means the message is shown once by
        // each of the two loads.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }
        // Tag 101 marks the full list. showStore treats every tag other than 102 this way.
        storeLoader.loadStoreDetail("all", 101);
    }

    public void loadPopularStores() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }
        storeLoader.loadStoreDetail("popular", 102);
    }

    private void setupRecyclerView() {

        // The rows come from whatever the cache holds at this moment. The full load later refills
        // the cache, and showStore recreates the screen while the list is still short.
        List<AbstractFlexibleItem> storeItems = storeRepository.buildFilterItems(new ArrayList<>(), true);

        adapter = new FilterAdapter(storeItems, this);

        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Popular strip rows get the custom offsets 8, 8, 8, 16. The other three layouts use the
        // decoration's default offsets.
        recyclerView.addItemDecoration(new FlexibleItemDecoration(this)
                .addItemViewType(R.layout.item_store_popular, 8, 8, 8, 16)
                .addItemViewType(R.layout.item_stores_list)
                .addItemViewType(R.layout.layout_store_checkbox)
                .addItemViewType(R.layout.section)
                .withEdge(true)
                .withDrawOver(true));

        adapter.setStickyHeaderElevation(5);
        recyclerView.setAdapter(adapter);
        adapter.setFastScroller(fastScroller);
        adapter.addListener(new ScrollFadeListener(adapter, findViewById(R.id.empty_view), findViewById(R.id.filter_view)));

        // Headers are shown from the start and stay pinned while their section scrolls.
        adapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true);
        adapter.setAnimationOnForwardScrolling(true).setAnimationOnReverseScrolling(true);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllStoresActivity.class));
    }

    @Override
    public void showStoreError(ApiError error, int notificationId) {
    }

    @Override
    public void showStore(DDModel model, int notificationId) {
        // Popular result: all of its stores go into a single strip row, inserted above every other
        // row. The method returns before any cache work.
        if (notificationId == 102) {
            PopularStoreItem item = new PopularStoreItem(AllStoresActivity.this, model.stores);
            adapter.addItem(0, item);
            // The scroll is posted so it runs after the insert has been laid out, which keeps the
            // new top row in view.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(0);
                }
            });
            return;
        }
        List<Store> stores = model.stores;
        // A null or empty full list leaves both the cache and the rows unchanged.
        if (stores == null || stores.size() == 0) {
            return;
        }
        storeRepository.saveStores(model.stores, false);

        // With fewer than three rows, for example only the "All Stores" title and the popular
        // strip, recreate rebuilds the rows from the now filled cache. This also runs both loads
        // again.
        if (adapter.getItemCount() < 3) {
            recreate();
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only FilterItem rows open a store. Taps on any other row do nothing here.
        AbstractFlexibleItem flexibleItem = adapter.getItem(position);
        if (flexibleItem instanceof FilterItem) {
            FilterItem item = (FilterItem) flexibleItem;
            String storeId = item.storeId;
            try {
                // The row's storeId is looked up as a permalink. If the store is not in the cache,
                // the exception is printed and nothing opens.
                Store store = storeRepository.findStoreByPermalink(storeId);
                StoreDetailsActivity.openWithStore(AllStoresActivity.this, store, 0);
            } catch (NoRecordException e) {
                e.printStackTrace();
            }
        }
        // Returns true for every tap, whichever row it hit.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the screen is destroyed before onCreate assigned
        // the cache.
        if (storeRepository != null) {
            storeRepository.close();
        }
        super.onDestroy();
    }
}
