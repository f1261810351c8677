/*
 * Connects a divider view holder's textViewTitle field to the DDTextView with id textViewTitle in
 * the row view, and clears it later. A missing or mistyped view makes the constructor throw.
 * Because the target is dropped on the first unbind, a second call throws IllegalStateException.
 */
package com.galroro.app.groups.systemgroups.models;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class SystemGroupDividerItem$SystemGroupDividerItemVH_ViewBinding implements Unbinder {
  private SystemGroupDividerItem.SystemGroupDividerItemVH target;

  @UiThread
  public SystemGroupDividerItem$SystemGroupDividerItemVH_ViewBinding(SystemGroupDividerItem.SystemGroupDividerItemVH target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemGroupDividerItem.SystemGroupDividerItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
  }
}
