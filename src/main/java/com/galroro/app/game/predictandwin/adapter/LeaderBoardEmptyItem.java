package com.galroro.app.game.predictandwin.adapter;

import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Leaderboard row that shows one message, fixed at construction, in the item_leader_board_empty
 * layout.
 */
public class LeaderBoardEmptyItem extends c_2<LeaderBoardEmptyItem.LeaderBoardEmptyItemVH> {

    private final String emptyMessage;

    public LeaderBoardEmptyItem(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    @Override
    public int C() {
        return R.layout.item_leader_board_empty;
    }

    @Override
    public void s(b_2<h_2> adapter,
                  LeaderBoardEmptyItem.LeaderBoardEmptyItemVH holder, int position,
                  List<Object> payloads) {
        holder.textViewLeaderBoardEmpty.setText(emptyMessage);
    }

    @Override
    public LeaderBoardEmptyItem.LeaderBoardEmptyItemVH u(View view,
                                                         b_2<h_2> adapter) {
        return new LeaderBoardEmptyItem.LeaderBoardEmptyItemVH(view, adapter);
    }

    @Override
    public void J(b_2<h_2> adapter,
                  LeaderBoardEmptyItem.LeaderBoardEmptyItemVH holder,
                  int position) {
        super.J(adapter, holder, position);
        // Clears the text after the superclass step so the holder keeps no message from this item.
        holder.textViewLeaderBoardEmpty.reset();
    }

    /**
     * Identity equality only: two empty items holding the same message never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return (o == this);
    }

    protected static class LeaderBoardEmptyItemVH extends f_2 {

        @BindView
        protected DDTextView textViewLeaderBoardEmpty;

        LeaderBoardEmptyItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }

    }
}
