/*
 * Gives the placeholder image holder its DDImageView, looked up by id when constructed, and nulls
 * the field in unbind. The target is cleared on the first unbind, so calling unbind twice throws
 * IllegalStateException.
 */
package com.galroro.app.game.predictandwin.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class PlaceHolderImageItem$PlaceHolderImageItemVH_ViewBinding implements Unbinder {
  private PlaceHolderImageItem.PlaceHolderImageItemVH target;

  @UiThread
  public PlaceHolderImageItem$PlaceHolderImageItemVH_ViewBinding(PlaceHolderImageItem.PlaceHolderImageItemVH target,
      View source) {
    this.target = target;

    // Throws when the layout has no imageView or that view is not a DDImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", DDImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceHolderImageItem.PlaceHolderImageItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
