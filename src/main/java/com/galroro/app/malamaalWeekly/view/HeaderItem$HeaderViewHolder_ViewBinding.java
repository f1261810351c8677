package com.galroro.app.malamaalWeekly.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HeaderItem$HeaderViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public HeaderItem$HeaderViewHolder_ViewBinding(HeaderItem$HeaderViewHolder target, View source) {
    // findRequiredViewAsType throws when slot_machine_banner_image is absent from the source or is
    // not an ImageView.
    ImageView topBannerImageView = Utils.findRequiredViewAsType(source, R.id.slot_machine_banner_image, "field 'topBannerImageView'", ImageView.class);

    // The holder has no field to receive the banner view, so binding always fails here.
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    // This never holds a target, so every unbind() call throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
