/*
 * Binds a poll-creation form whose layout embeds the toolbar layout as a nested binding.
 * mapBindings fills eight slots: the root container at 0, the toolbar binding at 1, and six views
 * at 2 to 7. The toolbar is registered as local field 0. A change reported by it comes through
 * onFieldChange and onToolbarChanged and sets bit 0x1 of dirtyFlags. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each pass their work on to the toolbar
 * binding, so the two stay in step.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.google.android.material.textfield.TextInputEditText;

public class CreatePollBindingImpl extends EditFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 marks a toolbar change, and bit 0x2 is set by invalidateAll. Any nonzero value means
     * a rebind is pending.
     */
    private long dirtyFlags;

    static {
        // 8 must equal the binding array size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 0 contains one include, layout_tool_bar, whose binding is
        // stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_tool_bar"}, new int[]{1}, new int[]{R.layout.layout_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.input_poll_question, 2);
        viewIdMap.put(R.id.layout_answers, 3);
        viewIdMap.put(R.id.txt_add_answer, 4);
        viewIdMap.put(R.id.input_poll_end_date, 5);
        viewIdMap.put(R.id.btn_cancel, 6);
        viewIdMap.put(R.id.btn_add, 7);
    }

    public CreatePollBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 slots: root 0, toolbar 1, and the six mapped ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private boolean onToolbarChanged(final ToolbarBinding toolbarBinding, final int fieldId) {
        // Field id 0 is the data binding library's id for "all properties changed". Other property
        // ids from the toolbar are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The form has no expressions of its own, but the nested toolbar binding still has to run
        // its bindings at the same time as this one.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // The monitor is released before asking the toolbar, so this object's lock is
                // never held while calling into the other binding.
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this form.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any earlier bits rather than adding to them.
            this.dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first so that the single rebind requested next covers both
        // bindings.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 (the toolbar) is registered, so every other id returns false.
                return this.onToolbarChanged((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes the same lifecycle; without this, its LiveData-driven
        // bindings would not update.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    private CreatePollBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the local field count, which reserves the field that the toolbar is registered
        // under. The argument order follows the superclass: for example, btn_add (slot 7) is first
        // and container (slot 0) is sixth.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (TextInputEditText) bindings[5], (TextInputEditText) bindings[2], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (ToolbarBinding) bindings[1], (DDTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        // Links the toolbar binding to this one so that its changes reach onFieldChange.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Sets 0x2, invalidates the toolbar and schedules the first rebind.
        this.invalidateAll();
    }
}
