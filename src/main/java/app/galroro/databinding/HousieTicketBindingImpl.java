/*
 * Binds a ScrollView layout that wraps a LinearLayout holding an included header and the
 * ticketLayout container. The header is a nested ProgressToolbarBinding registered as local field
 * 0, so invalidation, pending checks, the lifecycle owner and rebinding are all passed on to it.
 * The dirty-flag word records both this binding's own invalidation (0x2) and a change reported by
 * the header (0x1).
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

public class HousieTicketBindingImpl extends HousieTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the ScrollView root, 1 the inner LinearLayout, 2 the included header
        // and 3 ticketLayout. setIncludes states that the view in slot 1 contains
        // layout_housie_ticket_header, whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_housie_ticket_header"},
            new int[] {2},
            new int[] {R.layout.layout_housie_ticket_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HousieTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HousieTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registers the header so that its change notifications reach onFieldChange under local
        // field id 0, the single slot reserved by the 1 passed to super.
        setContainedBinding(ticketHeader);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so a full rebind refreshes both bindings.
        ticketHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unexecuted changes in the header also count as pending for this binding.
        if (ticketHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes with the same lifecycle as this binding.
        ticketHeader.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketHeader((ProgressToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketHeader(ProgressToolbarBinding TicketHeader, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change. For example, flags of 0x2 after invalidateAll
            // become 0x3, and executeBindings clears both bits together.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings after this binding's flags have been reset.
        executeBindingsOn(ticketHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
