/*
 * Binds and releases a JackpotWinnersView's recycler view and empty-state view by id. The recycler
 * lookup also checks its type, while the empty view stays a plain View. unbind clears both fields
 * and the target, so calling it twice throws IllegalStateException.
 */
package com.galroro.app.malamaalWeekly.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class JackpotWinnersView_ViewBinding implements Unbinder {
  private JackpotWinnersView target;

  @UiThread
  public JackpotWinnersView_ViewBinding(JackpotWinnersView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.jackpotWinnersRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JackpotWinnersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
