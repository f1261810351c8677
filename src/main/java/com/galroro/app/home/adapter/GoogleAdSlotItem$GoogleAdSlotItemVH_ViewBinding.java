/*
 * Looks up the ad view of an ad row holder by its id and stores it in the holder's adView field.
 * unbind clears that field, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.galroro.app.home.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import butterknife.internal.Utils;

public final class GoogleAdSlotItem$GoogleAdSlotItemVH_ViewBinding implements Unbinder {
  private GoogleAdSlotItem.GoogleAdSlotItemVH target;

  @UiThread
  public GoogleAdSlotItem$GoogleAdSlotItemVH_ViewBinding(GoogleAdSlotItem.GoogleAdSlotItemVH target,
      View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    GoogleAdSlotItem.GoogleAdSlotItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
