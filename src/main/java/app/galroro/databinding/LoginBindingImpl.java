/*
 * Concrete binding for the login layout: it flattens the inflated hierarchy into an indexed array,
 * hands the matching views to AuthActivityBinding and tracks a single dirty flag for rebinding.
 * The constructor maps the views, tags the root and then calls invalidateAll, which schedules
 * executeBindings. executeBindings only clears the flag, so no view is updated from the view model
 * here. setVariable routes variable id 1 to setViewModel, which stores the model without
 * requesting a rebind.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public class LoginBindingImpl extends AuthActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 1);
        sViewsWithIds.put(R.id.appLogo, 2);
        sViewsWithIds.put(R.id.loginTitle, 3);
        sViewsWithIds.put(R.id.loginSubTitle, 4);
        sViewsWithIds.put(R.id.txtKnowMore, 5);
        sViewsWithIds.put(R.id.cardSocialAuth, 6);
        sViewsWithIds.put(R.id.facebookLoginButton, 7);
        sViewsWithIds.put(R.id.googleLoginButton, 8);
        sViewsWithIds.put(R.id.txtOr, 9);
        sViewsWithIds.put(R.id.frameAuth, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten mapped views, so this count must grow if an id
        // is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so each index must stay
        // paired with its position; for example slot 2 (appLogo) is passed first.
        super(bindingComponent, root, 0
            , (com.galroro.util.view.DDImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.galroro.app.util.widget.DDButton) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (com.galroro.app.util.widget.DDButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galroro.app.util.widget.DDTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout placed on the root once the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Any other id returns false, telling the caller that this binding has no such variable. A
        // value of the wrong type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((app.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.login.LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
