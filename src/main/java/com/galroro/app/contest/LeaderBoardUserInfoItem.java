/*
 * Shows one leaderboard user as a row with rank, avatar, points and login name. The rank is not
 * stored; it comes from the adapter position at bind time, so the list order must match the
 * ranking. Two items are equal when both hold users with the same login, and hashCode follows that
 * login.
 */
package com.galroro.app.contest;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Leaderboards;
import com.galroro.util.view.CircularImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class LeaderBoardUserInfoItem extends AbstractFlexibleItem<LeaderBoardUserInfoItem.UserInfoVH> {


    /**
     * Public and mutable; the row shows whatever this holds when bindViewHolder runs.
     */
    public Leaderboards.UserInfo userInfo;

    public LeaderBoardUserInfoItem(Leaderboards.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_leader_board_user_info;
    }


    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, UserInfoVH holder, int position, List<Object> payloads) {
        // Rank is the zero-based position plus one, so the first row shows 1 and the tenth shows
        // 10.
        holder.textViewRank.setText(String.valueOf(position + 1));
        holder.imageViewUser.loadImageUrl(userInfo.getImage());
        holder.textViewPoints.setText(String.valueOf(userInfo.getScore()));
        holder.textViewUserName.setText(userInfo.getLogin());

    }

    @Override
    public UserInfoVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new UserInfoVH(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LeaderBoardUserInfoItem) {
            LeaderBoardUserInfoItem item = (LeaderBoardUserInfoItem) obj;
            // A null userInfo on either side gives false. This side's login must be non-null or
            // the call throws, while a null login on the other side just gives false.
            return userInfo != null && item.userInfo != null && userInfo.getLogin().equals(item.userInfo.getLogin());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 0 when the user or the login is null, so all such items share one hash.
        return userInfo != null && userInfo.getLogin() != null ? userInfo.getLogin().hashCode() : 0;
    }

    public static class UserInfoVH extends FlexibleViewHolder {

        @BindView(R.id.textViewPoints) protected DDTextView textViewPoints;
        @BindView(R.id.textViewUserName) protected DDTextView textViewUserName;
        @BindView(R.id.textViewRank) protected DDTextView textViewRank;
        @BindView(R.id.imageViewUser) protected CircularImageView imageViewUser;

        public UserInfoVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }
}
