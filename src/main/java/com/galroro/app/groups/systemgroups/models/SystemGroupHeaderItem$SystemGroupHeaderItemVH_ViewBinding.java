/*
 * Connects a header view holder's textViewGroupsTitle field to the DDTextView with the same id in
 * the row view, and clears it later. A missing view, or one of another type, makes the constructor
 * throw. unbind clears the target first, so calling it a second time throws IllegalStateException.
 */
package com.galroro.app.groups.systemgroups.models;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class SystemGroupHeaderItem$SystemGroupHeaderItemVH_ViewBinding implements Unbinder {
  private SystemGroupHeaderItem.SystemGroupHeaderItemVH target;

  @UiThread
  public SystemGroupHeaderItem$SystemGroupHeaderItemVH_ViewBinding(
      SystemGroupHeaderItem.SystemGroupHeaderItemVH target, View source) {
    this.target = target;

    target.textViewGroupsTitle = Utils.findRequiredViewAsType(source, R.id.textViewGroupsTitle, "field 'textViewGroupsTitle'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemGroupHeaderItem.SystemGroupHeaderItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewGroupsTitle = null;
  }
}
