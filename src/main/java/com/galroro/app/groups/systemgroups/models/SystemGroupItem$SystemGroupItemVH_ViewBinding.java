/*
 * Connects a group row holder's imageViewGroup and textViewGroupName fields to the DDImageView and
 * DDTextView with those ids in the row view, and clears both later. findRequiredViewAsType throws
 * if a view is missing or has another type. unbind clears the target first, so calling it a second
 * time throws IllegalStateException.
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

public class SystemGroupItem$SystemGroupItemVH_ViewBinding implements Unbinder {
  private SystemGroupItem.SystemGroupItemVH target;

  @UiThread
  public SystemGroupItem$SystemGroupItemVH_ViewBinding(SystemGroupItem.SystemGroupItemVH target,
      View source) {
    this.target = target;

    target.imageViewGroup = Utils.findRequiredViewAsType(source, R.id.imageViewGroup, "field 'imageViewGroup'", DDImageView.class);
    target.textViewGroupName = Utils.findRequiredViewAsType(source, R.id.textViewGroupName, "field 'textViewGroupName'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemGroupItem.SystemGroupItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewGroup = null;
    target.textViewGroupName = null;
  }
}
