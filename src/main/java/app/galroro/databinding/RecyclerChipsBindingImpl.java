/*
 * Connects a list layout to a ParentListBinding: a LinearLayout root, a horizontally scrolling
 * chip group, a multi-state recycler view and a ViewStub wrapped in a ViewStubProxy. The
 * constructor links the proxy back to this binding. executeBindings clears the dirty flag and then
 * runs any pending bindings of the layout the stub has inflated. The methods read and write
 * mDirtyFlags inside synchronized(this).
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerChipsBindingImpl extends ParentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the unlisted root, and these four ids fill slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.galroro.R.id.view_stub, 1);
        sViewsWithIds.put(app.galroro.R.id.layout_chip, 2);
        sViewsWithIds.put(app.galroro.R.id.layout_group_chip, 3);
        sViewsWithIds.put(app.galroro.R.id.recycler_view, 4);
    }

    public RecyclerChipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerChipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No separate root field is kept. Slot 0 doubles as the superclass's first view, and the
        // ViewStub in slot 1 is wrapped in a new ViewStubProxy so it can be inflated later.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (com.galroro.util.view.recyclerview.MultiStateRecyclerView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.contentLayout.setTag(null);
        // Gives the proxy this binding as its container, which the proxy uses once the stub is
        // inflated.
        stubProxy.setContainingBinding(this);

        setRootTag(root);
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
        // getBinding stays null until the stub inflates a layout with a binding. After that,
        // executeBindingsOn runs that child's pending bindings as part of this pass.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
