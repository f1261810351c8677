/*
 * Assigns the fragment's prize image view from the inflated layout by id and nulls it in unbind.
 * Because target is cleared first, a repeated unbind throws.
 */
package com.galroro.app.game.predictandwin.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class RalsaLioPrizeFragment_ViewBinding implements Unbinder {
  private RalsaLioPrizeFragment target;

  @UiThread
  public RalsaLioPrizeFragment_ViewBinding(RalsaLioPrizeFragment target, View source) {
    this.target = target;

    // Throws if imageViewPrize is missing or is not a DDImageView.
    target.mPrizeImageView = Utils.findRequiredViewAsType(source, R.id.imageViewPrize, "field 'mPrizeImageView'", DDImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RalsaLioPrizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrizeImageView = null;
  }
}
