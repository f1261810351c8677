/*
 * Connects AddToChannelDialog's view fields to the views in its layout by id and routes taps on
 * the add button to onAddClicked. The constructor looks up each required view in source and casts
 * it to the field's type. unbind nulls every field and removes the button's click listener. It may
 * run only once: a second call throws IllegalStateException.
 */
package com.galroro.app.topicdetails.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddToChannelDialog_ViewBinding implements Unbinder {
  private AddToChannelDialog target;

  /**
   * Holds the add button separately, so unbind can still remove its listener after the typed
   * buttonAdd field has been cleared.
   */
  private View buttonView;

  @UiThread
  public AddToChannelDialog_ViewBinding(final AddToChannelDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.editTextNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'editTextNote'", AppCompatEditText.class);
    target.recyclerViewAddToGroup = Utils.findRequiredViewAsType(source, R.id.recyclerViewAddToGroup, "field 'recyclerViewAddToGroup'", RecyclerView.class);
    target.checkBoxBroadcast = Utils.findRequiredViewAsType(source, R.id.checkBoxBroadcast, "field 'checkBoxBroadcast'", AppCompatCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttonAdd, "field 'buttonAdd' and method 'onAddClicked'");
    target.buttonAdd = Utils.castView(view, R.id.buttonAdd, "field 'buttonAdd'", AppCompatButton.class);
    buttonView = view;
    // A debouncing listener is used, so a burst of rapid taps does not call onAddClicked, and thus
    // submitGroup, once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToChannelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check instead of
    // touching cleared views.
    this.target = null;

    target.toolbar = null;
    target.textInputLayout = null;
    target.editTextNote = null;
    target.recyclerViewAddToGroup = null;
    target.checkBoxBroadcast = null;
    target.buttonAdd = null;
    target.rootView = null;

    // The listener is removed so the view no longer calls into the dialog once the bindings are
    // cleared.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
