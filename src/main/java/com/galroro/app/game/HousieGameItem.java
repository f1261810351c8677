/*
 * A list row for a housie game that shows whether the game has finished, is open to play or is
 * upcoming. bindViewHolder reads the game's housie details on every bind. Each branch sets the
 * dot, the relative layout's visibility and the action text, so a reused holder keeps nothing from
 * its last item. Equality is by identity, so two items for the same game are separate rows.
 */
package com.galroro.app.game;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Game;
import com.galroro.util.view.DotView;

import java.util.List;

import app.ui.helpers.FilterConstants;
import app.galroro.util.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class HousieGameItem extends AbstractFlexibleItem<HousieGameItem.HousieGameVH> {

    /**
     * Used only to read string resources while binding.
     */
    private final Context context;
    public Game game;

    public HousieGameItem(Context context, Game game) {

        this.context = context;
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_housie_game;
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HousieGameVH holder, int position, List<Object> payloads) {

        // Requires a non-null housie game, which GamesActivity checks before building this item. A
        // finished game takes precedence over the remaining-time check below.
        if ("finished_game".equals(game.getHousieGame().getWorkflowState())) {
            holder.dotView.setInactive();
            holder.relativeLayout.setVisibility(View.GONE);
            holder.timeTextView.setVisibility(View.VISIBLE);
            holder.timeTextView.setText("Last Game : " + DateUtils.formatDate(game.getHousieGame().getStartTimeInMillis(), FilterConstants.DATE_FORMAT));
            holder.actionTextView.setText(context.getString(R.string.view_winners));
        } else {

            // Zero or less remaining time means the game is open. For example, a remaining time of
            // 0 shows play now with an active dot, while 60000 shows the next start time with the
            // get-ticket action.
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
    public HousieGameVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HousieGameVH(view, adapter);
    }

    /**
     * An inner class, so each holder keeps a reference to the item that created it in
     * createViewHolder.
     */
    protected class HousieGameVH extends FlexibleViewHolder {
        @BindView(R.id.dotView)
        protected DotView dotView;
        @BindView(R.id.relativeLayout)
        protected RelativeLayout relativeLayout;
        @BindView(R.id.textViewAction)
        protected DDTextView actionTextView;
        @BindView(R.id.textViewTime)
        protected DDTextView timeTextView;

        HousieGameVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

}
