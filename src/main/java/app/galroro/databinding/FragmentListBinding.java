/*
 * Abstract data binding for the list fragment layout, holding its button, recycler view and a stub
 * proxy. A subclass supplies the binding logic, and both inflate overloads create it through
 * ViewDataBinding.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.galroro.R;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton listButton;

  @NonNull
  public final FlexibleRecyclerView listRecyclerView;

  /**
   * Wraps a ViewStub, so its inflated view exists only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy listStub;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton listButton, FlexibleRecyclerView listRecyclerView, ViewStubProxy listStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listButton = listButton;
    this.listRecyclerView = listRecyclerView;
    this.listStub = listStub;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, so the layout root's layout params are not applied.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, bindingComponent);
  }
}
