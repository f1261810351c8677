/*
 * A list row for a hunter game showing its thumbnail, an active dot, a fixed play-now label and
 * its price in gold dimes. Equality is by identity. GamesActivity reads the game field on a tap to
 * open the game in the in-app web page.
 */
package com.galroro.app.game;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Game;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DotView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class HunterGameItem extends AbstractFlexibleItem<HunterGameItem.HunterGameItemVH> {


    /**
     * Package-private, and read by GamesActivity in onItemClick.
     */
    Game game;

    HunterGameItem(Game game) {
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_hunter_games;
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HunterGameItemVH holder, int position, List<Object> payloads) {
        // Nothing here depends on game state, so every bind looks the same apart from the image
        // and the price. For example, a price of 50 shows "50 Gold Dimes".
        holder.imgThumb.loadImage(game.getImage());
        holder.dotView.setActive();
        holder.txtAction.setText("play now");
        holder.txtGoldDime.setText(game.getPrice() + " Gold Dimes");

    }

    @Override
    public HunterGameItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HunterGameItemVH(view, adapter);
    }

    /**
     * A static nested class, unlike the housie and slot holders, so it holds no reference to its
     * item.
     */
    static class HunterGameItemVH extends FlexibleViewHolder {
        @BindView(R.id.dotView)
        protected DotView dotView;
        @BindView(R.id.txt_gold_dime)
        protected DDTextView txtGoldDime;
        @BindView(R.id.item_action)
        DDTextView txtAction;
        @BindView(R.id.img_item_thumb)
        DDImageView imgThumb;

        HunterGameItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
