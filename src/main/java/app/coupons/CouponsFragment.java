/*
 * Loads coupons page by page into the base fragment's recycler view through a CouponPresenter, and
 * turns each response into CouponItem rows. The list type and permalink come from the arguments
 * built by newInstance and read in readArguments. initRecyclerView must run before any load,
 * because onLoadMore returns early while the presenter is null. Filter picks and the search query
 * are kept in fields, and changing either calls onRefresh so the list reloads with them. Presenter
 * callbacks reach the recycler view only while it exists.
 */
package app.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galroro.app.coupons.CouponDetailsActivity;
import com.galroro.app.coupons.CouponItem;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.coupons.Coupons;

import java.util.ArrayList;
import java.util.List;

import app.api.CouponPresenter;
import app.api2.RequestListener;
import app.galroro.R;
import app.ui.helpers.UiHelper;
import base.BaseFragment2;
import callbacks.ActivityCallbacks;
import errors.ApiError;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * A paged list of coupons of one list type ("allCoupons", "userCoupons", ...), for the store,
 * group or festival named by the permalink where the type needs one. A tap opens the coupon, one on
 * its share icon shares it.
 */
public class CouponsFragment extends BaseFragment2 implements RequestListener<DDModel>, ActivityCallbacks,
        FlexibleAdapter.OnItemClickListener {

    /**
     * Request code sent with every load and handed back in the presenter's callbacks, which pass
     * it on to the recycler view.
     */
    private static final int REQUEST_COUPONS = 501;

    private String type;
    private String permalink;
    private CouponPresenter presenter;
    private final List<FilterItem> filterItems = new ArrayList<>();
    /**
     * Sent with every load request; it stays null until setSearchKeyword sets it.
     */
    private String query;

    /**
     * Uses an empty permalink, the same value that readArguments falls back to when none is given.
     */
    public static CouponsFragment newInstance(String type) {
        return newInstance(type, "");
    }

    public static CouponsFragment newInstance(String type, String permalink) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("permalink", permalink);
        CouponsFragment fragment = new CouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        // These defaults apply when the arguments lack a key: the list shows all coupons and has
        // no permalink.
        type = arguments.getString("type", "allCoupons");
        permalink = arguments.getString("permalink", "");
    }

    @Override
    protected void initRecyclerView() {
        // The presenter reports back to this fragment as its RequestListener, so its results
        // arrive in onResponse, onProgressChanged and onRequestFailed.
        presenter = new CouponPresenter().setModelCallback(this);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setupRecyclerView(this);
    }

    @Override
    public void onLoadMore() {
        if (presenter == null || recyclerView == null) return;
        // The search list waits for a query (setSearchKeyword): the search request needs one.
        if ("searchCoupons".equals(type) && query == null) {
            recyclerView.showMessage("Search for coupons here");
            return;
        }
        // a group's coupons filter by store, a store's coupons by group
        String ids = joinIds();
        // Example: on a group's page (categoryCoupons) with stores 12 and 40 picked, ids is
        // "12,40". It goes in the second id argument, and the first is null. For any other type it
        // goes in the first argument instead. When ids is empty, both arguments are null.
        boolean byStore = "categoryCoupons".equals(type);
        // a user's coupons are keyed by the user id, which comes as the permalink
        int userId = "userCoupons".equals(type) ? Integer.parseInt(permalink) : 0;
        // The page number is read from the recycler view on each call. For userCoupons the
        // permalink must be numeric, because Integer.parseInt throws NumberFormatException on
        // anything else; other types send 0.
        presenter.loadCouponsByType(permalink, userId, recyclerView.getPageNumber(), type,
                byStore || ids.isEmpty() ? null : ids, byStore && !ids.isEmpty() ? ids : null, query, REQUEST_COUPONS);
    }

    /**
     * Joins the storeId of each picked filter with commas and skips filters that have none. When
     * no filter has one it returns an empty string, and onLoadMore turns that into null.
     */
    private String joinIds() {
        StringBuilder ids = new StringBuilder();
        for (FilterItem item : filterItems) {
            if (item.storeId == null) continue;
            if (ids.length() > 0) ids.append(',');
            ids.append(item.storeId);
        }
        return ids.toString();
    }

    /**
     * The filters picked for this list (groups on a store's page, stores on a group's page).
     */
    public List<FilterItem> getFilterItems() {
        return filterItems;
    }

    /**
     * Returns the same live list as getFilterItems.
     */
    public List<FilterItem> getStores() {
        return filterItems;
    }

    /**
     * Replaces the picks instead of adding to them, and null clears them all. The list reloads at
     * once when the view exists; otherwise the picks are used by the next load.
     */
    public void applyFilters(List<FilterItem> filters) {
        filterItems.clear();
        if (filters != null) {
            filterItems.addAll(filters);
        }
        if (recyclerView != null) {
            recyclerView.onRefresh();
        }
    }

    /**
     * The search list loads the coupons matching the query, from the first page.
     */
    public void setSearchKeyword(String query) {
        this.query = query;
        // Without a view the query is only stored, and the next onLoadMore uses it.
        if (recyclerView != null) {
            recyclerView.onRefresh();
        }
    }

    @Override
    public void onResponse(int page, DDModel model, int requestCode) {
        // Responses that arrive after the view is gone are dropped.
        if (recyclerView == null) return;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        // Each coupon in the response becomes one CouponItem row, in the order the response gives
        // them.
        for (Coupons coupon : model.coupons) {
            items.add(new CouponItem(coupon));
        }
        recyclerView.onResponse(page, items, requestCode);
    }

    @Override
    public void onProgressChanged(int page, int requestCode) {
        if (recyclerView != null) {
            recyclerView.onProgressChanged(page, requestCode);
        }
    }

    @Override
    public void onRequestFailed(int page, @NonNull String message, @Nullable ApiError<?> error, int requestCode) {
        if (recyclerView != null) {
            recyclerView.onRequestFailed(page, message, error, requestCode);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Clicks do nothing when there is no view or no host activity.
        if (recyclerView == null || getActivity() == null) return false;
        Object item = recyclerView.getAdapter().getItem(position);
        if (item instanceof CouponItem) {
            Coupons coupon = ((CouponItem) item).coupons;
            // The clicked child view decides the action. The share icon shares the coupon's title
            // and share URL and stops there. Any other view opens the details screen with the list
            // type and the coupon itself.
            if (view.getId() == R.id.imageViewShare) {
                UiHelper.shareText(getActivity(), getString(R.string.share_coupon_title), coupon.getTitle(), coupon.getShareUrl());
                return false;
            }
            CouponDetailsActivity.launch(getActivity(), String.valueOf(coupon.getId()), null, type, coupon);
        }
        return false;
    }

    @Override
    public void scrollToTop() {
        // Both the wrapper and its inner RecyclerView are checked before scrolling back to the
        // first row.
        if (recyclerView != null && recyclerView.getRecyclerView() != null) {
            recyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    @Override
    public String getScreenName() {
        return "Coupons";
    }
}
