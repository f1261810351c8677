/*
 * Declares four views of the community navigation item and binds an already inflated item to them.
 * The protected constructor only stores the views a subclass passes in. bind looks up or builds
 * that binding through the default component or a given one.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.galroro.R;
import com.galroro.util.view.DDImageView;

/**
 * Base binding for item_community_navigation: the community icon, its arrow and the selection marker.
 */
public abstract class ItemCommunityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView primaryImage;

  @NonNull
  public final DDImageView secondaryImage;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final View dividerView;

  protected ItemCommunityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView primaryImage,
      DDImageView secondaryImage,
      ConstraintLayout layoutIcon,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.layoutIcon = layoutIcon;
    this.dividerView = dividerView;
  }

  public static ItemCommunityNavigationBinding bind(@NonNull View view) {
    // Falls back to the default binding component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the generic
    // result.
    return (ItemCommunityNavigationBinding)bind(component, view, R.layout.item_community_navigation);
  }
}
