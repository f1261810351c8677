/*
 * Shows a full-screen dialog of stores the user can tick. The items are built by a StoreCache
 * presenter from the chosen topic list, and the choices are returned as FilterItem selections.
 */
package app.filter.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.galroro.R;
import app.melvitro.StoreCache;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import com.galroro.app.common.dialogs.FiltersDialog;
import com.galroro.app.filters.model.FilterItem;
import com.galroro.network.model.Store;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoresFilterDialog extends FiltersDialog<Store, StoreCache> implements FlexibleAdapter.OnItemClickListener {

    /**
     * Puts the storeId of each topic already chosen into the topic list, together with the
     * select-all flag and the deal type. Unlike the groups dialog, it keeps the normal framed
     * style.
     */
    public static StoresFilterDialog newInstance(List<FilterItem> topics, boolean selectAll, int dealType) {
        ArrayList<String> topicList = new ArrayList<>();
        Bundle args = new Bundle();
        for (FilterItem topic : topics) {
            topicList.add(topic.storeId);
        }
        args.putBoolean("select_all", selectAll);
        args.putStringArrayList("topic_list", topicList);
        args.putInt("deal_type", dealType);
        StoresFilterDialog dialog = new StoresFilterDialog();
        dialog.setArguments(args);
        dialog.setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
        return dialog;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        toggleItem(position);
        return true;
    }

    /**
     * items is filled before the adapter is built, so getSelectedItems reads the same list the
     * adapter shows.
     */
    @Override
    protected FilterAdapter createAdapter() {
        items = loadStores();
        return new FilterAdapter(items, this);
    }

    /**
     * When select-all is ticked, each FilterItem comes back as a new ticked copy without a header.
     * Otherwise only ticked items are returned as they are. Rows of other types are skipped.
     */
    @Override
    protected List<FilterItem> getSelectedItems() {
        List<FilterItem> list = new ArrayList<>();
        if (selectAllCheckBox.isChecked()) {
            for (AbstractFlexibleItem item : items) {
                if (item instanceof FilterItem) {
                    FilterItem gcItem = (FilterItem) item;
                    list.add(new FilterItem(null, gcItem.storeId, gcItem.storeName, true, false));
                }
            }
        } else {
            for (AbstractFlexibleItem item : items) {
                if (item instanceof FilterItem) {
                    FilterItem fi = (FilterItem) item;
                    if (fi.checked)
                        list.add(fi);
                }
            }
        }
        return list;
    }

    @Override
    protected int getTitleRes() {
        return R.string.stores;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEditText.setHint("Search Stores");
    }

    @Override
    protected StoreCache createPresenter() {
        return new StoreCache("store_details");
    }

    /**
     * The items are built straight from the presenter, with no loading state and no network
     * request.
     */
    protected List<AbstractFlexibleItem> loadStores() {
        return presenter.buildFilterItems(topicList, false);
    }
}
