/*
 * A row under GroupOwnerExpandableItem that offers to add a new co-owner. Its label is read from
 * resources when the item is built, and its icon is a fixed add drawable. bindViewHolder loads
 * that icon using the holder's context and sets the label. equals returns true for any
 * GroupInviteCoOwner, so the adapter treats every such row as the same item.
 */
package com.galroro.app.groups.groups.models;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class GroupInviteCoOwner extends GroupOwnerExpandableItem<GroupInviteCoOwner.GroupInviteCoOwnerVH> {
    public String label;
    @DrawableRes public int iconRes;

    public GroupInviteCoOwner(Context context) {
        super();
        this.label = context.getString(R.string.add_new_co_owner);
        this.iconRes = R.drawable.ic_add_circle_outline;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_invite_co_owner;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupInviteCoOwnerVH holder, int position, List<Object> payloads) {
        // The constructor's context is not stored, so the drawable is resolved through the context
        // of the row view.
        holder.imageView.loadDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), iconRes));
        holder.textView.setText(label);
    }

    @Override
    public GroupInviteCoOwnerVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupInviteCoOwnerVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupInviteCoOwner;
    }

    /**
     * The constructor only passes the view and adapter to GroupItemViewHolder and makes no bind
     * call of its own.
     */
    protected static class GroupInviteCoOwnerVH extends GroupItemViewHolder {
        @BindView(R.id.textViewAdd) protected DDImageView imageView;
        @BindView(R.id.textViewCoOwner) protected DDTextView textView;

        GroupInviteCoOwnerVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
