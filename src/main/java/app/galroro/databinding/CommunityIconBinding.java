/*
 * Binds a five-slot view tree with no variables or observed fields. The constructor resolves the
 * views by id, hands four of them to the superclass and keeps the root itself. It then marks the
 * binding dirty so a rebind is scheduled. executeBindings only clears the dirty flag, so a rebind
 * changes no view.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

import com.galroro.util.view.DDImageView;

public class CommunityIconBinding extends ItemCommunityNavigationBinding {
    
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewIdsMap;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    
    @NonNull
    private final ConstraintLayout rootLayout3;

    public CommunityIconBinding(@Nullable DataBindingComponent bindingComponent1, @NonNull View view) {
        // mapBindings fills a 5-element array: slot 0 is the root, and slots 1 to 4 come from
        // viewIdsMap below.
        this(bindingComponent1, view, mapBindings(bindingComponent1, view, 5, includedLayouts, viewIdsMap));
    }

    private CommunityIconBinding(DataBindingComponent bindingComponent1, View view, Object[] objArr) {
        // Slots are passed out of id order: icCommunity (3) and icCommunityArrow (4) go first,
        // then layoutIcon (1) and viewSelection (2).
        super(bindingComponent1, view, 0, (DDImageView) objArr[3], (DDImageView) objArr[4], (ConstraintLayout) objArr[1], (View) objArr[2]);
        this.rootLayout3 = (ConstraintLayout) objArr[0];
        this.rootLayout3.setTag((Object) null);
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

    /**
     * No fields are observed, so a change never marks this binding dirty.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.layoutIcon, 1);
        viewIdsMap.put(R.id.viewSelection, 2);
        viewIdsMap.put(R.id.icCommunity, 3);
        viewIdsMap.put(R.id.icCommunityArrow, 4);
    }
}
