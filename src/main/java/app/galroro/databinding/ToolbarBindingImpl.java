/*
 * Binds a layout whose root view is itself the Toolbar. With no id table and no includes,
 * mapBindings fills one slot, slot 0, which becomes the toolbar field. There are no variables or
 * observed fields, so the one dirty bit is set by invalidateAll and cleared by executeBindings
 * without touching the view.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the only view used is the root, which needs no id entry.
        sViewsWithIds = null;
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            );
        // The toolbar is both slot 0 and the root, so this clears the root's tag after mapping.
        // setRootTag then attaches this binding to the same view.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the initial all-ones mask.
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
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; the toolbar's properties are left to callers.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
