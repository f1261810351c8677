/*
 * Declares the typed view fields and the LoginViewModel variable of the authentication screen's
 * binding, and leaves setViewModel to a subclass. The static inflate methods build an instance
 * from R.layout.activity_auth. The one-argument form forwards to the two-argument form with the
 * library's default binding component. The constructor sets each view field once.
 */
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

public abstract class AuthActivityBinding extends ViewDataBinding {

    @NonNull
    public final DDImageView appLogo;

    @NonNull
    public final CardView cardSocialAuth;

    @NonNull
    public final DDButton facebookLoginButton;

    @NonNull
    public final FrameLayout frameAuth;

    @NonNull
    public final DDButton googleLoginButton;

    @NonNull
    public final ConstraintLayout loginLayout;

    @NonNull
    public final AppCompatTextView loginSubTitle;

    @NonNull
    public final DDTextView loginTitle;

    @NonNull
    public final AppCompatTextView txtKnowMore;

    @NonNull
    public final AppCompatTextView txtOr;

    @Bindable
    protected LoginViewModel viewModel;

    protected AuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DDImageView appLogo, CardView cardSocialAuth, DDButton facebookLoginButton,
            FrameLayout frameAuth, DDButton googleLoginButton, ConstraintLayout loginLayout,
            AppCompatTextView loginSubTitle, DDTextView loginTitle, AppCompatTextView txtKnowMore,
            AppCompatTextView txtOr) {
        // _localFieldCount tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.cardSocialAuth = cardSocialAuth;
        this.facebookLoginButton = facebookLoginButton;
        this.frameAuth = frameAuth;
        this.googleLoginButton = googleLoginButton;
        this.loginLayout = loginLayout;
        this.loginSubTitle = loginSubTitle;
        this.loginTitle = loginTitle;
        this.txtKnowMore = txtKnowMore;
        this.txtOr = txtOr;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @NonNull
    public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent with attachToParent false, so the root gets no parent layout params
        // and the caller must add it to a view tree. The cast throws ClassCastException if the
        // layout yields another binding type.
        return (AuthActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, bindingComponent);
    }
}
