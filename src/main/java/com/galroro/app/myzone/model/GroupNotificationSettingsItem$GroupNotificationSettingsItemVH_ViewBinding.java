/*
 * Wires the views of one group notification row into its view holder. The constructor finds the
 * name and description text views and five checkboxes by id and stores them in the holder's
 * fields. It also gives each checkbox a debouncing click listener that calls the holder's
 * onCheckChanged with the clicked box. The checkbox views are kept in this object's own fields so
 * unbind can detach their listeners. unbind may run only once, and the holder's view fields are
 * null afterwards.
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
public class GroupNotificationSettingsItem$GroupNotificationSettingsItemVH_ViewBinding implements Unbinder {
  /**
   * The holder being wired. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GroupNotificationSettingsItem.GroupNotificationSettingsItemVH target;

  /**
   * Each checkbox is also held here as a plain View, only so unbind can remove the click listener
   * it was given. The holder's own typed fields are cleared separately.
   */
  private View viewCheckBoxWhatsApp;

  private View viewCheckBoxApp;

  private View viewCheckBoxSms;

  private View viewCheckBoxEmail;

  private View viewCheckBoxWebNotifications;

  @UiThread
  public GroupNotificationSettingsItem$GroupNotificationSettingsItemVH_ViewBinding(
      final GroupNotificationSettingsItem.GroupNotificationSettingsItemVH target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting the description string if the row layout lacks the
    // id. A layout change that drops or renames a view therefore fails when the holder is created,
    // not when it is bound.
    target.textViewNameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'textViewNameTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.checkBoxWhatsApp, "field 'checkBoxCheckBoxWhatsApp' and method 'onCheckChanged'");
    // castView checks that the found view is an AppCompatCheckBox before storing it in the typed
    // field. The same view object is then remembered untyped below.
    target.checkBoxCheckBoxWhatsApp = Utils.castView(view, R.id.checkBoxWhatsApp, "field 'checkBoxCheckBoxWhatsApp'", AppCompatCheckBox.class);
    viewCheckBoxWhatsApp = view;
    // This is a click listener, not a checked-change listener. A CompoundButton toggles itself
    // before calling its click listener, so the handler sees the new checked state, and setChecked
    // calls made during binding never reach it. The debouncing base class lets only one of several
    // rapid clicks through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked View to CompoundButton to fit onCheckChanged's parameter.
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxApp, "field 'checkBoxCheckBoxApp' and method 'onCheckChanged'");
    target.checkBoxCheckBoxApp = Utils.castView(view, R.id.checkBoxApp, "field 'checkBoxCheckBoxApp'", AppCompatCheckBox.class);
    viewCheckBoxApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxSms, "field 'checkBoxCheckBoxSms' and method 'onCheckChanged'");
    target.checkBoxCheckBoxSms = Utils.castView(view, R.id.checkBoxSms, "field 'checkBoxCheckBoxSms'", AppCompatCheckBox.class);
    viewCheckBoxSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxEmail, "field 'checkBoxCheckBoxEmail' and method 'onCheckChanged'");
    target.checkBoxCheckBoxEmail = Utils.castView(view, R.id.checkBoxEmail, "field 'checkBoxCheckBoxEmail'", AppCompatCheckBox.class);
    viewCheckBoxEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    // All five checkboxes share the single onCheckChanged handler. The box passed in tells the
    // receiver which one changed.
    view = Utils.findRequiredView(source, R.id.checkBoxWebNotifications, "field 'checkBoxCheckBoxWebNotifications' and method 'onCheckChanged'");
    target.checkBoxCheckBoxWebNotifications = Utils.castView(view, R.id.checkBoxWebNotifications, "field 'checkBoxCheckBoxWebNotifications'", AppCompatCheckBox.class);
    viewCheckBoxWebNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    // The description is looked up last and has no listener, so it needs no untyped field.
    target.textViewDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'textViewDescriptionTextView'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNotificationSettingsItem.GroupNotificationSettingsItemVH target = this.target;
    // Clearing target first makes any later unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views. The holder cannot be
    // bound again after this.
    target.textViewNameTextView = null;
    target.checkBoxCheckBoxWhatsApp = null;
    target.checkBoxCheckBoxApp = null;
    target.checkBoxCheckBoxSms = null;
    target.checkBoxCheckBoxEmail = null;
    target.checkBoxCheckBoxWebNotifications = null;
    target.textViewDescriptionTextView = null;

    // Removing each listener breaks the link from the view back to this binding and the holder, so
    // a click arriving after unbind does nothing.
    viewCheckBoxWhatsApp.setOnClickListener(null);
    viewCheckBoxWhatsApp = null;
    viewCheckBoxApp.setOnClickListener(null);
    viewCheckBoxApp = null;
    viewCheckBoxSms.setOnClickListener(null);
    viewCheckBoxSms = null;
    viewCheckBoxEmail.setOnClickListener(null);
    viewCheckBoxEmail = null;
    viewCheckBoxWebNotifications.setOnClickListener(null);
    viewCheckBoxWebNotifications = null;
  }
}
