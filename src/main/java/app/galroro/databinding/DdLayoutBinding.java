/*
 * Base type for the dd_layout binding, exposing an icon, two frames, a close image and a view-stub
 * proxy as final fields. The static inflate methods create the layout and return its binding, and
 * subclasses such as ContestBinding pass the located views to the constructor.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.galroro.R;

import com.galroro.util.view.DDImageView;

@SuppressWarnings("unchecked")
public abstract class DdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView icon;

  @NonNull
  public final FrameLayout contestFrame;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ViewStubProxy viewStub;

  protected DdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView icon, FrameLayout contestFrame, AppCompatImageView closeButton,
      FrameLayout rootFrame, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contestFrame = contestFrame;
    this.closeButton = closeButton;
    this.rootFrame = rootFrame;
    this.viewStub = viewStub;
  }

  @NonNull
  public static DdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false for attach, so the caller must add the returned root view to a
    // hierarchy itself; the cast fails if the layout's binding is not a DdLayoutBinding.
    return (DdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dd_layout, null, false, bindingComponent);
  }
}
