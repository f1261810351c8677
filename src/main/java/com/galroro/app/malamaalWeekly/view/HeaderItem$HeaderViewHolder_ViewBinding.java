/*
 * Assigns and clears the banner image field of a header holder. The constructor finds the image by
 * id in the source view, and unbind nulls the field and forgets the holder.
 */
package com.galroro.app.malamaalWeekly.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HeaderItem$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderItem$HeaderViewHolder target;

  @UiThread
  public HeaderItem$HeaderViewHolder_ViewBinding(HeaderItem$HeaderViewHolder target, View source) {
    this.target = target;

    target.topBannerImageView = Utils.findRequiredViewAsType(source, R.id.slot_machine_banner_image, "field 'topBannerImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderItem$HeaderViewHolder target = this.target;
    // The first unbind already nulled the target, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBannerImageView = null;
  }
}
