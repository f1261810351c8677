/*
 * Looks up the ad image view of a static ad row holder by its id and stores it in the holder's
 * imageView field. unbind clears it, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.galroro.app.home.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public final class StaticAdSlotItem$StaticAdSlotItemVH_ViewBinding implements Unbinder {
  private StaticAdSlotItem.StaticAdSlotItemVH target;

  @UiThread
  public StaticAdSlotItem$StaticAdSlotItemVH_ViewBinding(StaticAdSlotItem.StaticAdSlotItemVH target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageViewAd, "field 'imageView'", DDImageView.class);
  }

  @Override
  public void unbind() {
    StaticAdSlotItem.StaticAdSlotItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
