/*
 * Binds a layout whose root ConstraintLayout holds a DDTextView label and a RecyclerView, mapped
 * into a three-slot array by mapBindings. It has no variables and no observed fields. A pass does
 * nothing but clear dirtyFlags, which invalidateAll sets and hasPendingBindings reads under the
 * instance lock.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;

public class RecentCommentsBinding extends RecentPostBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * All bits are set at the start, so the binding reads as pending until the first pass.
     */
    private long dirtyFlags = -1;

    /**
     * The root view from slot 0 is kept here, since the superclass constructor takes only the
     * label and the list.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 and 2 hold the label and the list; slot 0 is the root.
        viewIds.put(R.id.labelRecentComments, 1);
        viewIds.put(R.id.revRecentPost, 2);
    }

    public RecentCommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private RecentCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DDTextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No local fields are observed, since 0 was passed as their count, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the bits ends the pending state that
            // invalidateAll began.
            this.dirtyFlags = 0;
        }
    }
}
