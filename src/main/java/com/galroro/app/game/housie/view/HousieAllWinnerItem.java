/*
 * Models one winner row in a FlexibleAdapter list: a PrizeItem, a claim label and a flag for the
 * background image. On bind it writes the claim label and the winner name, loads the winner's
 * picture and shows or hides the background. createViewHolder builds the holder whose fields
 * ButterKnife fills. Taps on the picture reach the adapter's item click listener only when the
 * adapter is a SystemGroupAdapter.
 */
package com.galroro.app.game.housie.view;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.util.view.CircularImageView;

import app.groups.popular.SystemGroupAdapter;

import app.galroro.util.ImageLoader;

import java.util.List;

import model.PrizeItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class HousieAllWinnerItem extends AbstractFlexibleItem<HousieAllWinnerItem.HousieWinnerViewHolder> {

    public PrizeItem winner;
    private String claimType;
    private final Context context;
    /**
     * Starts false. Bind reads it every time, so a change takes effect on the next bind of this
     * row.
     */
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
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HousieWinnerViewHolder holder, int position, List<Object> payloads) {
        holder.textViewClaimType.setText(claimType);
        holder.textViewUserName.setText(winner.name);
        ImageLoader.loadImageWithDefault(context, holder.userImageView, winner.image);
        // GONE rather than INVISIBLE, so the hidden image also gives up its layout space.
        holder.backgroundImageView.setVisibility(showBackground ? View.VISIBLE : View.GONE);
    }

    @Override
    public HousieWinnerViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HousieWinnerViewHolder(view, adapter);
    }

    public PrizeItem getWinner() {
        return winner;
    }

    /**
     * Call this before the row is bound, or rebind the row afterwards; the setter alone does not
     * refresh a visible row.
     */
    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to itself, so every instance counts as distinct.
        return this == o;
    }

    class HousieWinnerViewHolder extends FlexibleViewHolder {
        @BindView(R.id.textViewUserName)
        AppCompatTextView textViewUserName;
        @BindView(R.id.textViewClaimType)
        AppCompatTextView textViewClaimType;
        @BindView(R.id.userImageView)
        CircularImageView userImageView;
        @BindView(R.id.backgroundImageView)
        AppCompatImageView backgroundImageView;

        HousieWinnerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.userImageView)
        void onUserClick() {
            // With any other adapter type the tap goes unhandled. The position may be
            // RecyclerView.NO_POSITION (-1) while the row is being removed or laid out.
            if (mAdapter instanceof SystemGroupAdapter) {
                ((SystemGroupAdapter) mAdapter).mItemClickListener.onItemClick(userImageView, getAdapterPosition());
            }
        }
    }
}
