/*
 * Connects the activity's mRecyclerView field to the layout: the constructor finds the required
 * MultiStateRecyclerView by id in the source view, and unbind nulls the field and the target.
 */
package com.galroro.app.malamaalWeekly;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import butterknife.internal.Utils;

public class MalamaalWeeklyActivity_ViewBinding implements Unbinder {
  private MalamaalWeeklyActivity target;

  @UiThread
  public MalamaalWeeklyActivity_ViewBinding(MalamaalWeeklyActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", MultiStateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MalamaalWeeklyActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
