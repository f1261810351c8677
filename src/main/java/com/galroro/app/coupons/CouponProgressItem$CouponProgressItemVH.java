/*
 * Holds the single shimmer container of a progress row; the constructor binds it through
 * ButterKnife from the inflated view.
 */
package com.galroro.app.coupons;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.shimmer.ShimmerFrameLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Holder for CouponProgressItem: the shimmer shown while coupons load.
 */
final class CouponProgressItem$CouponProgressItemVH extends FlexibleViewHolder {

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;

    protected CouponProgressItem$CouponProgressItemVH(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        // Fills shimmerFrameLayout through the generated binding, which throws if the layout lacks
        // the container id.
        ButterKnife.bind(this, view);
    }
}
