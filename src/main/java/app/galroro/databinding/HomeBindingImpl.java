/*
 * Binds a screen layout with a coordinator root and seven id-mapped views, and has no variables.
 * mapBindings fills eight slots: slot 0 is the root and slots 1 to 7 follow the id table. The
 * private constructor passes them to HomeBinding by position. dirtyFlags is the only state, set by
 * invalidateAll during construction and cleared by executeBindings.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * An Impl Class for {@link HomeBinding}
 */
public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Null means there are no nested layouts.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.search_view, 4);
        viewsWithIds.put(R.id.tab_layout, 5);
        viewsWithIds.put(R.id.viewpager, 6);
        viewsWithIds.put(R.id.container, 7);
    }

    /**
     * All bits set, so the binding is pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root plus ids 1 to 7, with slot 7 (container) the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the CoordinatorLayout root, becomes the coordinator field; it is found as the
        // root, which is why the id table has no entry for it.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2], (android.widget.FrameLayout) bindings[7], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.appcompat.widget.SearchView) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[3], (com.galroro.util.view.viewpager.FragmentViewPager) bindings[6]);
        // Clears the root's layout tag after mapping.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, then a rebind is requested outside it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means construction or invalidateAll has not yet been followed by a pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated; this only marks the binding as up to date.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
