/*
 * Holds typed references to the views of the dialog_bookmark layout, which has cancel and submit
 * buttons, a title, and mute and bookmark rows with their captions. The layout declares no bound
 * variables. The static inflate methods create the view tree and its binding in one step. The
 * returned object is a subclass that has located the views and passed them to the protected
 * constructor.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class MuteBinding extends ViewDataBinding {

    @NonNull
    public final DDTextView btnCancel;

    @NonNull
    public final DDTextView btnSubmit;

    @NonNull
    public final View divider;

    @NonNull
    public final DDImageView iconImage;

    @NonNull
    public final LinearLayout layoutBookmark;

    @NonNull
    public final LinearLayout layoutBookmarked;

    @NonNull
    public final DDTextView txtBookmark;

    @NonNull
    public final DDTextView txtBookmarkSub;

    @NonNull
    public final DDTextView txtMute;

    @NonNull
    public final DDTextView txtMuteSub;

    @NonNull
    public final DDTextView txtTitle;

    @NonNull
    public final DDTextView txtTitleSub;

    /**
     * Stores the twelve views as given. The argument order must match the fields because several
     * arguments share the DDTextView type.
     */
    protected MuteBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final DDTextView btnCancel, final DDTextView btnSubmit, final View divider, final DDImageView iconImage, final LinearLayout layoutBookmark, final LinearLayout layoutBookmarked, final DDTextView txtBookmark, final DDTextView txtBookmarkSub, final DDTextView txtMute, final DDTextView txtMuteSub, final DDTextView txtTitle, final DDTextView txtTitleSub) {
        super(dataBindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.divider = divider;
        this.iconImage = iconImage;
        this.layoutBookmark = layoutBookmark;
        this.layoutBookmarked = layoutBookmarked;
        this.txtBookmark = txtBookmark;
        this.txtBookmarkSub = txtBookmarkSub;
        this.txtMute = txtMute;
        this.txtMuteSub = txtMuteSub;
        this.txtTitle = txtTitle;
        this.txtTitleSub = txtTitleSub;
    }

    @NonNull
    public static MuteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MuteBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object dataBindingComponent) {
        // The parent is null and attachToParent is false, so the root is not added to any view
        // group. Layout params from the root's XML are not resolved against a parent, and the
        // caller must add the returned root view itself, for example as a dialog's content.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bookmark, null, false, dataBindingComponent);
    }
}
