/*
 * Drives an email-and-password sign-in through LoginViewModel for an activity, with an OTP step
 * when two-factor is on. login registers the LiveData observers once, then requests a device-id
 * login. The twoFactorStatus result either opens OtpDialogFragment, whose onOtpVerified callback
 * continues the flow, or calls viewModel.login directly. The loginDetail result stores the tokens
 * in AppPrefs, and the user result fills AppPrefs and CurrentUser and starts the messaging
 * service. The credentials live in fields because the OTP callback needs them after login has
 * returned.
 */
package app.ui.helpers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.galroro.util.AndroidUtils
import app.galroro.util.StringUtils
import app.login.LoginViewModel
import app.session.AppPrefs
import app.session.CurrentUser
import auth.otp.OtpDialogFragment
import auth.otp.OtpDialogFragment.OtpListener
import com.galroro.app.fcm.DDMessagingService
import com.galroro.network.model.user.LoginDetail
import com.galroro.network.model.user.OtpVerification
import com.galroro.network.model.user.TwoFactorStatus
import com.galroro.network.model.user.details.DDUser
import logging.Logger
import tracking.Analytics

class LoginController(
    private val context: AppCompatActivity,
    private val TAG: String,
    private val mPreferences: AppPrefs
) : OtpListener {

    /**
     * ViewModelProvider scoped to the activity hands back that activity's single LoginViewModel,
     * so results posted by calls made elsewhere on the same model also reach these observers.
     */
    private var viewModel: LoginViewModel = ViewModelProvider(context).get(LoginViewModel::class.java)

    /**
     * lateinit: set by login and read by onOtpVerified and the twoFactorStatus observer, so those
     * must only run after login has been called.
     */
    private lateinit var userName: String
    private lateinit var password: String

    /**
     * Stops repeated login calls from registering the four result observers again, which would run
     * each handler once per registration.
     */
    private var resultObserversAdded = false

    private fun observeLoginError() {
        viewModel.message.observe(context, Observer { s -> onLoginError(s) })
    }

    private fun onLoginError(s: String?) {
        if (StringUtils.hasValue(s)) {
            println("Login Error $s")
            println("Login Error if called")
            println("Login Error else called")
            this.javaClass
        }
    }

    private fun observeUser() {
        viewModel.user.observe(context, Observer { user -> onUserLoaded(user!!) })
    }

    private fun onUserLoaded(user: DDUser) {

        Analytics.trackEvent(context, "login")
        Logger.d()

        context.startService(Intent(context, DDMessagingService::class.java))

        mPreferences.isSkipClicked = false

        // Prefixing an empty string turns the numeric id into its string form.
        mPreferences.userId = "" + user.id
        mPreferences.image = user.imageMedium
        val fpdNotification = user.fpdNotification
        // Only values 1 to 3 are saved and applied to topic subscriptions; for example 0 or 4
        // leaves the stored setting and subscriptions as they were.
        if (fpdNotification in 1..3) {
            mPreferences.fpdSettings = user.fpdNotification
            UiHelper.updateTopicSubscriptions(user.fpdNotification)
        }

        if (user.basicInfo != null) {
            mPreferences.userName = user.basicInfo!!.username
        }

        if (user.reputation != null) {
            mPreferences.reputationLevel = user.reputation!!.level
        }

        // loginMode is copied only when the view model has one, so a null never overwrites an
        // earlier saved mode.
        if (viewModel.loginMode != null) {
            mPreferences.loginMode = viewModel.loginMode
        }

        CurrentUser.setCurrent(user)
        val s = AndroidUtils.getDeviceId(context)
        viewModel.removeDevice(s);
    }

    private fun observeAuthError() {
        viewModel.errorMessage.observe(context, Observer { s ->
            if (StringUtils.hasValue(s)) {
                javaClass
            }
        })
    }

    private fun observeLoginDetail() {
        viewModel.loginDetail.observe(context, Observer { loginDetail -> onLoginDetail(loginDetail!!) })
    }

    /**
     * isLoggedIn is set last, after both tokens are stored.
     */
    private fun onLoginDetail(loginDetail: LoginDetail) {
        mPreferences.accessToken = loginDetail.accessToken
        mPreferences.refreshToken = loginDetail.refreshToken
        mPreferences.isLoggedIn = true
    }

    fun login(userName: String, password: String) {
        this.userName = userName
        this.password = password
        if (!resultObserversAdded) {
            resultObserversAdded = true
            observeLoginDetail()
            observeUser()
            observeLoginError()
            observeAuthError()
        }
        Logger.d()
        val token = AndroidUtils.getDeviceId(context)
        viewModel.loginWithDeviceId(userName, password, token)
        // twoFactorStatus gets a single observer: on later calls one is already active, so
        // returning early avoids stacking them. The lambda reads the fields, not the parameters,
        // so it always uses the credentials of the latest login call.
        if (viewModel.twoFactorStatus.hasActiveObservers()) {
            return
        }
        viewModel.twoFactorStatus.observe(context, Observer { status ->
            onTwoFactorStatus(this.userName, this.password, status)
        })
    }

    private fun onTwoFactorStatus(email: String, password: String, status: TwoFactorStatus?) {
        if (status != null) {
            if (status.twoFactorEnabled) {
                // Remaining OTP requests; for example a maximum of 5 with 2 already used gives 3.
                val otpRemains = status.maximumAllowedOptRequests - status.otpRequests

                Logger.d()
                OtpDialogFragment.newInstance(
                    status.message,
                    status.twoFactorUuid.toString(),
                    email,
                    password,
                    otpRemains,
                    status.failedAttempts,
                    status.maximumAllowedFailedAttempts,
                    this
                )
                    .show(context.supportFragmentManager, TAG)
            } else {
                val tracking = mPreferences.utmTracking
                // Without two-factor the login goes ahead at once; a null twoFactorUuid is sent as
                // an empty string.
                viewModel.login(email, password, "email", status.twoFactorUuid ?: "", tracking)
            }
        }
    }


    /**
     * Called by OtpDialogFragment once the code is accepted; it finishes the login with the
     * credentials saved by the last login call and the UUID from the verification.
     */
    override fun onOtpVerified(response: OtpVerification) {
        val tracking = mPreferences.utmTracking
        viewModel.login(userName, password, "email", response.twoFactorUuid?:"", tracking)
    }

}
