/*
 * Wraps a comment-row layout whose root is a ConstraintLayout and which has no bound variables.
 * mapBindings fills a six-slot array: the root at slot 0 and five views located through the static
 * id table. The private constructor hands those slots to the superclass as typed fields. The dirty
 * flag is set by invalidateAll, cleared by executeBindings, and read by hasPendingBindings. No
 * other state is kept.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.util.view.CircularImageView;

public class CommentItemBindingImpl extends CircularProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 5 must stay below the array size of 6 that is passed to mapBindings.
        viewIdMap.put(R.id.imgUser, 1);
        viewIdMap.put(R.id.txtUserName, 2);
        viewIdMap.put(R.id.lableCommented, 3);
        viewIdMap.put(R.id.txtPost, 4);
        viewIdMap.put(R.id.txtTime, 5);
    }

    public CommentItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 equals the root plus the five mapped ids. Adding an id to the table means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole job.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports any variable as accepted without keeping it, since the layout declares none.
        return true;
    }

    private CommentItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the superclass's parameter order. For example, lableCommented (slot
        // 3) comes second and txtUserName (slot 2) comes last. Swapping two entries of the same
        // view type would still compile but would wire the wrong views.
        super(bindingComponent, root, 0, (CircularImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        // This initial value is overwritten to 1 by the invalidateAll call below.
        this.dirtyFlags = -1;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
