/*
 * Connects a standalone group row holder's imageViewGroup and textViewGroupName fields to the
 * DDImageView and DDTextView with those ids inside the row view, and sets both back to null on
 * unbind. A missing view, or one of another type, makes the constructor throw with a message
 * naming the field. Because unbind drops the target before clearing, calling it a second time
 * throws IllegalStateException.
 */
package com.galroro.app.groups.systemgroups.models;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class SystemGroupPopularChildItem$SystemGroupPopularChildItemVH_ViewBinding implements Unbinder {
  private SystemGroupPopularChildItem.SystemGroupPopularChildItemVH target;

  @UiThread
  public SystemGroupPopularChildItem$SystemGroupPopularChildItemVH_ViewBinding(
      SystemGroupPopularChildItem.SystemGroupPopularChildItemVH target, View source) {
    this.target = target;

    target.imageViewGroup = Utils.findRequiredViewAsType(source, R.id.imageViewGroup, "field 'imageViewGroup'", DDImageView.class);
    target.textViewGroupName = Utils.findRequiredViewAsType(source, R.id.textViewGroupName, "field 'textViewGroupName'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemGroupPopularChildItem.SystemGroupPopularChildItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewGroup = null;
    target.textViewGroupName = null;
  }
}
