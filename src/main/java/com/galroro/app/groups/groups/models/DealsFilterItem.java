package com.galroro.app.groups.groups.models;

import ah.d_2;
import ah.h_2;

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

import xg.b_2;

/**
 * Header row showing category and store filter counts. Any two DealsFilterItem instances compare
 * equal.
 */
public class DealsFilterItem extends d_2<DealsFilterItem.DealsFilterViewHolder> {

    /**
     * Incoming lists are copied into these, so later changes to a caller's list are not seen. The
     * getters return these live lists.
     */
    private List<FilterItem> categories = new ArrayList<>();
    private List<FilterItem> stores = new ArrayList<>();
    private final Context context;
    private String categoryLabel;
    private String storesLabel;

    public DealsFilterItem(Context context) {
        super();
        this.context = context;
        categoryLabel = context.getString(R.string.all_categories);
        storesLabel = context.getString(R.string.all_stores);
    }

    @Override
    public int C() {
        return R.layout.item_header_deals_filter;
    }

    /**
     * Replaces the contents rather than appending, then relabels. An empty list restores the "all"
     * label. A null list throws from addAll.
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

    /**
     * Shows only the cached labels. List changes reach the view through updateLabels, not here.
     */
    @Override
    public void s(b_2<h_2> adapter, DealsFilterViewHolder holder, int position, List<Object> payloads) {
        holder.textViewFilterCategory.setText(categoryLabel);
        holder.textViewFilterStores.setText(storesLabel);
    }

    /**
     * Example: three categories give "Groups (3)" and two stores give "Stores (2)". An empty list
     * falls back to the "all" string resource.
     */
    public void updateLabels() {
        if (categories != null && categories.size() > 0) {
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

        G(this);
    }

    @Override
    public DealsFilterViewHolder u(View view, b_2<h_2> adapter) {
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
        return o instanceof DealsFilterItem;
    }

    protected static class DealsFilterViewHolder extends ch.d_2 {
        @BindView protected AppCompatTextView textViewFilterCategory, textViewFilterStores;

        public DealsFilterViewHolder(View view, b_2 adapter) {
            super(view, adapter, true);
            ButterKnife.bind(this, view);
        }

        /**
         * Both frames share this handler, and the clicked view's id picks the listener call.
         * Nothing happens unless f is a SystemGroupAdapter with headerListener set.
         */
        @OnClick
        protected void onFiltersClicked(View view) {
            if (f == null)
                return;
            if (!(f instanceof SystemGroupAdapter))
                return;
            if (((SystemGroupAdapter) f).headerListener == null)
                return;

            if (view.getId() == R.id.frameLayoutCategories) {
                ((SystemGroupAdapter) f).headerListener.onCategoriesFilterClicked();
            } else if (view.getId() == R.id.frameLayoutStores) {
                ((SystemGroupAdapter) f).headerListener.onStoresFilterClicked();
            }
        }
    }
}
