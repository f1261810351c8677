/*
 * Binds a LinearLayout root holding a tab layout and a ViewPager2, with no variables or observed
 * fields. The constructor passes the two views to the superclass, keeps the root, tags it with
 * this binding and requests a rebind. executeBindings just zeroes the dirty flag, so the views are
 * only referenced, never updated.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.galroro.R;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends TabViewPagerBinding {
    
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    @Nullable
    private static final SparseIntArray viewIdsMap;
    
    /**
     * -1 marks all bits dirty; invalidateAll in the constructor replaces it with 1, and
     * executeBindings with 0.
     */
    private long dirtyFlags = -1L;
    
    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent1, @NonNull View view) {
        // Three slots: 0 is the root, 1 is tab_layout and 2 is viewpager, as listed in viewIdsMap.
        this(bindingComponent1, view, mapBindings(bindingComponent1, view, 3, includedLayouts, viewIdsMap));
    }
    
    private TabPagerBinding(DataBindingComponent bindingComponent1, View view, Object[] objArr) {
        // The 0 means this binding observes no local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent1, view, 0, (TabLayout) objArr[1], (ViewPager2) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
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
