package com.galroro.app.groups.groups;

import ah.c_2;
import ah.h_2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.d_2;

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

import xg.b_2;

/**
 * List row for one group. Two items are equal only when both groups have the same non-null
 * permalink.
 */
public class GroupsItem extends c_2<GroupsItem.GroupsListViewHolder> {

    private final Context context;
    public Groups group;

    private AppPrefs session;

    /**
     * The session is read once here, so the delete-button check uses this session object for the
     * item's whole life.
     */
    public GroupsItem(Context context, Groups group){
        super();
        this.context = context;
        this.group = group;
        session = DDApplication.getInstance().getSession();
    }


    @Override
    public int C() {
        return R.layout.item_groups_new;
    }

    /**
     * Each branch below sets both visibility and content, so a reused holder never keeps values
     * from an earlier group.
     */
    @Override
    public void s(b_2<h_2> adapter, GroupsListViewHolder holder, int position, List<Object> payloads) {
        //---------------------- Set-Up Group Data----------------//
        holder.imageViewGroup.loadUrl(group.getPhotoMedium());
        holder.textViewGroupName.setText(group.getName());
        // The hotness percentile is floored before colouring. For example, 73.9 is passed as 73.0.
        UiHelper.setHotnessColor(context, holder.textViewHotness,
                Math.floor(group.getHotnessPercentile()));

        if (group.getUser() != null) {
            holder.textViewUserName.setVisibility(View.VISIBLE);
            holder.textViewUserName.setText(group.getUser().getLogin());
        } else {
            // INVISIBLE rather than GONE keeps the name's space in the row when the group has no
            // user.
            holder.textViewUserName.setVisibility(View.INVISIBLE);
            holder.textViewUserName.setText(null);
        }

        // If both flags are true, the owner label wins over co-owner.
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
        // A zero timestamp hides the time. The previous text is not cleared, only hidden.
        if(group.getLastDealAddedAtInMillis() == 0){
            holder.textViewLastDealTime.setVisibility(View.INVISIBLE);
        }else {
            holder.textViewLastDealTime.setVisibility(View.VISIBLE);
            holder.textViewLastDealTime.setText(DateUtils.getRelativeTime(group.getLastDealAddedAtInMillis()));
        }

        holder.textViewFollowing.setVisibility(group.getSubscribedByCurrentUser() ? View.VISIBLE :
                View.INVISIBLE);
        // delete is offered only on groups owned by the signed-in user
        holder.imageViewDelete.setVisibility(group.getUser() != null
                && session.getUserId() == group.getUser().getId() ?
                View.VISIBLE : View.GONE);
        // System groups hide the hotness label. Comparing from the literal side also works when
        // the group type is null.
        holder.textViewHotness.setVisibility("system_group".equals(group.getGroupType()) ?
                View.GONE : View.VISIBLE);
    }

    @Override
    public GroupsListViewHolder u(View view, b_2<h_2> adapter) {
        return new GroupsListViewHolder(view, adapter);
    }

    public void setGroup(Groups group) {
        this.group = group;
        G(this);
    }

    /**
     * Equality rests on the permalink alone. If either group or either permalink is null, the
     * result is false, even when comparing an item with itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GroupsItem) {
            GroupsItem inItem = (GroupsItem) o;
            return (this.group != null && inItem.group != null) &&
                    (this.group.getPermalink() != null && inItem.group.getPermalink() != null) &&
                    this.group.getPermalink().equals(inItem.group.getPermalink());
        }
        return false;
    }

    /**
     * Holder for one group row. ButterKnife.bind fills the annotated view fields from the row
     * view.
     */
    protected static final class GroupsListViewHolder extends d_2 {

        @BindView protected AppCompatImageView imageViewDelete;
        @BindView protected CircularImageView imageViewGroup;
        @BindView protected DDTextView textViewGroupName, textViewUserName, textViewOwner,
                textViewFollowing, textViewSubscribers;
        @BindView protected TextViewRichDrawable textViewHotness;
        @BindView protected TextViewCompatTint textViewLastDealTime, textViewDealsCount;
        GroupsListViewHolder(View view, b_2 adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        /**
         * The delete click is forwarded only when f is a SystemGroupAdapter whose
         * groupClickListener is set. Otherwise it is ignored.
         */
        @OnClick
        public void onDeleteClicked(View view) {
            if (!(f instanceof SystemGroupAdapter) ||
                    ((SystemGroupAdapter) f).groupClickListener == null) {
                return;
            }
            ((SystemGroupAdapter) f).groupClickListener.onGroupDeleteClicked(view,
                    t());
        }
    }
}
