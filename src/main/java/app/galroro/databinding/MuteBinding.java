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

/**
 * Twelve views with no variables, inflated from the dialog_bookmark layout.
 */
public abstract class MuteBinding extends ViewDataBinding {

    @NonNull
    public final DDTextView titleText;

    @NonNull
    public final DDTextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final DDImageView iconImage;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final DDTextView firstText;

    @NonNull
    public final DDTextView secondText;

    @NonNull
    public final DDTextView thirdText;

    @NonNull
    public final DDTextView fourthText;

    @NonNull
    public final DDTextView fifthText;

    @NonNull
    public final DDTextView sixthText;

    protected MuteBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final DDTextView titleText, final DDTextView subtitleText, final View divider, final DDImageView iconImage, final LinearLayout leftContainer, final LinearLayout rightContainer, final DDTextView firstText, final DDTextView secondText, final DDTextView thirdText, final DDTextView fourthText, final DDTextView fifthText, final DDTextView sixthText) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @NonNull
    public static MuteBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MuteBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object dataBindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add the root
        // itself. Layout params that depend on a parent are not applied. The binding class for
        // that layout must be a MuteBinding, or the return fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bookmark, null, false, dataBindingComponent);
    }
}
