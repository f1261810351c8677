package com.galroro.app.game;

import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.network.model.Game;
import com.galroro.util.view.DDImageView;

import java.util.List;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Fallback row for games that have no richer row type, or whose detail object is missing. It binds
 * only the image.
 */
public class GameItem extends c_2<GameItem.GameItemVH> {
    public Game game;

    public GameItem(Game game) {
        this.game = game;
    }

    @Override
    public int C() {
        return R.layout.layout_game_item;
    }

    @Override
    public void s(b_2<h_2> adapter, GameItemVH holder, int position, List<Object> payloads) {
        holder.imageViewGame.loadImage(game.getImage());
    }

    @Override
    public GameItemVH u(View view, b_2<h_2> adapter) {
        return new GameItemVH(view, adapter);
    }

    /**
     * Two GameItems are equal when their URLs match, and other types are never equal. A null URL
     * on this side throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GameItem) {
            GameItem inItem = (GameItem) o;
            return this.game.getUrl().equals(inItem.game.getUrl());
        }
        return false;
    }

    protected static final class GameItemVH extends f_2 {

        @BindView
        DDImageView imageViewGame;

        public GameItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }
    }
}
