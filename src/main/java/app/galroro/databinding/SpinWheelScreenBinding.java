/*
 * Holds typed references to a spin wheel screen: buttons, content and root layouts, a
 * MultiStateView inside a scrolling area, HTML text blocks, images and the SpinWheelView itself.
 * layoutHeader is a ToolbarBinding rather than a view, so the header's own views are reached
 * through that nested binding. All fields are final and set in the constructor, and this class
 * declares no inflate or bind method.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.game.spinwheel.spinwheellib.SpinWheelView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.MultiStateView;

public abstract class SpinWheelScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonAction;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final DDImageView imageIcon;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * A nested binding for the header layout; its views are read as fields of layoutHeader.
     */
    @NonNull
    public final ToolbarBinding layoutHeader;

    @NonNull
    public final HtmlTextView textDescription;

    @NonNull
    public final HtmlTextView textTerms;

    @NonNull
    public final HtmlTextView textPrivacy;

    @NonNull
    public final HtmlTextView textFooter;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final DDImageView imageBanner;

    @NonNull
    public final DDImageView imageLogoSmall;

    @NonNull
    public final SpinWheelView spinWheelView;

    /**
     * Each argument is stored in its matching field. _localFieldCount goes to the base class,
     * which tracks that many observable fields.
     */
    protected SpinWheelScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton buttonAction, ConstraintLayout layoutContent, DDImageView imageIcon,
            ConstraintLayout layoutRoot, MultiStateView multiStateView, ScrollView scrollView,
            ToolbarBinding layoutHeader, HtmlTextView textDescription, HtmlTextView textTerms,
            HtmlTextView textPrivacy, HtmlTextView textFooter, LinearLayout layoutButtons,
            DDImageView imageBanner, DDImageView imageLogoSmall, SpinWheelView spinWheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.layoutContent = layoutContent;
        this.imageIcon = imageIcon;
        this.layoutRoot = layoutRoot;
        this.multiStateView = multiStateView;
        this.scrollView = scrollView;
        this.layoutHeader = layoutHeader;
        this.textDescription = textDescription;
        this.textTerms = textTerms;
        this.textPrivacy = textPrivacy;
        this.textFooter = textFooter;
        this.layoutButtons = layoutButtons;
        this.imageBanner = imageBanner;
        this.imageLogoSmall = imageLogoSmall;
        this.spinWheelView = spinWheelView;
    }
}
