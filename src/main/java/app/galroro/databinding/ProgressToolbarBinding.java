/*
 * Holds typed references to a toolbar layout built from a Toolbar and a TableRow. The layout
 * includes a circular progress bar, icon and badge images, dividers and several text views for
 * title, subtitle, caption, time, count, status and actions. It declares no bound variables. A
 * subclass finds the views and passes them to the constructor in a fixed order, and they are kept
 * in public final fields.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircleProgressbar;

public abstract class ProgressToolbarBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final CircleProgressbar progressBar;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final DDTextView titleText;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final DDTextView subtitleText;

    @NonNull
    public final DDTextView captionText;

    @NonNull
    public final DDTextView timeText;

    @NonNull
    public final DDTextView countText;

    @NonNull
    public final DDTextView statusText;

    @NonNull
    public final DDTextView actionText;

    @NonNull
    public final DDTextView secondaryText;

    @NonNull
    public final TableRow tableRow;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Eleven of the arguments are DDTextView or View, so a wrong order still compiles; callers
     * must pass views in the declared order. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ProgressToolbarBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final View dividerView, final CircleProgressbar progressBar, final AppCompatImageView iconImage, final DDTextView titleText, final View headerDivider, final AppCompatImageView badgeImage, final DDTextView subtitleText, final DDTextView captionText, final DDTextView timeText, final DDTextView countText, final DDTextView statusText, final DDTextView actionText, final DDTextView secondaryText, final TableRow tableRow, final Toolbar toolbar) {
        super(dataBindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.headerDivider = headerDivider;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.secondaryText = secondaryText;
        this.tableRow = tableRow;
        this.toolbar = toolbar;
    }
}
