/*
 * Holds the views of a gift-card listing screen and one bindable ListingViewModel variable. A
 * subclass finds the views, including a nested toolbar binding, and passes them all to the
 * constructor, which stores them in public final fields. The view model lives in the protected
 * viewModel field and is set through the abstract setViewModel, whose implementation decides which
 * views react to it. A MultiStateView and a FlexibleRecyclerView carry the list, while the text
 * views show store details, balances, value and validity.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.MultiStateView;
import com.google.android.material.appbar.AppBarLayout;
import viewmodel.ListingViewModel;

public abstract class GiftCardBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatTextView btnContinue;

    @NonNull
    public final ConstraintLayout dimeLayout;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final View emptyView;

    @NonNull
    public final DDImageView iconImage;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final MultiStateView stateView;

    @NonNull
    public final FlexibleRecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final DDTextView txtBalanceDimes;

    @NonNull
    public final DDTextView txtBalanceDimesAvailable;

    @NonNull
    public final AppCompatTextView txtCartCount;

    @NonNull
    public final DDTextView txtDetailsDimes;

    @NonNull
    public final DDTextView txtDetailsDimesAvailable;

    @NonNull
    public final DDTextView txtStoreDesc;

    @NonNull
    public final AppCompatTextView txtStoreName;

    @NonNull
    public final AppCompatTextView txtValidity;

    @NonNull
    public final AppCompatTextView txtValue;

    @Bindable
    protected ListingViewModel viewModel;

    /**
     * All 21 views are passed in a fixed order and stored unchanged. A subclass that reorders two
     * arguments of the same type would compile but wire the wrong views. localFieldCount is
     * forwarded to ViewDataBinding.
     */
    protected GiftCardBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final AppBarLayout appBar, final AppCompatTextView btnContinue, final ConstraintLayout dimeLayout, final View headerDivider, final View footerDivider, final View emptyView, final DDImageView iconImage, final Barrier barrier, final ConstraintLayout bottomLayout, final MultiStateView stateView, final FlexibleRecyclerView recyclerView, final ToolbarBinding toolbarBinding, final DDTextView txtBalanceDimes, final DDTextView txtBalanceDimesAvailable, final AppCompatTextView txtCartCount, final DDTextView txtDetailsDimes, final DDTextView txtDetailsDimesAvailable, final DDTextView txtStoreDesc, final AppCompatTextView txtStoreName, final AppCompatTextView txtValidity, final AppCompatTextView txtValue) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnContinue = btnContinue;
        this.dimeLayout = dimeLayout;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.emptyView = emptyView;
        this.iconImage = iconImage;
        this.barrier = barrier;
        this.bottomLayout = bottomLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.txtBalanceDimes = txtBalanceDimes;
        this.txtBalanceDimesAvailable = txtBalanceDimesAvailable;
        this.txtCartCount = txtCartCount;
        this.txtDetailsDimes = txtDetailsDimes;
        this.txtDetailsDimesAvailable = txtDetailsDimesAvailable;
        this.txtStoreDesc = txtStoreDesc;
        this.txtStoreName = txtStoreName;
        this.txtValidity = txtValidity;
        this.txtValue = txtValue;
    }

    /**
     * The subclass stores the model and requests a rebind so that the screen reflects it. A null
     * argument is allowed, which leaves expressions bound to the model with nothing to read.
     */
    public abstract void setViewModel(@Nullable final ListingViewModel viewModel);
}
