/*
 * Finds the views of the mobile number verification dialog without data binding. bind looks up
 * eight required children by id under a LinearLayout root and, if all of them exist, stores them
 * in final fields for direct use. The first id that cannot be found stops the lookup and is
 * reported in the exception message, so only one missing view is named even when several are
 * absent. getRoot returns the root the binding was created from.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.galroro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for dialog_mobile_number_verification: the mobile number step, the OTP step and the error line.
 */
public final class OtpVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final TextInputEditText mobileNumberEditText;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final TextInputEditText otpEditText;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final AppCompatButton sendOtpButton;

  @NonNull
  public final AppCompatButton verifyOtpButton;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private OtpVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView errorText,
      @NonNull TextInputEditText mobileNumberEditText,
      @NonNull TextInputLayout mobileNumberLayout,
      @NonNull TextInputEditText otpEditText,
      @NonNull TextInputLayout otpLayout,
      @NonNull AppCompatButton resendButton,
      @NonNull AppCompatButton sendOtpButton,
      @NonNull AppCompatButton verifyOtpButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLayout = mobileNumberLayout;
    this.otpEditText = otpEditText;
    this.otpLayout = otpLayout;
    this.resendButton = resendButton;
    this.sendOtpButton = sendOtpButton;
    this.verifyOtpButton = verifyOtpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so a break out of this block leaves id naming the
    // missing view; only a full pass reaches the return.
    missingId: {
      id = R.id.errorText;
      // The lookup searches below rootView, not rootView itself, and gives null when no view has
      // that id.
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      TextInputEditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      TextInputLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      TextInputEditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.sendOtpButton;
      AppCompatButton sendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpButton == null) {
        break missingId;
      }

      id = R.id.verifyOtpButton;
      AppCompatButton verifyOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpButton == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OtpVerificationBinding((LinearLayout) rootView, errorText, mobileNumberEditText, mobileNumberLayout, otpEditText, otpLayout, resendButton, sendOtpButton, verifyOtpButton);
    }
    // Example: if errorText, both mobile number views and otpEditText are found but otpLayout is
    // not, id is R.id.otpLayout and the message ends with its full resource name in the form
    // package:id/otpLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
