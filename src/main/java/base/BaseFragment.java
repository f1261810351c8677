package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.common.dialogs.FiltersDialog;
import com.galroro.app.filters.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

import app.filter.dialogs.GroupsFilterDialog;
import app.filter.dialogs.StoresFilterDialog;
import app.galroro.R;
import app.ui.FilterViewHolder;
import app.ui.helpers.ViewClickCallback;

/**
 * A deal list with an optional filter header. The list is BaseFragment2's FlexibleRecyclerView;
 * above it a stub takes the header layout that getLayoutResId() names (by default the group and
 * store filter row), and a "new deals" banner can be shown over the list. The picked groups and
 * stores are kept here and given to requests as comma-separated ids.
 */
public abstract class BaseFragment extends BaseFragment2 implements ViewClickCallback, FiltersDialog.FilterChangeListener {

    private static final int REQUEST_GROUPS = 711;
    private static final int REQUEST_STORES = 710;

    protected ViewStub headerStub;
    protected View newDealsView;
    /**
     * The hosting screen, which shows the messages of this list.
     */
    protected DDBaseActivity hostCallbacks;
    protected boolean myDealsMode;

    private final List<FilterItem> selectedGroups = new ArrayList<>();
    private final List<FilterItem> selectedStores = new ArrayList<>();
    private FilterViewHolder filterHeader;

    @Override
    public int getLayoutType() {
        return R.layout.fragment_deals_list;
    }

    /**
     * The header layout put into the stub above the list, 0 for none.
     */
    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return R.layout.item_header_deals_filter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutType(), container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DDBaseActivity) {
            hostCallbacks = (DDBaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        hostCallbacks = null;
        super.onDetach();
    }

    @Override
    protected void initData() {
        onPrepare();
    }

    /**
     * Runs in onCreate, before any view exists.
     */
    protected void onPrepare() {
    }

    @Override
    protected void readArguments(Bundle arguments) {
        restoreArguments(arguments);
    }

    protected void restoreArguments(Bundle args) {
    }

    @Override
    protected void bindViews(View view) {
        headerStub = view.findViewById(R.id.headerStub);
        newDealsView = view.findViewById(R.id.newDealsView);
        int headerLayout = getLayoutResId();
        if (headerLayout != 0 && headerStub != null && headerStub.getParent() != null) {
            headerStub.setLayoutResource(headerLayout);
            View header = headerStub.inflate();
            setupFilterDropdown(header);
        }
        setupViews(view);
    }

    /**
     * Finds the subclass's own views once the list and header exist.
     */
    protected void setupViews(View view) {
    }

    @Override
    protected void initRecyclerView() {
        setupRecycler();
    }

    public void setupRecycler() {
    }

    /**
     * Binds the default header: the group and store filter row, each opening its filter dialog.
     */
    protected void setupFilterDropdown(View header) {
        filterHeader = new FilterViewHolder(header);
        filterHeader.setClickCallback(this);
        updateFilterLabels();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.frameLayoutCategories) {
            GroupsFilterDialog dialog = GroupsFilterDialog.newInstance(selectedGroups, false, REQUEST_GROUPS);
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "groups_filter");
            trackFilter("Groups Filter");
        } else if (id == R.id.frameLayoutStores) {
            StoresFilterDialog dialog = StoresFilterDialog.newInstance(selectedStores, false, REQUEST_STORES);
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), "stores_filter");
            trackFilter("Store Filter");
        }
    }

    @Override
    public void onFiltersApplied(List<FilterItem> items, int requestCode) {
        if (requestCode == REQUEST_STORES) {
            setSelectedStores(items);
        } else if (requestCode == REQUEST_GROUPS) {
            setSelectedGroups(items);
        }
        reloadFiltered();
    }

    @Override
    public void onClearOption(int requestCode) {
        updateFilterLabels();
    }

    /**
     * Drops both filters and loads the list again from page 1.
     */
    public void resetFilters() {
        setSelectedGroups(null);
        setSelectedStores(null);
        reloadFiltered();
    }

    private void reloadFiltered() {
        updateFilterLabels();
        if (recyclerView != null) {
            recyclerView.onRefresh();
        }
    }

    /**
     * Reports the filter the user opened; the default reports nothing.
     */
    protected void trackFilter(String filterName) {
    }

    public List<FilterItem> getSelectedGroups() {
        return selectedGroups;
    }

    public List<FilterItem> getSelectedStores() {
        return selectedStores;
    }

    /**
     * A null list clears the group filter.
     */
    public void setSelectedGroups(@Nullable List<FilterItem> groups) {
        selectedGroups.clear();
        if (groups != null) {
            selectedGroups.addAll(groups);
        }
    }

    /**
     * A null list clears the store filter.
     */
    public void setSelectedStores(@Nullable List<FilterItem> stores) {
        selectedStores.clear();
        if (stores != null) {
            selectedStores.addAll(stores);
        }
    }

    /**
     * The picked groups' ids joined by commas, "" when none is picked.
     */
    protected String getGroupIds() {
        return joinIds(selectedGroups);
    }

    /**
     * The picked stores' ids joined by commas, "" when none is picked.
     */
    protected String getStoreIds() {
        return joinIds(selectedStores);
    }

    private static String joinIds(List<FilterItem> items) {
        StringBuilder ids = new StringBuilder();
        for (FilterItem item : items) {
            if (item.storeId == null) continue;
            if (ids.length() > 0) ids.append(',');
            ids.append(item.storeId);
        }
        return ids.toString();
    }

    private void updateFilterLabels() {
        if (filterHeader == null || !isAdded()) return;
        if (filterHeader.categoryView != null) {
            filterHeader.categoryView.setText(selectedGroups.isEmpty()
                    ? getString(R.string.all_categories)
                    : getString(R.string.filter_categories_count, selectedGroups.size()));
        }
        if (filterHeader.storesView != null) {
            filterHeader.storesView.setText(selectedStores.isEmpty()
                    ? getString(R.string.all_stores)
                    : getString(R.string.filter_stores_count, selectedStores.size()));
        }
    }
}
