/*
 * Looks up the four views of a HousieGameItem row by id when the holder is created, and stores
 * them in its fields. unbind nulls those fields and the target, so the holder stops holding the
 * row. Every lookup is required, so a layout missing any of these ids fails as soon as the holder
 * is built.
 */
package com.galroro.app.game;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DotView;

import butterknife.internal.Utils;

public class HousieGameItem$HousieGameVH_ViewBinding implements Unbinder {
  private HousieGameItem.HousieGameVH target;

  @UiThread
  public HousieGameItem$HousieGameVH_ViewBinding(HousieGameItem.HousieGameVH target, View source) {
    this.target = target;

    target.dotView = Utils.findRequiredViewAsType(source, R.id.dotView, "field 'dotView'", DotView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.textViewAction, "field 'actionTextView'", DDTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'timeTextView'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousieGameItem.HousieGameVH target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotView = null;
    target.relativeLayout = null;
    target.actionTextView = null;
    target.timeTextView = null;
  }
}
