/*
 * Binds the chat messages screen. The constructor resolves the views into an 11-slot array with
 * mapBindings. This includes a view_state_error layout included under slot 1 and an optional
 * loading view. It then observes that included ChatDialogItemBinding as its one local field. A
 * change in that include sets a bit in dirtyFlags, which the change callback, hasPendingBindings
 * and executeBindings share under the instance lock. A pass only runs the include's own bindings.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

import app.databinding.layouts.ChatDialogItemBinding;
import app.databinding.layouts.LoadingViewBinding;

import com.galroro.app.chat.messages.MessageInput;
import com.galroro.app.chat.messages.MessagesList;
import com.galroro.util.view.CircularImageView;

public class ChatMessagesBindingImpl extends ChatMessagesBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot 1 contains one include, view_state_error, whose binding is stored in slot 3.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"view_state_error"}, new int[]{3}, new int[]{R.layout.view_state_error});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.inViewStateLoading, 2);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.layoutUser, 5);
        viewIds.put(R.id.imageViewUser, 6);
        viewIds.put(R.id.textViewUserName, 7);
        viewIds.put(R.id.textViewStatus, 8);
        viewIds.put(R.id.messagesList, 9);
        viewIds.put(R.id.input, 10);
    }

    /**
     * All bits are set, so the binding reads as pending before its first pass.
     */
    private long dirtyFlags = -1;

    public ChatMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    private ChatMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 2 is passed through
        // LoadingViewBinding.bind only when mapBindings found it; otherwise that field is null.
        super(bindingComponent, root, 1
                , (CircularImageView) bindings[6]
                , (ChatDialogItemBinding) bindings[3]
                , bindings[2] != null ? LoadingViewBinding.bind((View) bindings[2]) : null
                , (MessageInput) bindings[10]
                , (LinearLayout) bindings[5]
                , (MessagesList) bindings[9]
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (Toolbar) bindings[4]
        );

        // Links the include to this binding, so its rebind requests go through this one.
        setContainedBinding(this.messagesProductDetailView);
        this.messagesContainerView.setTag(null);
        this.messageInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, and 0x1 is left for changes reported by the include.
            this.dirtyFlags = 0x2;
        }
        this.messagesProductDetailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include counts too, so work pending only there still reports true.
        if (this.messagesProductDetailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here: every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.messagesProductDetailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included ChatDialogItemBinding; any other id returns
                // false.
                return onfeedbackChanged((ChatDialogItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onfeedbackChanged(ChatDialogItemBinding lateinfeedback, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is data binding's id for a change of the whole object. Other field ids
            // return false, so no rebind is requested.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work. A change that arrives during the
            // pass sets fresh bits and stays pending for the next one.
            this.dirtyFlags = 0;
        }
        // The include is the only thing executed, since this binding applies nothing to its own
        // views.
        ViewDataBinding.executeBindingsOn(messagesProductDetailView);
    }
}
