/*
 * Shows one game as a row in a flexible adapter list. The adapter inflates item_spin_wheel, builds
 * a holder whose three views are bound in its constructor, then fills them from the stored game on
 * each bind. The holder is an inner class, so every holder keeps a reference to the item that
 * created it.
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
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SpinWheelGameItemVH holder, int position, List<Object> payloads) {
        holder.imgSpinThumb.setImageUrl(game.getImage());
        // The dot view is reset on every bind because holders are reused for different rows.
        holder.dotView.reset();
        holder.txtSpinAction.setText("play now");
    }

    @Override
    public SpinWheelGameItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SpinWheelGameItemVH(view, adapter);
    }

    /**
     * Identity equality: two items wrapping the same game still count as different rows.
     */
    @Override
    public boolean equals(Object obj) {
        return (this == obj);
    }

    public class SpinWheelGameItemVH extends FlexibleViewHolder {

        @BindView(R.id.dotView)
        protected DotView dotView;

        @BindView(R.id.img_item_spin_thumb)
        DDImageView imgSpinThumb;

        @BindView(R.id.item_spin_action)
        DDTextView txtSpinAction;

        public SpinWheelGameItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding here sets the three annotated fields before any bindViewHolder call reads
            // them.
            ButterKnife.bind(this, view);
        }

    }
}
