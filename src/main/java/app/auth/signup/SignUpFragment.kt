/*
 * A sign-up screen that checks the username, email, password and confirmation fields, asks the
 * activity-scoped LoginViewModel whether the username or email is taken while the user types, and
 * submits the sign-up. onCreate inflates the binding and attaches the text watchers. onViewCreated
 * fetches the view model, wires the click and focus listeners and observes validationResults. Each
 * availability answer goes through handleValidation to showAvailability, which updates the
 * emailAvailable and usernameAvailable flags and the end icon of the matching field. submitForm
 * only calls signUp when validateForm passes and both flags are true.
 */
package app.auth.signup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.galroro.R
import app.galroro.databinding.RegisterBinding
import app.galroro.util.AndroidUtils
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
import app.galroro.util.ValidationUtils
import app.login.LoginViewModel
import app.ui.helpers.UiHelper
import base.BaseFragment3
import com.galroro.app.auth.LoginActivity
import com.galroro.network.model.UTMTracking
import logging.Logger

/**
 * Acts as its own click listener for the two buttons and its own focus listener for the two
 * password fields.
 */
class SignUpFragment : BaseFragment3(), View.OnClickListener,View.OnFocusChangeListener {
    /**
     * Created in onCreate and read with !! everywhere, so any access before onCreate throws.
     */
    private var binding: RegisterBinding? = null
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it is the same instance
     * any other fragment of that activity gets.
     */
    lateinit var viewModel: LoginViewModel
    override fun getViewBinding(): ViewBinding {
        return binding!!
    }

    override fun initData() {

    }

    override fun initViews(view: View) {

    }

    /**
     * The cast requires the host to be LoginActivity; any other host throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as LoginActivity).setFooterText(
            requireContext().getString(R.string.sign_up_text),
            ContextCompat.getColor(
                requireContext(),
                R.color.secondary_text_new
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSignUp -> {
                submitForm()
            }

            // Swaps the frameAuth container to LoginFragment under tag AUTH_LOGIN and adds it to
            // the back stack, so Back returns to this screen.
            R.id.btnLogin -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.frameAuth, LoginFragment.newInstance(), "AUTH_LOGIN")
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private fun submitForm() {

        // Both flags start true, so if no availability answer has arrived yet, a form that passes
        // validation is still submitted.
        if (validateForm() && usernameAvailable==true &&  emailAvailable==true) {
            AndroidUtils.hideKeyboard(
                requireContext(),
                requireActivity().currentFocus
            )
            val userName = binding!!.userNameEditText.text.toString().trim()
            val email = binding!!.emailEditText.text.toString().trim()
            val pass = binding!!.passwordEditText.text.toString().trim()
            val confirmPass = binding!!.confirmPasswordEditText.text.toString().trim()



            // May be null; it is passed to signUp as is.
            val utm: UTMTracking? = preferences.getUtmTracking()
            val Utm = "Utm Model " + utm
            println(Utm)
            // The checkbox state is sent as the string "true" or "false".
            viewModel.signUp(
                userName,
                email,
                pass,
                confirmPass,
                binding!!.wishCheckBox.isChecked.toString(),
                utm
            )
        }
        // Runs whether or not the form was submitted; if both are taken, only the email message is
        // shown.
        if (emailAvailable==false) {
                showMessage(getString(R.string.email_already_in_use))
        } else if(usernameAvailable==false) {
           showMessage(getString(R.string.user_name_already_used))
              }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here, before any view exists, so the watchers below can attach once per
        // fragment instance.
        binding = RegisterBinding.inflate(layoutInflater)
        addUsernameWatcher()
        addEmailWatcher()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        binding!!.signUpButton.setOnClickListener(this)
        binding!!.loginButton.setOnClickListener(this)
        binding!!.passwordEditText.onFocusChangeListener = this
        binding!!.confirmPasswordEditText.onFocusChangeListener = this
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with a
        // new observer when it is recreated.
        observeValidation()
    }

    private fun observeValidation() {
        viewModel.validationResults.observe(viewLifecycleOwner) { validationResults ->
            handleValidation(validationResults)
        }
    }

    // Show drawable dynamically based on the validation result
    private fun handleValidation(result: Map<String, Any>) {
        // Results missing either key are ignored, leaving both flags and icons unchanged.
        if (result["isExist"] == null || result["isUserNameValidation"] == null) {
            return
        }

        // A non-Boolean value under either key throws ClassCastException here.
        val exists: Boolean = result["isExist"] as Boolean
        val isUserName: Boolean = result["isUserNameValidation"] as Boolean
        showAvailability(exists, isUserName)
    }

    private fun addEmailWatcher() {
        binding!!.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Queries only when the email format is valid and a network is available; a valid
                // email while offline changes nothing. validateEmail also updates the error text
                // on every keystroke.
                if (validateEmail() && NetworkUtils.isNetworkAvailable( requireContext() )) {
                    // The false flag marks this as an email check, matching the
                    // isUserNameValidation routing in handleValidation.
                    viewModel.checkUserName(
                        binding!!.emailEditText.text.toString().trim(),
                        false
                    )
                    viewModel.checkUserName(
                        binding!!.emailEditText.text.toString().trim(),
                        false
                    )
                } else if(!validateEmail()) {
                    // Invalid email shows the not-available icon without contacting the view
                    // model.
                    binding!!.emailEditText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_not_available,
                        0
                    )


                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })


    }


    private fun addUsernameWatcher() {
        binding!!.userNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                // All three conditions must hold before a server check is made; true is passed
                // below to mark it as a username check.
                val askAvailability = s.isNotEmpty() && validateUsername() && NetworkUtils.isNetworkAvailable(requireContext())

                if(askAvailability) {
                    viewModel.checkUserName(
                        binding!!.userNameEditText.text.toString().trim(),
                       true
                    )
                }
                else if(!validateUsername()) {
                    binding!!.userNameEditText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_not_available,
                        0
                    )
                } else if(s.isEmpty()) {
                   binding!!.userNameEditText.setCompoundDrawablesWithIntrinsicBounds(
                       0,
                       0,
                       R.drawable.ic_not_available,
                       0
                   )
               }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }


    /**
     * Both flags hold the last answer from showAvailability and are read by submitForm.
     */
    private var emailAvailable : Boolean = true
    private var usernameAvailable : Boolean = true
    /**
     * The available argument carries the isExist value, so true means the name is taken. Example:
     * isExist=true for a username sets usernameAvailable to false and shows ic_not_available;
     * isExist=false sets it to true and shows ic_available.
     */
    private fun showAvailability(available: Boolean, isUserName: Boolean) {
            if(isUserName) {
                usernameAvailable = !available
                binding!!.userNameEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (available) R.drawable.ic_not_available else R.drawable.ic_available,
                    0
                )
            } else {
                emailAvailable = !available
                binding!!.emailEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (available) R.drawable.ic_not_available else R.drawable.ic_available,
                    0
                )
            }
    }


    /**
     * All four validators run before any result is combined, so each field's error state is
     * refreshed even when an earlier field fails.
     */
    private fun validateForm(): Boolean {
        val isConfirmValid = validateConfirmPassword()
        val isPasswordValid = validatePassword()
        val isEmailValid = validateEmail()
        val isUserNameValid = validateUsername()

        // An invalid username returns false at once with the explanatory error, whatever the other
        // results are; validateUsername itself never sets this error.
        return if(!isUserNameValid) {
            UiHelper.showError(binding!!.userNameLayout, "Invalid username, Following might be the reasons : \n1. Must be 3 to 30 characters long. \n2. Can contain letters (A-Z, a-z), numbers (0-9), hyphen (-), underscore (_), and period (.) \n3. Should not end with either of any .com/.in/.net/.org domain. i.e. John.com is invalid.")
            false
        } else isPasswordValid && isConfirmValid && isEmailValid
    }

    private fun validateConfirmPassword(): Boolean {
        val pass = binding!!.passwordEditText.text.toString().trim()
        val confirmPass = binding!!.confirmPasswordEditText.text.toString().trim()
        // Compares trimmed text, so two empty fields count as a match and return true.
        return if (pass != confirmPass ) {
            binding!!.confirmPasswordLayout.isErrorEnabled = true
            binding!!.confirmPasswordLayout.error = getString(R.string.pass_mismatch_err_txt)
            false
        } else {
            binding!!.confirmPasswordLayout.error = null
            binding!!.confirmPasswordLayout.isErrorEnabled = false
            binding!!.confirmPasswordLayout.clearFocus()
            true
        }
    }

    /**
     * An empty or badly formed email sets invalid_email_error on the layout and returns false.
     */
    private fun validateEmail(): Boolean {
        return if (!StringUtils.hasValue(binding!!.emailEditText.text.toString().trim()) ||
            !ValidationUtils.isValidEmail(binding!!.emailEditText.text.toString().trim())
        ) {
            binding!!.userEmailLayout.error = null
            binding!!.userEmailLayout.isErrorEnabled = false
            binding!!.userEmailLayout.error = getString(R.string.invalid_email_error)
            binding!!.userEmailLayout.isErrorEnabled = true
            false
        } else {
            binding!!.userEmailLayout.error = null
            binding!!.userEmailLayout.isErrorEnabled = false
            true
        }
    }


    private fun validatePassword(): Boolean {
        // Length is measured after trimming, so "1234567" fails, "12345678" passes, and
        // surrounding spaces never count toward the 8.
        return if (binding!!.passwordEditText.text.toString().trim().length < 8) {
            binding!!.passwordLayout.isErrorEnabled = true
            binding!!.passwordLayout.error = getString(R.string.pass_err_txt)
            false
        } else {
            binding!!.passwordLayout.error = null
            binding!!.passwordLayout.isErrorEnabled = false
            true
        }
    }

    /**
     * Fails on empty or ValidationUtils-rejected text without touching the layout error; success
     * clears any error shown by validateForm.
     */
    private fun validateUsername(): Boolean {
        return if (
            !StringUtils.hasValue(binding!!.userNameEditText.text.toString().trim()) ||
            !ValidationUtils.isValidUsername(binding!!.userNameEditText.text.toString().trim()) ||
            binding!!.userNameEditText.text!!.isEmpty()) {
            false
        } else {
            binding!!.userNameLayout.error = null
            binding!!.userNameLayout.isErrorEnabled = false
            true
        }
    }

    /**
     * The password fields are checked only when focus leaves them; focus changes on any other view
     * are only logged.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.confirmPasswordEditText -> {
                if(!hasFocus) validateConfirmPassword()
            }
            R.id.passwordEditText -> {
                if(!hasFocus) validatePassword()
            }
            else -> Logger.log("onFocusChange case not found : ${v.id}")
        }
    }

    companion object {

        fun newInstance(): SignUpFragment {
            return SignUpFragment()
        }
    }

}
