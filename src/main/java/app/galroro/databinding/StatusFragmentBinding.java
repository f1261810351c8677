/*
 * Binds a status screen with an included toolbar, a spinner and a FlexibleRecyclerView under a
 * root ConstraintLayout. A four-slot array from mapBindings gives SpinnerListBinding the toolbar
 * binding (slot 1), the spinner (slot 2) and the list (slot 3), and the root (slot 0) is kept as
 * mboundView0. No variables are bound, so the flags and calls exist to keep the toolbar in step.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to it, and executeBindings
 * clears mDirtyFlags and then runs the toolbar's pending bindings.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusFragmentBinding extends SpinnerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: included toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // Four slots in total. The toolbar include lives inside the root (slot 0), and its binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_tool_bar"}, new int[] {1}, new int[] {app.galroro.R.layout.layout_tool_bar});
        // The spinner and list take slots 2 and 3; slots 0 and 1 are filled by tag and by the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.galroro.R.id.spinnerStatus, 2);
        sViewsWithIds.put(app.galroro.R.id.revRequestStatus, 3);
    }

    public StatusFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 entries matching the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatusFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the toolbar. The casts list slots 3, 2, then 1 to
        // match the parent's parameter order.
        super(bindingComponent, root, 1
                , (com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
                , (app.galroro.databinding.ToolbarBinding) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the toolbar as a child binding before invalidateAll, so the first pass also
        // drives it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 requests a full pass and drops any partial toolbar bit, since the
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so its next pass redoes all its work.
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
        // Toolbar work only runs through this binding's executeBindings, so it counts as pending
        // here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.galroro.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.galroro.databinding.ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 means all properties changed. Only that id marks bit 0 and returns true,
        // letting the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before forwarding lets a change that arrives during the pass set fresh bits
            // for another rebind.
            mDirtyFlags = 0;
        }
        // The toolbar is the only binding work in this layout.
        executeBindingsOn(toolbar);
    }
}
