/*
 * Connects the popular strip row's inner recycler view to its id in the row layout, and clears the
 * field again when the binding is released.
 */
package com.galroro.app.stores;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public final class PopularStoreItem$PopularStoreItemVH_ViewBinding implements Unbinder {
  /**
   * The strip holder being bound. It becomes null on unbind, which marks the binding as released.
   */
  private PopularStoreItem.PopularStoreItemVH target;

  @UiThread
  public PopularStoreItem$PopularStoreItemVH_ViewBinding(PopularStoreItem.PopularStoreItemVH target,
      View source) {
    this.target = target;

    // This is an optional lookup: when the layout has no recycler_view, the field is left null
    // instead of failing.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopularStoreItem.PopularStoreItemVH target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
