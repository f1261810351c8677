package com.galroro.app.home.pager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Connects the fab and logo click listeners to the HomeActivity; unbind() removes them again.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewFab;

  private View viewLogo;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The views are kept in fields so unbind() can remove the listeners, which hold target.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onFabClicked'");
    viewFab = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_dd_logo, "method 'onLogoClicked'");
    viewLogo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Fails on a second call, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewFab.setOnClickListener(null);
    viewFab = null;
    viewLogo.setOnClickListener(null);
    viewLogo = null;
  }
}
