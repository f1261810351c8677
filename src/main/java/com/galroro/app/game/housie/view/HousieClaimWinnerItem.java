/*
 * Shows a claim together with its winner: the claim name, plus the name and picture of the claim's
 * first user. It extends HousieBaseItem for the context and the claim, reads both through getClaim
 * at each bind, and creates a holder whose three views ButterKnife fills.
 */
package com.galroro.app.game.housie.view;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.util.view.CircularImageView;

import app.galroro.util.ImageLoader;

import java.util.List;

import model.UserGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class HousieClaimWinnerItem extends HousieBaseItem<HousieClaimWinnerItem.HousieClaimWinnerViewHolder> {

    public HousieClaimWinnerItem(Context context, UserGroup claim) {
        super(context, claim);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_housie_claim_winner_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter
            , HousieClaimWinnerViewHolder holder
            , int position, List<Object> payloads) {

        // Only users.get(0) is shown. The claim must have at least one user, because get(0) on an
        // empty list throws IndexOutOfBoundsException; any further users are not displayed.
        holder.userNameTextView.setText(getClaim().users.get(0).name);
        // Loads the first user's image into the circular view through ImageLoader, using the
        // context held by HousieBaseItem.
        ImageLoader.loadImageWithDefault(context, holder.userImageView,
                getClaim().users.get(0).image);
        holder.textViewClaimType.setText(getClaim().name);
    }

    @Override
    public HousieClaimWinnerViewHolder createViewHolder(View view
            , FlexibleAdapter<IFlexible> adapter) {
        return new HousieClaimWinnerViewHolder(view, adapter);
    }

    class HousieClaimWinnerViewHolder extends FlexibleViewHolder {

        @BindView(R.id.userImageView)
        CircularImageView userImageView;
        @BindView(R.id.userNameTextView)
        AppCompatTextView userNameTextView;
        @BindView(R.id.textViewClaimType)
        AppCompatTextView textViewClaimType;

        HousieClaimWinnerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
