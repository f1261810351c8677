/*
 * Exposes the views of the my-contest fragment layout: a root constraint layout, seven text views
 * and a divider. The static inflate methods build the layout and return its binding, cast to this
 * type, while subclasses fill the fields through the constructor.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentMyContestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final DDTextView subtitleText;

  @NonNull
  public final DDTextView timerText;

  @NonNull
  public final DDTextView statusText;

  @NonNull
  public final DDTextView prizeText;

  @NonNull
  public final DDTextView entryText;

  @NonNull
  public final DDTextView joinButton;

  @NonNull
  public final View divider;

  /**
   * Seven DDTextView parameters follow one another, so only their order links each view to its
   * field; swapping two compiles and binds the wrong text.
   */
  protected FragmentMyContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, DDTextView titleText, DDTextView subtitleText, DDTextView timerText,
      DDTextView statusText, DDTextView prizeText, DDTextView entryText, DDTextView joinButton,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.statusText = statusText;
    this.prizeText = prizeText;
    this.entryText = entryText;
    this.joinButton = joinButton;
    this.divider = divider;
  }

  @NonNull
  public static FragmentMyContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyContestBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and attachToParent false, so the returned binding's root is detached and must
    // be added by the caller; the cast fails if the layout's binding is not this type.
    return (FragmentMyContestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_contest, null, false, bindingComponent);
  }
}
