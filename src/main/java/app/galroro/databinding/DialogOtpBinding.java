/*
 * View binding for an OTP dialog layout whose root is a ConstraintLayout. It gives typed access to
 * a close button, a verify button, an edit text, an icon, and the texts for attempts, error,
 * message and resend. The static bind method looks up every child by id and stops at the first one
 * that is absent. It then either builds the binding with all twelve views or throws an exception
 * naming the missing id. The class keeps no dirty state and does no rebinding; it only holds
 * references.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public final class DialogOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DDImageView btnClose;

  @NonNull
  public final AppCompatButton btnVerifyOTP;

  @NonNull
  public final AppCompatEditText editTextOtp;

  @NonNull
  public final DDImageView icOtpPhone;

  @NonNull
  public final DDTextView labelAttempts;

  @NonNull
  public final AppCompatTextView labelOtpVerification;

  @NonNull
  public final DDTextView txtAttempts;

  @NonNull
  public final AppCompatTextView txtDidReceive;

  @NonNull
  public final DDTextView txtOtpError;

  @NonNull
  public final AppCompatTextView txtOtpMessage;

  @NonNull
  public final AppCompatTextView txtResendCode;

  @NonNull
  public final DDTextView txtResendTimer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogOtpBinding(@NonNull ConstraintLayout rootView, @NonNull DDImageView btnClose,
      @NonNull AppCompatButton btnVerifyOTP, @NonNull AppCompatEditText editTextOtp, @NonNull DDImageView icOtpPhone,
      @NonNull DDTextView labelAttempts, @NonNull AppCompatTextView labelOtpVerification,
      @NonNull DDTextView txtAttempts, @NonNull AppCompatTextView txtDidReceive,
      @NonNull DDTextView txtOtpError, @NonNull AppCompatTextView txtOtpMessage,
      @NonNull AppCompatTextView txtResendCode, @NonNull DDTextView txtResendTimer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnVerifyOTP = btnVerifyOTP;
    this.editTextOtp = editTextOtp;
    this.icOtpPhone = icOtpPhone;
    this.labelAttempts = labelAttempts;
    this.labelOtpVerification = labelOtpVerification;
    this.txtAttempts = txtAttempts;
    this.txtDidReceive = txtDidReceive;
    this.txtOtpError = txtOtpError;
    this.txtOtpMessage = txtOtpMessage;
    this.txtResendCode = txtResendCode;
    this.txtResendTimer = txtResendTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogOtpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after a break can name it.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return and on to the throw
    // below. At that point id still holds the id of the view that failed.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null when no child matches the id, and the check below turns
      // that into a break.
      DDImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      AppCompatButton btnVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      id = R.id.editTextOtp;
      AppCompatEditText editTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.icOtpPhone;
      DDImageView icOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (icOtpPhone == null) {
        break missingId;
      }

      id = R.id.labelAttempts;
      DDTextView labelAttempts = ViewBindings.findChildViewById(rootView, id);
      if (labelAttempts == null) {
        break missingId;
      }

      id = R.id.labelOtpVerification;
      AppCompatTextView labelOtpVerification = ViewBindings.findChildViewById(rootView, id);
      if (labelOtpVerification == null) {
        break missingId;
      }

      id = R.id.txtAttempts;
      DDTextView txtAttempts = ViewBindings.findChildViewById(rootView, id);
      if (txtAttempts == null) {
        break missingId;
      }

      id = R.id.txtDidReceive;
      AppCompatTextView txtDidReceive = ViewBindings.findChildViewById(rootView, id);
      if (txtDidReceive == null) {
        break missingId;
      }

      id = R.id.txtOtpError;
      DDTextView txtOtpError = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpError == null) {
        break missingId;
      }

      id = R.id.txtOtpMessage;
      AppCompatTextView txtOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpMessage == null) {
        break missingId;
      }

      id = R.id.txtResendCode;
      AppCompatTextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCode == null) {
        break missingId;
      }

      id = R.id.txtResendTimer;
      DDTextView txtResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtResendTimer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new DialogOtpBinding((ConstraintLayout) rootView, btnClose, btnVerifyOTP,
          editTextOtp, icOtpPhone, labelAttempts, labelOtpVerification, txtAttempts,
          txtDidReceive, txtOtpError, txtOtpMessage, txtResendCode, txtResendTimer);
    }
    // getResourceName turns the numeric id into its resource name in the form package:id/name, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. Because lookups run in a fixed
    // order, only the first missing view is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
