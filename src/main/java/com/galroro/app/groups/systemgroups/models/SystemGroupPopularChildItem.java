/*
 * Renders a group's medium photo and its name from its own row layout. Unlike SystemGroupItem, it
 * is not attached to a section header. Equality and hashing follow the group's permalink, as in
 * SystemGroupItem. Two items match only when both permalinks are present and equal. An item with
 * no group or no permalink compares unequal to every item and hashes to 0.
 */
package com.galroro.app.groups.systemgroups.models;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Groups;
import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A standalone group row with no header parent. Clicks reach the fragment through
 * onItemSelected, which opens details by permalink.
 */
public class SystemGroupPopularChildItem extends AbstractFlexibleItem<SystemGroupPopularChildItem.SystemGroupPopularChildItemVH> {

    public Groups group;

    public SystemGroupPopularChildItem(Groups group) {
        super();
        this.group = group;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_system_group_popular_child;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SystemGroupPopularChildItemVH holder, int position, List<Object> payloads) {

        // group is read directly here, so an item needs a group before it is bound, even though
        // equals and hashCode allow a null one.
        holder.imageViewGroup.loadImage(group.getPhotoMedium());
        holder.textViewGroupName.setText(group.getName());

    }

    @Override
    public SystemGroupPopularChildItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SystemGroupPopularChildItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        boolean res = o instanceof SystemGroupPopularChildItem;
        if(res) {
            SystemGroupPopularChildItem item = (SystemGroupPopularChildItem) o;
            // If either side lacks a group or a permalink, the result is false. Equal permalinks
            // make the items equal even when their other group fields differ.
            if(this.group != null && this.group.getPermalink() != null && item.group != null && item.group.getPermalink() != null)
                res = this.group.getPermalink().equals(item.group.getPermalink());
            else
                res = false;
        }

        return  res;
    }

    @Override
    public int hashCode() {
        // Uses the same permalink as equals, so equal items hash alike; an item with no group or
        // permalink hashes to 0.
        return group != null && group.getPermalink() != null ? group.getPermalink().hashCode() : 0;
    }

    /**
     * ButterKnife.bind fills both fields through the generated
     * SystemGroupPopularChildItem$SystemGroupPopularChildItemVH_ViewBinding.
     */
    protected static class SystemGroupPopularChildItemVH extends FlexibleViewHolder {

        @BindView(R.id.imageViewGroup)
        protected DDImageView imageViewGroup;

        @BindView(R.id.textViewGroupName)
        protected DDTextView textViewGroupName;

        public SystemGroupPopularChildItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
