/*
 * Base for the second-level sections under the owners header. It keeps a lazily created list of
 * GroupOwnerDetailsItem children and an expanded flag that starts true, so subclasses only supply
 * a layout and binding. Both the title and the request items reuse GroupItemViewHolder, whose
 * constructor binds views for whichever subclass is being built.
 */
package com.galroro.app.groups.groups.models;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IExpandable;

import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.ExpandableViewHolder;

public abstract class GroupOwnerExpandableItem<VH extends GroupOwnerExpandableItem.GroupItemViewHolder>
        extends AbstractFlexibleItem<VH>
        implements IExpandable<VH, GroupOwnerDetailsItem>{

    private boolean expanded;
    private List<GroupOwnerDetailsItem> children;

    public GroupOwnerExpandableItem() {
        this.setDraggable(false);
        // setExpanded and the direct assignment both set the same field to true, so new sections
        // open with their children shown.
        this.setExpanded(true);
        this.setSwipeable(false);
        this.expanded = true;
    }

    @Override
    public List<GroupOwnerDetailsItem> getSubItems() {
        // Because the list is created on demand, getSubItems never returns null, even before
        // addSubItem has been called.
        if (children == null){
            children = new ArrayList<>();
        }
        return children;
    }

    @Override
    public int getExpansionLevel() {
        // Level 1 places these items one step below the level-0 OwnerExpandableHeaderItem.
        return 1;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void addSubItem(GroupOwnerDetailsItem sub){
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(sub);
    }

    public static class GroupItemViewHolder extends ExpandableViewHolder{
        public GroupItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // ButterKnife.bind finds the binding for the runtime class of this, so subclass
            // holders get their fields bound without calling bind themselves.
            ButterKnife.bind(this, view);
        }
    }
}
