/*
 * Binds the gold dimes converter screen to ToolbarEditBinding, with no variables or expressions.
 * The screen has a toolbar with back, close and logo images, three text lines, an input field and
 * a submit button. The LinearLayout root is kept in this class's own field instead of being passed
 * to the superclass. Construction maps the views, registers the binding on the root and calls
 * invalidateAll; after that only the dirty flag changes.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * Binds activity_gold_dimes_converter to ToolbarEditBinding.
 */
public class DimesConverterBinding extends ToolbarEditBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the indices cast in the private constructor, e.g.
        // editText is slot 2 and becomes the second argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonSubmit, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.imageBack, 3);
        sViewsWithIds.put(R.id.imageClose, 4);
        sViewsWithIds.put(R.id.imageLogo, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.textSubtitle, 7);
        sViewsWithIds.put(R.id.textMessage, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DimesConverterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DimesConverterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.galroro.app.util.widget.DDTextView) bindings[6]
            , (com.galroro.app.util.widget.DDTextView) bindings[7]
            , (com.galroro.app.util.widget.DDTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Slot 0 holds the root, which is not among the superclass arguments, so it is stored
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings, so hasPendingBindings is true
        // right after construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields, no field change can mark this binding dirty.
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
