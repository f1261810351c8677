/*
 * Abstract data-binding type for the item_gift_products layout. It exposes an add button, two
 * count buttons and a count text inside their own layout, an info icon, and two product texts. The
 * static bind methods attach to a view that is already inflated rather than inflating one. A
 * concrete class such as GiftProductItemBindingImpl fills the fields through the protected
 * constructor.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;

public abstract class GiftProductItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatImageButton btnAddCount;

  @NonNull
  public final AppCompatImageButton btnRemoveCount;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final ConstraintLayout layoutItemCount;

  @NonNull
  public final DDTextView txtCount;

  @NonNull
  public final AppCompatTextView txtProductValidity;

  @NonNull
  public final AppCompatTextView txtProductValue;

  /**
   * The parameters follow the alphabetical order of the field names. btnAddCount and
   * btnRemoveCount share a type, so swapping them compiles but wires the buttons the wrong way
   * round, and the same holds for the two product texts.
   */
  protected GiftProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, AppCompatImageButton btnAddCount,
      AppCompatImageButton btnRemoveCount, AppCompatImageView icInfo,
      ConstraintLayout layoutItemCount, DDTextView txtCount, AppCompatTextView txtProductValidity,
      AppCompatTextView txtProductValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddCount = btnAddCount;
    this.btnRemoveCount = btnRemoveCount;
    this.icInfo = icInfo;
    this.layoutItemCount = layoutItemCount;
    this.txtCount = txtCount;
    this.txtProductValidity = txtProductValidity;
    this.txtProductValue = txtProductValue;
  }

  public static GiftProductItemBinding bind(@NonNull View view) {
    // Uses the default binding component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftProductItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the runtime create the binding that matches item_gift_products, and the
    // cast assumes the result is this type.
    return (GiftProductItemBinding)bind(bindingComponent, view, R.layout.item_gift_products);
  }
}
