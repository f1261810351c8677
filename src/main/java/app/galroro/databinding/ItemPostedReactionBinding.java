/*
 * Gives typed access to the avatar image and reaction text of the posted-reaction item layout, and
 * turns an inflated view of that layout into a binding.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

public abstract class ItemPostedReactionBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final DDTextView reactionText;

  protected ItemPostedReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatar, DDTextView reactionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.reactionText = reactionText;
  }

  /**
   * Takes the same path as bindWithComponent, using DataBindingUtil's default component. The
   * result is cast to this type, so the view must come from R.layout.item_posted_reaction.
   */
  public static ItemPostedReactionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostedReactionBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemPostedReactionBinding) bind(component, view, R.layout.item_posted_reaction);
  }
}
