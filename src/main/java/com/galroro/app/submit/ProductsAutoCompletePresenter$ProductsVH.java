package com.galroro.app.submit;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no bound fields and no view of its own.
 */
public final class ProductsAutoCompletePresenter$ProductsVH extends RecyclerView.ViewHolder {

  protected ProductsAutoCompletePresenter$ProductsVH() {
    super(null);
  }
}
