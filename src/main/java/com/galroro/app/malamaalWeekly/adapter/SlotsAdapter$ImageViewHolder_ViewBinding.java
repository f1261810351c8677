/*
 * Connects SlotsAdapter.ImageViewHolder's imageView field to the layout: the constructor finds the
 * required ImageView by id in the source view, and unbind nulls the field and the target.
 */
package com.galroro.app.malamaalWeekly.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SlotsAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private SlotsAdapter.ImageViewHolder target;

  @UiThread
  public SlotsAdapter$ImageViewHolder_ViewBinding(SlotsAdapter.ImageViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotsAdapter.ImageViewHolder target = this.target;
    // A second unbind throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
