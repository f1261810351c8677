/*
 * Assigns the product row's name text view to a ProductsVH by id, failing at once if the id is
 * absent or has another view type, and clears that field again on unbind.
 */
package com.galroro.app.submit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class ProductsAutoCompletePresenter$ProductsVH_ViewBinding implements Unbinder {
  private ProductsAutoCompletePresenter$ProductsVH target;

  @UiThread
  public ProductsAutoCompletePresenter$ProductsVH_ViewBinding(ProductsAutoCompletePresenter$ProductsVH target,
      View source) {
    this.target = target;

    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProductsAutoCompletePresenter$ProductsVH target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameTextView = null;
  }
}
