/*
 * Binds a layout whose root LinearLayout includes a toolbar layout and holds a view stub and a
 * multi-state recycler view. The toolbar binding is a child: invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner all pass through to it. A toolbar change reported to
 * onFieldChange marks this binding dirty. The stub's inflated binding, once present, is executed
 * along with the toolbar.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

public class RecyclerViewStubBinding extends RecyclerViewBinding {
    
    @Nullable
    private static final IncludedLayouts includedLayouts;
    
    @Nullable
    private static final SparseIntArray viewIdsMap;
    
    /**
     * Bit 1 records a toolbar change and bit 2 a full invalidation. For example, invalidateAll
     * gives 2, a later toolbar change makes it 3, and executeBindings returns it to 0.
     */
    private long dirtyFlags = -1L;

    public RecyclerViewStubBinding(@Nullable DataBindingComponent bindingComponent1, @NonNull View view) {
        this(bindingComponent1, view, mapBindings(bindingComponent1, view, 4, includedLayouts, viewIdsMap));
    }

    private RecyclerViewStubBinding(DataBindingComponent bindingComponent1, View view, Object[] objArr) {
        // The 1 declares one observed local field, field 0, which is the toolbar binding from slot
        // 1. The ViewStub in slot 2 is wrapped in a new proxy.
        super(bindingComponent1, view, 1, (MultiStateRecyclerView) objArr[3], (LinearLayout) objArr[0], (ToolbarBinding) objArr[1], new ViewStubProxy((ViewStub) objArr[2]));
        this.rootLayout.setTag((Object) null);
        // Registers the toolbar as a child so that its rebind requests are passed up to this
        // binding.
        setContainedBinding(this.includedToolBar);
        // Links the proxy to this binding; the proxy uses that link when the stub inflates.
        this.viewStub.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedToolBar);
        // the stub only has a binding once it has been inflated
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the toolbar has changes that have not
        // been executed.
        if (this.includedToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the toolbar too, so both are rebound on the next pass.
        this.includedToolBar.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the toolbar binding, is tracked; any other id is ignored.
        if (i != 0) {
            return false;
        }
        return onIncludedToolBarChanged((ToolbarBinding) obj, i2);
    }

    private boolean onIncludedToolBarChanged(ToolbarBinding viewDataBinding, int i) {
        // Only field id 0 from the toolbar sets bit 1; other ids leave the flags untouched and
        // return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(4);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"layout_tool_bar"}, new int[]{1}, new int[]{R.layout.layout_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.view_stub, 2);
        viewIdsMap.put(R.id.recycler_view, 3);
    }
}
