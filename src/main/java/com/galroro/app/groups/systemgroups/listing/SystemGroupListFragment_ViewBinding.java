/*
 * Connects the fragment's RecyclerView and SwipeRefreshLayout fields to the views with ids
 * recycler_view and swipe_refresh_layout inside the given root, and clears them again later.
 * findRequiredViewAsType throws if a view is missing or has another type, and its message names
 * the field. unbind works once: it drops the target first, so a second call throws
 * IllegalStateException.
 */
package com.galroro.app.groups.systemgroups.listing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SystemGroupListFragment_ViewBinding implements Unbinder {
  private SystemGroupListFragment target;

  @UiThread
  public SystemGroupListFragment_ViewBinding(SystemGroupListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemGroupListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
