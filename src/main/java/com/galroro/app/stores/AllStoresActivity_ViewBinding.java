/*
 * Connects the store list screen's recycler view, fast scroller and toolbar to their ids in the
 * layout, and clears all three fields again when the binding is released.
 */
package com.galroro.app.stores;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import eu.davidea.fastscroller.FastScroller;

public class AllStoresActivity_ViewBinding implements Unbinder {
  /**
   * The screen being bound. It becomes null on unbind, which marks the binding as released.
   */
  private AllStoresActivity target;

  @UiThread
  public AllStoresActivity_ViewBinding(AllStoresActivity target, View source) {
    this.target = target;

    // All three lookups are optional: a view missing from the layout leaves its field null instead
    // of failing.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fastScroller = Utils.findOptionalViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", FastScroller.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStoresActivity target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fastScroller = null;
    target.toolbar = null;
  }
}
