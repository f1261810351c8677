package com.galroro.app.search.models;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * View binding for SearchStore$StoreViewHolder, looked up by R.id.store_image, not by the field's
 * own name.
 */
public final class SearchStore$StoreViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SearchStore$StoreViewHolder_ViewBinding(SearchStore$StoreViewHolder target, View source) {
    AppCompatImageView imageViewStoreImage = Utils.findOptionalViewAsType(source, R.id.store_image, "field 'imageViewStoreImage'", AppCompatImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
