/*
 * Binds the navigation header layout. Seven views found by id go into slots 1 to 7 of an
 * eight-slot array, and the root ConstraintLayout in slot 0 is kept here as mboundView0. There are
 * no variables, includes or observed fields, so the rebind cycle only toggles mDirtyFlags.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings clears it.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavHeaderBinding extends NavListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so every non-root slot comes from this id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.galroro.R.id.navHeader, 1);
        sViewsWithIds.put(app.galroro.R.id.navHeaderImageView, 2);
        sViewsWithIds.put(app.galroro.R.id.viewCommunityRev, 3);
        sViewsWithIds.put(app.galroro.R.id.rev_community, 4);
        sViewsWithIds.put(app.galroro.R.id.recycler_view, 5);
        sViewsWithIds.put(app.galroro.R.id.divider, 6);
        sViewsWithIds.put(app.galroro.R.id.switch_dark_theme, 7);
    }

    public NavHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slot 0, the root, plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NavHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 6
        // comes first and slot 1 second, so reordering ids above means reordering these casts.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.galroro.util.view.DDImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (android.view.View) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by its binding tag. Clearing the tag lets setRootTag tie the root to
        // this binding instead.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change signal is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings exist in this layout, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
