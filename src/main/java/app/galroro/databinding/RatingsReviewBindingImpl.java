/*
 * Connects a review screen's views to the fields of ReviewDetailBinding. The static tables give
 * each view id, and the included toolbar layout, a slot in a ten-slot array. The constructor casts
 * those slots into the base class fields. The included toolbar binding includedState is the only
 * observed field: its changes set flag 0x1, a full invalidate sets flag 0x2, and executeBindings
 * clears both before rebinding the toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass on to includedState, so the two bindings stay in step.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

/**
 * Binds activity_store_reviews to ReviewDetailBinding.
 */
public class RatingsReviewBindingImpl extends ReviewDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 8 holds the toolbar binding included directly in the root, and
        // the rest are filled by id.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {8},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.reviewsList, 6);
        sViewsWithIds.put(R.id.multiStateList, 7);
        // Slot 8 is skipped here because it belongs to the include.
        sViewsWithIds.put(R.id.titleText, 9);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public RatingsReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the IncludedLayouts size, or the include indexes would not
        // line up with the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RatingsReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar is field 0, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.galroro.app.util.widget.DDButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.galroro.util.view.recyclerview.MultiStateRecyclerView) bindings[7]
            , (app.galroro.databinding.ToolbarBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includedState so that its changes arrive in onFieldChange as field 0.
        setContainedBinding(this.includedState);
        setRootTag(root);
        // Starting from the full-invalidate flag makes the first frame bind the toolbar too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 toolbar flag is folded into the
                // full invalidate.
                mDirtyFlags = 0x2L;
        }
        includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding's own flags or the toolbar's bindings are still unbound.
        if (includedState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, unknown ones included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only change id 0 marks the toolbar dirty. Any other id returns false, so no
                // rebind is requested.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar rebinds, so a change raised during that rebind
            // sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
