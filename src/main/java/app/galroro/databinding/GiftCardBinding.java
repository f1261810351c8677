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

/**
 * Holds twenty views, an included toolbar binding and a bindable ListingViewModel. Subclasses fill
 * the fields and implement setViewModel.
 */
public abstract class GiftCardBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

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

    /**
     * This is a nested binding, not a view. Its views are reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final DDTextView nameText;

    @NonNull
    public final DDTextView dateText;

    @NonNull
    public final AppCompatTextView clearText;

    @NonNull
    public final DDTextView countText;

    @NonNull
    public final DDTextView actionText;

    @NonNull
    public final DDTextView hintText;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * Protected and bindable so a subclass can store it and notify layout expressions of changes.
     * It stays null until setViewModel is called.
     */
    @Bindable
    protected ListingViewModel viewModel;

    /**
     * Order must match what subclasses pass. Several neighbours share a type (six DDTextView, five
     * AppCompatTextView, three plain View), so a swapped pair compiles and wires the wrong view.
     */
    protected GiftCardBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final AppBarLayout appBar, final AppCompatTextView titleText, final ConstraintLayout contentLayout, final View headerDivider, final View footerDivider, final View emptyView, final DDImageView iconImage, final Barrier barrier, final ConstraintLayout bottomLayout, final MultiStateView stateView, final FlexibleRecyclerView recyclerView, final ToolbarBinding toolbarBinding, final DDTextView nameText, final DDTextView dateText, final AppCompatTextView clearText, final DDTextView countText, final DDTextView actionText, final DDTextView hintText, final AppCompatTextView firstLabel, final AppCompatTextView secondLabel, final AppCompatTextView thirdLabel) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.emptyView = emptyView;
        this.iconImage = iconImage;
        this.barrier = barrier;
        this.bottomLayout = bottomLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.nameText = nameText;
        this.dateText = dateText;
        this.clearText = clearText;
        this.countText = countText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * The signature allows null. What the layout shows for a null model is up to the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable final ListingViewModel viewModel);
}
