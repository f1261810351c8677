/*
 * Wires the views of the notification settings header into its view holder. The constructor finds
 * five radio buttons, one checkbox and the card by id and stores them in the holder's fields. It
 * gives each of the six buttons a debouncing click listener that passes the clicked button to the
 * holder's onCheckChanged. The six button views are kept in this object's fields only so unbind
 * can take their listeners off. unbind may run once; it clears the holder's view fields and the
 * listeners.
 */
package com.galroro.app.myzone.model;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class NotificationSettingHeaderItem$NotificationSettingHeaderFragmentVH_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees the null and throws.
   */
  private NotificationSettingHeaderItem.NotificationSettingHeaderFragmentVH target;

  /**
   * Untyped copies of the six clickable views, held so unbind can detach their listeners.
   */
  private View viewAllFPDNotification;

  private View viewOnlyTopPicksNotification;

  private View viewNeverRadioButton;

  private View viewSoundCheckBox;

  private View viewDealPickOn;

  private View viewDealPickOff;

  @UiThread
  public NotificationSettingHeaderItem$NotificationSettingHeaderFragmentVH_ViewBinding(
      final NotificationSettingHeaderItem.NotificationSettingHeaderFragmentVH target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception quoting this description, at holder creation
    // instead of at bind.
    view = Utils.findRequiredView(source, R.id.allFPDNotification, "field 'radioButtonAllFPDNotification' and method 'onCheckChanged'");
    target.radioButtonAllFPDNotification = Utils.castView(view, R.id.allFPDNotification, "field 'radioButtonAllFPDNotification'", AppCompatRadioButton.class);
    viewAllFPDNotification = view;
    // The click listener runs after the radio button or checkbox has changed its own checked
    // state, so the handler reads the new value. setChecked calls made during binding do not fire
    // it. The debouncing base class lets only one of several quick clicks through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.onlyTopPicksNotification, "field 'radioButtonOnlyTopPicksNotification' and method 'onCheckChanged'");
    target.radioButtonOnlyTopPicksNotification = Utils.castView(view, R.id.onlyTopPicksNotification, "field 'radioButtonOnlyTopPicksNotification'", AppCompatRadioButton.class);
    viewOnlyTopPicksNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    // The never option uses the same handler as the other two level buttons; the receiver tells
    // them apart by the button passed in.
    view = Utils.findRequiredView(source, R.id.neverRadioButton, "field 'radioButtonNeverRadioButton' and method 'onCheckChanged'");
    target.radioButtonNeverRadioButton = Utils.castView(view, R.id.neverRadioButton, "field 'radioButtonNeverRadioButton'", AppCompatRadioButton.class);
    viewNeverRadioButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    // The sound checkbox shares the handler with the radio buttons.
    view = Utils.findRequiredView(source, R.id.soundCheckBox, "field 'checkBoxSoundCheckBox' and method 'onCheckChanged'");
    target.checkBoxSoundCheckBox = Utils.castView(view, R.id.soundCheckBox, "field 'checkBoxSoundCheckBox'", AppCompatCheckBox.class);
    viewSoundCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    // The on and off deal-pick buttons each get their own listener, and both report to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.rg_deal_pick_on, "field 'radioButtonDealPickOn' and method 'onCheckChanged'");
    target.radioButtonDealPickOn = Utils.castView(view, R.id.rg_deal_pick_on, "field 'radioButtonDealPickOn'", AppCompatRadioButton.class);
    viewDealPickOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_deal_pick_off, "field 'radioButtonDealPickOff' and method 'onCheckChanged'");
    target.radioButtonDealPickOff = Utils.castView(view, R.id.rg_deal_pick_off, "field 'radioButtonDealPickOff'", AppCompatRadioButton.class);
    viewDealPickOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, CompoundButton.class));
      }
    });
    // The card has no listener. The item uses it as the target of its highlight animation.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_deal_setting, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingHeaderItem.NotificationSettingHeaderFragmentVH target = this.target;
    // Clearing target first means a repeated unbind throws rather than dereferencing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's view references, so bindViewHolder would fail on this holder afterwards.
    target.radioButtonAllFPDNotification = null;
    target.radioButtonOnlyTopPicksNotification = null;
    target.radioButtonNeverRadioButton = null;
    target.checkBoxSoundCheckBox = null;
    target.radioButtonDealPickOn = null;
    target.radioButtonDealPickOff = null;
    target.cardView = null;

    // Each listener holds the holder, so removing it stops a late click from reaching
    // onCheckChanged after unbind.
    viewAllFPDNotification.setOnClickListener(null);
    viewAllFPDNotification = null;
    viewOnlyTopPicksNotification.setOnClickListener(null);
    viewOnlyTopPicksNotification = null;
    viewNeverRadioButton.setOnClickListener(null);
    viewNeverRadioButton = null;
    viewSoundCheckBox.setOnClickListener(null);
    viewSoundCheckBox = null;
    viewDealPickOn.setOnClickListener(null);
    viewDealPickOn = null;
    viewDealPickOff.setOnClickListener(null);
    viewDealPickOff = null;
  }
}
