/*
 * Binds a list screen that holds one variable, a ListingViewModel, and an app bar containing an
 * included toolbar layout. mapBindings fills 21 slots from the include and id tables, and slot 2
 * becomes the nested ToolbarBinding, which setContainedBinding links to this binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on that
 * nested binding, so both move in step. A change the toolbar reports for field 0 sets a dirty bit.
 * executeBindings clears the flags and runs the toolbar's pending bindings, but writes no values
 * from the view model.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

import viewmodel.ListingViewModel;

/**
 * An Impl Class for {@link GiftCardBinding}
 */
public class GiftCardBindingImpl extends GiftCardBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 21 is the slot count. setIncludes records that the view in slot 1 contains a single
        // include, layout_tool_bar, whose binding is stored in slot 2.
        includes = new IncludedLayouts(21);
        includes.setIncludes(1, new String[] { "layout_tool_bar" }, new int[] { 2 }, new int[] { R.layout.layout_tool_bar});
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 20 are found by id; slots 0, 1 and 2 are the root state view, the app bar and
        // the include.
        viewsWithIds.put(R.id.dimeLayout, 3);
        viewsWithIds.put(R.id.txtDetailsDimesAvailable, 4);
        viewsWithIds.put(R.id.txtDetailsDimes, 5);
        viewsWithIds.put(R.id.divider, 6);
        viewsWithIds.put(R.id.txtBalanceDimesAvailable, 7);
        viewsWithIds.put(R.id.txtBalanceDimes, 8);
        viewsWithIds.put(R.id.imgStoreImage, 9);
        viewsWithIds.put(R.id.txtStoreName, 10);
        viewsWithIds.put(R.id.txtStoreDesc, 11);
        viewsWithIds.put(R.id.labelBarrier, 12);
        viewsWithIds.put(R.id.divider, 13);
        viewsWithIds.put(R.id.txtValue, 14);
        viewsWithIds.put(R.id.txtValidity, 15);
        viewsWithIds.put(R.id.emptyView, 16);
        viewsWithIds.put(R.id.revGiftCards, 17);
        viewsWithIds.put(R.id.layoutContinue, 18);
        viewsWithIds.put(R.id.txtCartCount, 19);
        viewsWithIds.put(R.id.btnContinue, 20);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them.
     */
    private long dirtyFlags = -1L;

    public GiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots must match the IncludedLayouts size above and the highest index used (20,
        // btnContinue) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private GiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange handles as the
        // toolbar binding at index 0. Arguments follow GiftCardBinding's parameter order, not slot
        // order; for example, slot 20 goes second as the continue button.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[6], (android.view.View) bindings[13], (android.view.View) bindings[16], (com.galroro.util.view.DDImageView) bindings[9], (androidx.constraintlayout.widget.Barrier) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (com.galroro.util.view.MultiStateView) bindings[0], (com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView) bindings[17], (ToolbarBinding) bindings[2], (com.galroro.app.util.widget.DDTextView) bindings[8], (com.galroro.app.util.widget.DDTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (com.galroro.app.util.widget.DDTextView) bindings[5], (com.galroro.app.util.widget.DDTextView) bindings[4], (com.galroro.app.util.widget.DDTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
        // Both tagged views, the app bar and the root state view, have their layout tags cleared
        // after mapping.
        this.appBar.setTag(null);
        this.stateView.setTag(null);
        // Makes this binding the toolbar binding's container, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4, which is separate from the 0x1 bit that toolbar changes set.
            dirtyFlags = 4L;
        }
        // The nested toolbar is invalidated as well, so a full refresh covers both bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included toolbar has some.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false,
        // telling the caller the variable does not belong here.
        if (2 == variableId) {
            setViewModel((ListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListingViewModel viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so assigning a
        // view model does not by itself schedule executeBindings.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included toolbar follows the same lifecycle as this
        // binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar binding; any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutToolBarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutToolBarChanged(ToolbarBinding LayoutToolBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes ViewDataBinding request a
        // rebind; any other field id changes nothing.
        switch (fieldId) {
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
        // Flags are cleared under the lock before the toolbar runs, so a change that arrives
        // during the pass sets a new bit instead of being erased.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // batch binding for included layout
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
