package app.galroro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_quote_reply: the toolbar, the photo picker container and the overlay above the editor.
 */
public abstract class AppBarToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay,
      FrameLayout photoContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.photoContainer = photoContainer;
    this.toolbar = toolbar;
  }
}
