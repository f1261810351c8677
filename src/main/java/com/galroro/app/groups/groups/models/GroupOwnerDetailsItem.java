/*
 * Supplies one list row per group co-owner to a FlexibleAdapter. The constructor keeps a
 * GroupCoOwners record, and bindViewHolder copies its image, name and flags into a ChildViewHolder
 * inflated from item_group_owner_info. The holder sends taps on any of the row's six views, with
 * the row position, to the adapter's click listener. Rows can be neither dragged nor swiped, and
 * two items are equal when their owners share a user id.
 */
package com.galroro.app.groups.groups.models;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.GroupCoOwners;
import com.galroro.util.view.CircularImageView;

import app.groups.popular.SystemGroupAdapter;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import app.galroro.util.StringUtils;

public class GroupOwnerDetailsItem extends AbstractFlexibleItem<GroupOwnerDetailsItem.ChildViewHolder> {

    public GroupCoOwners owner;

    public GroupOwnerDetailsItem(GroupCoOwners owner) {
        this.setDraggable(false);
        this.setSwipeable(false);
        this.owner = owner;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_owner_info;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupOwnerDetailsItem.ChildViewHolder holder, int position, List<Object> payloads) {
        // Every visibility and text is set on each bind, in both branches, because holders are
        // recycled between rows and would otherwise keep the previous owner's state.
        holder.imageViewUser.setImageUrl(owner.getImageMedium());
        holder.textViewUserName.setText(owner.getUsername());
        holder.textViewLeave.setVisibility(owner.getShouldShowLeave()? View.VISIBLE: View.GONE);
        holder.imageViewDelete.setVisibility(owner.getShouldShowDelete()? View.VISIBLE: View.GONE);
        holder.imageViewTag.setVisibility(owner.getShouldShowTags()? View.VISIBLE: View.GONE);

        // A pending invitation replaces the rank with fixed text and a left hourglass icon.
        // Otherwise the reputation name is shown, or an empty string when it has no value, and
        // passing zeros removes the icon.
        if(owner.getShouldShowPending()){
            holder.textViewUserRank.setText("Invitation Pending");
            holder.textViewUserRank.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hourglass_full, 0, 0, 0);
        } else {
            holder.textViewUserRank.setText(StringUtils.hasValue(owner.getReputationName())?owner.getReputationName():"");
            holder.textViewUserRank.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public GroupOwnerDetailsItem.ChildViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupOwnerDetailsItem.ChildViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GroupOwnerDetailsItem){
            GroupOwnerDetailsItem item = (GroupOwnerDetailsItem) o;
            // User ids are compared as ints with ==. hashCode returns the same id, so equal items
            // land in the same hash bucket.
            return item.owner.getUserId() == owner.getUserId();
        }

        return false;
    }

    @Override
    public int hashCode() {
        return owner != null ? owner.getUserId() : 0;
    }

    protected static final class ChildViewHolder extends FlexibleViewHolder {

        @BindView(R.id.imageViewUser) protected CircularImageView imageViewUser;
        @BindView(R.id.textViewUserName) protected DDTextView textViewUserName;
        @BindView(R.id.textViewUserRank) protected DDTextView textViewUserRank;
        @BindView(R.id.textViewLeave) protected AppCompatTextView textViewLeave;
        @BindView(R.id.imageViewDelete) protected AppCompatImageView imageViewDelete;
        @BindView(R.id.imageViewTag) protected AppCompatImageView imageViewTag;

        public ChildViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            // Fills the six annotated fields and attaches their click listeners through the
            // matching view-binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.imageViewUser, R.id.textViewUserName, R.id.textViewUserRank, R.id.textViewLeave, R.id.imageViewDelete, R.id.imageViewTag})
        protected void onItemsClicked(View view){
            // Only a SystemGroupAdapter carries the listener that gets called; with any other
            // adapter a click does nothing. An exception thrown while getting the position or
            // calling the listener is printed and swallowed.
            try {
                if (this.mAdapter instanceof SystemGroupAdapter) {
                    final int position = this.getFlexibleAdapterPosition();
                    final SystemGroupAdapter mAdapter = (SystemGroupAdapter) this.mAdapter;
                    mAdapter.mItemClickListener.onItemClick(view, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
