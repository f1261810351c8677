/*
 * Abstract data-binding type for fragment_sign_up_chooser, holding an email sign-up button, a
 * login button and two texts. It inflates that layout through the data-binding runtime. Both
 * inflate overloads return a detached binding, and the caller must attach its root.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDButton;
import com.galroro.app.util.widget.DDTextView;

public abstract class SignUpChooserBinding extends ViewDataBinding {
  @NonNull
  public final DDButton btnEmailSignUp;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final DDTextView txtAlreadyHaveAccount;

  @NonNull
  public final DDTextView txtSkip;

  /**
   * txtAlreadyHaveAccount and txtSkip share a type, so passing them in the wrong order would swap
   * the texts without any compile error.
   */
  protected SignUpChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDButton btnEmailSignUp, AppCompatButton btnLogin, DDTextView txtAlreadyHaveAccount,
      DDTextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailSignUp = btnEmailSignUp;
    this.btnLogin = btnLogin;
    this.txtAlreadyHaveAccount = txtAlreadyHaveAccount;
    this.txtSkip = txtSkip;
  }

  @NonNull
  public static SignUpChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach mean the root is not added to any container and gets no
    // parent layout params.
    return ViewDataBinding.<SignUpChooserBinding>inflateInternal(inflater, R.layout.fragment_sign_up_chooser, null, false, bindingComponent);
  }
}
