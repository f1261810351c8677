/*
 * Binds each badge to a row of the item_badge layout: its name, its image loaded from a URL, and a
 * radio button. The radio button appears only when the adapter was built as selectable and the
 * badge was given to the user. A tap on that button is forwarded to the adapter's item click
 * listener with the row's position, so whoever set that listener handles the selection, and the
 * checked state shown comes from the badge's own selected flag on each bind.
 */
package com.galroro.app.myzone.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.user.details.Badges;

import java.util.List;

/**
 * Badges Adapter
 */

public class BadgesAdapter extends BaseAdapter<Badges, BaseViewHolder> {

    /**
     * Fixed at construction; when false, no radio button is shown for any badge.
     */
    private boolean selectable;

    public BadgesAdapter(@Nullable List<Badges> data, boolean selectable) {
        super(R.layout.item_badge, data);
        this.selectable = selectable;
    }

    @Override
    protected void onItemRecycled(BaseViewHolder holder) {

    }

    @Override
    protected void convertItem(final BaseViewHolder holder, Badges item) {
        holder.setText(R.id.nameTextView, item.getName());
        DDBaseViewHolder.setImageUrl(holder, item.getImage(), R.id.badgeImageView);

        RadioButton rb = holder.itemView.findViewById(R.id.rbBadge);
        // Both conditions are needed, so a badge not given to the user gets no radio button even
        // in selectable mode; the else branch hides it again because rows are reused.
        if (selectable && item.getGivenToUser()) {
            rb.setVisibility(View.VISIBLE);
            rb.setChecked(item.getSelected());
            rb.requestFocus();
            rb.setFocusable(false);
            // The position is read when the click happens, not at bind time, so it follows rows
            // that have moved since.
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnItemClickListener().onItemClick(BadgesAdapter.this, holder.itemView, holder.getAdapterPosition());
                }
            });
        } else {
            rb.setVisibility(View.GONE);
        }
    }
}
