/*
 * Holds the single badge image view of the top badges layout and binds an already inflated view of
 * that layout, using the app's default binding component unless the caller passes another.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.galroro.R;
import com.galroro.util.view.DDImageView;

/**
 * Base binding for layout_top_badges: one badge image.
 */
public abstract class TopBadgesBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView badgeView;

  protected TopBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
  }

  /**
   * Same as bind(view, component) with DataBindingUtil's default component, so callers need not
   * pass one.
   */
  public static TopBadgesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBadgesBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopBadgesBinding)bind(component, view, R.layout.layout_top_badges);
  }
}
