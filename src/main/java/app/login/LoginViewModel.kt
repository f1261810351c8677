/*
 * Connects the login, sign-up, social login, password reminder and two-factor screens to an
 * AuthPresenter and a OneTapSignInUtils. Each public request method usually sets loading to true
 * and hands the work to one of them. Replies come back through the overridden view and callback
 * methods, which clear loading and post results into the LiveData fields. Results are posted with
 * postValue, so they may arrive from any thread. The referrer and loginMode fields carry state
 * between calls: referrer goes with later login or sign-up requests, and loginMode decides which
 * analytics label a loaded user gets.
 */
package app.login

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.galroro.analytics.AnalyticsTracker
import app.api.AuthPresenter
import app.api.OneTapSignInUtils
import app.crashreport.CrashReporter
import app.galroro.util.StringUtils
import com.facebook.login.LoginManager
import com.galroro.network.model.DDModel
import com.galroro.network.model.UTMTracking
import com.galroro.network.model.notifications.UnreadNotifications
import com.galroro.network.model.user.LoginDetail
import com.galroro.network.model.user.TwoFactorStatus
import com.galroro.network.model.user.details.DDUser
import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.greenrobot.eventbus.EventBus
import logging.Logger
import org.json.JSONObject

class LoginViewModel : ViewModel(), AuthPresenter.LoginView, AuthPresenter.SignupView,
    AuthPresenter.TwoFactorView, OneTapSignInUtils.UserCallback {

    /**
     * Set by login and loginWithSocial and read back in onUserLoaded to pick the analytics label;
     * it stays null until one of those runs.
     */
    var loginMode: String? = null
        private set
    /**
     * Forwarded with password login, sign-up and social login, so setReferrer must run before
     * those calls for a referrer to be sent.
     */
    private var referrer: String? = null
    private val authRepository: AuthPresenter?
    private val forgotPasswordRepository: OneTapSignInUtils?

    val loading = MutableLiveData<Boolean?>()
    val message = MutableLiveData<String?>()
    /**
     * Receives a value only when onLoginSuccess gets a non-null detail, while user below also
     * receives null from onUserLoaded.
     */
    val loginDetail = MutableLiveData<LoginDetail?>()
    val user = MutableLiveData<DDUser?>()
    /**
     * Holds the latest onEmailChecked result under the keys "isExist" and "isUserNameValidation".
     */
    val validationResults = MutableLiveData<Map<String, Boolean>>()
    val signUpErrors = MutableLiveData<Map<String, String?>>()
    /**
     * Filled by onEmailStatus and also returned by resetUnreadNotifications so the caller can
     * observe it.
     */
    val deviceResult = MutableLiveData<Boolean?>()
    val twoFactorStatus = MutableLiveData<TwoFactorStatus?>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Uses the non-null assertion, so it throws instead of skipping the call if authRepository
     * were null.
     */
    fun requestOtp(identity: String?) {
        loading.postValue(true)
        authRepository!!.verifyEmail(identity)
    }

    /**
     * Registers this instance as login, sign-up and two-factor view and as user callback, so
     * replies from both helpers arrive in the overrides below.
     */
    init {
        authRepository = AuthPresenter()
            .setLoginView(this)
            .setSignupView(this)
            .setTwoFactorView(this)
        forgotPasswordRepository = OneTapSignInUtils().setUserCallback(this)
    }

    /**
     * Stores loginMode before the request so onUserLoaded can label the eventual login; for
     * example "open_id" later logs "Google".
     */
    fun login(
        userName: String, password: String, loginMode: String, twoFactorUUID: String,
        utmTracking: UTMTracking?
    ) {
        Logger.d();
        this.loginMode = loginMode
        loading.postValue(true)
        if (authRepository != null) {
            authRepository.loginWithPassword(
                userName, password, referrer, twoFactorUUID, utmTracking
            )
        }
    }

    /**
     * Posts an UnreadNotifications with both counts at zero on the default EventBus, then asks
     * authRepository to resendOtp for the device. It returns the shared deviceResult LiveData
     * rather than a new one.
     */
    fun resetUnreadNotifications(deviceId: String): MutableLiveData<Boolean?> {
        val unreadNotifications = UnreadNotifications()
        unreadNotifications.unreadConversationsCount = 0
        unreadNotifications.unreadNotificationsCount = 0
        EventBus.getDefault().post(unreadNotifications)
        authRepository!!.resendOtp(deviceId)
        return deviceResult
    }

    /**
     * The fifth argument is a fixed empty string; the referrer and tracking data come from this
     * instance and the caller.
     */
    fun signUp(
        userName: String, email: String, password: String, passwordConfirmation: String,
        dailyAlertEmail: String, utmTracking: UTMTracking?
    ) {
        loading.postValue(true)
        if (authRepository != null) {
            authRepository.registerAccount(
                userName, email, password, passwordConfirmation,
                "", dailyAlertEmail, referrer, utmTracking
            )
        }
    }

    /**
     * The arguments reach authRepository.loginWithSocial in a different order than they arrive:
     * mode, accessToken, user, secCode, referrer, tracking.
     */
    fun loginWithSocial(
        loginMode: String, accessToken: String?, secCode: String?, user: String?,
        utmTracking: UTMTracking?
    ) {
        this.loginMode = loginMode
        loading.postValue(true)
        if (authRepository != null) {
            authRepository.loginWithSocial(
                loginMode, accessToken, user, secCode, referrer, utmTracking
            )
        }
    }

    /**
     * Runs a Graph "me" request with the current Facebook token; the lambda runs when the reply
     * arrives, not before this method returns.
     */
    fun loginWithFacebook(tracking: UTMTracking?) {
        val request = GraphRequest
            .newMeRequest(AccessToken.getCurrentAccessToken())
            { _, result ->
                /* handle the result */
                val response: JSONObject? = result?.getJSONObject()
                // Both failure paths log out of LoginManager and report to CrashReporter
                // before posting a message.
                if (response != null) {
                    val email = response.optString("email")
                    if (StringUtils.hasValue(email)) {
                        val id = response.optString("id")
                        val accesstoken = AccessToken.getCurrentAccessToken()
                        // Maps the Facebook id to accessToken, the Facebook token to secCode and
                        // the email to user; loginMode "facebook" makes onUserLoaded log
                        // "Facebook".
                        loginWithSocial(
                            "facebook", id , accesstoken?.token, email, tracking)
                    } else {
                        LoginManager.getInstance()
                            .logOut()
                        CrashReporter.logError(Throwable("NoFBEmailFound"))
                        message.postValue("No Email Found")
                    }
                } else {
                    LoginManager.getInstance()
                        .logOut()
                    CrashReporter.logError(Throwable("FBResponseNULL"))
                    message.postValue("Whoa! Something bad happened. No fear. Just try again. :)")
                }
            }
        // Requests the id, name, email and large picture fields; only id and email are read in the
        // callback.
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email,picture.type(large)")

        request.setParameters(parameters)
        request.executeAsync()
    }

    /**
     * The reply arrives in the onUserLoaded(DDModel) overload, which clears loading and shows its
     * message.
     */
    fun forgotPassword(login: String) {
        loading.postValue(true)
        if (forgotPasswordRepository != null) {
            forgotPasswordRepository.loadUserByLogin(login)
        }
    }

    /**
     * Sends the credentials as a map keyed "login", "password" and "device_id" with
     * REQUEST_OTP_TWO_FACTOR, which showTwoFactorStatus checks before it posts anything.
     */
    fun loginWithDeviceId(userName: String, password: String, deviceId: String) {
        loading.postValue(true)
        val map = mapOf("login" to userName, "password" to password, "device_id" to deviceId)
        if (authRepository != null) {
            authRepository.checkTwoFactor(map, REQUEST_OTP_TWO_FACTOR)
        }
    }

    fun setReferrer(referrer: String?) {
        this.referrer = referrer
    }

    /**
     * Unlike the other requests, this one sets no loading flag.
     */
    fun checkUserName(str: String, isUserNameValidation: Boolean) {
        if (authRepository != null) {
            authRepository.checkEmailStatus(str, isUserNameValidation)
        }
    }

    /**
     * Clears loading, logs a sign-up event and posts the new account's user name and email into
     * signUpErrors under "userName" and "email".
     */
    override fun onAccountCreated(userName: String?, email: String?) {
        loading.postValue(false)
        AnalyticsTracker.logEvent("User Sign up", "sign_up", "Email")
        signUpErrors.postValue(
            mapOf("userName" to userName, "email" to email)
        )
    }

    override fun onLoginSuccess(user: LoginDetail?) {
        if (user != null) {
            loginDetail.postValue(user)
        }
    }

    /**
     * Picks the analytics label from loginMode: "open_id" gives Google, "facebook" gives Facebook,
     * and any other value, null included, gives Email.
     */
    override fun onUserLoaded(user: DDUser?) {
        if (OPEN_ID == loginMode) AnalyticsTracker.logEvent(
            "User Login",
            "login",
            "Google"
        ) else if (FACEBOOK == loginMode) AnalyticsTracker.logEvent(
            "User Login",
            "login",
            "Facebook"
        ) else AnalyticsTracker.logEvent("User Login", "login", "Email")

        loading.postValue(false)
        this.user.postValue(user)
    }

    override fun onUserError(message: String?) {
        loading.postValue(false)
        errorMessage.postValue(message)
    }

    /**
     * The reply to forgotPassword (the confirmation mail sent again); its message is shown.
     */
    override fun onUserLoaded(ddModel: DDModel?) {
        loading.postValue(false)
        message.postValue(ddModel?.message)
    }

    /**
     * Posts the flag as it arrives, without touching loading.
     */
    override fun onEmailStatus(devices: Boolean) {
        deviceResult.postValue(devices)
    }

    override fun onRequestError(model: DDModel?) {
        loading.postValue(false)
        errorMessage.postValue(model?.message)
    }

    override fun onPasswordReset() {
    }

    override fun onOtpSent() {
        loading.postValue(false)
        message.postValue("New password link sent to your E-Mail address.")
    }

    /**
     * The second entry holds invalidUserName under the key "isUserNameValidation".
     */
    override fun onEmailChecked(userExists: Boolean, invalidUserName: Boolean) {
        val map = mapOf("isExist" to userExists, "isUserNameValidation" to invalidUserName)
        validationResults.postValue(map)
    }

    /**
     * Posts to message, not errorMessage; onUserError and onRequestError use errorMessage.
     */
    override fun onFailure(message: String?) {
        Logger.d();
        loading.postValue(false)
        this.message.postValue(message)
    }

    /**
     * Forwards the device id to authRepository.resetPassword; it sets no loading flag and asserts
     * that authRepository is non-null.
     */
    fun removeDevice(deviceId: String) {
        authRepository!!.resetPassword(deviceId)
    }

    /**
     * Replies with any other request code are ignored and leave loading unchanged.
     */
    override fun showTwoFactorStatus(status: TwoFactorStatus?, requestCode: Int) {
        if (requestCode == REQUEST_OTP_TWO_FACTOR) {
            println("observeOtpSent -- > $status")
            loading.postValue(false)
            twoFactorStatus.postValue(status)
        }
    }

    companion object {
        /**
         * Request code that loginWithDeviceId sends and showTwoFactorStatus matches against.
         */
        private const val REQUEST_OTP_TWO_FACTOR = 297
        private const val OPEN_ID = "open_id"
        private const val FACEBOOK = "facebook"
    }
}
