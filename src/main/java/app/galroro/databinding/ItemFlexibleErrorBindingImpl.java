/*
 * Concrete binding for the flexible error item. The static table maps four view ids to slots 1–4,
 * and mapBindings fills a five-slot array with the root in slot 0. The constructor passes that
 * root as the parent's layoutError field rather than keeping a separate root field. Nothing is
 * bound to variables, so the rebind methods only set and clear one dirty bit.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;

public class ItemFlexibleErrorBindingImpl extends ItemFlexibleErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id names differ from field names: imageViewError feeds imageError and buttonRetryError
        // feeds buttonRetry. Only the slot numbers connect them.
        sViewsWithIds.put(R.id.imageViewError, 1);
        sViewsWithIds.put(R.id.textViewError, 2);
        sViewsWithIds.put(R.id.textViewErrorSubtitle, 3);
        sViewsWithIds.put(R.id.buttonRetryError, 4);
    }

    public ItemFlexibleErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFlexibleErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galroro.util.view.DDImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // layoutError holds the root from slot 0, so clearing its tag is the root-tag reset,
        // before setRootTag stores this binding on the view.
        this.layoutError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Goes from -1 to 1 in the constructor's invalidateAll call and back to 0 in executeBindings.
     */
    private long dirtyFlags = -1L;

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no variable-driven view values to write.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
