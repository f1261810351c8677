package com.galroro.app.search.models;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

/**
 * View binding for SearchDeal$DealsViewHolder, looked up by R.id.textViewDealType.
 */
public final class SearchDeal$DealsViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SearchDeal$DealsViewHolder_ViewBinding(SearchDeal$DealsViewHolder target, View source) {
    AppCompatTextView textViewDealType = Utils.findOptionalViewAsType(source, R.id.textViewDealType, "field 'textViewDealType'", AppCompatTextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
