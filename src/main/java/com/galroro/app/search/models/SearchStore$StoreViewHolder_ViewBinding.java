/*
 * Connects the store holder's image field to the view with id store_image in its row, and clears
 * it when the binding is released.
 */
package com.galroro.app.search.models;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public final class SearchStore$StoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null on unbind, which marks the binding as released.
   */
  private SearchStore$StoreViewHolder target;

  @UiThread
  public SearchStore$StoreViewHolder_ViewBinding(SearchStore$StoreViewHolder target, View source) {
    this.target = target;

    // This is an optional lookup: when the layout lacks store_image, the field is left null
    // instead of failing.
    target.imageViewStoreImage = Utils.findOptionalViewAsType(source, R.id.store_image, "field 'imageViewStoreImage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SearchStore$StoreViewHolder target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewStoreImage = null;
  }
}
