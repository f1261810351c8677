/*
 * Runs email and password login through a LoginViewModel that is shared with the host activity. A
 * login click trims the two fields, validates them and calls loginWithDeviceId, then observes
 * twoFactorStatus. If two-factor is enabled, it opens OtpDialogFragment with this fragment as
 * listener, and onOtpVerified then finishes the login; otherwise it calls login at once. The
 * forgot-password dialog checks an email address and asks the same view model for an OTP.
 * loginViewModel is only assigned in onViewCreated, so every path that uses it depends on the view
 * already existing.
 */
package app.auth.signup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.galroro.R
import app.login.LoginViewModel
import app.ui.helpers.UiHelper
import auth.otp.OtpDialogFragment
import base.BaseFragment3
import com.galroro.app.auth.LoginActivity
import com.galroro.network.model.user.OtpVerification
import com.google.android.material.textfield.TextInputLayout
import app.galroro.databinding.FragmentLoginBinding
import logging.Logger
import app.galroro.util.AndroidUtils
import app.galroro.util.ValidationUtils

class LoginFragment : BaseFragment3(), View.OnClickListener, OtpDialogFragment.OtpListener {

  companion object {
    fun newInstance() = LoginFragment()
  }

  /**
   * Scoped to the activity, so this instance outlives replacing this fragment with another in
   * frameAuth.
   */
  protected lateinit var loginViewModel: LoginViewModel

  lateinit var binding: FragmentLoginBinding

  /**
   * The trimmed input from the last attemptLogin, read later by the twoFactorStatus observer and
   * passed to the OTP dialog.
   */
  private var email = ""
  private var password = ""

  override fun getViewBinding(): ViewBinding = binding

  override fun initData() {

  }

  override fun initViews(view: View?) {

  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (requireActivity() as LoginActivity).setFooterText(
        requireContext().getString(R.string.txt_Login),
        ContextCompat.getColor(requireContext(), R.color.secondary_text_new)
    )
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.btnLogin -> {

        attemptLogin()
      }

      R.id.forgotPassword -> {
        this.showForgotPasswordDialog()
      }

      R.id.btnSignUp -> {

        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.frameAuth,
                SignUpFragment.newInstance(),
                "AUTH_SIGN_UP"
            )
            .addToBackStack(null)
            .commit()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = FragmentLoginBinding.inflate(layoutInflater)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loginViewModel =
        ViewModelProvider(requireActivity())[LoginViewModel::class.java]
    binding.btnLogin.setOnClickListener(this@LoginFragment)
    binding.forgotPassword.setOnClickListener(this@LoginFragment)
    binding.btnSignUp.setOnClickListener(this@LoginFragment)
  }

  private fun showForgotPasswordDialog() {
    val dialog = Dialog(requireContext(), R.style.AlertDialogWithTransparentBg)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.layout_dialog_forgot_password)

    val emailAddressEditText = dialog.findViewById<AppCompatEditText>(R.id.emailAddressEditText)!!
    val sendButton = dialog.findViewById<Button>(R.id.sendButton)!!
    // Pressing the keyboard's Go action runs the same check as the send button.
    emailAddressEditText.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_GO) {

        val email = emailAddressEditText.text.toString()
        if (ValidationUtils.isValidEmail(email)) {
          dialog.dismiss()
          loginViewModel.requestOtp(email)
        } else {
          val emailLayout = dialog.findViewById<TextInputLayout>(
              R.id.userEmailTextInputlayout
          )
          UiHelper.showError(
              emailLayout,
              getString(R.string.email_err_txt)
          )
        }
      }
      // Returning false leaves the editor action unconsumed, so the default handling still runs.
      false
    }
    sendButton.setOnClickListener {
      val email = emailAddressEditText.text.toString()
      if (ValidationUtils.isValidEmail(email)) {
        dialog.dismiss()
        loginViewModel.requestOtp(email)
      } else {
        val emailLayout = dialog.findViewById<TextInputLayout>(
            R.id.userEmailTextInputlayout
        )
        UiHelper.showError(
            emailLayout,
            getString(R.string.email_err_txt)
        )
      }
    }
    dialog.show()
  }

  private fun attemptLogin() {
    // The values are trimmed before validation, so input of only spaces counts as empty.
    this.email = binding.userNameEditText.text.toString().trim().toString()
    this.password = binding.passwordEditText.text.toString().trim().toString()

    val areInputsValid = this.validateInputs(this.email, this.password)
    if (!areInputsValid) {
      return
    }

    this.performLogin()
  }

  private fun performLogin() {
    Logger.d()
    this.loginViewModel.loginWithDeviceId(
        this.email, this.password,
        AndroidUtils.getDeviceId(requireContext())
    )
    // The observer is added only when none is active, so repeated login clicks do not stack
    // observers that would each react to one status change.
    if (!loginViewModel.twoFactorStatus.hasActiveObservers()) {
      loginViewModel.twoFactorStatus.observe(viewLifecycleOwner) { twoFactorStatus ->
        if (twoFactorStatus != null) {
          if (twoFactorStatus.twoFactorEnabled) {
            // For example, a maximum of 5 OTP requests with 2 already used leaves 3 for the
            // dialog.
            val remainingOtpRequests = twoFactorStatus.maximumAllowedOptRequests -
                twoFactorStatus.otpRequests
            Logger.d()
            OtpDialogFragment.newInstance(
                twoFactorStatus.message,
                twoFactorStatus.twoFactorUuid.toString(), this.email, this.password,
                remainingOtpRequests,
                twoFactorStatus.failedAttempts,
                twoFactorStatus.maximumAllowedFailedAttempts,
                this
            ).show(requireActivity().supportFragmentManager, "LoginActivity")
          } else {
            // With two-factor disabled, this logs in directly; a null UUID becomes an empty
            // string.
            this.loginViewModel.login(
                this.email, this.password, "email",
                twoFactorStatus.twoFactorUuid.orEmpty(),
                preferences.getUtmTracking()
            )
          }
        }
      }
    }

  }

  private fun validateInputs(
      email: String,
      password: String
  ): Boolean {
    // Errors from the previous attempt are cleared first, so only the current failure shows.
    binding.userNameTextInputLayout.error = null
    binding.userNameTextInputLayout.isErrorEnabled = false

    binding.passwordTextInputLayout.error = null
    binding.passwordTextInputLayout.isErrorEnabled = false

    // Only emptiness is checked here, not the format that the forgot-password dialog checks.
    // Checking stops at the first failing field.
    if (email.isEmpty()) {
      UiHelper.showError(binding.userNameTextInputLayout, this.getString(R.string.email_err_txt))
      return false
    }

    // At least six characters are required: "abc12" (5) fails and "abc123" (6) passes.
    if (password.isEmpty() || password.length < 6) {
      UiHelper.showError(binding.passwordTextInputLayout, this.getString(R.string.pass_err_txt))
      return false
    }
    return true
  }

  /**
   * This reads the fields again instead of the stored email and password, and it uses the UUID
   * from the verification response.
   */
  override fun onOtpVerified(response: OtpVerification) {
    val email = binding.userNameEditText.text.toString().trim().toString()
    val password = binding.passwordEditText.text.toString().trim().toString()
    loginViewModel.login(
        email,
        password,
        "email",
        response.twoFactorUuid.orEmpty(),
        preferences.getUtmTracking()
    )
  }
}
