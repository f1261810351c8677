package com.galroro.app.coupons;

import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Holder for CouponProgressItem. Its constructor gives FlexibleViewHolder no view and no adapter.
 */
final class CouponProgressItem$CouponProgressItemVH extends FlexibleViewHolder {

    protected CouponProgressItem$CouponProgressItemVH() {
        super(null, null);
    }
}
