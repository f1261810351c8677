/*
 * Builds the offer item binding from a CardLinearLayout root. A static table gives nine view ids
 * their slots, and the constructor gathers all ten views into one array, passing nine of them to
 * OfferItemBinding. One dirty-flag word records whether a rebind is pending: invalidateAll sets it
 * and asks for a rebind, and executeBindings just clears it. No variable or observed field updates
 * any view.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public class OfferItemBindingImpl extends OfferItemBinding {
  
  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    includes = null;
    // Slot 0 is kept for the root, so ids start at 1 and the constructor asks mapBindings for 10
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewStoreName, 1);
    sViewsWithIds.put(R.id.textViewPeopleUsed, 2);
    sViewsWithIds.put(R.id.imageViewShare, 3);
    sViewsWithIds.put(R.id.frameLayoutOffer, 4);
    sViewsWithIds.put(R.id.textViewOffer, 5);
    sViewsWithIds.put(R.id.textViewCouponsTitle, 6);
    sViewsWithIds.put(R.id.textViewOfferTitle, 7);
    sViewsWithIds.put(R.id.textViewValidTill, 8);
    sViewsWithIds.put(R.id.textViewOfferText, 9);
  }
  // views
  @NonNull
  private final com.galroro.app.util.widget.CardLinearLayout cardRoot;

  public OfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
  }
  private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not the slot order. For example, slot 4
    // (frameLayoutOffer) is passed first and slot 1 (textViewStoreName) eighth, so moving an entry
    // in the table means updating this list too.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (com.galroro.util.view.DDImageView) bindings[3]
        , (com.galroro.app.util.widget.DDTextView) bindings[6]
        , (com.galroro.app.util.widget.DDTextView) bindings[5]
        , (com.galroro.util.view.TextViewCompatTint) bindings[9]
        , (com.galroro.app.util.widget.DDTextView) bindings[7]
        , (com.galroro.app.util.widget.DDTextView) bindings[2]
        , (com.galroro.app.util.widget.DDTextView) bindings[1]
        , (com.galroro.app.util.widget.DDTextView) bindings[8]
        );
    this.cardRoot = (com.galroro.app.util.widget.CardLinearLayout) bindings[0];
    // Clears the layout's tag on the card root before setRootTag attaches this binding to the root
    // view.
    this.cardRoot.setTag(null);
    setRootTag(root);
    // The dirty word is all ones from its initializer at this point. This call narrows it to 0x1
    // and schedules the first bind.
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
    // Nothing is stored, and true comes back for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed to the superclass is 0, so no observed field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears under the lock that invalidateAll and hasPendingBindings also take, so all three read
    // and write the pending state consistently across threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
