/*
 * A header item for a deals list showing two filter labels, one for the chosen categories and one
 * for the chosen stores. setCategories and setStores copy the given filters into the item's own
 * lists and call updateLabels. updateLabels rebuilds both cached labels and, once the item has
 * been bound, asks the last bound adapter to redraw it. bindViewHolder only copies the cached
 * labels into the row and remembers the adapter. Clicks on either filter frame reach the adapter's
 * header listener through the holder.
 */
package com.galroro.app.groups.groups.models;

import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.filters.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

import app.groups.popular.SystemGroupAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class DealsFilterItem extends AbstractHeaderItem<DealsFilterItem.DealsFilterViewHolder> {

    /**
     * These lists are only ever cleared and refilled, never replaced, so the getters hand out the
     * live lists. Edits made through them change the labels only after updateLabels runs.
     */
    private List<FilterItem> categories = new ArrayList<>();
    private List<FilterItem> stores = new ArrayList<>();
    private final Context context;
    private String categoryLabel;
    private String storesLabel;
    /**
     * This stays null until the first bind. Setters called before then update only the cached
     * labels.
     */
    private FlexibleAdapter<IFlexible> boundAdapter;

    public DealsFilterItem(Context context) {
        super();
        this.context = context;
        categoryLabel = context.getString(R.string.all_categories);
        storesLabel = context.getString(R.string.all_stores);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_header_deals_filter;
    }

    /**
     * The old entries are cleared before addAll runs, so a null argument throws after the list is
     * already empty.
     */
    public void setCategories(List<FilterItem> items) {
        categories.clear();
        categories.addAll(items);
        updateLabels();
    }

    public void setStores(List<FilterItem> items) {
        stores.clear();
        stores.addAll(items);
        updateLabels();
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DealsFilterViewHolder holder, int position, List<Object> payloads) {
        boundAdapter = adapter;
        holder.textViewFilterCategory.setText(categoryLabel);
        holder.textViewFilterStores.setText(storesLabel);
    }

    public void updateLabels() {
        if (categories != null && categories.size() > 0) {
            // The count comes from the list size. For example, three categories give "Groups (3)"
            // and an empty list falls back to the all-categories string.
            categoryLabel = "Groups" +
                    " ("
                    + categories.size()
                    + ")";
        } else
            categoryLabel = context.getString(R.string.all_categories);

        if (stores != null && stores.size() > 0) {
            storesLabel = "Stores" +
                    " ("
                    + stores.size()
                    + ")";
        } else
            storesLabel = context.getString(R.string.all_stores);

        // Without a bound adapter there is nothing to redraw. The new labels appear at the next
        // bind.
        if (boundAdapter != null)
            boundAdapter.updateItem(this);
    }

    @Override
    public DealsFilterViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new DealsFilterViewHolder(view, adapter);
    }

    public List<FilterItem> getCategories() {
        return categories;
    }

    public List<FilterItem> getStores() {
        return stores;
    }

    @Override
    public boolean equals(Object o) {
        // Any two DealsFilterItem instances compare equal, so the adapter sees every instance as
        // the same header.
        return o instanceof DealsFilterItem;
    }

    protected static class DealsFilterViewHolder extends FlexibleViewHolder {
        @BindView(R.id.textViewFilterCategory) protected AppCompatTextView textViewFilterCategory;
        @BindView(R.id.textViewFilterStores) protected AppCompatTextView textViewFilterStores;

        public DealsFilterViewHolder(View view, FlexibleAdapter adapter) {
            // Passing true marks this holder as a sticky header holder.
            super(view, adapter, true);
            ButterKnife.bind(this, view);
        }

        /**
         * Both frames share this handler, and the clicked view's id picks the listener call.
         * Nothing happens unless mAdapter is a SystemGroupAdapter with headerListener set.
         */
        @OnClick({R.id.frameLayoutCategories, R.id.frameLayoutStores})
        protected void onFiltersClicked(View view) {
            if (mAdapter == null)
                return;
            if (!(mAdapter instanceof SystemGroupAdapter))
                return;
            if (((SystemGroupAdapter) mAdapter).headerListener == null)
                return;

            // The categories frame triggers onHeaderLongClicked and the stores frame triggers
            // onHeaderClicked. A click with any other id does nothing.
            if (view.getId() == R.id.frameLayoutCategories) {
                ((SystemGroupAdapter) mAdapter).headerListener.onHeaderLongClicked();
            } else if (view.getId() == R.id.frameLayoutStores) {
                ((SystemGroupAdapter) mAdapter).headerListener.onHeaderClicked();
            }
        }
    }
}
