/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a FlexibleRecyclerView, found through
 * a two-slot mapBindings array with no includes. It declares no variables and observes no fields.
 * Its dirty flags therefore only record that a pass was requested, and executeBindings just clears
 * them.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galroro.R;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

public class FlexibleListBinding extends BookmarkCommentsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root, and the recycler is found by id into slot 1.
        viewIds.put(R.id.recycler_view, 1);
    }

    public FlexibleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private FlexibleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0
                , (FlexibleRecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        // Clears the tag mapBindings used to find the root view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
