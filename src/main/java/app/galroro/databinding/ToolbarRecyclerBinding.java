/*
 * Abstract base binding that holds a winners screen's views: a collapsing toolbar over a list,
 * with an empty-state text, a congratulations text and a container. A subclass passes the found
 * views in, and this class stores them in public final fields for callers to read.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galroro.app.util.widget.DDTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for activity_housie_winners: a collapsing toolbar over the winners list, with its empty text.
 */
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DDTextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DDTextView textViewCongrats;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so the layout may use any view kind for this container.
   */
  @NonNull
  public final View winnersContainer;

  /**
   * emptyView and textViewCongrats share a type, so swapping them in a subclass call would compile
   * but bind the wrong views.
   */
  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator,
      DDTextView emptyView,
      RecyclerView recyclerView,
      DDTextView textViewCongrats,
      Toolbar toolbar,
      View winnersContainer) {
    // Passes the root and field count up before storing the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.textViewCongrats = textViewCongrats;
    this.toolbar = toolbar;
    this.winnersContainer = winnersContainer;
  }
}
