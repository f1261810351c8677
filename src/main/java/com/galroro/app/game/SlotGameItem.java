/*
 * A list row for a malamaal_weekly giveaway that shows either a live or an upcoming look,
 * depending on the giveaway's start time. bindViewHolder compares that start time with the clock
 * on every bind. Both branches set every bound view, so reused holders keep nothing stale.
 * Equality is by identity, so equal games still give distinct rows.
 */
package com.galroro.app.game;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;
import android.widget.RelativeLayout;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Game;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DotView;

import java.util.List;

import app.ui.helpers.FilterConstants;
import app.galroro.util.DateUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class SlotGameItem extends AbstractFlexibleItem<SlotGameItem.SlotGameVH> {

    public Game game;

    public SlotGameItem(Game game) {
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_slot_game;
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SlotGameVH holder, int position, List<Object> payloads) {

        // Requires a non-null giveaway, which GamesActivity checks first. The row is live only
        // when the start is strictly in the past: a start 1000 ms ago shows the live background
        // and the action. A start exactly now or later shows the regular background and "Next Game
        // : " with the formatted date.
        if (game.getGiveaway().getStartTimeInMillis() < System.currentTimeMillis()) {
            holder.actionTextView.setVisibility(View.VISIBLE);
            holder.imageViewBg.loadDrawable(R.drawable.malamaal_weekly_listing_bg_live);
            holder.timeTextView.setVisibility(View.GONE);
            // Cleared as well as hidden, so a reused holder keeps no old date.
            holder.timeTextView.setText("");
            holder.dotView.setActive();
            holder.relativeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.actionTextView.setVisibility(View.GONE);
            holder.imageViewBg.loadDrawable(R.drawable.malamaal_weekly_listing_bg);
            holder.timeTextView.setVisibility(View.VISIBLE);
            holder.timeTextView.setText(String.format("Next Game : %s", DateUtils.formatDate(game.getGiveaway().getStartTimeInMillis(), FilterConstants.DATE_FORMAT)));
            holder.dotView.setInactive();
            holder.relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public SlotGameVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SlotGameVH(view, adapter);
    }

    /**
     * An inner class, so each holder holds a reference to the item that created it.
     */
    protected class SlotGameVH extends FlexibleViewHolder {
        @BindView(R.id.imageViewBg)
        protected DDImageView imageViewBg;
        @BindView(R.id.textViewAction)
        protected DDTextView actionTextView;
        @BindView(R.id.textViewTime)
        protected DDTextView timeTextView;
        @BindView(R.id.dotView)
        protected DotView dotView;
        @BindView(R.id.relativeLayout)
        protected RelativeLayout relativeLayout;

        SlotGameVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
