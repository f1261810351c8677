/*
 * Abstract holder for a reaction tab layout with an image and a text view, created by inflating
 * layout_reaction_tab through inflate.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class ReactionTabBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView image;

  @NonNull
  public final DDTextView text;

  protected ReactionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView image, DDTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ReactionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout parameters until the caller adds the view to a container.
    return ViewDataBinding.<ReactionTabBinding>inflateInternal(inflater, R.layout.layout_reaction_tab, null, false, component);
  }
}
