/*
 * Holds final references to one avatar image and four text views of a profile layout, so callers
 * reach them without repeated view lookups. A subclass finds the views and passes them to the
 * constructor, which hands the binding component, root view and local field count to
 * ViewDataBinding before storing each view.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.CircularImageView;

@SuppressWarnings("unchecked")
public abstract class CircularProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView countText;

  protected CircularProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatar, AppCompatTextView nameText, AppCompatTextView dateText,
      AppCompatTextView statusText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
  }
}
