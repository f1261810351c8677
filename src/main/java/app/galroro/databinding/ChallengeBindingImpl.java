/*
 * Binds the challenge screen's layout to FlexibleSearchBinding. A static table gives eleven view
 * ids their slots, and the constructor gathers those views into one array and hands them to the
 * superclass. A single dirty-flag word tracks whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it. No variable or observed field feeds
 * any view.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public class ChallengeBindingImpl extends FlexibleSearchBinding {
  
  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    includes = null;
    // Slot numbers start at 1 because slot 0 of the bindings array holds the root view. That is
    // why the constructor asks mapBindings for 12 slots: the root plus these eleven ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_tic_tac, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.label_challenge, 3);
    sViewsWithIds.put(R.id.input_layout, 4);
    sViewsWithIds.put(R.id.input_user, 5);
    sViewsWithIds.put(R.id.btn_challenge, 6);
    sViewsWithIds.put(R.id.rev_users, 7);
    sViewsWithIds.put(R.id.txt_desc, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.label_invite, 10);
    sViewsWithIds.put(R.id.layout_share, 11);
  }
  // views
  @NonNull
  private final NestedScrollView scrollRoot;

  public ChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
  }
  private ChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not the slot order. For example, slot 6
    // (btn_challenge) is passed first and slot 11 (layout_share) eighth, so each cast must match
    // the view type sitting in that slot.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.galroro.util.view.SearchEditText) bindings[5]
        , (com.galroro.app.util.widget.DDTextView) bindings[3]
        , (com.galroro.app.util.widget.DDTextView) bindings[10]
        , (com.galroro.util.view.DDImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.galroro.app.util.widget.DDTextView) bindings[8]
        );
    this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag the layout put on the root, then setRootTag attaches this binding to the root
    // view.
    this.scrollRoot.setTag(null);
    setRootTag(root);
    // The field initializer has already set every flag bit by this point. This call narrows the
    // dirty word to 0x1 and schedules the first bind, which only clears it.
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
    // The value is not stored anywhere, and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock used by invalidateAll and hasPendingBindings makes pending
    // state read as false until the next invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
