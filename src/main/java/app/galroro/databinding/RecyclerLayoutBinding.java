/*
 * Holds final references to the views of a layout built around a RecyclerView, with title,
 * subtitle and body text, icons, images and a circular progress bar. A subclass finds each view
 * and passes them to the protected constructor, along with the binding component, the root and the
 * observed field count. The constructor hands those three values to ViewDataBinding and stores the
 * views. Nothing here reacts to data; updating the views is left to ViewDataBinding and the
 * subclass.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView primaryImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondaryImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView titleView;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView subtitleView;
    @NonNull
    public final com.galroro.util.view.TextViewCompatTint tintedTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyTextView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.galroro.util.view.CircleProgressbar progressBar;
    @NonNull
    public final android.widget.TableRow tableRow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    /**
     * Views are matched to fields only by argument position. primaryImage and secondaryImage, and
     * likewise leftIcon and rightIcon, share a type, so passing them in the wrong order would swap
     * them silently.
     */
    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView primaryImage,
        androidx.appcompat.widget.AppCompatImageView secondaryImage,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.galroro.app.util.widget.DDTextView titleView,
        com.galroro.app.util.widget.DDTextView subtitleView,
        com.galroro.util.view.TextViewCompatTint tintedTextView,
        androidx.appcompat.widget.AppCompatTextView bodyTextView,
        android.widget.LinearLayout linearLayout,
        com.galroro.util.view.CircleProgressbar progressBar,
        android.widget.TableRow tableRow,
        androidx.constraintlayout.widget.ConstraintLayout container,
        androidx.appcompat.widget.AppCompatImageView leftIcon,
        androidx.appcompat.widget.AppCompatImageView rightIcon) {
        // The base class is set up before any field is stored; _localFieldCount tells it how many
        // observable fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tintedTextView = tintedTextView;
        this.bodyTextView = bodyTextView;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.tableRow = tableRow;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
