/*
 * Binds the main drawer layout to MainActivityBinding, turning nine id-mapped views plus the
 * DrawerLayout root into typed fields. The included header in slot 4 is wrapped by
 * CommunityHeaderBinding.bind, which throws if any header child is missing. The binding has one
 * observable local field. A whole-object change on it sets bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings clears both without binding any expression.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * Binds activity_main to MainActivityBinding.
 */
public class CommunityActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
        sViewsWithIds.put(R.id.contentInclude, 4);
        sViewsWithIds.put(R.id.fab, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.viewPagerMain, 9);
    }

    public CommunityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommunityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single case in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order: the
        // DrawerLayout from slot 0 is the fifth argument, and the header is bound only when slot 4
        // is non-null.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.galroro.app.util.widget.banners.BannerView) bindings[2]
            , (com.galroro.util.bottomnavigationview.AHBottomNavigation) bindings[3]
            , (bindings[4] != null) ? app.galroro.databinding.CommunityHeaderBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.galroro.util.view.viewpager.FragmentViewPager) bindings[9]
            );
        // Clears the tag that mapBindings read from the root drawer.
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            // ORs in the bit so a pending invalidateAll is kept; for example 0x2
                            // becomes 0x3, and executeBindings later resets it to 0.
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class this change needs a rebind; any other
                    // field id or local field falls through to false.
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
