/*
 * Binds the gift-redemption search screen to a ListViewModel: when the model is set or everything
 * is invalidated, the model's text watcher is attached to the search field. The constructor maps
 * 21 view slots, registers the included toolbar binding as local field 0 and schedules a first
 * pass. Dirty bits track the work: 0x1 for a toolbar change, 0x2 for a new view model and 0x4 for
 * invalidateAll.
 */
package app.galroro.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import app.ui.helpers.SearchEditTextBindings;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.MultiStateView;
import com.galroro.util.view.SearchEditText;
import com.google.android.material.appbar.AppBarLayout;

import viewmodel.ListViewModel;

@SuppressWarnings("unchecked")
public class GiftRedemptionBinding extends SearchFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
  static {
    // The include sits inside slot 1, the root constraint layout, and its ToolbarBinding is stored
    // in slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"layout_tool_bar"},
            new int[] {3},
            new int[] {R.layout.layout_tool_bar});
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rootGiftRedemption, 4);
    sViewsWithIds.put(R.id.appbarStore, 5);
    sViewsWithIds.put(R.id.txtTitle, 6);
    sViewsWithIds.put(R.id.txtSubTitle, 7);
    sViewsWithIds.put(R.id.dimeLayoutStore, 8);
    sViewsWithIds.put(R.id.txtDimes, 9);
    sViewsWithIds.put(R.id.layoutSearch, 10);
    sViewsWithIds.put(R.id.cardRequestStatus, 11);
    sViewsWithIds.put(R.id.txRequestStatus, 12);
    sViewsWithIds.put(R.id.storeMultiStateView, 13);
    sViewsWithIds.put(R.id.revBrands, 14);
    sViewsWithIds.put(R.id.revBrandSearch, 15);
    sViewsWithIds.put(R.id.btnViewMore, 16);
    sViewsWithIds.put(R.id.barrierFooter, 17);
    sViewsWithIds.put(R.id.txtFooter, 18);
    sViewsWithIds.put(R.id.imgFooter, 19);
    sViewsWithIds.put(R.id.touch_outside, 20);
  }
  @NonNull
  private final CoordinatorLayout coordinatorLayout;
  @NonNull
  private final ConstraintLayout rootLayout;

  public GiftRedemptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private GiftRedemptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 leaves one observable slot, which setContainedBinding fills with the
    // toolbar. Slot 2 is not in sViewsWithIds, so the search field is found through its tag rather
    // than its id, and that tag is cleared just below.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[5]
        , (Barrier) bindings[17]
        , (AppCompatButton) bindings[16]
        , (CardView) bindings[11]
        , (ConstraintLayout) bindings[8]
        , (SearchEditText) bindings[2]
        , (DDImageView) bindings[19]
        , (ConstraintLayout) bindings[10]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[14]
        , (ConstraintLayout) bindings[4]
        , (MultiStateView) bindings[13]
        , (ToolbarBinding) bindings[3]
        , (View) bindings[20]
        , (DDTextView) bindings[12]
        , (DDTextView) bindings[9]
        , (DDTextView) bindings[18]
        , (DDTextView) bindings[7]
        , (DDTextView) bindings[6]
        );
    this.searchEditText.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Registers the toolbar as local field 0, so its changes arrive in onFieldChange.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the one setViewModel raises through notifyPropertyChanged; any other id is refused
    // with false.
    if (3 == variableId) {
      setViewModel((ListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ListViewModel ViewModel) {
    // The model is stored before bit 0x2 is raised, so the next executeBindings reads the new
    // value.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Sets bit 0x1, which lies outside the 0x6 mask in executeBindings, so a toolbar change
      // alone does not reattach the text watcher.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    TextWatcher viewModelTextWatcher = null;
    synchronized(this) {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ListViewModel viewModel = this.mViewModel;
    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the watcher is
    // read; with flags 0x1 alone the result is 0 and the search field is left as it is. A null
    // model leaves the watcher null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            viewModelTextWatcher = viewModel.getTextWatcher();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        SearchEditTextBindings.setTextChangedListener(this.searchEditText, viewModelTextWatcher);
    }
    // Called unconditionally, so the toolbar gets a chance to run its own pending bindings on
    // every pass, whatever bits were set.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
