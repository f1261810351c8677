/*
 * A FlexibleAdapter row that shows one message string given when the item is built. The adapter
 * inflates item_leader_board_empty from getLayoutRes, and createViewHolder builds the holder,
 * whose constructor binds the text view. bindViewHolder then writes the message, and
 * unbindViewHolder resets the text view so a recycled row carries nothing over.
 */
package com.galroro.app.game.predictandwin.adapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class LeaderBoardEmptyItem extends AbstractFlexibleItem<LeaderBoardEmptyItem.LeaderBoardEmptyItemVH> {

    private final String emptyMessage;

    public LeaderBoardEmptyItem(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_leader_board_empty;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                  LeaderBoardEmptyItem.LeaderBoardEmptyItemVH holder, int position,
                  List<Object> payloads) {
        holder.textViewLeaderBoardEmpty.setText(emptyMessage);
    }

    @Override
    public LeaderBoardEmptyItem.LeaderBoardEmptyItemVH createViewHolder(View view,
                                                         FlexibleAdapter<IFlexible> adapter) {
        return new LeaderBoardEmptyItem.LeaderBoardEmptyItemVH(view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter,
                  LeaderBoardEmptyItem.LeaderBoardEmptyItemVH holder,
                  int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.textViewLeaderBoardEmpty.reset();
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality, with hashCode left as Object's, so two items built with the same
        // message still count as separate rows to the adapter.
        return (o == this);
    }

    protected static class LeaderBoardEmptyItemVH extends FlexibleViewHolder {

        @BindView(R.id.textViewLeaderBoardEmpty)
        protected DDTextView textViewLeaderBoardEmpty;

        LeaderBoardEmptyItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills textViewLeaderBoardEmpty through the matching binding class. This must happen
            // here, before bindViewHolder or unbindViewHolder read the field.
            ButterKnife.bind(this, view);
        }

    }
}
