/*
 * Holds typed references to the views of layout_redemption_bottom_sheet and inflates that layout
 * through ViewDataBinding. The class is abstract. inflate returns whatever binding data binding
 * has for that layout, cast to this type, and every field is set once by the constructor.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

public abstract class RedemptionSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout sheetLayout;

    @NonNull
    public final DDTextView titleText;

    @NonNull
    public final DDTextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final DDImageView iconImage;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final HtmlTextView descriptionHtml;

    @NonNull
    public final DDTextView footerText;

    @NonNull
    public final DDTextView actionText;

    /**
     * Arguments are positional and several share a type. There are two ConstraintLayouts, and four
     * DDTextViews taken as title, subtitle, footer and action. Swapped arguments compile and land
     * in the wrong fields. divider is typed only as a plain View.
     */
    protected RedemptionSheetBinding(Object component, View view, int index, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, DDTextView dDTextView, DDTextView dDTextView2, View view2, DDImageView dDImageView, RecyclerView recyclerView, HtmlTextView htmlTextView, DDTextView dDTextView3, DDTextView dDTextView4) {
        super(component, view, index);
        this.contentLayout = constraintLayout;
        this.sheetLayout = constraintLayout2;
        this.titleText = dDTextView;
        this.subtitleText = dDTextView2;
        this.divider = view2;
        this.iconImage = dDImageView;
        this.itemsList = recyclerView;
        this.descriptionHtml = htmlTextView;
        this.footerText = dDTextView3;
        this.actionText = dDTextView4;
    }

    @NonNull
    public static RedemptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RedemptionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds getRoot() to a container or
        // dialog.
        return (RedemptionSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_redemption_bottom_sheet, null, false, component);
    }
}
