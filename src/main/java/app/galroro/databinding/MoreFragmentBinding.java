/*
 * Holds five TextViewCompatTint fields for the fragment_more layout and inflates that layout into
 * a binding. The one-argument inflate supplies DataBindingUtil's default component. Both forms end
 * in inflateInternal with no parent, so the returned root is detached and the caller must place it
 * in a container.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.util.view.TextViewCompatTint;

public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCompatTint firstTextView;

  @NonNull
  public final TextViewCompatTint secondTextView;

  @NonNull
  public final TextViewCompatTint thirdTextView;

  @NonNull
  public final TextViewCompatTint fourthTextView;

  @NonNull
  public final TextViewCompatTint fifthTextView;

  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCompatTint firstTextView, TextViewCompatTint secondTextView,
      TextViewCompatTint thirdTextView, TextViewCompatTint fourthTextView,
      TextViewCompatTint fifthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so its layout_
    // attributes have no effect until the caller attaches it. Passing false keeps the root from
    // being added anywhere.
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }
}
