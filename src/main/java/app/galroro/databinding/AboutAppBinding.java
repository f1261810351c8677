/*
 * Binds the about screen. A static table places an included toolbar layout and ten views, found by
 * id, into slots of a 13-entry array, and the constructor passes them to ToolbarTextBinding as
 * typed views. No variables are bound, so the only state is mDirtyFlags and the included toolbar
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * their own flags and then forward to toolbar. A requested rebind ends in executeBindings, which
 * clears the flags and then runs the toolbar's pending bindings.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AboutAppBinding extends ToolbarTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: included toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // The size 13 matches the array length passed to mapBindings. The include sits inside slot
        // 1, the app bar, and its toolbar binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"layout_tool_bar"}, new int[] {2}, new int[] {app.galroro.R.layout.layout_tool_bar});
        // Each id maps to a fixed slot in the bindings array, from 3 to 12. Slots 0 and 1 are
        // views found by their binding tags, and slot 2 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.galroro.R.id.galroroLogoImageView, 3);
        sViewsWithIds.put(app.galroro.R.id.appName, 4);
        sViewsWithIds.put(app.galroro.R.id.appVersion, 5);
        sViewsWithIds.put(app.galroro.R.id.galroroAboutUsTextView, 6);
        sViewsWithIds.put(app.galroro.R.id.termsConditionTextView, 7);
        sViewsWithIds.put(app.galroro.R.id.linkTerms, 8);
        sViewsWithIds.put(app.galroro.R.id.txtPrivacy, 9);
        sViewsWithIds.put(app.galroro.R.id.linkPrivacy, 10);
        sViewsWithIds.put(app.galroro.R.id.txtDisclaimer, 11);
        sViewsWithIds.put(app.galroro.R.id.linkDisclaimer, 12);
    }

    public AboutAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 13-element array indexed by the
        // slots above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which reserves field id 0 for the included
        // toolbar binding. Each cast depends on the slot numbers in the static block, so changing
        // one without the other fails with ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (app.galroro.databinding.ToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (com.galroro.util.view.TextViewCompatTint) bindings[7]
                , (com.galroro.util.view.TextViewCompatTint) bindings[11]
                , (com.galroro.util.view.TextViewCompatTint) bindings[9]
                );
        // Clears the binding tags that mapBindings used to find the app bar and the root.
        this.appBar.setTag(null);
        // Registers toolbar as a child binding, so its rebinds are driven from this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone means a full rebind, which also covers a
                // pending toolbar bit.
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
        // Pending work in the toolbar counts as pending here, because only this binding's
        // executeBindings pushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.galroro.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.galroro.databinding.ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the data binding id for "all properties changed". Only that id sets bit 0,
        // and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
