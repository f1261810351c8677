/*
 * Wraps one Groups record as a FlexibleAdapter item and fills a reusable item_groups_new row with
 * its data. The adapter calls createViewHolder to build a GroupsListViewHolder, whose views
 * ButterKnife attaches, and then calls bindViewHolder to copy the photo, name, hotness, owner
 * role, counts, last deal time and follow state into it. Each optional view gets its visibility
 * set on every branch, because a recycled row may still show the previous group's state. Equality
 * and hash code follow the group's permalink. The holder passes delete clicks to the adapter's
 * item click listener.
 */
package com.galroro.app.groups.groups;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.davidea.viewholders.FlexibleViewHolder;

import com.galroro.app.DDApplication;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Groups;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.TextViewCompatTint;
import com.galroro.util.view.TextViewRichDrawable;

import app.ui.helpers.UiHelper;

import java.util.List;

import app.groups.popular.SystemGroupAdapter;

import app.session.AppPrefs;

import app.galroro.util.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class GroupsItem extends AbstractFlexibleItem<GroupsItem.GroupsListViewHolder> {

    private final Context context;
    public Groups group;

    /**
     * The session is read once, when the item is built. It supplies the signed-in user id that
     * decides whether the delete icon is shown.
     */
    private AppPrefs session;

    public GroupsItem(Context context, Groups group){
        super();
        this.context = context;
        this.group = group;
        session = DDApplication.getInstance().getSession();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_groups_new;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupsListViewHolder holder, int position, List<Object> payloads) {
        //---------------------- Set-Up Group Data----------------//
        holder.imageViewGroup.loadUrl(group.getPhotoMedium());
        holder.textViewGroupName.setText(group.getName());
        // Math.floor drops the fraction before the colour is chosen. For example, a percentile of
        // 73.8 is passed as 73.0.
        UiHelper.setHotnessColor(context, holder.textViewHotness,
                Math.floor(group.getHotnessPercentile()));

        // Both branches set visibility and text so that a reused row never keeps an earlier
        // group's login. INVISIBLE keeps the view's space in the layout.
        if (group.getUser() != null) {
            holder.textViewUserName.setVisibility(View.VISIBLE);
            holder.textViewUserName.setText(group.getUser().getLogin());
        } else {
            holder.textViewUserName.setVisibility(View.INVISIBLE);
            holder.textViewUserName.setText(null);
        }

        // The owner check wins over the co-owner check. A group that matches neither collapses the
        // label with GONE, so it takes no space.
        if(group.isCurrentUserGroup()) {
            holder.textViewOwner.setVisibility(View.VISIBLE);
            holder.textViewOwner.setText(context.getString(R.string.owner));
        } else if(group.isCurrentUserCoOwnerOfGroup()) {
            holder.textViewOwner.setText(context.getString(R.string.co_owner));
            holder.textViewOwner.setVisibility(View.VISIBLE);
        } else {
            holder.textViewOwner.setText(null);
            holder.textViewOwner.setVisibility(View.GONE);
        }

        holder.textViewSubscribers.setText(String.valueOf(group.getSubscriptionsCount()));
        holder.textViewDealsCount.setText(String.valueOf(group.getDealsCount()));
        // A last-deal time of 0 is treated as "no deal yet". The view is hidden instead of showing
        // a formatted time.
        if(group.getLastDealAddedAtInMillis() == 0){
            holder.textViewLastDealTime.setVisibility(View.INVISIBLE);
        }else {
            holder.textViewLastDealTime.setVisibility(View.VISIBLE);
            holder.textViewLastDealTime.setText(DateUtils.formatTime(group.getLastDealAddedAtInMillis()));
        }

        holder.textViewFollowing.setVisibility(group.getSubscribedByCurrentUser() ? View.VISIBLE :
                View.INVISIBLE);
        // delete is offered only on groups owned by the signed-in user
        holder.imageViewDelete.setVisibility(group.getUser() != null
                && session.getUserIdAsInt() == group.getUser().getId() ?
                View.VISIBLE : View.GONE);
        // Calling equals on the literal means a null group type leaves hotness visible. Only the
        // exact value "system_group" hides it.
        holder.textViewHotness.setVisibility("system_group".equals(group.getGroupType()) ?
                View.GONE : View.VISIBLE);
    }

    @Override
    public GroupsListViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupsListViewHolder(view, adapter);
    }

    /**
     * equals and hashCode read the group's permalink, so replacing the group can change this
     * item's identity for the adapter and for any hash-based collection holding it.
     */
    public void setGroup(Groups group) {
        this.group = group;
        shouldNotifyChange(this);
    }

    /**
     * Equality rests on the permalink alone. If either group or either permalink is null, the
     * result is false, unless an item is compared with itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GroupsItem) {
            GroupsItem inItem = (GroupsItem) o;
            return (this.group != null && inItem.group != null) &&
                    (this.group.getPermalink() != null && inItem.group.getPermalink() != null) &&
                    this.group.getPermalink().equals(inItem.group.getPermalink());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This matches equals. Items with equal permalinks share a hash, and an item without a
        // permalink uses its identity hash, because equals then matches it only with itself.
        return (group != null && group.getPermalink() != null) ?
                group.getPermalink().hashCode() : System.identityHashCode(this);
    }

    protected static final class GroupsListViewHolder extends FlexibleViewHolder {

        @BindView(R.id.imageViewDelete) protected AppCompatImageView imageViewDelete;
        @BindView(R.id.imageViewGroup) protected CircularImageView imageViewGroup;
        @BindView(R.id.textViewGroupName) protected DDTextView textViewGroupName;
        @BindView(R.id.textViewUserName) protected DDTextView textViewUserName;
        @BindView(R.id.textViewOwner) protected DDTextView textViewOwner;
        @BindView(R.id.textViewFollowing) protected DDTextView textViewFollowing;
        @BindView(R.id.textViewSubscribers) protected DDTextView textViewSubscribers;
        @BindView(R.id.textViewHotness) protected TextViewRichDrawable textViewHotness;
        @BindView(R.id.textViewLastDealTime) protected TextViewCompatTint textViewLastDealTime;
        @BindView(R.id.textViewDealsCount) protected TextViewCompatTint textViewDealsCount;
        GroupsListViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        /**
         * The delete click is forwarded, with the delete view, only when mAdapter is a
         * SystemGroupAdapter whose item click listener is set. Otherwise it is ignored.
         */
        @OnClick(R.id.imageViewDelete)
        public void onDeleteClicked(View view) {
            if (!(mAdapter instanceof SystemGroupAdapter) ||
                    mAdapter.mItemClickListener == null) {
                return;
            }
            mAdapter.mItemClickListener.onItemClick(view,
                    getFlexibleAdapterPosition());
        }
    }
}
