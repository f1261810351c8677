/*
 * Hosts a TopicCommentsFragment for recent posts under a toolbar and also carries a LoginViewModel
 * whose LiveData drive this screen's login side effects. onCreate sets the view, gets the view
 * model, attaches all observers and adds the fragment; onResume asks the fragment to reload.
 * Observers show loading dialogs and snackbars and save tokens and user details into userSettings,
 * while the StringPairCallback methods start login through LoginController or LoginActivity.
 */
package com.galroro.app.discussion

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.galroro.R
import com.galroro.app.auth.LoginActivity
import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.app.fcm.DDMessagingService
import com.google.android.material.snackbar.Snackbar
import app.galroro.databinding.ActivityContainerLayoutBinding
import app.galroro.discussion.TopicCommentsFragment
import app.ui.helpers.LoginController
import app.ui.helpers.SnackbarUtils
import app.ui.helpers.StringPairCallback
import app.ui.helpers.UiHelper
import logging.Logger
import app.login.LoginViewModel
import app.session.CurrentUser
import app.auth.signup.LoginFragment
import tracking.Analytics
import app.galroro.util.AndroidUtils
import app.galroro.util.StringUtils

class RecentPostActivity : DDBaseActivity(), StringPairCallback {

    private lateinit var binding: ActivityContainerLayoutBinding
    private var tracker: TopicCommentsFragment? = null
    lateinit var mViewModel: LoginViewModel
    private var progressDialog: Dialog? = null

    private fun observeErrors() {
        // Only non-empty messages are shown; a message containing the exact text "verification
        // pending" gets a snackbar with a verify action instead of a plain one.
        mViewModel.message.observe(this) { errorMessage->
            if (StringUtils.hasValue(errorMessage)) {

                println("Login Error " + errorMessage)
                println("Login Error if called")
                println("Login Error else called")
                if (errorMessage!!.contains("verification pending")) {
                    // The verify action only acts when frameAuth holds a LoginFragment; otherwise
                    // a click on it does nothing.
                    val fragment = supportFragmentManager.findFragmentById(R.id.frameAuth)
                    if (fragment is LoginFragment) {
                        fragment.binding.userNameEditText.text.toString().trim()
                    }
                    // the e-mail is read again when the action is clicked
                    SnackbarUtils.showSnackbarWithAction(binding.root, mViewModel.message.value,
                        getString(R.string.text_verify_now), { _, _ ->
                            if (fragment is LoginFragment) {
                                mViewModel.forgotPassword(fragment.binding.userNameEditText.text.toString().trim())
                            }
                        }, Snackbar.LENGTH_SHORT, Snackbar.LENGTH_INDEFINITE)
                } else
                    SnackbarUtils.showSnackbar(binding.root, errorMessage)
            }
        }
    }

    private fun observeLoading() {
        mViewModel.loading.observe(this) { isLoading->
            Logger.trace()
            try {
                // Comparing with true sends a null value to the dismiss branch as well.
                when (isLoading == true) {
                    true -> {
                        // Each true value builds a new dialog and replaces the reference to the
                        // previous one.
                        progressDialog = UiHelper.showProgressDialog(this)
                    }
                    false -> {
                        progressDialog?.apply {
                            if (isShowing) {
                                UiHelper.dismissDialog(this@RecentPostActivity, progressDialog)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from showing or dismissing are printed and not rethrown, so the
                // observer keeps running.
                e.printStackTrace()
            }
        }
    }

    private fun observeMessages() {
        mViewModel.errorMessage.observe(this) { errorMessage->
            if (StringUtils.hasValue(errorMessage)) {
                SnackbarUtils.showSnackbar(binding.root, errorMessage)
            }
        }
    }

    private fun observeLoginDetails() {
        // Both tokens are stored before the logged-in flag is set.
        mViewModel.loginDetail.observe(this) { loginDetail->
            userSettings.setAccessToken(loginDetail!!.accessToken)
            userSettings.setRefreshToken(loginDetail.refreshToken)
            userSettings.setLoggedIn(true)
        }
    }

    private fun observeUser() {
        // Runs on every emitted user: tracks the login event, starts DDMessagingService and copies
        // the user's fields into userSettings and CurrentUser.
        mViewModel.user.observe(this) { user->
            Analytics.trackEvent(this, "login")
            Logger.trace()
            startService(Intent(this, DDMessagingService::class.java))
            userSettings.setSkipClicked(false)
            userSettings.setUserId("" + user!!.id)
            userSettings.setImage(user.imageMedium)
            // Only values 1 to 3 are saved and pushed to topic subscriptions; 0 or 4 leave both
            // untouched.
            if (user.fpdNotification in 1..3) {
                userSettings.setFpdSettings(user.fpdNotification)
                UiHelper.updateTopicSubscriptions(user.fpdNotification)
            }
            // Username, reputation level and login mode are written only when non-null.
            user.basicInfo?.let {
                userSettings.setUserName(it.username)
            }
            user.reputation?.let {
                userSettings.setReputationLevel(it.level)
            }
            mViewModel.loginMode?.let {
                userSettings.setLoginMode(it)
            }
            CurrentUser.setCurrent(user)
            // The device id from AndroidUtils is passed to removeDevice after the user is stored.
            val deviceId: String = AndroidUtils.getDeviceId(this)
            mViewModel.removeDevice(deviceId)
        }
    }




    private fun observeViewModel() {
        // Each observer uses this activity as lifecycle owner, so LiveData delivers values only
        // while it is started.
        observeLoading()
        observeErrors()
        observeMessages()
        observeLoginDetails()
        observeUser()
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, RecentPostActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_container_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContainerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(binding.toolbar, getString(R.string.recent_post), true)
        // mViewModel is lateinit and must be set here before observeViewModel, or the first
        // observer registration throws.
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        observeViewModel()
        // The fragment is created with "recentPost" and 0 and kept in tracker so onResume can
        // reload it.
        tracker = TopicCommentsFragment.newInstance("recentPost", 0)
        replaceFragment(tracker)

    }

    override fun showActionMessage(
        facebookActionLabel: String?,
        googleActionLabel: String?,
        sessionSource: String?
    ) {
        SnackbarUtils.showSnackbarWithSignInExtra(
            this,
            binding.root,
            facebookActionLabel,
            googleActionLabel,
            sessionSource
        )
    }

    override fun handleFirst(
        sessionSource: String?,
        referrer: String?
    ) {
        // Both arguments are asserted non-null before LoginController.login.
        val controller = LoginController(this, "RecentPostActivity", userSettings)
        controller.login(sessionSource!!, referrer!!)
    }

    override fun handleSecond(sessionSource: String?, referrer: String?) {
        showMessage(getString(R.string.text_fetch_credential_failure))
        // TextUtils.isEmpty treats null as empty, so a missing or empty referrer starts
        // LoginActivity for a result with only the session source; otherwise the referrer is
        // passed too.
        if (TextUtils.isEmpty(referrer)) {
            LoginActivity.startForResult(this, sessionSource!!)
        } else {
            LoginActivity.startWithSessionSource(this, sessionSource!!, referrer!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads fragment data on every resume, including the first one after onCreate.
        tracker?.loadData()
    }
}
