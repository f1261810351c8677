package com.galroro.app.malamaalWeekly;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.Winners;

import java.util.List;

public class RecentWinnersAdapter extends BaseQuickAdapter<Winners, BaseViewHolder> {

    public RecentWinnersAdapter(@Nullable List<Winners> data) {
        // Every row uses item_recent_winners.
        super(R.layout.item_recent_winners, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Winners item) {
        // Image and name come from the user and are cleared when there is none. The prize text is
        // written for every row.
        if (item.getUser() != null) {
            DDBaseViewHolder.setImageUrlCropped(helper, item.getUser().getImageMedium(), R.id.userImageView);
            helper.setText(R.id.userNameTextView, item.getUser().getLogin());
        } else {
            helper.setImageDrawable(R.id.userImageView, null);
            helper.setText(R.id.userNameTextView, "");
        }
        helper.setText(R.id.prizeTextView, item.getPrizeWon());
    }
}
