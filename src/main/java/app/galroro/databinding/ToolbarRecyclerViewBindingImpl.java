/*
 * Connects a list screen's views to ActivityListBinding: an included toolbar bound as header, a
 * RecyclerView, a SwipeRefreshLayout and a ViewStub wrapped in a ViewStubProxy. header is the only
 * observed field, with flag 0x1 for its changes and 0x2 for a full invalidate. Each invalidate,
 * pending check and lifecycle change passes on to it. The stub's binding exists only once the stub
 * has been inflated, so executeBindings rebinds it only when getBinding returns one.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

/**
 * Binds activity_list to ActivityListBinding.
 */
public class ToolbarRecyclerViewBindingImpl extends ActivityListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The toolbar include sits directly in the root, slot 0, with its binding in
        // slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.stubProxy, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: header is field 0.
        super(bindingComponent, root, 1
            , (app.galroro.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        // Gives the proxy this binding, so that a later inflate can bind the new view with this
        // binding's component.
        this.stubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 flag, because a full invalidate covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades, so the header rebinds in the same requested pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the header still needs a rebind.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only change id 0 marks the header dirty. Other ids return false.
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
            // Cleared first, so changes raised while the children rebind set fresh flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        // getBinding is null until the stub has been inflated, so this step is skipped before
        // then.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
