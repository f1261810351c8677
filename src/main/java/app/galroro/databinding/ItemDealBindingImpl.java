/*
 * Concrete binding for the deal item layout. The constructor gathers views into a 19-slot array
 * through mapBindings, passes them to ItemDealBinding and marks the binding dirty. No variables
 * are bound, so executeBindings only clears the dirty flag. hasPendingBindings reports that flag,
 * and invalidateAll sets it and schedules a rebind.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public class ItemDealBindingImpl extends ItemDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are absent, so
     * mapBindings fills them from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds an included layout's root, later wrapped by ExpiryImageBinding.
        sViewsWithIds.put(R.id.layoutDealExpiry, 2);
        sViewsWithIds.put(R.id.imageViewUser, 3);
        sViewsWithIds.put(R.id.textViewUserName, 4);
        sViewsWithIds.put(R.id.textViewCreatedAt, 5);
        sViewsWithIds.put(R.id.voteActionsLinearLayout, 6);
        sViewsWithIds.put(R.id.imageViewDeal, 7);
        sViewsWithIds.put(R.id.textViewDealType, 8);
        sViewsWithIds.put(R.id.frameLayoutHotness, 9);
        sViewsWithIds.put(R.id.textViewFPD, 10);
        sViewsWithIds.put(R.id.textViewDealTitle, 11);
        sViewsWithIds.put(R.id.img_referral, 12);
        sViewsWithIds.put(R.id.textViewCurrentPrice, 13);
        sViewsWithIds.put(R.id.textViewOffPercent, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.voteBottomLayout, 16);
        sViewsWithIds.put(R.id.textViewCommentsCount, 17);
        sViewsWithIds.put(R.id.textViewStoreName, 18);
    }
    /**
     * Starts at -1 until the constructor's invalidateAll sets 1; any nonzero value means bindings
     * are pending.
     */
    private long mDirtyFlags = -1L;

    public ItemDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot in the id table, which is 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot by slot; the included layout in slot 2 is bound only when present, so that
        // argument can be null.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (com.galroro.util.view.DDImageView) bindings[7]
                , (com.galroro.util.view.CircularImageView) bindings[3]
                , (com.galroro.util.view.DDImageView) bindings[12]
                , (bindings[2] != null) ? ExpiryImageBinding.bind((android.view.View) bindings[2]) : null
                , (com.galroro.app.util.widget.CardLinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.Space) bindings[15]
                , (com.galroro.app.util.widget.DDTextView) bindings[17]
                , (com.galroro.app.util.widget.DDTextView) bindings[13]
                , (com.galroro.app.util.widget.DDTextView) bindings[14]
                , (com.galroro.app.util.widget.DDTextView) bindings[11]
                , (com.galroro.app.util.widget.DDTextView) bindings[8]
                , (com.galroro.util.view.DDImageView) bindings[10]
                , (com.galroro.app.util.widget.DDTextView) bindings[5]
                , (com.galroro.app.util.widget.DDTextView) bindings[18]
                , (com.galroro.app.util.widget.DDTextView) bindings[4]
                , (com.galroro.app.util.VoteActionsLinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        );
        // Clears the tags mapBindings used to find slots 0 and 1, now that mapping is done.
        this.cardLayout.setTag(null);
        this.constraintRoot.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value; no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }
}
