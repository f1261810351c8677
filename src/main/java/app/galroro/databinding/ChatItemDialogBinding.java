/*
 * Exposes the views of the chat dialog item layout through typed fields and attaches a binding to
 * a view already inflated from that layout. Both bind overloads end in the library bind call with
 * the layout ID; the one-argument form supplies the default binding component.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DotView;

public abstract class ChatItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final DotView dot;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final DDTextView subtitleText;

  /**
   * Parameters arrive in a different order from the field declarations, so a subclass must pass
   * subtitleText before nameText and dot last.
   */
  protected ChatItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatar, ConstraintLayout container, AppCompatTextView dateText,
      DDTextView subtitleText, AppCompatTextView nameText, DotView dot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.dot = dot;
  }

  public static ChatItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding class to build for the view; the result is
    // cast to this abstract type.
    return (ChatItemDialogBinding)bind(component, view, app.galroro.R.layout.chat_item_dialog);
  }
}
