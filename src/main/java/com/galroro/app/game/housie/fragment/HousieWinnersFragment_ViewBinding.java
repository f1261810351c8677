/*
 * Connects HousieWinnersFragment to its layout by routing taps on the view with id view to
 * onTouchOutside; unbind removes that listener.
 */
package com.galroro.app.game.housie.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HousieWinnersFragment_ViewBinding implements Unbinder {
  private HousieWinnersFragment target;

  private View view;

  @UiThread
  public HousieWinnersFragment_ViewBinding(final HousieWinnersFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no view with that id.
    view = Utils.findRequiredView(source, R.id.view, "method 'onTouchOutside'");
    this.view = view;
    // The debouncing listener drops repeat taps that arrive before the first tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchOutside();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
    target = null;

    // Clearing the listener and both references lets the fragment and the view be released.
    view.setOnClickListener(null);
    view = null;
  }
}
