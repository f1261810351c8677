/*
 * Abstract data-binding type holding a single image view, btnViewAll, which a concrete subclass
 * supplies through the protected constructor. It declares no inflate or bind helpers.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.DDImageView;

public abstract class ViewAllHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView btnViewAll;

  protected ViewAllHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView btnViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
  }
}
