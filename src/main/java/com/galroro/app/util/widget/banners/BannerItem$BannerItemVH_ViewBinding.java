/*
 * Attaches the banner view holder's image and progress bar fields to views found by id in the item
 * layout, and clears both fields again on unbind.
 */
package com.galroro.app.util.widget.banners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public final class BannerItem$BannerItemVH_ViewBinding implements Unbinder {
  private BannerItem.BannerItemVH target;

  @UiThread
  public BannerItem$BannerItemVH_ViewBinding(BannerItem.BannerItemVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", DDImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BannerItem.BannerItemVH target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
  }
}
