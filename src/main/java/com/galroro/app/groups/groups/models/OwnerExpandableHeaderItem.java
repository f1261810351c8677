/*
 * Top-level collapsible header for a group's owners. The constructor reads the owner's image and
 * up to three accepted co-owner images from a Groups record. bindViewHolder shows each image in
 * one of four avatar slots and turns the arrow to match the expanded state. Its children are
 * GroupOwnerExpandableItem sections, which callers insert by position with addSubItem and empty
 * with clearSubItems; those sections hold the per-owner rows.
 */
package com.galroro.app.groups.groups.models;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IHeader;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.network.model.GroupCoOwners;
import com.galroro.network.model.Groups;
import com.galroro.util.view.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import app.galroro.util.StringUtils;

import eu.davidea.viewholders.ExpandableViewHolder;

public class OwnerExpandableHeaderItem extends AbstractFlexibleItem<OwnerExpandableHeaderItem.L0ViewHolder>
        implements IExpandable<OwnerExpandableHeaderItem.L0ViewHolder, GroupOwnerExpandableItem>,
        IHeader<OwnerExpandableHeaderItem.L0ViewHolder>{
    private boolean expanded;
    private List<GroupOwnerExpandableItem> subItems;

    private String userImage, coOwnerImage1, coOwnerImage2, coOwnerImage3;

    public OwnerExpandableHeaderItem(boolean expanded, Groups groups) {
        this.setDraggable(false);
        // The next assignment overrides setExpanded(false) at once, so the constructor argument
        // decides the starting state.
        this.setExpanded(false);
        this.setSwipeable(false);
        this.expanded = expanded;

        // With a null group all four image fields stay null, and bindViewHolder hides every avatar
        // slot.
        if (groups == null)
            return;

        userImage = groups.getUser().getImageMedium();
        List<GroupCoOwners> coowners = groups.getGroupCoOwners();

        if (coowners != null && coowners.size() != 0){
            // Slots follow list positions, not a count of accepted owners. With co-owners [pending
            // A, B], index 0 is skipped and B fills coOwnerImage2, so the second slot is hidden
            // and the third shows B. Entries past index 2 are never shown.
            for (int i = 0; i < coowners.size(); i++) {
                GroupCoOwners owner = coowners.get(i);
                if (owner != null && !"pending".equals(owner.getState())){
                    if (i == 0)
                        coOwnerImage1 = owner.getImageMedium();
                    else if (i == 1)
                        coOwnerImage2 = owner.getImageMedium();
                    else if (i == 2)
                        coOwnerImage3 = owner.getImageMedium();
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_group_co_owner_title;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, OwnerExpandableHeaderItem.L0ViewHolder holder, int position, List<Object> payloads) {
        // Each slot is set both ways on every bind because a recycled holder may still show images
        // from an earlier header.
        if (StringUtils.hasValue(userImage)){
            holder.imageOwner1.loadImage(userImage);
            holder.imageOwner1.setVisibility(View.VISIBLE);
        } else {
            holder.imageOwner1.setVisibility(View.GONE);
        }

        if (StringUtils.hasValue(coOwnerImage1)){
            holder.imageOwner2.loadImage(coOwnerImage1);
            holder.imageOwner2.setVisibility(View.VISIBLE);
        } else {
            holder.imageOwner2.setVisibility(View.GONE);
        }

        if (StringUtils.hasValue(coOwnerImage2)){
            holder.imageOwner3.loadImage(coOwnerImage2);
            holder.imageOwner3.setVisibility(View.VISIBLE);
        } else {
            holder.imageOwner3.setVisibility(View.GONE);
        }

        if (StringUtils.hasValue(coOwnerImage3)){
            holder.imageOwner4.loadImage(coOwnerImage3);
            holder.imageOwner4.setVisibility(View.VISIBLE);
        } else {
            holder.imageOwner4.setVisibility(View.GONE);
        }

        // The arrow sits at 0 degrees when expanded and at 270 degrees when collapsed.
        if (isExpanded())
            holder.imageViewArrow.setRotation(0.0f);
        else
            holder.imageViewArrow.setRotation(270.0f);
    }

    @Override
    public L0ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new L0ViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity equality keeps every header instance distinct; the hashCode inherited from
        // Object agrees with it.
        return this == obj;
    }

    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<GroupOwnerExpandableItem> getSubItems() {
        // Returns null until addSubItem has been called at least once.
        return subItems;
    }

    public void addSubItem(int order, GroupOwnerExpandableItem sub){
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        // List.add with an index shifts later items right, and it throws IndexOutOfBoundsException
        // when order is negative or larger than the current size.
        subItems.add(order, sub);
    }

    public void clearSubItems(){
        if (subItems != null)
            subItems.clear();
    }

    protected static class L0ViewHolder extends ExpandableViewHolder {
        @BindView(R.id.imageViewArrow) protected AppCompatImageView imageViewArrow;
        @BindView(R.id.imageOwner1) protected CircularImageView imageOwner1;
        @BindView(R.id.imageOwner2) protected CircularImageView imageOwner2;
        @BindView(R.id.imageOwner3) protected CircularImageView imageOwner3;
        @BindView(R.id.imageOwner4) protected CircularImageView imageOwner4;

        public L0ViewHolder(View view, FlexibleAdapter adapter) {
            // The true argument is FlexibleAdapter's sticky-header flag for this holder.
            super(view, adapter, true);
            ButterKnife.bind(this, view);
        }
    }

}
