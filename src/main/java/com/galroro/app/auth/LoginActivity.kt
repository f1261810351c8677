/*
 * Runs the sign-in screen. It puts one of three fragments in frameAuth, starts Facebook or Google
 * sign-in, and shows LiveData from LoginViewModel: loading, errors, tokens, the signed-in user and
 * sign-up results. A login flows from loginDetail, which stores tokens, to user, which stores
 * profile fields and calls navigateAfterLogin. That method either returns a result to a caller
 * that passed a className extra, opens group selection, or relaunches home. The companion holds
 * static starters, three of which use request code 91, and logout, which wipes session
 * preferences, caches and notifications and restarts this activity on a cleared task.
 */
package com.galroro.app.auth

import app.galroro.analytics.AnalyticsTracker
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.galroro.R
import app.auth.signup.AuthOptionsFragment
import app.auth.signup.GoogleSignInActivity
import app.auth.signup.LoginFragment
import app.auth.signup.SignUpFragment
import com.galroro.app.DDApplication
import com.galroro.app.auth.activity.RenroVoSelectionActivity
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.fcm.DDMessagingService
import com.galroro.app.home.pager.HomeActivity
import com.galroro.app.util.widget.ConfirmDialog
import com.galroro.network.model.chat.models.ChatHeadModel
import com.galroro.network.model.user.LoginDetail
import com.galroro.network.model.user.details.DDUser
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import app.crashreport.CrashReporter
import app.galroro.databinding.AuthActivityBinding
import app.ui.helpers.SnackbarUtils
import app.ui.helpers.UiHelper
import app.network.ApiClient
import logging.Logger
import app.login.LoginViewModel
import org.greenrobot.eventbus.EventBus
import app.melvitro.ConversationRepository
import app.melvitro.CouponRepository
import app.melvitro.DealAlertRepository
import app.melvitro.ForumRepository
import app.melvitro.GroupRepository
import app.melvitro.NotificationRepository
import app.melvitro.RealmUtils
import app.melvitro.CommentCache
import app.melvitro.StoreCache
import app.melvitro.StoreReviewCache
import app.melvitro.UserCache
import app.session.CurrentUser
import app.melvitro.TicketRepository
import tracking.Analytics
import app.galroro.util.AndroidUtils
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils

/**
 * Extends GoogleSignInActivity, so Google sign-in and sign-out come from the base class. It is
 * also the click listener for the Facebook, Google and know-more views.
 */
class LoginActivity : GoogleSignInActivity(), View.OnClickListener {

    /**
     * Created in onCreate. onActivityResult forwards Facebook results into it with !!, so it must
     * exist before any such result arrives.
     */
    private var facebookCallbackManager: CallbackManager? = null
    private lateinit var binding: AuthActivityBinding
    /**
     * "login" or "signUp" picks that fragment in showAuthFragment; any other value, including
     * null, shows the options fragment.
     */
    private var authType: String? = null
    /**
     * Passed unchanged to viewModel.setReferrer in initViews.
     */
    private var sessionSource: String? = null
    /**
     * Holds the dialog from the latest true loading value; toggleLoader dismisses it only while it
     * is showing.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Assigned in onCreate from ViewModelProvider. confirmLogout gets a LoginViewModel from the
     * same provider for whatever FragmentActivity it is given.
     */
    lateinit var viewModel: LoginViewModel

    override fun getSnackbarAnchor(): View = rootLayout


    /**
     * Acts only when frameAuth holds LoginFragment, AuthOptionsFragment or SignUpFragment; with
     * any other fragment nothing happens. On group selection the activity finishes, while the home
     * relaunch path does not call finish here.
     */
    fun navigateAfterLogin(isOnboardGroups: Boolean) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.frameAuth)
        val isCommunity = userSettings.isCommunity
        if (currentFragment is LoginFragment || currentFragment is AuthOptionsFragment) {
            Logger.trace()
            // Extras are null for a plain launch such as startAndFinish or logout, which skips to
            // the navigation below.
            val bundle = intent.extras
            bundle?.let {
                // If Start activity for result
                if (StringUtils.hasValue(bundle.getString("className", ""))) {
                    userSettings.setInternalLogin(true)
                    // Example: startForDealBaba with isPositive true sets show_deal_baba, so the
                    // caller gets every extra back, including show_deal_baba_id.
                    if (bundle.getBoolean("show_deal_baba", false)) {
                        val data = Intent()
                        data.putExtras(bundle)
                        setResult(RESULT_OK, data)
                    } else {
                        setResult(RESULT_OK, null)
                    }
                    finish()
                } else if (isOnboardGroups) {
                    startActivity(Intent(this, RenroVoSelectionActivity::class.java))
                    finish()
                } else {
                    HomeActivity.relaunchAtPosition(this, 0, true, isCommunity)
                }
                // Stops the second navigation block below from running after the branch above
                // already navigated.
                return
            }
            if (isOnboardGroups) {
                startActivity(Intent(this, RenroVoSelectionActivity::class.java))
                finish()
            } else {
                HomeActivity.relaunchAtPosition(this, 0, true, isCommunity)
            }
        } else if (currentFragment is SignUpFragment) {
            if (isOnboardGroups) {
                startActivity(Intent(this, RenroVoSelectionActivity::class.java))
                finish()
            } else {
                HomeActivity.relaunchAtPosition(this, 0, true, isCommunity)
            }
        }
    }

    /**
     * The !! assumes the view model never emits null here.
     */
    private fun observeLoginDetail() {
        viewModel.loginDetail.observe(this) {
            saveLoginDetail(it!!)
        }
    }

    /**
     * Runs on its own observer, so whether tokens are saved before or after handleLoggedInUser
     * depends on the order in which the view model emits.
     */
    private fun saveLoginDetail(loginDetail: LoginDetail) {
        with(userSettings) {
            accessToken = loginDetail.accessToken
            refreshToken = loginDetail.refreshToken
            isLoggedIn = true
        }
    }

    private fun observeUser() {
        viewModel.user.observe(this) {
            handleLoggedInUser(it!!)
        }
    }

    /**
     * Runs on each user emission. It stores profile fields, records the current user, navigates,
     * and then asks the view model to remove this device id.
     */
    private fun handleLoggedInUser(user: DDUser) {
        AnalyticsTracker.logEvent(this, "login")
        Logger.trace()
        startService(Intent(this, DDMessagingService::class.java))
        val isFacebookLogin = supportFragmentManager.findFragmentById(R.id.frameAuth) is LoginFragment
        userSettings.isSkipClicked = false
        userSettings.userId = user.id.toString()
        userSettings.image = user.imageMedium
        val fpdNotification = user.fpdNotification
        // Only values 1 through 3 are stored and pushed to topic subscriptions; 0 or 4, for
        // example, leave the earlier setting in place.
        if (fpdNotification in 1..3) {
            userSettings.fpdSettings = user.fpdNotification
            val fpdNotify = user.fpdNotification
            UiHelper.updateTopicSubscriptions(fpdNotify)
        }
        user.basicInfo?.let {
            userSettings.userName = it.username
        }
        user.reputation?.let {
            userSettings.reputationLevel = it.level
        }
        val loginMode = viewModel.loginMode
        // A null mode keeps the mode stored before. logout later reads that value to choose the
        // provider sign-out.
        loginMode?.let {
            userSettings.loginMode = loginMode
        }
        CurrentUser.setCurrent(user)
        // Check whether user chose deal preference or not.
        navigateAfterLogin(user.displayOnboardGroups)
        // Still runs after navigateAfterLogin has called finish(), because finish does not end
        // this method.
        val deviceId = AndroidUtils.getDeviceId(this)
        viewModel.removeDevice(deviceId)
    }

    /**
     * "login" and "signUp" replace the container and push an unnamed back-stack entry. Any other
     * value adds the options fragment under the name "parent", which onBackPressed pops back to.
     */
    private fun showAuthFragment(startMode: String?) {
        if (startMode == "login") {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameAuth, LoginFragment.newInstance())
                .addToBackStack(null)
                .commit()
        } else if (startMode == "signUp") {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameAuth, SignUpFragment.newInstance())
                .addToBackStack(null)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameAuth, AuthOptionsFragment.newInstance())
                .addToBackStack("parent")
                .commit()
        }
    }


    /**
     * Every emission of signUpErrors, whatever its value, leads to the success dialog.
     */
    private fun observeSignUpResult() {
        viewModel.signUpErrors.observe(this) {
            showSignUpSuccess(it)
        }
    }

    /**
     * args is not read. The method logs a sign_up event and shows an info dialog whose positive
     * button opens LoginFragment through SignUpDialogListener.
     */
    private fun showSignUpSuccess(args: Map<*, *>?) {
        AnalyticsTracker.logEvent(this, "sign_up")

        ConfirmDialog(this, SignUpDialogListener(this))
            .showInfo(
                getString(R.string.register_with_email_success_msg),
                getString(R.string.verify_email_message),
                0
            )
    }

    /**
     * Checks the network first. The callback then only fires once onActivityResult forwards the
     * Facebook result into facebookCallbackManager.
     */
    private fun startFacebookLogin() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet))
            return
        }
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Skips the server login if the activity is already finishing. Only the stored
                    // UTM tracking value is passed along.
                    if (!isFinishing) {
                        viewModel.loginWithFacebook(userSettings.utmTracking)
                    }
                }

                override fun onCancel() {
                    // Cancellation is logged as a Throwable so that it shows up in crash reports.
                    CrashReporter.logError(Throwable("UserCancelFBLogin"))
                    showMessage(getString(R.string.facebook_login_cancel))
                }

                override fun onError(error: FacebookException) {
                    CrashReporter.logError(error)
                    showMessage(getString(R.string.something_went_wrong))
                }
            }
        )
    }

    private fun observeLoginError() {
        viewModel.message.observe(this) { message ->
            showLoginError(message)
        }
    }

    /**
     * Null or empty messages are ignored. A message containing "verification pending" gets a
     * snackbar with a verify-now action, and any other message gets a plain snackbar.
     */
    private fun showLoginError(message: String?) {
        if (StringUtils.hasValue(message)) {
            println("Login Error $message")
            println("Login Error if called")
            println("Login Error else called")
            if (message!!.contains("verification pending")) {
                // The fragment is captured when the snackbar is built. The action does nothing
                // unless that captured fragment is a LoginFragment.
                val fragment = supportFragmentManager.findFragmentById(R.id.frameAuth)
                if (fragment is LoginFragment) {
                    fragment.binding.userNameEditText.text.toString().trim().toString()
                }
                // The snackbar text comes from viewModel.message.value, which is the value that
                // triggered this observer.
                SnackbarUtils.showSnackbarWithAction(
                    binding.loginLayout,
                    viewModel.message.value,
                    getString(R.string.text_verify_now),
                    { v, _ ->
                        onVerifyNowClicked(fragment, v)
                    },
                    -1, -2
                )
            } else {
                SnackbarUtils.showSnackbar(binding.loginLayout, message)
            }
        }
    }

    private fun observeLoadingState() {
        viewModel.loading.observe(this) {
            toggleLoader(it)
        }
    }

    /**
     * A null value does nothing. true shows a new progress dialog and keeps it, and false
     * dismisses the kept one only while it is showing. Exceptions are printed and swallowed.
     */
    private fun toggleLoader(isLoading: Boolean?) {
        Logger.trace()
        try {
            if (isLoading == true) {
                loadingDialog = UiHelper.showProgressDialog(this)
            } else if (isLoading == false) {
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    UiHelper.dismissDialog(this, loadingDialog)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun observeSnackbarMessage() {
        viewModel.errorMessage.observe(this) {
            showSnackbarMessage(it)
        }
    }

    /**
     * Blank error messages show nothing.
     */
    private fun showSnackbarMessage(message: String?) {
        if (StringUtils.hasValue(message)) {
            SnackbarUtils.showSnackbar(binding.loginLayout, message)
        }
    }

    /**
     * Sends the trimmed username to forgotPassword, so "  ann  " becomes "ann"; with any other
     * fragment nothing happens.
     */
    private fun onVerifyNowClicked(fragment: Fragment?, v: View) {
        if (fragment is LoginFragment) {
            viewModel.forgotPassword(fragment.binding.userNameEditText.text.toString().trim())
        }
    }

    /**
     * authType and sessionSource come from handleLaunchIntent. If they are still null, the
     * options fragment is shown and the referrer is null.
     */
    private fun initViews() {
        showAuthFragment(authType)
        viewModel.setReferrer(sessionSource)
        binding.facebookLoginButton.setOnClickListener(this)
        binding.googleLoginButton.setOnClickListener(this)
        binding.txtKnowMore.setOnClickListener(this)
        // Observers are bound to this activity's lifecycle and registered once per onCreate.
        observeLoadingState()
        observeLoginError()
        observeSnackbarMessage()
        observeLoginDetail()
        observeUser()
        observeSignUpResult()
    }

    /**
     * Public so that fragments can change the footer. It does nothing before onCreate has inflated
     * binding, and a null text becomes a single space.
     */
    fun setFooterText(footerText: String?, textColor: Int) {
        if (::binding.isInitialized) {
            binding.txtKnowMore.text = footerText ?: " "
            binding.txtKnowMore.setTextColor(textColor)
        }
    }

    /**
     * A null intent finishes the activity. Missing extras leave authType and sessionSource null,
     * which shows the options fragment.
     */
    override fun handleDeepLinkIntent(launchIntent: Intent?) {
        super.handleDeepLinkIntent(launchIntent)
        if (launchIntent == null) {
            finish()
            return
        }
        authType = launchIntent.getStringExtra("authType")
        sessionSource = launchIntent.getStringExtra("session_source")
    }

    override fun getLayoutResId(): Int = R.layout.activity_auth

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 294 result with RESULT_OK reopens the fragment named by the result's authType and
        // skips the Facebook handling.
        if (requestCode == 294 && resultCode == RESULT_OK) {
            showAuthFragment(data?.getStringExtra("authType"))
            return
        }
        try {
            println("requestCode $requestCode")
            // Any request except 91 that returns RESULT_OK goes to the Facebook callback manager;
            // other result codes are only logged. Exceptions are reported with both codes.
            if (requestCode != 91) {
                if (resultCode == RESULT_OK) {
                    facebookCallbackManager!!.onActivityResult(requestCode, resultCode, data)
                } else {
                    Logger.info("Facebook Login Exception ", resultCode)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.logResponseError(e, "Request Code : $requestCode responseCode : $resultCode")
        }
    }

    /**
     * Example: options ("parent", 1 entry), then login is pushed (2 entries). Back pops to
     * "parent" and keeps it, leaving 1, and the next back finishes. The footer is reset to the
     * know-more text in the accent color.
     */
    override fun onBackPressed() {
        Logger.debug(supportFragmentManager.backStackEntryCount)
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack("parent", 0)
            setFooterText(
                getString(R.string.know_more_about_galroro),
                ContextCompat.getColor(this, R.color.accent)
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.facebookLoginButton -> startFacebookLogin()
            R.id.googleLoginButton -> {
                super@LoginActivity.startGoogleSignIn()
            }
            // Opens AuthKnowMoreActivity only while the options fragment is shown; with any other
            // fragment a footer click does nothing.
            R.id.txtKnowMore -> {
                println("Fragment Frame : ${supportFragmentManager.findFragmentById(R.id.frameAuth)}")
                if (supportFragmentManager.findFragmentById(R.id.frameAuth) is AuthOptionsFragment) {
                    AuthKnowMoreActivity.start(this)
                }
            }
        }
    }

    /**
     * binding, viewModel and the callback manager must all exist before initViews, which reads
     * binding and viewModel and can start a Facebook login.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        facebookCallbackManager = CallbackManager.Factory.create()
        initViews()
    }

    companion object {
        /**
         * Probes Realm, then empties each local repository and cache. Only logout calls it.
         */
        private fun clearCaches() {
            RealmUtils.probeRealm()
            CouponRepository("allCoupons").clearCoupons()
            ForumRepository("forums").deleteAll()
            CommentCache("recentPost").deleteAll()
            UserCache(0).deleteAll()
            StoreCache("store_details").deleteAll()
            StoreReviewCache("stores_reviews").deleteAll()
            GroupRepository("allGroups").deleteAll()
            ConversationRepository().deleteAll()
            DealAlertRepository("all_filters").deleteAll()
            NotificationRepository("notification").deleteAll()
            TicketRepository(-1).deleteAll()
        }

        /**
         * Both branches make the same call. A context that is not an Activity, such as the
         * application context, starts nothing.
         */
        @JvmStatic
        fun start(context: Context, source: String) {
            if (context is HomeActivity) {
                startWithSessionSource(context, context.javaClass.simpleName, source)
            } else if (context is Activity) {
                startWithSessionSource(context, context.javaClass.simpleName, source)
            }
        }

        /**
         * No extras are set, so navigateAfterLogin navigates to home or group selection and never
         * returns a result.
         */
        @JvmStatic
        fun startAndFinish(activity: AppCompatActivity) {
            with(activity) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }

        /**
         * The className extra makes navigateAfterLogin finish with RESULT_OK for this caller
         * instead of navigating.
         */
        @JvmStatic
        fun startForResult(activity: Activity, tag: String) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("className", activity.javaClass.simpleName)
            intent.putExtra("tag", tag)
            activity.startActivityForResult(intent, 91)
        }

        @JvmStatic
        fun startWithSessionSource(activity: Activity, tag: String, source: String) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("className", activity.javaClass.simpleName)
            intent.putExtra("tag", tag)
            intent.putExtra("session_source", source)
            activity.startActivityForResult(intent, 91)
        }

        /**
         * isPositive is written to both show_deal_baba and is_deal_baba_positive. When it is true,
         * the whole extras bundle, including the id, comes back in the result Intent.
         */
        @JvmStatic
        fun startForDealBaba(
            activity: AppCompatActivity,
            tag: String?,
            isPositive: Boolean,
            dealBabaID: Int
        ) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("className", activity.javaClass.simpleName)
            intent.putExtra("tag", tag)
            intent.putExtra("show_deal_baba", isPositive)
            intent.putExtra("is_deal_baba_positive", isPositive)
            intent.putExtra("show_deal_baba_id", dealBabaID)
            activity.startActivityForResult(intent, 91)
        }

        /**
         * The stored loginMode picks the provider sign-out. Google sign-out happens only when the
         * context is a GoogleSignInActivity.
         */
        @JvmStatic
        fun logout(context: Context, progressDialog: Dialog?, isTrackLogout: Boolean) {
            val mPreferences = DDApplication.getInstance().session
            if (isTrackLogout) {
                Analytics.trackEvent("Profile", "click", "Logout")
            }
            val loginMode = mPreferences.loginMode
            if ("facebook" == loginMode) {
                LoginManager.getInstance().logOut()
            } else if ("open_id" == loginMode && context is GoogleSignInActivity) {
                context.signOutFromGoogle()
            }
            // Resets tokens, profile fields, counters and stored notification lists to empty,
            // false or zero. reputationLevel is set to -1.
            mPreferences.isLoggedIn = false
            mPreferences.accessToken = ""
            mPreferences.refreshToken = ""
            mPreferences.setEmail("", false)
            mPreferences.setFullName("")
            mPreferences.setMobileNumber("")
            mPreferences.setGender("")
            mPreferences.setDateOfBirth("", false)
            mPreferences.image = ""
            mPreferences.userId = ""
            mPreferences.userName = ""
            mPreferences.setReferralCode("")
            mPreferences.setLocation("")
            mPreferences.setMobileVerified(false)
            mPreferences.setEmailVerified(false)
            mPreferences.setStringValue("", "notification_titles")
            mPreferences.setStringValue("", "deal_alert_notification_list")
            mPreferences.setStringValue("", "club_notification_deals")
            mPreferences.setCoverImage("")
            mPreferences.setBio("")
            mPreferences.setNotificationUnreadCount(0)
            mPreferences.setUnreadConversationsCount(0)
            mPreferences.setSessionId("")
            mPreferences.setDealAlertsEnabled(false)
            mPreferences.reputationLevel = -1
            mPreferences.setIdToken("")
            mPreferences.setUserSettings(null)
            mPreferences.setUserStats(null)
            // Read before CurrentUser.logout() and used afterwards to unsubscribe from the topic.
            val previousFcmTopic = mPreferences.currentUser?.basicInfo?.fcmTopic
            CurrentUser.logout()
            clearCaches()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(978948)
            notificationManager.cancel(978752)
            notificationManager.cancel(978750)
            // cancelAll removes any notifications left after the three specific ids.
            notificationManager.cancelAll()
            mPreferences.setPremiumMember(false)
            mPreferences.setPremiumExpiry("")
            mPreferences.setCoins(0)
            // An unsubscribe failure is recorded to Crashlytics and does not stop the rest of
            // logout.
            try {
                val fcmTopic = previousFcmTopic
                if (fcmTopic != null) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(fcmTopic)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            // Posts an empty ChatHeadModel on the default EventBus for its subscribers.
            EventBus.getDefault().post(ChatHeadModel())
            if (progressDialog != null) {
                UiHelper.dismissDialog(context, progressDialog)
            }
            ApiClient.setCredentials("", "")
            val intent = Intent(context, LoginActivity::class.java)
            // Starts a fresh task holding only LoginActivity. NEW_TASK also lets a non-activity
            // context start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        @JvmStatic
        fun confirmLogout(context: Context, anchor: View?) {
            // The cast throws if the context is not a FragmentActivity. It happens before the
            // network check.
            val viewModel = ViewModelProvider(context as FragmentActivity).get(LoginViewModel::class.java)
            if (!NetworkUtils.isNetworkAvailable(context)) {
                // When offline, a null anchor means no feedback at all.
                if (anchor == null) {
                    return
                }
                SnackbarUtils.showSnackbar(anchor, context.getString(R.string.no_internet_connection))
                return
            }
            ConfirmDialog(context, LogoutConfirmListener(context, viewModel))
                .show(
                    null,
                    context.getString(R.string.logout_confirm_msg),
                    context.getString(R.string.logout),
                    context.getString(R.string.cancel),
                    -1
                )
        }

        /**
         * The className extra means a login launched from a notification finishes with RESULT_OK
         * instead of navigating home. The context must be an Activity or the cast throws.
         */
        object DeeplinkIntents {

            @WebDeepLink
            @JvmStatic
            fun startForNotification(context: Context): Intent {
                Logger.info(context.javaClass.simpleName)
                return Intent(context as Activity, LoginActivity::class.java).apply {
                    putExtra("className", context.javaClass.simpleName)
                    putExtra("tag", context.javaClass.simpleName)
                    putExtra("session_source", "andriod_notification")
                }
            }
        }
    }
}
