/*
 * Holds typed references to nine password-change views found by id under a RelativeLayout root.
 * bind looks up each required view in a fixed order inside a labeled block. The first lookup that
 * returns null breaks out, and the code after the block turns the failing id into a resource name
 * and throws. On success every field is non-null, and getRoot returns the view passed to bind.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonChange;

  @NonNull
  public final TextInputEditText editTextOldPassword;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextPasswordConfirm;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextInputLayout textInputLayoutOldPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPasswordConfirm;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonChange,
      @NonNull TextInputEditText editTextOldPassword, @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputEditText editTextPasswordConfirm, @NonNull LinearLayout layoutRoot,
      @NonNull TextInputLayout textInputLayoutOldPassword,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutPasswordConfirm) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonChange = buttonChange;
    this.editTextOldPassword = editTextOldPassword;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordConfirm = editTextPasswordConfirm;
    this.layoutRoot = layoutRoot;
    this.textInputLayoutOldPassword = textInputLayoutOldPassword;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPasswordConfirm = textInputLayoutPasswordConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout. The cast at the return throws ClassCastException otherwise,
   * but only after all nine lookups succeed.
   */
  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // A break leaves the block with id still set to the view that was not found. Falling through
    // to the return never reaches the throw.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonChange;
      AppCompatButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.editTextOldPassword;
      TextInputEditText editTextOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextOldPassword == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPasswordConfirm;
      TextInputEditText editTextPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordConfirm == null) {
        break missingId;
      }

      // The layoutRoot field is filled from the view whose id is R.id.rootView, not from an id
      // named after the field.
      id = R.id.rootView;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOldPassword;
      TextInputLayout textInputLayoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOldPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPasswordConfirm;
      TextInputLayout textInputLayoutPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPasswordConfirm == null) {
        break missingId;
      }

      return new ChangePasswordBinding((RelativeLayout) rootView, buttonCancel, buttonChange,
          editTextOldPassword, editTextPassword, editTextPasswordConfirm, layoutRoot,
          textInputLayoutOldPassword, textInputLayoutPassword, textInputLayoutPasswordConfirm);
    }
    // getResourceName gives a string of the form package:type/entry. For example, if
    // editTextPassword is absent, id stays at R.id.editTextPassword and the message ends with that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
