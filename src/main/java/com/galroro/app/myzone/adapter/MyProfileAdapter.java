/*
 * Fills each profile menu row with the item's icon resource and title, read straight from its
 * public fields, using the item_profile layout.
 */
package com.galroro.app.myzone.adapter;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;

import java.util.List;

import profile.MyProfileItem;

/**
 * User Items displayed on my profile screen
 */


public class MyProfileAdapter extends BaseAdapter<MyProfileItem, BaseViewHolder> {
    public MyProfileAdapter(@Nullable List<MyProfileItem> data) {
        super(R.layout.item_profile, data);
    }

    @Override
    protected void onItemRecycled(BaseViewHolder holder) {
    }

    @Override
    protected void convertItem(BaseViewHolder holder, MyProfileItem item) {
        holder.setImageResource(R.id.iconImageView, item.iconResId);
        holder.setText(R.id.titleTextView, item.title);
    }
}
