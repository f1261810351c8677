/*
 * Section title row placed among the owner sections. It holds one string, shows it in the
 * item_group_owner_title layout, and inherits expandable behaviour and its child list from
 * GroupOwnerExpandableItem. Two titles are equal when their strings are equal, and hashCode uses
 * the same string, so equal items hash alike.
 */
package com.galroro.app.groups.groups.models;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;
import android.widget.TextView;

import app.galroro.R;

import butterknife.BindView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class OwnerHeaderTitleItem extends GroupOwnerExpandableItem<OwnerHeaderTitleItem.ParentViewHolder> {

    private String title;

    public OwnerHeaderTitleItem(final String title) {
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_owner_title;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, OwnerHeaderTitleItem.ParentViewHolder holder, int position, List<Object> payloads) {
        // The title is set on every bind because the holder may have shown another title before
        // being recycled.
        holder.textView.setText(title);
    }

    @Override
    public OwnerHeaderTitleItem.ParentViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new OwnerHeaderTitleItem.ParentViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OwnerHeaderTitleItem){
            OwnerHeaderTitleItem item = (OwnerHeaderTitleItem) o;
            return title.equals(item.title);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }

    protected static final class ParentViewHolder extends GroupItemViewHolder {

        @BindView(R.id.textView) protected TextView textView;

        public ParentViewHolder(View itemView, FlexibleAdapter adapter) {
            // No bind call is needed here: the GroupItemViewHolder constructor binds textView for
            // this subclass.
            super(itemView, adapter);
        }
    }

}
