/*
 * Looks up the activity's recycler view, swipe refresh layout and toolbar by id in the source view
 * and stores them in its fields. findRequiredViewAsType throws when an id is missing or the view
 * has another type.
 */
package com.galroro.app.groups.groups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class GroupUserDealsActivity_ViewBinding implements Unbinder {
  private GroupUserDealsActivity target;

  @UiThread
  public GroupUserDealsActivity_ViewBinding(GroupUserDealsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupUserDealsActivity target = this.target;
    // Unbinding twice fails here. After the first call the activity's three view fields are null,
    // so they must not be used past that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
  }
}
