/*
 * Binds a photo picker layout whose root is a RelativeLayout and which has no bound variables. It
 * holds a recycler view, an empty-state text and a permission prompt container with an image, a
 * label and an allow button. mapBindings fills seven slots: the root at 0 and six views from the
 * id table. The private constructor forwards them, typed, to the superclass. The dirty flag only
 * records whether a rebind was requested.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

public class SoftAskBindingImpl extends PhotoPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Held only so that its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Values 1 to 6 are slot indexes, and each must be below the count of 7 passed to
        // mapBindings.
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.text_empty, 2);
        viewIdMap.put(R.id.container_soft_ask, 3);
        viewIdMap.put(R.id.image_soft_ask, 4);
        viewIdMap.put(R.id.text_soft_ask_label, 5);
        viewIdMap.put(R.id.text_soft_ask_allow, 6);
    }

    public SoftAskBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions in the layout, clearing the flag completes the binding pass.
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
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id without keeping the value, because the layout declares no
        // variables.
        return true;
    }

    private SoftAskBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slots follow the superclass's parameter order. For example, container_soft_ask (slot
        // 3) comes first, and text_soft_ask_allow (slot 6) comes before text_soft_ask_label (slot
        // 5). Each cast must match the layout's view type.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (AppCompatImageView) bindings[4], (RecyclerView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1;
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-bits value with 1 and schedules the first binding pass.
        this.invalidateAll();
    }
}
