package com.galroro.app.coupons;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroro.app.util.shimmer.ShimmerFrameLayout;

public final class CouponProgressItem$CouponProgressItemVH_ViewBinding implements Unbinder {
  @UiThread
  public CouponProgressItem$CouponProgressItemVH_ViewBinding(CouponProgressItem$CouponProgressItemVH target,
      View source) {
    // findRequiredViewAsType throws when shimmer_view_container is missing or is not a
    // ShimmerFrameLayout.
    ShimmerFrameLayout shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    // This unbind always throws IllegalStateException.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
