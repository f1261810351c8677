package com.galroro.app.game;

import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Game;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DotView;

import java.util.List;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Row for games whose source is "huntergames". It is always shown active, with a fixed play-now
 * label.
 */
public class HunterGameItem extends c_2<HunterGameItem.HunterGameItemVH> {


    /**
     * Package-private because GamesActivity reads it to open the game through its login check.
     */
    Game game;

    HunterGameItem(Game game) {
        this.game = game;
    }

    @Override
    public int C() {
        return R.layout.item_hunter_games;
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public void s(b_2<h_2> adapter, HunterGameItemVH holder, int position, List<Object> payloads) {
        holder.imgThumb.loadImage(game.getImage());
        holder.dotView.setActive();
        holder.txtAction.setText("play now");
        // The price is concatenated as is, so 50 gives "50 Gold Dimes".
        holder.txtGoldDime.setText(game.getPrice() + " Gold Dimes");

    }

    @Override
    public HunterGameItemVH u(View view, b_2<h_2> adapter) {
        return new HunterGameItemVH(view, adapter);
    }

    static class HunterGameItemVH extends f_2 {
        @BindView
        protected DotView dotView;
        @BindView
        protected DDTextView txtGoldDime;
        @BindView
        DDTextView txtAction;
        @BindView
        DDImageView imgThumb;

        HunterGameItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }
    }
}
