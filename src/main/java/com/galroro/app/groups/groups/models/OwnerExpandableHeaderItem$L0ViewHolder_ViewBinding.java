/*
 * Binds the four owner avatars and the expand arrow of an OwnerExpandableHeaderItem.L0ViewHolder
 * by id, type-checking each, with no click listeners. unbind nulls those five fields. Unlike the
 * other bindings this class is not final and its unbind is marked CallSuper, so a subclass binding
 * may extend it but must call this unbind.
 */
package com.galroro.app.groups.groups.models;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.CircularImageView;

import butterknife.internal.Utils;

public class OwnerExpandableHeaderItem$L0ViewHolder_ViewBinding implements Unbinder {
  private OwnerExpandableHeaderItem.L0ViewHolder target;

  @UiThread
  public OwnerExpandableHeaderItem$L0ViewHolder_ViewBinding(
      OwnerExpandableHeaderItem.L0ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException with this description if the layout lacks the id
    // or the view has another type.
    target.imageOwner1 = Utils.findRequiredViewAsType(source, R.id.imageOwner1, "field 'imageOwner1'", CircularImageView.class);
    target.imageOwner2 = Utils.findRequiredViewAsType(source, R.id.imageOwner2, "field 'imageOwner2'", CircularImageView.class);
    target.imageOwner3 = Utils.findRequiredViewAsType(source, R.id.imageOwner3, "field 'imageOwner3'", CircularImageView.class);
    target.imageOwner4 = Utils.findRequiredViewAsType(source, R.id.imageOwner4, "field 'imageOwner4'", CircularImageView.class);
    target.imageViewArrow = Utils.findRequiredViewAsType(source, R.id.imageViewArrow, "field 'imageViewArrow'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerExpandableHeaderItem.L0ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.imageOwner1 = null;
    target.imageOwner2 = null;
    target.imageOwner3 = null;
    target.imageOwner4 = null;
    target.imageViewArrow = null;
  }
}
