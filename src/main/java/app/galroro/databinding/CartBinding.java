/*
 * Binds a screen that includes layout_tool_bar as a child binding and maps twenty other views onto
 * ThreadDetailBinding. mapBindings fills 21 slots: the root at 0, views from sViewsWithIds at 1 to
 * 9 and 11 to 20, and the included toolbar binding at 10. The constructor registers that toolbar
 * as a contained binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to it. One local field is observed, and a change on it
 * with field id 0 sets dirty bit 0x1.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

/**
 * Binds activity_cart_summary to ThreadDetailBinding.
 */
public class CartBinding extends ThreadDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(21);
        // The include sits under slot 0, the root, and its binding goes to slot 10, which is why
        // index 10 is skipped in sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {10},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.stateView, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.headerTitle, 11);
        sViewsWithIds.put(R.id.subtitleText, 12);
        sViewsWithIds.put(R.id.countText, 13);
        sViewsWithIds.put(R.id.descriptionText, 14);
        sViewsWithIds.put(R.id.footerText, 15);
        sViewsWithIds.put(R.id.statusText, 16);
        sViewsWithIds.put(R.id.dateText, 17);
        sViewsWithIds.put(R.id.authorText, 18);
        sViewsWithIds.put(R.id.replyCountText, 19);
        sViewsWithIds.put(R.id.likeCountText, 20);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and onFieldChange handles index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.galroro.util.view.MultiStateView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (app.galroro.databinding.ToolbarBinding) bindings[10]
            , (com.galroro.app.util.widget.DDTextView) bindings[11]
            , (com.galroro.app.util.widget.DDTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.galroro.app.util.widget.DDTextView) bindings[14]
            , (com.galroro.app.util.widget.DDTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one as its child.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from bit 0x1, which only onFieldChange
                // sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is marked as well, so a full invalidation also reaches the toolbar
        // views.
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
        // Pending work in the included toolbar counts as pending for this screen too.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware data it observes follows this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Example: a change on local field 0 with field id 0 sets the flags from 0 to 0x1
                // and returns true, which asks the base class to rebind. Any other field id
                // returns false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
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
        // Runs the toolbar's own pending bindings after this binding's flags are cleared; this
        // binding has no expressions of its own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
