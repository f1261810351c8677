/*
 * Abstract holder for the three views of a community item: a logo image, a name label and a
 * selection view. A subclass constructor assigns each one once, after mapping them from the
 * inflated tree.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class CommunityItemBinding extends ViewDataBinding {

  @NonNull public final DDImageView imageLogo;

  @NonNull public final DDTextView textCommunityName;

  @NonNull public final View viewSelection;

  protected CommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView imageLogo, DDTextView textCommunityName, View viewSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.textCommunityName = textCommunityName;
    this.viewSelection = viewSelection;
  }
}
