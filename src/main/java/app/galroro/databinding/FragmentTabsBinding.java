/*
 * Binds a three-slot layout of a coordinator layout, a tab layout and a fragment view pager, with
 * no variables and no observed fields. Construction maps the views, passes them to the superclass,
 * tags the root with this binding and schedules a rebind. executeBindings then only clears the
 * dirty flag, so no view is ever updated from here.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

public class FragmentTabsBinding extends FragmentHomeBinding {
    
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewIdsMap;
    
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1; zero means no rebind is
     * pending.
     */
    private long dirtyFlags = -1L;
    
    public FragmentTabsBinding(@Nullable DataBindingComponent bindingComponent1, @NonNull View view) {
        // Slot 0 is the root, slot 1 is the view with id tab_layout and slot 2 is the view with id
        // viewpager.
        this(bindingComponent1, view, mapBindings(bindingComponent1, view, 3, includedLayouts, viewIdsMap));
    }
    
    private FragmentTabsBinding(DataBindingComponent bindingComponent1, View view, Object[] objArr) {
        super(bindingComponent1, view, 0, (CoordinatorLayout) objArr[0], (TabLayout) objArr[1], (FragmentViewPager) objArr[2]);
        // Clears the tag on the inherited coordinatorLayout field before setRootTag stores this
        // binding on the root view.
        this.coordinatorLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
    
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean tmp = this.dirtyFlags != 0L;
            return tmp;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 1);
        viewIdsMap.put(R.id.viewpager, 2);
    }
}
