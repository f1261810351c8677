/*
 * Fills a HeaderView's banner image, counter container and four timer text fields from a source
 * view by id, and clears them all in unbind. Every lookup is required, so a layout missing any of
 * these ids fails at bind time rather than later in updateBanner or updateCountdown.
 */
package com.galroro.app.malamaalWeekly.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HeaderView_ViewBinding implements Unbinder {
  private HeaderView target;

  @UiThread
  public HeaderView_ViewBinding(HeaderView target, View source) {
    this.target = target;

    // The counter container is fetched with findRequiredView and kept as a plain View, because
    // only its visibility is changed. The other fields are checked against their widget types.
    target.mCounterLayout = Utils.findRequiredView(source, R.id.counterLayout, "field 'mCounterLayout'");
    target.mTopBannerImageView = Utils.findRequiredViewAsType(source, R.id.slot_machine_banner_image, "field 'mTopBannerImageView'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.txtTimerDay, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.txtTimerHour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.txtTimerMinute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.txtTimerSecond, "field 'tvSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCounterLayout = null;
    target.mTopBannerImageView = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
  }
}
