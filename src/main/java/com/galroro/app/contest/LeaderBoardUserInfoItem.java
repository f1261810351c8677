package com.galroro.app.contest;

import items.FlexibleHolder;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Leaderboards;
import com.galroro.util.view.CircularImageView;

import java.util.List;

import adapter.FlexibleAdapter;

import recycler.AbstractFlexibleItem;
import recycler.FlexibleViewHolder;

/**
 * One leaderboard row showing rank, avatar, score and login.
 */
public class LeaderBoardUserInfoItem extends AbstractFlexibleItem<LeaderBoardUserInfoItem.UserInfoVH> {


    public Leaderboards.UserInfo userInfo;

    public LeaderBoardUserInfoItem(Leaderboards.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_leader_board_user_info;
    }


    @Override
    public void bindViewHolder(FlexibleAdapter<FlexibleHolder> adapter, UserInfoVH holder, int position, List<Object> payloads) {
        // Rank is the adapter position plus one, so position 0 shows "1". It follows list order
        // and is not a server value, so reordering or filtering the list changes the ranks.
        holder.textViewRank.setText(String.valueOf(position + 1));
        holder.imageViewUser.loadImageUrl(userInfo.getImage());
        holder.textViewPoints.setText(String.valueOf(userInfo.getScore()));
        holder.textViewUserName.setText(userInfo.getLogin());

    }

    @Override
    public UserInfoVH createViewHolder(View view, FlexibleAdapter<FlexibleHolder> adapter) {
        return new UserInfoVH(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LeaderBoardUserInfoItem) {
            LeaderBoardUserInfoItem item = (LeaderBoardUserInfoItem) obj;
            return userInfo != null && item.userInfo != null && userInfo.getLogin().equals(item.userInfo.getLogin());
        }
        return false;
    }

    public static class UserInfoVH extends FlexibleViewHolder {

        @BindView protected DDTextView textViewPoints;
        @BindView protected DDTextView textViewUserName;
        @BindView protected DDTextView textViewRank;
        @BindView protected CircularImageView imageViewUser;

        public UserInfoVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

    }
}
