package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.MultiStateView;
import com.galroro.util.view.SearchEditText;
import com.google.android.material.appbar.AppBarLayout;

import viewmodel.ListViewModel;

/**
 * Search screen binding with a ListViewModel variable. The concrete subclass supplies
 * setViewModel.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final DDImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Included toolbar layout, exposed as its own binding rather than as a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final DDTextView titleTextView;

  @NonNull
  public final DDTextView subtitleTextView;

  @NonNull
  public final DDTextView captionTextView;

  @NonNull
  public final DDTextView actionTextView;

  @NonNull
  public final DDTextView footerTextView;

  @Bindable
  protected ListViewModel mViewModel;

  /**
   * Stores the nineteen views and bindings exactly as the subclass passes them.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier barrier, AppCompatButton retryButton, CardView card,
      ConstraintLayout container, SearchEditText searchEditText, DDImageView imageView,
      ConstraintLayout contentLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      ConstraintLayout footerLayout, MultiStateView multiStateView, ToolbarBinding toolbar,
      View divider, DDTextView titleTextView, DDTextView subtitleTextView,
      DDTextView captionTextView, DDTextView actionTextView, DDTextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.retryButton = retryButton;
    this.card = card;
    this.container = container;
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.footerLayout = footerLayout;
    this.multiStateView = multiStateView;
    this.toolbar = toolbar;
    this.divider = divider;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.captionTextView = captionTextView;
    this.actionTextView = actionTextView;
    this.footerTextView = footerTextView;
  }

  /**
   * Null is accepted; what happens on null is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
