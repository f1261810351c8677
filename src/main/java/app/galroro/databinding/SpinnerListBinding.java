package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

/**
 * Binds a layout holding a spinner and a FlexibleRecyclerView; toolbar is the included toolbar's
 * binding rather than a view.
 */
public abstract class SpinnerListBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleRecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ToolbarBinding toolbar;

  protected SpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexibleRecyclerView recyclerView, AppCompatSpinner spinner, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }
}
