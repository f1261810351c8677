/*
 * Declares the cart summary row's six views and attaches a binding to an already inflated row. A
 * subclass passes the views to the protected constructor, which stores them in final public
 * fields. The static bind methods look up or create that binding for a given view.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.galroro.R;

/**
 * Base binding for item_cart_summary: a cart line with its image, texts and the quantity buttons.
 */
public abstract class ItemCartSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final AppCompatButton buttonAdd;

  @NonNull
  public final AppCompatButton buttonRemove;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textQuantity;

  @NonNull
  public final AppCompatTextView textTitle;

  protected ItemCartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageItem,
      AppCompatButton buttonAdd,
      AppCompatButton buttonRemove,
      AppCompatTextView textPrice,
      AppCompatTextView textQuantity,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.buttonAdd = buttonAdd;
    this.buttonRemove = buttonRemove;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
    this.textTitle = textTitle;
  }

  public static ItemCartSummaryBinding bind(@NonNull View view) {
    // Falls back to the default binding component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view; the cast is needed
    // because the base bind returns the generic binding type.
    return (ItemCartSummaryBinding)bind(component, view, R.layout.item_cart_summary);
  }
}
