package com.galroro.app.game.predictandwin.view;

import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.ContestScore;

import java.util.List;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Leaderboard row that shows one ContestScore's rank, score and user login.
 */
public class LeaderBoardItem extends c_2<LeaderBoardItem.LeaderBoardVH> {

    private ContestScore contestScore;

    public LeaderBoardItem(ContestScore contestScore) {
        this.contestScore = contestScore;
    }

    @Override
    public int C() {
        return R.layout.item_leader_board;
    }

    @Override
    public void s(b_2<h_2> adapter, LeaderBoardVH holder, int position,
                  List<Object> payloads) {
        holder.textViewRank.setText(contestScore.getRank());
        holder.textViewPoints.setText(String.valueOf(contestScore.getScore()));
        // A score with no user shows an empty name.
        holder.textViewUserName.setText(contestScore.getUser() != null ? contestScore.getUser().getLogin() : "");
    }

    @Override
    public LeaderBoardVH u(View view, b_2<h_2> adapter) {
        return new LeaderBoardVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Items are equal only when both scores exist and share a non-null id. If the score or its
        // id is null, the item is not even equal to itself.
        boolean isEqual = o instanceof LeaderBoardItem;
        if (isEqual) {
            LeaderBoardItem item = (LeaderBoardItem) o;
            isEqual = contestScore != null
                    && item.contestScore != null
                    && contestScore.getId() != null
                    && item.contestScore.getId() != null
                    && contestScore.getId().equals(item.contestScore.getId());
        }
        return isEqual;
    }

    class LeaderBoardVH extends f_2 {

        @BindView
        DDTextView textViewRank;

        @BindView
        DDTextView textViewUserName;

        @BindView
        DDTextView textViewPoints;

        LeaderBoardVH(View view, b_2 adapter) {
            super(view, adapter);
        }
    }
}
