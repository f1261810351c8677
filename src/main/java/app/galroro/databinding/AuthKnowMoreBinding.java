/*
 * Holds the views of the activity_auth_know_more layout and a bindable LoginViewModel variable. A
 * concrete subclass passes the views to the protected constructor after mapping them from the
 * inflated tree. Callers get an instance through inflate, which passes the default binding
 * component to inflateWithComponent. That method inflates the layout with no parent and casts the
 * result to this type. The view fields are final and set once in the constructor, so each keeps
 * pointing at the same view for the life of the binding.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;
import app.login.LoginViewModel;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class AuthKnowMoreBinding extends ViewDataBinding {

  @NonNull public final DDImageView appLogo;

  @NonNull public final AppCompatButton btnLogin;

  @NonNull public final AppCompatButton btnSignUp;

  @NonNull public final ConstraintLayout loginLayout;

  @NonNull public final AppCompatTextView loginSubTitle;

  @NonNull public final DDTextView loginTitle;

  @NonNull public final DDImageView thumb1;

  @NonNull public final DDImageView thumb2;

  @NonNull public final DDImageView thumb3;

  @NonNull public final DDTextView txtCommunity;

  @NonNull public final DDTextView txtMoney;

  @NonNull public final DDTextView txtMoneyDesc;

  @NonNull public final DDTextView txtOffer;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it. Each view argument must be the matching view of the inflated tree, because the final
   * fields are never reassigned.
   */
  protected AuthKnowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView appLogo, AppCompatButton btnLogin, AppCompatButton btnSignUp,
      ConstraintLayout loginLayout, AppCompatTextView loginSubTitle, DDTextView loginTitle,
      DDImageView thumb1, DDImageView thumb2, DDImageView thumb3, DDTextView txtCommunity,
      DDTextView txtMoney, DDTextView txtMoneyDesc, DDTextView txtOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.loginLayout = loginLayout;
    this.loginSubTitle = loginSubTitle;
    this.loginTitle = loginTitle;
    this.thumb1 = thumb1;
    this.thumb2 = thumb2;
    this.thumb3 = thumb3;
    this.txtCommunity = txtCommunity;
    this.txtMoney = txtMoney;
    this.txtMoneyDesc = txtMoneyDesc;
    this.txtOffer = txtOffer;
  }

  @NonNull
  public static AuthKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthKnowMoreBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns the root unattached, so the caller must add
    // it to a container. The cast holds only when the layout resolves to a binding of this type.
    return (AuthKnowMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_know_more, null, false, bindingComponent);
  }
}
