/*
 * Holds the item_flexible_error layout's views: a retry button, an error image, a title and a
 * subtitle text, and the linear layout that contains them. Subclasses pass the mapped views to the
 * protected constructor. inflate routes through inflateWithComponent with the default component to
 * inflate the layout unattached and cast it.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.util.view.DDImageView;

public abstract class ItemFlexibleErrorBinding extends ViewDataBinding {

  @NonNull public final AppCompatButton buttonRetry;

  @NonNull public final LinearLayout layoutError;

  @NonNull public final DDImageView imageError;

  @NonNull public final AppCompatTextView textViewError;

  @NonNull public final AppCompatTextView textViewErrorSubtitle;

  /**
   * Each view is stored once in its final field. layoutError is the layout's root, and the
   * subclass supplies it from slot 0.
   */
  protected ItemFlexibleErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRetry, LinearLayout layoutError, DDImageView imageError,
      AppCompatTextView textViewError, AppCompatTextView textViewErrorSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.layoutError = layoutError;
    this.imageError = imageError;
    this.textViewError = textViewError;
    this.textViewErrorSubtitle = textViewErrorSubtitle;
  }

  @NonNull
  public static ItemFlexibleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlexibleErrorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root comes back unattached because the parent is null, so the caller must attach it.
    return (ItemFlexibleErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_flexible_error, null, false, bindingComponent);
  }
}
