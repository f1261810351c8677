/*
 * FlexibleAdapter row whose identity is the game's URL. Two rows are equal only when both games
 * have the same non-null URL. The hash of a row without a URL is 0. Binding loads the banner image
 * and sets the dot active on every bind.
 */
package com.galroro.app.game.predictandwin;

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
 * Games hub row of a predict-and-win contest (GamesActivity builds it only when the game has its
 * contest): the game's banner with a live dot. A tap opens game.getUrl().
 */
public class RalsaLioItem extends AbstractFlexibleItem<RalsaLioItem.RalsaLioVH> {

    public Game game;

    public RalsaLioItem(Game game) {
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_predict_and_win_game;
    }

    @Override
    public boolean equals(Object o) {
        // A row whose game has no URL equals no row, so the adapter cannot match it with another
        // row.
        return o instanceof RalsaLioItem && game.getUrl() != null && game.getUrl().equals(((RalsaLioItem) o).game.getUrl());
    }

    @Override
    public int hashCode() {
        // Equal rows share the URL's hash, as equals() requires.
        return game.getUrl() != null ? game.getUrl().hashCode() : 0;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, RalsaLioVH holder, int position, List<Object> payloads) {
        holder.imageViewGame.loadImage(game.getImage());
        // The dot is set active on every bind, whatever the game's state.
        holder.dotView.setActive();
    }

    @Override
    public RalsaLioVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new RalsaLioVH(view, adapter);
    }

    static final class RalsaLioVH extends FlexibleViewHolder {
        final DDImageView imageViewGame;
        final DotView dotView;

        RalsaLioVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            imageViewGame = view.findViewById(R.id.imageViewGame);
            dotView = view.findViewById(R.id.dotView);
        }
    }
}
