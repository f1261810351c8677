/*
 * Fills the title and arrow fields of NavigationItemHeader.NavigationItemHeaderVH from the
 * header's view; ButterKnife.bind in the holder's constructor creates it.
 */
package com.galroro.app.home.pager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.TextViewCompatTint;

import butterknife.internal.Utils;

/**
 * Binds the title and arrow views into the header holder. unbind() clears both, and calling it twice
 * throws.
 */
public class NavigationItemHeader$NavigationItemHeaderVH_ViewBinding implements Unbinder {
  private NavigationItemHeader.NavigationItemHeaderVH target;

  @UiThread
  public NavigationItemHeader$NavigationItemHeaderVH_ViewBinding(
      NavigationItemHeader.NavigationItemHeaderVH target, View source) {
    this.target = target;

    // Both lookups throw if a view is missing or of another type; the quoted text names the field
    // in that error.
    target.textViewNavigationTitle = Utils.findRequiredViewAsType(source, R.id.textViewNavigationTitle, "field 'textViewNavigationTitle'", TextViewCompatTint.class);
    target.imageViewArrow = Utils.findRequiredViewAsType(source, R.id.imageViewArrow, "field 'imageViewArrow'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the null check and the clearing of both fields use the same holder.
    NavigationItemHeader.NavigationItemHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNavigationTitle = null;
    target.imageViewArrow = null;
  }
}
