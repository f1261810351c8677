/*
 * Wires one notification setting row's views into its holder. The name and description text views
 * and three checkboxes are found by id and stored in the holder. Each checkbox gets a debouncing
 * click listener that calls the holder's onCheckChanged with the clicked box. The checkbox views
 * are also kept here so unbind can remove their listeners, and unbind may be called only once.
 */
package com.galroro.app.myzone.model;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class NotificationSettingsItem$NotificationSettingsItemVH_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call finds it null and throws.
   */
  private NotificationSettingsItem.NotificationSettingsItemVH target;

  /**
   * Untyped references to the three checkboxes, held only for unbind.
   */
  private View viewSiteCheckBox;

  private View viewAppCheckBox;

  private View viewEmailCheckBox;

  @UiThread
  public NotificationSettingsItem$NotificationSettingsItemVH_ViewBinding(
      final NotificationSettingsItem.NotificationSettingsItemVH target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, quoting this description, when the holder is created.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.siteCheckBox, "field 'siteCheckBox' and method 'onCheckChanged'");
    target.siteCheckBox = Utils.castView(view, R.id.siteCheckBox, "field 'siteCheckBox'", AppCompatCheckBox.class);
    viewSiteCheckBox = view;
    // A checkbox toggles before calling its click listener, so onCheckChanged sees the new state,
    // while setChecked during binding does not trigger it. A disabled box gets no click at all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.appCheckBox, "field 'appCheckBox' and method 'onCheckChanged'");
    target.appCheckBox = Utils.castView(view, R.id.appCheckBox, "field 'appCheckBox'", AppCompatCheckBox.class);
    viewAppCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.emailCheckBox, "field 'emailCheckBox' and method 'onCheckChanged'");
    target.emailCheckBox = Utils.castView(view, R.id.emailCheckBox, "field 'emailCheckBox'", AppCompatCheckBox.class);
    viewEmailCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    // The description is not clickable and needs no stored copy.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsItem.NotificationSettingsItemVH target = this.target;
    // Clearing target first turns a repeated unbind into an explicit exception instead of
    // dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.siteCheckBox = null;
    target.appCheckBox = null;
    target.emailCheckBox = null;
    target.descriptionTextView = null;

    // Removing the listeners cuts the references back to the holder, so a later click does
    // nothing.
    viewSiteCheckBox.setOnClickListener(null);
    viewSiteCheckBox = null;
    viewAppCheckBox.setOnClickListener(null);
    viewAppCheckBox = null;
    viewEmailCheckBox.setOnClickListener(null);
    viewEmailCheckBox = null;
  }
}
