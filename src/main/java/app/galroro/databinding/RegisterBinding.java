/*
 * View binding for the sign-up form. inflate loads fragment_register and hands its root to bind,
 * which finds each of the eleven child views by id and passes them, with the root LinearLayout, to
 * the private constructor. bind is all-or-nothing: the first id not found stops the lookups and
 * throws a NullPointerException naming that id. Nothing here observes data or rebinds. Fields are
 * read directly once bind returns.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.galroro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for fragment_register: the sign-up form (name, email, passwords, offers check box) with its sign-up and login actions.
 */
public final class RegisterBinding implements ViewBinding {
  /**
   * The form's root LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * Found under id btnLogin and typed as a text view, not a button widget.
   */
  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Found under id btnSignUp, so searches by field name will not match the layout id.
   */
  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final TextInputLayout userEmailLayout;

  @NonNull
  public final TextInputEditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final AppCompatCheckBox wishCheckBox;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputEditText emailEditText,
      @NonNull AppCompatTextView loginButton,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordLayout,
      @NonNull AppCompatButton signUpButton,
      @NonNull TextInputLayout userEmailLayout,
      @NonNull TextInputEditText userNameEditText,
      @NonNull TextInputLayout userNameLayout,
      @NonNull AppCompatCheckBox wishCheckBox) {
    this.rootView = rootView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.emailEditText = emailEditText;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.signUpButton = signUpButton;
    this.userEmailLayout = userEmailLayout;
    this.userNameEditText = userNameEditText;
    this.userNameLayout = userNameLayout;
    this.wishCheckBox = wishCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout's root. With attach true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup the message below can name it.
    int id;
    // Each failed lookup breaks out of this labeled block. Only a full run reaches the return.
    missingId: {
      id = R.id.confirmPasswordEditText;
      // findChildViewById searches the descendants of rootView. A null here means the layout lacks
      // this id.
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.userEmailLayout;
      TextInputLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      TextInputEditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.wishCheckBox;
      AppCompatCheckBox wishCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wishCheckBox == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new RegisterBinding((LinearLayout) rootView, confirmPasswordEditText, confirmPasswordLayout, emailEditText, loginButton, passwordEditText, passwordLayout, signUpButton, userEmailLayout, userNameEditText, userNameLayout, wishCheckBox);
    }
    // getResourceName gives the package:type/entry form. For example, if btnLogin is missing, the
    // message ends in its id/btnLogin name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later ones are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
