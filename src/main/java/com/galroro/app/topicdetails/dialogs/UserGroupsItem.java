package com.galroro.app.topicdetails.dialogs;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.davidea.viewholders.FlexibleViewHolder;
import com.galroro.network.model.Groups;

import java.util.List;

import app.groups.popular.SystemGroupAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
/**
 * A checkable row in the list of the user's groups.
 */
public class UserGroupsItem extends AbstractFlexibleItem<UserGroupsItem.UserGroupsViewHolder> {

    public Groups group;
    public  boolean checked;

    /**
     * The sparse array is ignored, and every item starts unchecked.
     */
    UserGroupsItem(Groups user, SparseBooleanArray sparseBooleanArray) {

        this.group = user;
        checked=false;
    }

    /**
     * Two items are equal when their groups have the same permalink.
     * @param inObject the object to compare
     * @return true if the items are equal, false otherwise.
     */
    @Override
    public boolean equals(Object inObject) {
        // Items compare by permalink only, so two items for the same group are equal whatever
        // their checked state.
        if (inObject instanceof UserGroupsItem) {
            UserGroupsItem inItem = (UserGroupsItem) inObject;
            return this.group.getPermalink().equals(inItem.group.getPermalink());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return group.getPermalink().hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_user_groups;
    }

    /**
     * Binds the group to the check box; a group the topic was already added to
     * is shown checked and disabled.
     *
     * @param adapter      the adapter associated to this ViewHolder
     * @param holder       the ViewHolder where to bind the data
     * @param position     the position which needs update
     * @param payloads     List of payloads for the ViewHolder
     */
    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, UserGroupsViewHolder holder, final int position, final List<Object> payloads) {

        // A group the topic already belongs to is shown checked and disabled whatever checked
        // says. Both branches set enabled, checked and text, because holders are reused between
        // groups.
        if(group.getTopicAddedToGroup()){
            holder.checkBoxGroupName.setEnabled(false);
            holder.checkBoxGroupName.setChecked(true);
            holder.checkBoxGroupName.setText(String.format("%s (Already Added)", group.getName()));
        }else {
            holder.checkBoxGroupName.setEnabled(true);
            holder.checkBoxGroupName.setChecked(checked);
            holder.checkBoxGroupName.setText(group.getName());
        }


    }

    @Override
    public UserGroupsViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new UserGroupsViewHolder(view, adapter);
    }

    /**
     * The ViewHolder used by this item.
     */
    protected static final class UserGroupsViewHolder extends FlexibleViewHolder {

        @BindView(R.id.checkBoxGroupName)
        protected AppCompatCheckBox checkBoxGroupName;

        public UserGroupsViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            // Clears any check listener, so toggles reach the item only through the click binding
            // to onChecked.
            checkBoxGroupName.setOnCheckedChangeListener(null);

        }

        @OnClick
        protected void onChecked(View v){
            // Does nothing when mAdapter is null or is not a SystemGroupAdapter.
            if (mAdapter == null) {
                return;
            }


            if(mAdapter instanceof SystemGroupAdapter){
                ((SystemGroupAdapter)mAdapter).mItemClickListener.onItemClick(v, getFlexibleAdapterPosition());
            }
        }

    }
}
