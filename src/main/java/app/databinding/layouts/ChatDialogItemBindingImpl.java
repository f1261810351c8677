/*
 * Concrete binding with no binding variables and no observable fields. It maps child view ids to
 * slots once, hands the mapped views to the base constructor, and keeps a dirty-flag word only to
 * report and clear pending rebinds. Construction maps the views, tags the root, marks everything
 * dirty and requests a rebind, after which executeBindings simply clears the flags.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public class ChatDialogItemBindingImpl extends ChatDialogItemBinding {
    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view id to its index in the bindings array; index 0 is absent here, and the
     * constructor reads that slot as dateContainer.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Guarded by synchronized(this); any nonzero value means a rebind is pending.
     */
    private long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.imageViewError, 1);
        viewIdToIndex.put(R.id.textViewError, 2);
        viewIdToIndex.put(R.id.textViewErrorDescription, 3);
        viewIdToIndex.put(R.id.buttonRetryError, 4);
    }

    public ChatDialogItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View viewRoot) {
        // 5 is the bindings array size, matching slots 0 through 4 used by the private
        // constructor.
        this(component, viewRoot, ViewDataBinding.mapBindings(component, viewRoot, 5, includedLayouts, viewIdToIndex));
    }

    @Override
    protected void executeBindings() {
        // With no variables to push into views, executing bindings only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until executeBindings runs after
            // requestRebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variableId and ignores the value.
        return true;
    }

    private ChatDialogItemBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 becomes avatarView, 1 cardView, 0
        // dateContainer, 2 messageText and 3 nameText.
        super(bindingComponent, viewRoot, 0, (AppCompatButton) bindings[4], (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // All bits set here are immediately replaced by 1 in invalidateAll.
        this.dirtyFlags = -1;
        // Clears the tag that view mapping read from dateContainer.
        this.dateContainer.setTag(null);
        this.setRootTag(viewRoot);
        this.invalidateAll();
    }
}
