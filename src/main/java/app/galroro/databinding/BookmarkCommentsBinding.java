/*
 * Holds direct references to a comments list and its swipe-to-refresh container for the
 * fragment_bookmark_comments layout, and creates them by inflating that layout through the
 * data-binding runtime. Callers use inflate, which returns an instance of a concrete subclass with
 * both view fields already assigned.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galroro.R;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

public abstract class BookmarkCommentsBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleRecyclerView commentsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected BookmarkCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexibleRecyclerView commentsList, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsList = commentsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static BookmarkCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component set on DataBindingUtil, so any component registered
    // there is used for this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the inflated root detached, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<BookmarkCommentsBinding>inflateInternal(inflater, R.layout.fragment_bookmark_comments, null, false, bindingComponent);
  }
}
