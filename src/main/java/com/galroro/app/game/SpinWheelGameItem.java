package com.galroro.app.game;

import flexible.FlexibleHolder;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Game;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DotView;

import java.util.List;

import adapter.FlexibleAdapter;

import items.AbstractFlexibleItem;
import items.FlexibleViewHolder;

/**
 * List item for one game; it keeps the Game it was built with and reads its image on every bind.
 */
public class SpinWheelGameItem extends AbstractFlexibleItem<SpinWheelGameItem.SpinWheelGameItemVH> {

    Game game;

    SpinWheelGameItem(Game game) {
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_spin_wheel;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<FlexibleHolder> adapter, SpinWheelGameItemVH holder, int position, List<Object> payloads) {
        holder.imgSpinThumb.setImageUrl(game.getImage());
        // Holders are recycled across positions, so the dot view is reset on each bind instead of
        // keeping state from an earlier item.
        holder.dotView.reset();
        holder.txtSpinAction.setText("play now");
    }

    @Override
    public SpinWheelGameItemVH createViewHolder(View view, FlexibleAdapter<FlexibleHolder> adapter) {
        return new SpinWheelGameItemVH(view, adapter);
    }

    /**
     * Identity equality: two items wrapping the same game are still different items.
     */
    @Override
    public boolean equals(Object obj) {
        return (this == obj);
    }

    public class SpinWheelGameItemVH extends FlexibleViewHolder {

        @BindView
        protected DotView dotView;

        @BindView
        DDImageView imgSpinThumb;

        @BindView
        DDTextView txtSpinAction;

        public SpinWheelGameItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

    }
}
