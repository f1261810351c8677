/*
 * Binds a login layout to the fields of AuthKnowMoreBinding. The layout is a NestedScrollView
 * holding a logo, a title, a subtitle, login and sign-up buttons, and three thumbnail-and-text
 * rows. The constructor maps the root plus 13 id-tagged views into 14 slots and casts them into
 * the superclass field order. A LoginViewModel can be supplied through setVariable or
 * setViewModel, but executeBindings reads nothing from it, so a rebind only clears the dirty
 * flags.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;
import app.login.LoginViewModel;

public class LoginScreenBindingImpl extends AuthKnowMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 13. Slot 0 is the root, which is kept in mboundView0 rather than
        // in a superclass field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 1);
        sViewsWithIds.put(R.id.appLogo, 2);
        sViewsWithIds.put(R.id.loginTitle, 3);
        sViewsWithIds.put(R.id.loginSubTitle, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.thumb_1, 6);
        sViewsWithIds.put(R.id.txt_community, 7);
        sViewsWithIds.put(R.id.thumb_2, 8);
        sViewsWithIds.put(R.id.txt_money, 9);
        sViewsWithIds.put(R.id.txt_money_desc, 10);
        sViewsWithIds.put(R.id.thumb_3, 11);
        sViewsWithIds.put(R.id.txt_offer, 12);
        sViewsWithIds.put(R.id.btnSignUp, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LoginScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galroro.util.view.DDImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galroro.app.util.widget.DDTextView) bindings[3]
            , (com.galroro.util.view.DDImageView) bindings[6]
            , (com.galroro.util.view.DDImageView) bindings[8]
            , (com.galroro.util.view.DDImageView) bindings[11]
            , (com.galroro.app.util.widget.DDTextView) bindings[7]
            , (com.galroro.app.util.widget.DDTextView) bindings[9]
            , (com.galroro.app.util.widget.DDTextView) bindings[10]
            , (com.galroro.app.util.widget.DDTextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; no code in this class sets any other bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 1 is the view model
            if (1 == variableId) {
                // A variable that is not a LoginViewModel fails this cast with ClassCastException.
                setViewModel((LoginViewModel) variable);
            }
            else {
                // Any other id returns false, so callers can tell that the variable was not
                // accepted.
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so executing bindings consists only of resetting the
            // flags to 0.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
