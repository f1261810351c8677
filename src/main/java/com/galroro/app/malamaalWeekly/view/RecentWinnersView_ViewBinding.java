/*
 * Assigns a RecentWinnersView's recycler view from a source view by id, checking its type, and
 * clears it in unbind. unbind nulls its target reference, so a second call throws
 * IllegalStateException.
 */
package com.galroro.app.malamaalWeekly.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RecentWinnersView_ViewBinding implements Unbinder {
  private RecentWinnersView target;

  @UiThread
  public RecentWinnersView_ViewBinding(RecentWinnersView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentWinnersRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentWinnersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
