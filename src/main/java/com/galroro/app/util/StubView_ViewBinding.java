package com.galroro.app.util;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * The ButterKnife binding of StubView itself. StubView declares no bound views, so this only
 * keeps the target; the bindings of StubView subclasses extend it and clear their own fields
 * before calling unbind() here.
 */
public class StubView_ViewBinding implements Unbinder {
  private StubView target;

  @UiThread
  public StubView_ViewBinding(StubView target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
