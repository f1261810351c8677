/*
 * Binds the single title TextView of an OwnerHeaderTitleItem.ParentViewHolder by id, throwing if
 * the layout lacks it, and unbind clears that field.
 */
package com.galroro.app.groups.groups.models;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class OwnerHeaderTitleItem$ParentViewHolder_ViewBinding implements Unbinder {
  private OwnerHeaderTitleItem.ParentViewHolder target;

  @UiThread
  public OwnerHeaderTitleItem$ParentViewHolder_ViewBinding(
      OwnerHeaderTitleItem.ParentViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnerHeaderTitleItem.ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a repeated call is caught at the check above.
    this.target = null;

    target.textView = null;
  }
}
