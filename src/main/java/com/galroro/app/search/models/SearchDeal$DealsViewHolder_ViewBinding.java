/*
 * Connects the deal holder's text field to the view with id textViewDealType inside its row, and
 * clears that field again when the binding is released.
 */
package com.galroro.app.search.models;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public final class SearchDeal$DealsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null on unbind, which marks the binding as released.
   */
  private SearchDeal$DealsViewHolder target;

  @UiThread
  public SearchDeal$DealsViewHolder_ViewBinding(SearchDeal$DealsViewHolder target, View source) {
    this.target = target;

    // This is an optional lookup: when the layout has no such id, the field is left null instead
    // of failing.
    target.textViewDealType = Utils.findOptionalViewAsType(source, R.id.textViewDealType, "field 'textViewDealType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SearchDeal$DealsViewHolder target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDealType = null;
  }
}
