/*
 * Binds a dialog list item that has no variables, includes or observed fields. A six-slot array
 * from mapBindings gives ChatItemDialogBinding the root container (slot 0) and five views found by
 * id (slots 1 to 5). The only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogItemBinding extends ChatItemDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Slot 0 is the root, found by its tag, and slots 1 to 5
        // come from these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.galroro.R.id.dialogAvatar, 1);
        sViewsWithIds.put(app.galroro.R.id.dialogName, 2);
        sViewsWithIds.put(app.galroro.R.id.dialogDate, 3);
        sViewsWithIds.put(app.galroro.R.id.dialogLastMessage, 4);
        sViewsWithIds.put(app.galroro.R.id.onlineIndicator, 5);
    }

    public DialogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must be one more than the highest slot, or mapBindings has nowhere to store slot
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (com.galroro.util.view.CircularImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.galroro.app.util.widget.DDTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.galroro.util.view.DotView) bindings[5]
                );
        // container is slot 0, the root. Its tag is cleared before setRootTag ties the root to
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
