/*
 * A list row for a Game that shows only the game's image, and GamesActivity uses it as the
 * fallback row type. The adapter takes the layout from getLayoutRes, builds a holder with
 * createViewHolder, then calls bindViewHolder to load the image. Two items whose games have equal
 * URLs are equal and share a hash.
 */
package com.galroro.app.game;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.network.model.Game;
import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GameItem extends AbstractFlexibleItem<GameItem.GameItemVH> {
    public Game game;

    public GameItem(Game game) {
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_game_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GameItemVH holder, int position, List<Object> payloads) {
        holder.imageViewGame.loadImage(game.getImage());
    }

    @Override
    public GameItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GameItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GameItem) {
            GameItem inItem = (GameItem) o;
            // Throws NullPointerException if this game, its URL or the other item's game is null.
            return this.game.getUrl().equals(inItem.game.getUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals for equal URLs, and a null game or URL hashes to 0.
        return game != null && game.getUrl() != null ? game.getUrl().hashCode() : 0;
    }

    protected static final class GameItemVH extends FlexibleViewHolder {

        @BindView(R.id.imageViewGame)
        DDImageView imageViewGame;

        public GameItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills imageViewGame through GameItem$GameItemVH_ViewBinding before any bind touches
            // it.
            ButterKnife.bind(this, view);
        }
    }
}
