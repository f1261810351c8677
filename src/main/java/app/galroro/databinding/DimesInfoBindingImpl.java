/*
 * Binds a constraint-layout root holding two text views, txtDimesInfo and txtEmail, to the two
 * text-view fields of its parent binding. mapBindings fills a three-slot array with the root in
 * slot 0 and the two texts in slots 1 and 2. The private constructor casts and forwards those
 * slots. With no variables bound, the rebind cycle only sets and clears one dirty bit.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;

public class DimesInfoBindingImpl extends GiftConfirmationDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDimesInfo, 1);
        sViewsWithIds.put(R.id.txtEmail, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DimesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DimesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed before slot 2, following the table's order of txtDimesInfo, then
        // txtEmail.
        super(bindingComponent, root, 0
            , (com.galroro.app.util.widget.DDTextView) bindings[1]
            , (com.galroro.app.util.widget.DDTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Initialized right after super() returns, then moved from -1 to 1 by the constructor's
     * invalidateAll call.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, because no view value is bound here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
