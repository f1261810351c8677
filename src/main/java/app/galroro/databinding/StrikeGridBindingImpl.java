/*
 * Binds a grid layout to TicTacGridBinding. A static table assigns slots to the grid, nine cell
 * images and eight strike views. The constructor gathers them with the ConstraintLayout root into
 * a 19-slot array and hands 18 of them to the superclass. A dirty-flag word tracks pending
 * rebinds: invalidateAll sets it and requests a rebind, and executeBindings only clears it. No
 * variable or observed field feeds any view.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public class StrikeGridBindingImpl extends TicTacGridBinding {
  
  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    includes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.grid_layout, 1);
    // Cells are named block_row_col, so block_0_0 through block_2_2 take slots 2 to 10 row by row.
    // Slot 0 is the root and slot 1 the grid.
    sViewsWithIds.put(R.id.block_0_0, 2);
    sViewsWithIds.put(R.id.block_0_1, 3);
    sViewsWithIds.put(R.id.block_0_2, 4);
    sViewsWithIds.put(R.id.block_1_0, 5);
    sViewsWithIds.put(R.id.block_1_1, 6);
    sViewsWithIds.put(R.id.block_1_2, 7);
    sViewsWithIds.put(R.id.block_2_0, 8);
    sViewsWithIds.put(R.id.block_2_1, 9);
    sViewsWithIds.put(R.id.block_2_2, 10);
    // The eight strike views take slots 11 to 18: three horizontal, three vertical and two
    // diagonal.
    sViewsWithIds.put(R.id.strike_top_hor, 11);
    sViewsWithIds.put(R.id.strike_mid_hor, 12);
    sViewsWithIds.put(R.id.strike_bottom_hor, 13);
    sViewsWithIds.put(R.id.strike_left_ver, 14);
    sViewsWithIds.put(R.id.strike_mid_ver, 15);
    sViewsWithIds.put(R.id.strike_right_ver, 16);
    sViewsWithIds.put(R.id.strike_left_dia, 17);
    sViewsWithIds.put(R.id.strike_right_dia, 18);
  }
  // views
  @NonNull
  private final ConstraintLayout gridRoot;

  public StrikeGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots cover the root, the grid, nine cells and eight strikes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
  }
  private StrikeGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cells are passed in slot order, but the grid follows them and the strikes are reordered. For
    // example, slot 13 (strike_bottom_hor) is the first strike passed and slot 11 (strike_top_hor)
    // the last, so a slot changed in the table must be matched in this list.
    super(bindingComponent, root, 0
        , (com.galroro.util.view.DDImageView) bindings[2]
        , (com.galroro.util.view.DDImageView) bindings[3]
        , (com.galroro.util.view.DDImageView) bindings[4]
        , (com.galroro.util.view.DDImageView) bindings[5]
        , (com.galroro.util.view.DDImageView) bindings[6]
        , (com.galroro.util.view.DDImageView) bindings[7]
        , (com.galroro.util.view.DDImageView) bindings[8]
        , (com.galroro.util.view.DDImageView) bindings[9]
        , (com.galroro.util.view.DDImageView) bindings[10]
        , (GridLayout) bindings[1]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[11]
        );
    this.gridRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout's tag on the root before setRootTag attaches this binding to it.
    this.gridRoot.setTag(null);
    setRootTag(root);
    // Narrows the all-ones dirty word left by the field initializer to 0x1 and schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is not kept, and true is reported for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed to the superclass is 0, so no field change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the shared lock makes hasPendingBindings return false until invalidateAll
    // runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
