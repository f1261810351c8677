/*
 * Generated binding that assigns the progress holder's shimmerFrameLayout from the layout in its
 * constructor and nulls it in unbind.
 */
package com.galroro.app.coupons;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroro.app.util.shimmer.ShimmerFrameLayout;

public final class CouponProgressItem$CouponProgressItemVH_ViewBinding implements Unbinder {
  private CouponProgressItem$CouponProgressItemVH target;

  @UiThread
  public CouponProgressItem$CouponProgressItemVH_ViewBinding(CouponProgressItem$CouponProgressItemVH target,
      View source) {
    this.target = target;

    // Throws if shimmer_view_container is missing or is not a ShimmerFrameLayout.
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    CouponProgressItem$CouponProgressItemVH target = this.target;
    // target is cleared first, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerFrameLayout = null;
  }
}
