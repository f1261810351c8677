/*
 * Binds a search screen whose LinearLayout root includes the toolbar layout and holds a search
 * field and two recycler views. The included toolbar binding is a child: it is invalidated,
 * executed and given the lifecycle owner together with this binding. Its changes arrive through
 * onFieldChange and set a dirty bit. This binding has no variables of its own, so a rebind only
 * resets flags and forwards to the toolbar.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.util.view.SearchEditText;

public class SearchBindingImpl extends SearchBinding {
    
    @Nullable
    private static final IncludedLayouts includedLayouts;
    
    @Nullable
    private static final SparseIntArray viewIdsMap;
    
    /**
     * Bit 2 means everything is invalid and bit 1 that the toolbar changed; a toolbar change after
     * invalidateAll gives 2 | 1 = 3.
     */
    private long dirtyFlags = -1L;
    
    @NonNull
    private final LinearLayout rootLayout;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent1, @NonNull View view) {
        // Five slots: 0 is the root, 1 is the toolbar binding from includedLayouts, and 2 to 4 are
        // the search field and the two recycler views from viewIdsMap.
        this(bindingComponent1, view, mapBindings(bindingComponent1, view, 5, includedLayouts, viewIdsMap));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent1, View view, Object[] objArr) {
        super(bindingComponent1, view, 1, (SearchEditText) objArr[2], (ToolbarBinding) objArr[1], (FlexibleRecyclerView) objArr[3], (FlexibleRecyclerView) objArr[4]);
        // Links the toolbar as a child binding so that its rebind requests are passed up to this
        // one.
        setContainedBinding(this.includedToolBar);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar is executed on every pass, even when only this binding's own bits were set.
        executeBindingsOn(this.includedToolBar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child as well keeps hasPendingBindings true until the next execution
        // runs both.
        this.includedToolBar.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onIncludedToolBarChanged((ToolbarBinding) obj, i2);
    }

    private boolean onIncludedToolBarChanged(ToolbarBinding viewDataBinding, int i) {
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
        // The toolbar gets the same owner so that it follows the same lifecycle as this binding.
        this.includedToolBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        // The view in slot 0 contains one include of layout_tool_bar, whose binding goes to slot
        // 1.
        includedLayouts2.setIncludes(0, new String[]{"layout_tool_bar"}, new int[]{1}, new int[]{R.layout.layout_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.editTextSearch, 2);
        viewIdsMap.put(R.id.recyclerViewChats, 3);
        viewIdsMap.put(R.id.recyclerViewSearch, 4);
    }
}
