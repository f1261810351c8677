package com.galroro.app.myzone.adapter;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.notifications.Notifications;

import java.util.List;

import app.galroro.util.DateUtils;

/**
 * Notification Adapter
 */


public class NotificationAdapter extends BaseAdapter<Notifications, BaseViewHolder> {
    public NotificationAdapter(@Nullable List<Notifications> data) {
        super(R.layout.item_notification, data);
        // Avatar taps go to the child-click listener, separate from row clicks.
        addChildClickViewIds(R.id.logoImageView);
    }

    @Override
    protected void onItemRecycled(BaseViewHolder holder) {

    }

    @Override
    protected void convertItem(final BaseViewHolder holder, Notifications item) {
        holder.setText(R.id.titleTextView, item.getMessage());

        if(item.getUser() !=null) {
            DDBaseViewHolder.setImageUrlFit(holder, item.getUser().getImageMedium(), R.id.logoImageView);
        }

        // A creation time of zero is treated as unknown and leaves the date text as it was.
        if (item.getCreatedAt() != 0) {
            holder.setText(R.id.createdAtTextView, DateUtils.formatTime(item.getCreatedAt()));
        }

        // Read notifications use the card background and unread ones use the divider colour;
        // setting it on every bind keeps recycled rows matching their item.
        holder.itemView.setBackgroundResource(item.getRead() ? R.color.linear_card_bg : R.color.divider);
    }
}
