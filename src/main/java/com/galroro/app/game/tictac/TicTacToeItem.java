/*
 * One games-hub row for a FlexibleAdapter list, showing the game's image and an active dot. Rows
 * are identified by the game's URL, so the adapter treats two items with the same link as the same
 * row.
 */
package com.galroro.app.game.tictac;

import android.view.View;

import app.galroro.R;

import com.galroro.network.model.Game;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DotView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Games hub row of tic-tac-toe: the game's banner with a live dot. A tap opens game.getUrl(),
 * the tic-tac-toe link.
 */
public class TicTacToeItem extends AbstractFlexibleItem<TicTacToeItem.TicTacToeVH> {

    public Game game;

    public TicTacToeItem(Game game) {
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tic_tac_toe_game;
    }

    @Override
    public boolean equals(Object o) {
        // Unequal when this game's URL is null; when the other game's URL is null, String.equals
        // returns false.
        return o instanceof TicTacToeItem && game.getUrl() != null && game.getUrl().equals(((TicTacToeItem) o).game.getUrl());
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: items with the same URL hash alike, and a null URL hashes to
        // 0.
        return game.getUrl() != null ? game.getUrl().hashCode() : 0;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, TicTacToeVH holder, int position, List<Object> payloads) {
        // Each bind reloads the image and marks the dot active; payloads are ignored, so partial
        // updates redo the full bind.
        holder.imageViewGame.loadImage(game.getImage());
        holder.dotView.setActive();
    }

    @Override
    public TicTacToeVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new TicTacToeVH(view, adapter);
    }

    static final class TicTacToeVH extends FlexibleViewHolder {
        final DDImageView imageViewGame;
        final DotView dotView;

        /**
         * The two child views are looked up once per holder, not on every bind.
         */
        TicTacToeVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            imageViewGame = view.findViewById(R.id.imageViewGame);
            dotView = view.findViewById(R.id.dotView);
        }
    }
}
