/*
 * Binds a bottom-sheet layout of nine id-mapped views to the fields of RedemptionSheetBinding,
 * with no variables or expressions. The public constructor runs mapBindings over the root to fill
 * a slot array. The private constructor casts each slot into the superclass fields, registers the
 * binding on the root and marks it dirty. After that, invalidateAll and executeBindings only set
 * and clear the dirty flag under the instance lock, and hasPendingBindings reads that flag.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * Binds layout_redemption_bottom_sheet to RedemptionSheetBinding.
 */
public class CoachMarkBindingImpl extends RedemptionSheetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheetLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.iconImage, 5);
        sViewsWithIds.put(R.id.itemsList, 6);
        sViewsWithIds.put(R.id.descriptionHtml, 7);
        sViewsWithIds.put(R.id.footerText, 8);
        sViewsWithIds.put(R.id.actionText, 9);
    }

    public CoachMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CoachMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.galroro.app.util.widget.DDTextView) bindings[2]
            , (com.galroro.app.util.widget.DDTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.galroro.util.view.DDImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[7]
            , (com.galroro.app.util.widget.DDTextView) bindings[8]
            , (com.galroro.app.util.widget.DDTextView) bindings[9]
            );
        // contentLayout is the root from slot 0, so this clears the tag that mapBindings read on
        // it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
