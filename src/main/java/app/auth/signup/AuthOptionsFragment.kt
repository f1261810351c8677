/*
 * Shows the first sign-in choice screen and routes its three buttons through one click handler.
 * When attached, it sets the hosting LoginActivity's footer text and accent colour. Log in and
 * email sign-up replace the contents of frameAuth with LoginFragment or SignUpFragment and add the
 * change to the back stack, so Back returns here. Skip logs an analytics event, stores the skip
 * flag in preferences and asks the activity to continue without a login. The binding is inflated
 * in onCreate, so it exists before getViewBinding or onViewCreated reads it.
 */
package app.auth.signup

import app.galroro.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.galroro.R
import base.BaseFragment3
import com.galroro.app.auth.LoginActivity
import app.galroro.databinding.SignUpChooserBinding
import logging.Logger

class AuthOptionsFragment : BaseFragment3(), View.OnClickListener {

    companion object Factory {
        fun newInstance() = AuthOptionsFragment()
    }

    private lateinit var binding: SignUpChooserBinding

    override fun getViewBinding(): ViewBinding = binding

    override fun initData() {

    }

    override fun initViews(view: View?) {
    }

    /**
     * The cast assumes the host is LoginActivity; under any other activity it throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as LoginActivity).setFooterText(
            requireContext().getString(R.string.know_more_about_galroro),
            ContextCompat.getColor(requireContext(), R.color.accent)
        )
    }

    /**
     * The id decides the action; a null view or an unlisted id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnLogin -> {
                requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.frameAuth,
                        LoginFragment.newInstance(),
                        "AUTH_LOGIN"
                    )
                    .addToBackStack(null)
                    .commit()
            }
            R.id.btnEmailSignUp -> {
                Logger.d()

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
            // The skip flag is stored before navigation, so the stored choice is already set when
            // navigateAfterLogin runs.
            R.id.txtSkip -> {
                AnalyticsTracker.logEvent("User Login", "click", "Skip")
                // Remember that the user skipped login
                preferences.setSkipClicked(true)
                (activity as LoginActivity).navigateAfterLogin(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewBinding returns this lateinit field, so reading it before this line would throw
        // UninitializedPropertyAccessException.
        binding = SignUpChooserBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnEmailSignUp.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.txtSkip.setOnClickListener(this)
    }
}
