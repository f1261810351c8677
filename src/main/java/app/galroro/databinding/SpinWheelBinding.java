/*
 * Connects the spin-wheel screen's views to SpinWheelScreenBinding using a fifteen-slot array.
 * Slot 0 is the root ConstraintLayout, slot 6 holds the included toolbar binding layoutHeader, and
 * every other slot is filled by id. There is no private root field. The root's tag is cleared
 * through the base field layoutRoot. layoutHeader is the only observed field: flag 0x1 records its
 * changes, and flag 0x2 is a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass on to layoutHeader, so both rebind in the same pass.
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
 * Binds activity_spin_play to SpinWheelScreenBinding.
 */
public class SpinWheelBinding extends SpinWheelScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The toolbar include sits directly in the root, slot 0, and its binding
        // goes in slot 6.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {6},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_spin_play, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.imageIcon, 3);
        sViewsWithIds.put(R.id.multiStateView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        // Ids resume at 7 because slot 6 is the include.
        sViewsWithIds.put(R.id.textDescription, 7);
        sViewsWithIds.put(R.id.textTerms, 8);
        sViewsWithIds.put(R.id.textPrivacy, 9);
        sViewsWithIds.put(R.id.txt_spin_play_footer, 10);
        sViewsWithIds.put(R.id.layoutButtons, 11);
        sViewsWithIds.put(R.id.imageBanner, 12);
        sViewsWithIds.put(R.id.imageLogoSmall, 13);
        sViewsWithIds.put(R.id.spinWheelView, 14);
    }

    public SpinWheelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same count of 15 as the IncludedLayouts size, so the include indexes line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SpinWheelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for layoutHeader. The arguments follow the base constructor's order,
        // and several neighbours share a type (four HtmlTextViews, three DDImageViews), so a swap
        // would still compile.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.galroro.util.view.DDImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galroro.util.view.MultiStateView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (app.galroro.databinding.ToolbarBinding) bindings[6]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[7]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[8]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[9]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.galroro.util.view.DDImageView) bindings[12]
            , (com.galroro.util.view.DDImageView) bindings[13]
            , (com.galroro.app.game.spinwheel.spinwheellib.SpinWheelView) bindings[14]
            );
        // Clears the tag on layoutRoot before setRootTag tags the root with this binding.
        this.layoutRoot.setTag(null);
        // Registers layoutHeader so that its changes reach onFieldChange as field 0.
        setContainedBinding(this.layoutHeader);
        setRootTag(root);
        // Starts from the full-invalidate flag, so the first frame binds the header too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 flag, because a full invalidate covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades, so the header is also rebound in the requested pass.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the header still needs a rebind.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares the owner, so its observers follow the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only change id 0 sets the header flag. Other ids return false.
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
            // Cleared before the header rebinds, so changes raised during that rebind are not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
