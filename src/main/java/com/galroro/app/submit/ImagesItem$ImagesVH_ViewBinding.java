/*
 * Looks up the two image views of an ImagesVH row by id, assigns them to the holder's fields, and
 * clears them in unbind. Each lookup is required, so a layout missing either id, or holding the
 * wrong view type, fails at construction.
 */
package com.galroro.app.submit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class ImagesItem$ImagesVH_ViewBinding implements Unbinder {
  private ImagesItem.ImagesVH target;

  @UiThread
  public ImagesItem$ImagesVH_ViewBinding(ImagesItem.ImagesVH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", DDImageView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.imageViewSelected, "field 'imageViewSelected'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesItem.ImagesVH target = this.target;
    // Nulling target first makes unbind one-shot: a second call finds null and throws rather than
    // clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageViewSelected = null;
  }
}
