/*
 * Wraps one product suggestion row and fills its name field from the row view as soon as the
 * holder is built.
 */
package com.galroro.app.submit;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holder for a product suggestion: its name text view.
 */
public final class ProductsAutoCompletePresenter$ProductsVH extends RecyclerView.ViewHolder {

  @BindView(R.id.productNameTextView)
  protected AppCompatTextView productNameTextView;

  protected ProductsAutoCompletePresenter$ProductsVH(View view) {
    super(view);
    // Binding in the constructor means productNameTextView is set before the holder reaches any
    // caller.
    ButterKnife.bind(this, view);
  }
}
