package com.galroro.app.game;

import ah.h_2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Game;
import com.galroro.util.view.DotView;

import java.util.List;

import app.ui.helpers.FilterConstants;
import app.galroro.util.DateUtils;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Row for housie games. It needs a non-null housie game, which GamesActivity checks before
 * creating it.
 */
public class HousieGameItem extends c_2<HousieGameItem.HousieGameVH> {

    private final Context context;
    public Game game;

    public HousieGameItem(Context context, Game game) {

        this.context = context;
        this.game = game;
    }

    @Override
    public int C() {
        return R.layout.item_housie_game;
    }

    /**
     * Identity equality: two rows for the same game are never equal.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * Three states. Finished shows the last start time and a winners label. Started (remaining
     * time zero or less) shows the live panel and play-now. Otherwise it shows the next start time
     * and get-ticket. Each branch sets every view's visibility, since a reused holder may carry
     * another row's state.
     */
    @Override
    public void s(b_2<h_2> adapter, HousieGameVH holder, int position, List<Object> payloads) {

        if ("finished_game".equals(game.getHousieGame().getWorkflowState())) {
            holder.dotView.setInactive();
            holder.relativeLayout.setVisibility(View.GONE);
            holder.timeTextView.setVisibility(View.VISIBLE);
            holder.timeTextView.setText("Last Game : " + DateUtils.formatDate(game.getHousieGame().getStartTimeInMillis(), FilterConstants.DATE_FORMAT));
            holder.actionTextView.setText(context.getString(R.string.view_winners));
        } else {

            if (game.getHousieGame().getRemainingTimeInMillis() <= 0) {
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.timeTextView.setVisibility(View.GONE);
                holder.actionTextView.setText(context.getString(R.string.play_now));
                holder.dotView.setActive();
            } else {
                holder.dotView.setInactive();
                holder.relativeLayout.setVisibility(View.GONE);
                holder.timeTextView.setVisibility(View.VISIBLE);
                holder.timeTextView.setText("Next Game : " + DateUtils.formatDate(game.getHousieGame().getStartTimeInMillis(), FilterConstants.DATE_FORMAT));
                holder.actionTextView.setText(context.getString(R.string.get_ticket));
            }
        }

    }

    @Override
    public HousieGameVH u(View view, b_2<h_2> adapter) {
        return new HousieGameVH(view, adapter);
    }

    protected class HousieGameVH extends f_2 {
        @BindView
        protected DotView dotView;
        @BindView
        protected RelativeLayout relativeLayout;
        @BindView
        protected DDTextView actionTextView;
        @BindView
        protected DDTextView timeTextView;

        HousieGameVH(View view, b_2 adapter) {
            super(view, adapter);
        }
    }

}
