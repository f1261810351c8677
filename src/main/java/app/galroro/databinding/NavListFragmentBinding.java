/*
 * Holds typed references to the navigation list fragment layout's views, including two recycler
 * lists and a switch, and inflates that layout into a new binding. The one-argument inflate uses
 * the default binding component; both overloads inflate with no parent and without attaching, so
 * the caller must place the root.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.util.view.DDImageView;

public abstract class NavListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DDImageView ddImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerListSmall;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * Parameter order differs from field order: divider comes first and separator last.
   */
  protected NavListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout container, DDImageView ddImageView, RecyclerView recyclerList,
      RecyclerView recyclerListSmall, SwitchCompat switchCompat, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.ddImageView = ddImageView;
    this.recyclerList = recyclerList;
    this.recyclerListSmall = recyclerListSmall;
    this.switchCompat = switchCompat;
    this.separator = separator;
  }

  @NonNull
  public static NavListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params here and must be added to
    // a container by the caller.
    return (NavListFragmentBinding)ViewDataBinding.inflateInternal(inflater, app.galroro.R.layout.nav_list_fragment, null, false, component);
  }
}
