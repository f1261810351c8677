/*
 * Typed holder for a gift brand item, exposing its image, card and title views, attached to an
 * already inflated item_gift_brands view through bind.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class GiftBrandsItemBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final DDTextView title;

  protected GiftBrandsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView image, CardView card, DDTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.title = title;
  }

  public static GiftBrandsItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component. The deprecated overload names item_gift_brands as
    // the layout and casts the returned binding to this type, so the view is expected to come from
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftBrandsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftBrandsItemBinding)bind(component, view, R.layout.item_gift_brands);
  }
}
