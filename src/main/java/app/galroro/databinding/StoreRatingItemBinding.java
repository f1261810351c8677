/*
 * Abstract holder for a store rating item, made up of a rating bar and a text, attached to an
 * already inflated item_store_rating view through bind.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public abstract class StoreRatingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView text;

  protected StoreRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar ratingBar, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.text = text;
  }

  public static StoreRatingItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component. The deprecated overload names
    // item_store_rating as the layout and casts the returned binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreRatingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreRatingItemBinding)bind(component, view, R.layout.item_store_rating);
  }
}
