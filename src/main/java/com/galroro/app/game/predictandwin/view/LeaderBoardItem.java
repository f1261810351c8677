/*
 * A FlexibleAdapter row for one ContestScore, showing its rank, score and the user's login. The
 * adapter inflates item_leader_board, and createViewHolder builds a LeaderBoardVH whose
 * constructor binds the three text views. bindViewHolder then copies the score's fields into them.
 * Equality and hashing both use the score's id, so the adapter matches rows by that id.
 */
package com.galroro.app.game.predictandwin.view;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.ContestScore;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class LeaderBoardItem extends AbstractFlexibleItem<LeaderBoardItem.LeaderBoardVH> {

    private ContestScore contestScore;

    public LeaderBoardItem(ContestScore contestScore) {
        this.contestScore = contestScore;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_leader_board;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LeaderBoardVH holder, int position,
                  List<Object> payloads) {
        holder.textViewRank.setText(contestScore.getRank());
        holder.textViewPoints.setText(String.valueOf(contestScore.getScore()));
        // A score without a user shows an empty name instead of throwing.
        holder.textViewUserName.setText(contestScore.getUser() != null ? contestScore.getUser().getLogin() : "");
    }

    @Override
    public LeaderBoardVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LeaderBoardVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = o instanceof LeaderBoardItem;
        if (isEqual) {
            LeaderBoardItem item = (LeaderBoardItem) o;
            // Both scores and both ids must be non-null, so an item whose score or id is null is
            // not equal even to itself.
            isEqual = contestScore != null
                    && item.contestScore != null
                    && contestScore.getId() != null
                    && item.contestScore.getId() != null
                    && contestScore.getId().equals(item.contestScore.getId());
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: equal ids give equal hashes, and a missing score or id
        // hashes to 0.
        return contestScore != null && contestScore.getId() != null ? contestScore.getId().hashCode() : 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the LeaderBoardItem that
     * created it.
     */
    class LeaderBoardVH extends FlexibleViewHolder {

        @BindView(R.id.textViewRank)
        DDTextView textViewRank;

        @BindView(R.id.textViewUserName)
        DDTextView textViewUserName;

        @BindView(R.id.textViewPoints)
        DDTextView textViewPoints;

        LeaderBoardVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
