package com.galroro.app.groups.groups.models;

import ah.h_2;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

import java.util.List;

import xg.b_2;

/**
 * Fixed row for adding a co-owner. label and iconRes are public, and bind shows whatever values
 * they hold at that time.
 */
public class GroupInviteCoOwner extends GroupOwnerExpandableItem<GroupInviteCoOwner.GroupInviteCoOwnerVH> {
    public String label;
    @DrawableRes public int iconRes;

    public GroupInviteCoOwner(Context context) {
        super();
        this.label = context.getString(R.string.add_new_co_owner);
        this.iconRes = R.drawable.ic_add_circle_outline;
    }

    @Override
    public int C() {
        return R.layout.item_group_invite_co_owner;
    }

    /**
     * The drawable is reloaded from the holder's own context on every bind.
     */
    @Override
    public void s(b_2<h_2> adapter, GroupInviteCoOwnerVH holder, int position, List<Object> payloads) {
        holder.imageView.loadDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), iconRes));
        holder.textView.setText(label);
    }

    @Override
    public GroupInviteCoOwnerVH u(View view, b_2<h_2> adapter) {
        return new GroupInviteCoOwnerVH(view, adapter);
    }

    /**
     * All GroupInviteCoOwner instances compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GroupInviteCoOwner;
    }

    protected static class GroupInviteCoOwnerVH extends GroupItemViewHolder {
        @BindView protected DDImageView imageView;
        @BindView protected DDTextView textView;

        GroupInviteCoOwnerVH(View view, b_2 adapter) {
            super(view, adapter);
        }
    }
}
