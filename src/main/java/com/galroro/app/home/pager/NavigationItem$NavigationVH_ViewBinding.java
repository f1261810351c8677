/*
 * Fills the title field of NavigationItem.NavigationVH from the row's view; ButterKnife.bind in
 * the holder's constructor creates this binding.
 */
package com.galroro.app.home.pager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.TextViewCompatTint;

import butterknife.internal.Utils;

/**
 * Binds textViewNavigationTitle into the holder. unbind() clears it, and a second unbind() call throws.
 */
public class NavigationItem$NavigationVH_ViewBinding implements Unbinder {
  private NavigationItem.NavigationVH target;

  @UiThread
  public NavigationItem$NavigationVH_ViewBinding(NavigationItem.NavigationVH target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type; the quoted text names the field in that
    // error.
    target.textViewNavigationTitle = Utils.findRequiredViewAsType(source, R.id.textViewNavigationTitle, "field 'textViewNavigationTitle'", TextViewCompatTint.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the null check and the field clearing use the same holder.
    NavigationItem.NavigationVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNavigationTitle = null;
  }
}
