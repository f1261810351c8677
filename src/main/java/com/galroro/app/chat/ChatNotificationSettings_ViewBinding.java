/*
 * Binds the settings activity's save and cancel buttons to its onSaveClicked and onCancelClicked
 * handlers when constructed, and removes those click listeners on unbind. The binding keeps the
 * target and both views until unbind clears them, and it can be unbound only once.
 */
package com.galroro.app.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatNotificationSettings_ViewBinding implements Unbinder {
  private ChatNotificationSettings target;

  private View saveButton;
  private View cancelButton;

  @UiThread
  public ChatNotificationSettings_ViewBinding(final ChatNotificationSettings target, View source) {
    this.target = target;

    View view;
    // Looks up a view that must exist in the layout; the description string names the handler that
    // needs it.
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onSaveClicked'");
    saveButton = view;
    // A debouncing listener drops rapid repeat taps, so one burst of clicks leads to a single
    // save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws instead of clearing the listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
