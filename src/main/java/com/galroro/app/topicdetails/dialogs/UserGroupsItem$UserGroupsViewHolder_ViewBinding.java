/*
 * Connects a UserGroupsViewHolder's check box by id and sends taps on it to the holder's
 * onChecked. onChecked passes the tap to the adapter's item click listener when the adapter is a
 * SystemGroupAdapter. unbind nulls the field and removes the listener, and it throws
 * IllegalStateException if called twice.
 */
package com.galroro.app.topicdetails.dialogs;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class UserGroupsItem$UserGroupsViewHolder_ViewBinding implements Unbinder {
  private UserGroupsItem.UserGroupsViewHolder target;

  private View buttonView;

  @UiThread
  public UserGroupsItem$UserGroupsViewHolder_ViewBinding(
      final UserGroupsItem.UserGroupsViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkBoxGroupName, "field 'checkBoxGroupName' and method 'onChecked'");
    target.checkBoxGroupName = Utils.castView(view, R.id.checkBoxGroupName, "field 'checkBoxGroupName'", AppCompatCheckBox.class);
    buttonView = view;
    // The listener sits on the check box itself, so the view handed to onChecked, and then to the
    // item click listener, is the check box.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChecked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserGroupsItem.UserGroupsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxGroupName = null;

    // buttonView holds the same check box, which lets unbind remove its listener after the typed
    // field has been nulled.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
