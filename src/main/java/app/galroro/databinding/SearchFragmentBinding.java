/*
 * Declares the typed view fields and the bindable ListViewModel for a search screen layout, and
 * leaves the binding logic to a concrete subclass. The protected constructor takes the base-class
 * arguments followed by nineteen views, one of them an included ToolbarBinding. It stores each in
 * a final field, so every view reference is fixed once construction ends. The model is set only
 * through the abstract setViewModel.
 */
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

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnViewMore;

  @NonNull
  public final CardView cardRequestStatus;

  @NonNull
  public final ConstraintLayout dimeLayoutStore;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final DDImageView imageView;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView revBrandSearch;

  @NonNull
  public final RecyclerView revBrands;

  @NonNull
  public final ConstraintLayout rootGiftRedemption;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * This is the included toolbar layout's own binding, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final DDTextView txRequestStatus;

  @NonNull
  public final DDTextView txtDimes;

  @NonNull
  public final DDTextView captionTextView;

  @NonNull
  public final DDTextView txtSubTitle;

  @NonNull
  public final DDTextView txtTitle;

  @Bindable
  protected ListViewModel mViewModel;

  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier barrier, AppCompatButton btnViewMore, CardView cardRequestStatus,
      ConstraintLayout dimeLayoutStore, SearchEditText searchEditText, DDImageView imageView,
      ConstraintLayout layoutSearch, RecyclerView revBrandSearch, RecyclerView revBrands,
      ConstraintLayout rootGiftRedemption, MultiStateView multiStateView, ToolbarBinding toolbar,
      View touchOutside, DDTextView txRequestStatus, DDTextView txtDimes,
      DDTextView captionTextView, DDTextView txtSubTitle, DDTextView txtTitle) {
    // The base constructor runs before any field here is assigned, so the base class cannot see
    // these views during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.btnViewMore = btnViewMore;
    this.cardRequestStatus = cardRequestStatus;
    this.dimeLayoutStore = dimeLayoutStore;
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.layoutSearch = layoutSearch;
    this.revBrandSearch = revBrandSearch;
    this.revBrands = revBrands;
    this.rootGiftRedemption = rootGiftRedemption;
    this.multiStateView = multiStateView;
    this.toolbar = toolbar;
    this.touchOutside = touchOutside;
    this.txRequestStatus = txRequestStatus;
    this.txtDimes = txtDimes;
    this.captionTextView = captionTextView;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete binding decides how the model is stored and which views refresh. The annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}
