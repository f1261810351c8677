/*
 * Gathers the four child views and the ConstraintLayout root from an inflated view, and hands the
 * children to the SignUpChooserBinding constructor. There are no variables or observed fields, so
 * the dirty flag just records whether a rebind is pending. executeBindings clears that flag
 * without touching any view.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.galroro.R;

public class SignUpChooserBindingImpl extends SignUpChooserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids get slots 1 to 4 in the bindings array, and slot 0 holds the root.
        sViewsWithIds.put(R.id.btnEmailSignUp, 1);
        sViewsWithIds.put(R.id.txtAlreadyHaveAccount, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
        sViewsWithIds.put(R.id.txtSkip, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignUpChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignUpChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, so the slots are read as 1, 3, 2,
        // 4.
        super(bindingComponent, root, 0
            , (com.galroro.app.util.widget.DDButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.galroro.app.util.widget.DDTextView) bindings[2]
            , (com.galroro.app.util.widget.DDTextView) bindings[4]
            );
        // The root is cast from slot 0 and kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag so that setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since nothing else can make the binding dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
