/*
 * Finds the login row's message text and button by id in the source view, stores them in the
 * holder's fields, and routes button clicks to onLoginClicked through a debouncing listener.
 * unbind nulls both fields and removes the listener, and it may run only once per binding.
 */
package com.galroro.app.util.recyclerview.flexible;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FlexibleLoginItem$FlexibleLoginItemVH_ViewBinding implements Unbinder {
  private FlexibleLoginItem.FlexibleLoginItemVH target;

  private View clickedView;

  @UiThread
  public FlexibleLoginItem$FlexibleLoginItemVH_ViewBinding(
      final FlexibleLoginItem.FlexibleLoginItemVH target, View source) {
    this.target = target;

    View view;
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", AppCompatTextView.class);
    // The button is fetched as a plain View so the same reference can be cast into the field and
    // kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.buttonRetryError, "field 'buttonRetryError' and method 'onLoginClicked'");
    target.buttonRetryError = Utils.castView(view, R.id.buttonRetryError, "field 'buttonRetryError'", AppCompatButton.class);
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLoginClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlexibleLoginItem.FlexibleLoginItemVH target = this.target;
    // Calling unbind again after target has been cleared throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewError = null;
    target.buttonRetryError = null;

    // Removing the listener drops the anonymous class's reference to the old holder.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
