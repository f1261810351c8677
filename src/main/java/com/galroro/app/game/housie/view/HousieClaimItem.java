/*
 * Shows one claim type as a list row, with its name beside its image. It builds on HousieBaseItem,
 * which holds the context and claim passed to the constructor. bind reads the claim through
 * getClaim each time, so the row shows whatever the claim holds at bind time. createViewHolder
 * builds a holder whose views ButterKnife fills.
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

import app.galroro.util.ImageLoader;

import java.util.List;

import model.UserGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class HousieClaimItem extends HousieBaseItem<HousieClaimItem.HousieClaimViewHolder> {

    public HousieClaimItem(Context context, UserGroup claim) {
        super(context, claim);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_housie_claim_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HousieClaimViewHolder holder
            , int position, List<Object> payloads) {

        holder.textViewClaimType.setText(getClaim().name);
        // Loads getClaim().image into the icon with ImageLoader's no-animation call, using the
        // context from HousieBaseItem.
        ImageLoader.loadImageNoAnimation(context, holder.claimTypeImageView, getClaim().image);
    }

    @Override
    public HousieClaimViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HousieClaimViewHolder(view, adapter);
    }

    /**
     * Static, unlike the other holders here, so it carries no reference to an enclosing item.
     */
    static final class HousieClaimViewHolder extends FlexibleViewHolder {
        @BindView(R.id.textViewClaimType)
        AppCompatTextView textViewClaimType;
        @BindView(R.id.claimTypeImageView)
        AppCompatImageView claimTypeImageView;

        HousieClaimViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
