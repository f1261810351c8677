/*
 * Binds a layout that inflates into an array of root views. mapBindings walks all the roots into
 * two slots: slot 1 is the RecyclerView found by id, and slot 0 is a FrameLayout kept privately.
 * The first root becomes the base root, while setRootTag tags every root. No variables are
 * observed, so dirtyFlags only tracks the initial rebind.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * An Impl Class for {@link RecyclerBinding}
 */
public class RecyclerBindingImpl extends RecyclerBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The only id entry; the FrameLayout fills slot 0 without one.
        viewsWithIds.put(R.id.recycler, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces them.
     */
    private long dirtyFlags = -1L;

    public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: 0 for the FrameLayout and 1 for the recycler.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, includes, viewsWithIds));
    }
    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Requires at least one root; an empty array fails at roots[0].
        super(bindingComponent, roots[0], 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags every root, not just the first, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write and the clear in executeBindings apart.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Nonzero until a binding pass has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored; every id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind comes from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are written.
            dirtyFlags = 0L;
        }
    }
}
