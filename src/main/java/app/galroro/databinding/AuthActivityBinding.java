package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;
import app.login.LoginViewModel;

import com.galroro.app.util.widget.DDButton;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

/**
 * Base binding for the auth screen. Unlike the other bindings here, it has a LoginViewModel
 * variable.
 */
public abstract class AuthActivityBinding extends ViewDataBinding {

    @NonNull
    public final DDImageView imageClose;

    @NonNull
    public final CardView cardForm;

    @NonNull
    public final DDButton buttonPrimary;

    @NonNull
    public final FrameLayout layoutFrame;

    @NonNull
    public final DDButton buttonSecondary;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final AppCompatTextView textHeading;

    @NonNull
    public final DDTextView textInfo;

    @NonNull
    public final AppCompatTextView textLabel;

    @NonNull
    public final AppCompatTextView textFooter;

    @Bindable
    protected LoginViewModel viewModel;

    protected AuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DDImageView imageClose, CardView cardForm, DDButton buttonPrimary,
            FrameLayout layoutFrame, DDButton buttonSecondary, ConstraintLayout layoutRoot,
            AppCompatTextView textHeading, DDTextView textInfo, AppCompatTextView textLabel,
            AppCompatTextView textFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.cardForm = cardForm;
        this.buttonPrimary = buttonPrimary;
        this.layoutFrame = layoutFrame;
        this.buttonSecondary = buttonSecondary;
        this.layoutRoot = layoutRoot;
        this.textHeading = textHeading;
        this.textInfo = textInfo;
        this.textLabel = textLabel;
        this.textFooter = textFooter;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @NonNull
    public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the root gets no layout params from
        // a container. The caller attaches getRoot itself.
        return (AuthActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, bindingComponent);
    }
}
