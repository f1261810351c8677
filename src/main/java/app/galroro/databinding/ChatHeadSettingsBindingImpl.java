/*
 * Holds the views of a layout that has no bound variables. The static table gives nine view ids
 * their slots, 1 to 9, in the array that mapBindings fills from the root view. The private
 * constructor casts those slots into the superclass's typed fields. Since nothing is bound,
 * dirtyFlags only records whether a rebind is wanted: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

public class ChatHeadSettingsBindingImpl extends DealPickWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. It is guarded by this object's monitor because rebinds
     * can be requested from other threads.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        // Values are indexes into the bindings array. Slot 0 is left for the root view, which
        // mapBindings places there itself.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraint_message, 1);
        viewIdMap.put(R.id.textViewContent, 2);
        viewIdMap.put(R.id.textViewTime, 3);
        viewIdMap.put(R.id.viewChatHeadSetting, 4);
        viewIdMap.put(R.id.img_welcome_setting, 5);
        viewIdMap.put(R.id.label_welcome_setting, 6);
        viewIdMap.put(R.id.view_divider, 7);
        viewIdMap.put(R.id.textViewNotificationSettings, 8);
        viewIdMap.put(R.id.imageViewDealBabaPicks, 9);
    }

    public ChatHeadSettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 is the array length: the root at slot 0 plus nine mapped ids. A smaller count would
        // leave the highest slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a run of the bindings only clears the flag,
            // and hasPendingBindings then returns false.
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
        // No observable fields are registered (local field count 0), so no change is ever reported
        // as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id without storing the value, because this layout declares no
        // variables to keep.
        return true;
    }

    private ChatHeadSettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example, slot
        // 9 (imageViewDealBabaPicks) is the second view passed. Each cast must match the view type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (DDImageView) bindings[9], (DDImageView) bindings[5], (DDTextView) bindings[6], (HtmlTextView) bindings[2], (DDTextView) bindings[8], (DDTextView) bindings[3], (ConstraintLayout) bindings[4], (View) bindings[7]);
        // This starts as all bits set, and invalidateAll two lines below replaces it with 1.
        this.dirtyFlags = -1;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules the first run of executeBindings.
        this.invalidateAll();
    }
}
