/*
 * Connects HousieClaimFragment to its layout. The constructor fills mClaimRecyclerView and routes
 * taps on the dismiss image to onClaimDismiss, and unbind undoes both.
 */
package com.galroro.app.game.housie.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HousieClaimFragment_ViewBinding implements Unbinder {
  private HousieClaimFragment target;

  private View view;

  @UiThread
  public HousieClaimFragment_ViewBinding(final HousieClaimFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks claimRecyclerView or the view is not a
    // RecyclerView.
    target.mClaimRecyclerView = Utils.findRequiredViewAsType(source, R.id.claimRecyclerView, "field 'mClaimRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageViewDismiss, "method 'onClaimDismiss'");
    this.view = view;
    // The debouncing listener drops repeat taps that arrive before the first tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimDismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared at once while the fragment's view field can still
    // be reset; a second unbind throws.
    HousieClaimFragment target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
    this.target = null;

    target.mClaimRecyclerView = null;

    // Removing the listener stops a detached view from calling back into the fragment.
    view.setOnClickListener(null);
    view = null;
  }
}
