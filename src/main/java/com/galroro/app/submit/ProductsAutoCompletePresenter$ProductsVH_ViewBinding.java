package com.galroro.app.submit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class ProductsAutoCompletePresenter$ProductsVH_ViewBinding implements Unbinder {

  @UiThread
  public ProductsAutoCompletePresenter$ProductsVH_ViewBinding(ProductsAutoCompletePresenter$ProductsVH target,
      View source) {
    // The text view is looked up by id in source but is never stored on target.
    AppCompatTextView productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", AppCompatTextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
