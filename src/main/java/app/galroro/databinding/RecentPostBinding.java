/*
 * Abstract data-binding type for layout_recent_post, holding a title text and a RecyclerView. It
 * is obtained by binding to a view that is already inflated.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;

public abstract class RecentPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recentPostsList;

  @NonNull
  public final DDTextView titleText;

  /**
   * Takes titleText before recentPostsList, the reverse of the field order. The types differ, so
   * swapped arguments fail to compile.
   */
  protected RecentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDTextView titleText, RecyclerView recentPostsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentPostsList = recentPostsList;
    this.titleText = titleText;
  }

  public static RecentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so the runtime can pick the binding for layout_recent_post, and the
    // result is cast to this type.
    return (RecentPostBinding)bind(bindingComponent, view, R.layout.layout_recent_post);
  }
}
