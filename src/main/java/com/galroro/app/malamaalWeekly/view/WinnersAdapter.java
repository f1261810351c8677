/*
 * Fills one row per jackpot winner in the item_jackpot_winners layout, showing the winner's
 * cropped avatar, login name and prize.
 */
package com.galroro.app.malamaalWeekly.view;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.Winners;

import java.util.List;

class WinnersAdapter extends BaseQuickAdapter<Winners, BaseViewHolder> {

    WinnersAdapter(@Nullable List<Winners> data) {
        // The list may be null. BaseQuickAdapter holds it as the row data.
        super(R.layout.item_jackpot_winners, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Winners item) {
        // Winners without a user get an empty avatar and name. The prize is always set.
        if(item.getUser() != null) {
            // Loads the medium-size image URL into the avatar with cropping.
            DDBaseViewHolder.setImageUrlCropped(helper, item.getUser().getImageMedium(), R.id.userImageView);
            helper.setText(R.id.userNameTextView, item.getUser().getLogin());
        } else {
            helper.setImageDrawable(R.id.userImageView, null);
            helper.setText(R.id.userNameTextView, "");
        }
        helper.setText(R.id.prizeTextView, item.getPrizeWon());
    }
}
