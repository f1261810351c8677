/*
 * Binds the five views of a SlotGameItem row by id into its holder when the holder is created, and
 * unbind clears them and the target afterwards. Because each lookup is required, inflating a
 * layout without one of these ids fails right at holder creation rather than later during a bind.
 */
package com.galroro.app.game;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DotView;

import butterknife.internal.Utils;

public class SlotGameItem$SlotGameVH_ViewBinding implements Unbinder {
  private SlotGameItem.SlotGameVH target;

  @UiThread
  public SlotGameItem$SlotGameVH_ViewBinding(SlotGameItem.SlotGameVH target, View source) {
    this.target = target;

    target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageViewBg, "field 'imageViewBg'", DDImageView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.textViewAction, "field 'actionTextView'", DDTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'timeTextView'", DDTextView.class);
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dotView, "field 'dotView'", DotView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotGameItem.SlotGameVH target = this.target;
    // Throws on a repeated unbind, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBg = null;
    target.actionTextView = null;
    target.timeTextView = null;
    target.dotView = null;
    target.relativeLayout = null;
  }
}
