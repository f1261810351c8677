/*
 * Connects the main activity layout to its views and keeps the included toolbar binding in step
 * with it. The static tables tell mapBindings which of seven slots each view fills, and the
 * constructor casts those slots into the parent's fields. A dirty-flag word guarded by the
 * instance lock records pending work: invalidateAll and toolbar change notices set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the toolbar's bindings.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the collapsing toolbar, 2 the included toolbar binding,
        // and 3 to 6 the views listed below.
        sIncludes = new IncludedLayouts(7);
        // Slot 1 holds one include, layout_tool_bar, whose binding lands in slot 2, which is why
        // bindings[2] is cast to ToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_tool_bar"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.ratioFrameLayout, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the toolbar is local field 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.galroro.app.util.widget.banners.BannerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (app.galroro.databinding.ToolbarBinding) bindings[2]
            , (com.galroro.util.view.viewpager.FragmentViewPager) bindings[6]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the toolbar is invalidated too, so both are pending
                // before requestRebind schedules the pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.galroro.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.galroro.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included toolbar changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a toolbar change, and returning true tells the caller
                        // the notice was handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the toolbar runs, so a toolbar change arriving during this call
        // sets a fresh bit instead of being wiped.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
