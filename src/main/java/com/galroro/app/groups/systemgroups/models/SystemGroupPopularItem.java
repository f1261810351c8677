/*
 * Shows one titled row of popular groups as a horizontally scrolling nested list. The constructor
 * wraps each Groups entry in a SystemGroupPopularChildItem. Binding sets the title and hands that
 * list to the holder's own child adapter, and unbinding clears the child adapter. Each holder
 * listens for clicks on its child adapter and passes a tapped child to the outer adapter's
 * selectListener when that outer adapter is a SystemGroupAdapter.
 */
package com.galroro.app.groups.systemgroups.models;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Groups;

import java.util.ArrayList;
import java.util.List;

import app.groups.popular.SystemGroupAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class SystemGroupPopularItem extends AbstractFlexibleItem<SystemGroupPopularItem.SystemGroupPopularItemVH> {

    private final String headerTitle;
    /**
     * Built once in the constructor, and empty rather than null when no groups are given.
     */
    private List<SystemGroupPopularChildItem> childItems;

    public SystemGroupPopularItem(String headerTitle, List<Groups> childItems) {
        this.headerTitle = headerTitle;
        this.childItems = new ArrayList<>();
        if (childItems != null) {
            for (Groups group : childItems) {
                this.childItems.add(new SystemGroupPopularChildItem(group));
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_system_group_popular;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SystemGroupPopularItemVH holder, int position, List<Object> payloads) {
        holder.textViewHeaderTitle.setText(headerTitle);
        // updateDataSet replaces the child adapter's items, so a recycled holder shows this row's
        // groups and not the previous row's.
        holder.childAdapter.updateDataSet(childItems);
    }

    @Override
    public SystemGroupPopularItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SystemGroupPopularItemVH(view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, SystemGroupPopularItemVH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // Empties the nested list when the row is unbound; the next bindViewHolder fills it again.
        holder.childAdapter.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SystemGroupPopularItem) {
            final SystemGroupPopularItem inItem = (SystemGroupPopularItem) o;
            // Rows match by header title alone, so two rows with the same title but different
            // groups count as equal; a null headerTitle throws here.
            return this.headerTitle.equals(inItem.headerTitle);
        }
        return false;
    }

    protected static class SystemGroupPopularItemVH extends FlexibleViewHolder implements FlexibleAdapter.OnItemClickListener {

        @BindView(R.id.textViewGroupHeaderTitle) protected DDTextView textViewHeaderTitle;

        @BindView(R.id.recycler_view) protected RecyclerView recyclerView;

        /**
         * Starts with no items and uses this holder as its item click listener, so taps on
         * children reach onItemClick below.
         */
        public FlexibleAdapter<SystemGroupPopularChildItem> childAdapter = new FlexibleAdapter<>(null, this);
        public LinearLayoutManager layoutManager;

        SystemGroupPopularItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(childAdapter);
            recyclerView.setNestedScrollingEnabled(false);
        }

        // Forwards clicks on a child item to the parent adapter's select listener
        @Override
        public boolean onItemClick(View view, int position) {
            if (mAdapter != null) {
                if (mAdapter instanceof SystemGroupAdapter && (((SystemGroupAdapter) mAdapter).selectListener != null)) {
                    // position is the child's index in the nested list, not this row's position in
                    // the outer list.
                    SystemGroupPopularChildItem item = childAdapter.getItem(position);
                    ((SystemGroupAdapter) mAdapter).selectListener.onItemSelected(view, item, position);
                }
            }
            // Returning false tells FlexibleAdapter the click was not consumed, so the tapped
            // child's activated state is not toggled.
            return false;
        }

    }

}
