package com.galroro.app.game.housie.view;

import holder.FlexibleHolder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.util.view.CircularImageView;

import app.groups.popular.SystemGroupAdapter;

import app.galroro.util.ImageLoader;

import java.util.List;

import model.PrizeItem;

import adapter.FlexibleAdapter;

import items.AbstractFlexibleItem;
import items.FlexibleViewHolder;

/**
 * Row for one winner in the full winners list, showing the claim type, the winner's name and the
 * winner's picture.
 */
public class HousieAllWinnerItem extends AbstractFlexibleItem<HousieAllWinnerItem.HousieWinnerViewHolder> {

    public PrizeItem winner;
    private String claimType;
    private final Context context;
    private boolean showBackground;

    public HousieAllWinnerItem(Context context, PrizeItem winner, String claimType) {
        this.winner = winner;
        this.context = context;
        this.claimType = claimType;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_housie_all_winner_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<FlexibleHolder> adapter, HousieWinnerViewHolder holder, int position, List<Object> payloads) {
        holder.textViewClaimType.setText(claimType);
        holder.textViewUserName.setText(winner.name);
        ImageLoader.loadImageWithDefault(context, holder.userImageView, winner.image);
        // Visibility is set in both states because holders are reused across rows. The background
        // stays hidden until setShowBackground(true) is called.
        holder.backgroundImageView.setVisibility(showBackground ? View.VISIBLE : View.GONE);
    }

    @Override
    public HousieWinnerViewHolder createViewHolder(View view, FlexibleAdapter<FlexibleHolder> adapter) {
        return new HousieWinnerViewHolder(view, adapter);
    }

    public PrizeItem getWinner() {
        return winner;
    }

    /**
     * Only stores the flag. The row changes on its next bind.
     */
    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }

    @Override
    public boolean equals(Object o) {
        // Never equal to any object, itself included, so every instance counts as distinct.
        return false;
    }

    class HousieWinnerViewHolder extends FlexibleViewHolder {
        @BindView
        AppCompatTextView textViewUserName;
        @BindView
        AppCompatTextView textViewClaimType;
        @BindView
        CircularImageView userImageView;
        @BindView
        AppCompatImageView backgroundImageView;

        HousieWinnerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

        /**
         * The tap is forwarded only when the owning adapter is a SystemGroupAdapter; under any
         * other adapter it does nothing. getAdapterPosition() can return RecyclerView.NO_POSITION
         * while the row is being removed.
         */
        @OnClick
        void onUserClick() {
            if (adapter instanceof SystemGroupAdapter) {
                ((SystemGroupAdapter) adapter).clickListener.onItemClick(userImageView, getAdapterPosition());
            }
        }
    }
}
