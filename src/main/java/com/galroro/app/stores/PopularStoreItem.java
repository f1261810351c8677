/*
 * A single list row that shows a horizontal strip of popular stores inside the outer flexible
 * list. The holder sets up the inner layout manager and spacing once, when it is created. Each
 * bind then gives the inner list a fresh PopularStoreAdapter over this item's stores, and unbind
 * empties that adapter again.
 */
package com.galroro.app.stores;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import viewholders.BindingViewHolder;

import com.galroro.network.model.Store;

import decoration.SpacingItemDecoration;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class PopularStoreItem extends AbstractFlexibleItem<PopularStoreItem.PopularStoreItemVH> {

    /**
     * The store list passed in; the same list reference is handed to every new inner adapter.
     */
    private final List<Store> stores;
    private final Context context;

    public PopularStoreItem(Context context, List<Store> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_store_popular;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PopularStoreItemVH holder, int position, List<Object> payloads) {
        // A new inner adapter on every bind means a reused holder never shows stores left over
        // from an earlier item.
        holder.adapter = new PopularStoreAdapter(context, stores);
        holder.recyclerView.setAdapter(holder.adapter);
    }

    @Override
    public PopularStoreItemVH createViewHolder(View view, FlexibleAdapter adapter) {
        return new PopularStoreItemVH(context, view, adapter);
    }

    /**
     * Equal only to itself, so equality-based lookups match no other item.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, PopularStoreItemVH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // Clearing the list makes the inner adapter report zero cards while the holder waits to be
        // reused.
        holder.adapter.setStores(null);
    }

    /**
     * Holds the inner recycler view and the adapter currently attached to it.
     */
    public static final class PopularStoreItemVH extends BindingViewHolder {

        @BindView(R.id.recycler_view)
        protected RecyclerView recyclerView;

        /**
         * Set by bindViewHolder. unbindViewHolder reads it.
         */
        protected PopularStoreAdapter adapter;

        public PopularStoreItemVH(Context context, View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            // Layout manager, fixed size and spacing are set once here, so repeated binds do not
            // add further decorations.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);

            recyclerView.addItemDecoration(new SpacingItemDecoration(10));
        }
    }
}
