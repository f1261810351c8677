/*
 * Binds DealAlertsActivity's toolbar and floating action button and sends debounced button taps to
 * onFabClick. unbind clears both fields and the button's listener, and may run only once; a second
 * call throws.
 */
package com.galroro.app.myzone.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class DealAlertsActivity_ViewBinding implements Unbinder {
  private DealAlertsActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View fabView;

  @UiThread
  public DealAlertsActivity_ViewBinding(final DealAlertsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'buttonAdd' and method 'onFabClick'");
    target.buttonAdd = Utils.castView(view, R.id.fab, "field 'buttonAdd'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealAlertsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.buttonAdd = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
