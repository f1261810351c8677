/*
 * Wires a DealBabaPrizesItem view holder to its layout. The constructor finds imageView by id and
 * stores it on the holder, and unbind clears that field.
 */
package com.galroro.app.contest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class DealBabaPrizesItem$DealBabaPrizesItemVH_ViewBinding implements Unbinder {
  private DealBabaPrizesItem.DealBabaPrizesItemVH target;

  @UiThread
  public DealBabaPrizesItem$DealBabaPrizesItemVH_ViewBinding(
      DealBabaPrizesItem.DealBabaPrizesItemVH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", DDImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealBabaPrizesItem.DealBabaPrizesItemVH target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be cleared
    // just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
