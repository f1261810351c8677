/*
 * Connects a fixed set of views to a FormBinding that holds no variables. The public constructor
 * maps the view tree into 14 slots, and the private one casts those slots into the superclass's
 * fields. A single long flag records whether a binding pass is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, since no view value is computed here. The
 * methods read and write the flag inside synchronized(this).
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppFeedbackBindingImpl extends FormBinding  {

    /**
     * Null because there are no included layouts to map; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The root takes slot 0 and is not
     * listed, so the 13 ids fill slots 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.galroro.R.id.btnClose, 1);
        sViewsWithIds.put(app.galroro.R.id.labelAppFeedback, 2);
        sViewsWithIds.put(app.galroro.R.id.labelAppFeedbackSub, 3);
        sViewsWithIds.put(app.galroro.R.id.imageAppFeedback, 4);
        sViewsWithIds.put(app.galroro.R.id.userEmailTextInputLayout, 5);
        sViewsWithIds.put(app.galroro.R.id.emailEditText, 6);
        sViewsWithIds.put(app.galroro.R.id.revAppFeedback, 7);
        sViewsWithIds.put(app.galroro.R.id.layoutThankYou, 8);
        sViewsWithIds.put(app.galroro.R.id.imgEmoji, 9);
        sViewsWithIds.put(app.galroro.R.id.txtThankYou, 10);
        sViewsWithIds.put(app.galroro.R.id.txtThankYouSub, 11);
        sViewsWithIds.put(app.galroro.R.id.btnRate, 12);
        sViewsWithIds.put(app.galroro.R.id.txtNotNow, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public AppFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot index, 13, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, btnRate
        // sits in slot 12 and is passed second as an AppCompatButton, so moving an id to another
        // slot means changing its index here too. A view of another type fails the cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.galroro.util.view.DDImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.galroro.app.util.widget.DDTextView) bindings[13]
            , (com.galroro.app.util.widget.DDTextView) bindings[10]
            , (com.galroro.app.util.widget.DDTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the scroll view's tag. setRootTag then attaches this binding to root so it can be
        // found again from that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Lowers the all-ones starting flag to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told of 0 local fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings reports false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
