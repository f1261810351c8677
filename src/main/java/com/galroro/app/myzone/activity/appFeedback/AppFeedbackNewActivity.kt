/*
 * Hosts the app feedback form. setupViews builds a CommonApi presenter that reports to this
 * activity through two listener interfaces, then requests the feedback questions with request code
 * 296; onResponse passes them to FeedbackAdapter. The adapter calls back into onFeedbackSubmitted
 * and onExpandedChanged. submitFeedback checks the guest email, builds a parameter map with device
 * details and sends it while a progress dialog is shown. onSuccess or onFailure closes that
 * dialog, and onSuccess swaps the form for the thank-you layout. Guests see an email field with
 * live validation, while logged-in users do not.
 */
package com.galroro.app.myzone.activity.appFeedback

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import app.galroro.analytics.AnalyticsTracker
import app.api.CommonApi
import app.galroro.R
import app.galroro.util.ListUtils
import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.network.model.DDModel
import app.galroro.databinding.FormBinding
import errors.ApiError
import app.api2.RequestListener
import logging.Logger
import app.ui.helpers.UiHelper
import app.galroro.util.AndroidUtils
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
import app.galroro.util.ValidationUtils

class AppFeedbackNewActivity : DDBaseActivity(),
    View.OnClickListener,
    FeedbackAdapter.FeedbackListener,
    CommonApi.RequestListener,
    RequestListener<DDModel> {

    /**
     * Assigned in onCreate before setupViews, so any access made earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormBinding
    /**
     * Created in setupViews; both its user presenter and its request listener point back to this
     * activity.
     */
    private var presenter: CommonApi? = null
    private var feedbackAdapter: FeedbackAdapter? = null
    private var progressDialog: Dialog? = null
    /**
     * Kept from the latest submission so the later onSuccess callback can decide whether to hide
     * the rating buttons.
     */
    private var feedbackType: String? = null

    override fun getLayoutResId() = R.layout.activity_app_feedback_new

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AppFeedbackNewActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = homeBinding.viewStub.binding as FormBinding
        setupViews()
    }

    private fun setupViews() {
        presenter = CommonApi().setUserPresenter(this)
            .setRequestListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnRate.setOnClickListener(this)
        binding.txtNotNow.setOnClickListener(this)

        // Starts with an empty list and is filled only when the question response arrives in
        // onResponse.
        feedbackAdapter = FeedbackAdapter(
            this,
            ListUtils.newList(),
            userSettings.appTheme,
            this@AppFeedbackNewActivity
        )
        binding.recyclerView.adapter = feedbackAdapter

        loadFeedbackQuestions()

        // Guests have to enter an email address with their feedback
        if (userSettings.isLoggedIn()) {
            binding.inputLayout.visibility = View.GONE
        } else {
            binding.inputLayout.visibility = View.VISIBLE
            setupEmailWatcher()
        }
    }

    private fun loadFeedbackQuestions() {
        // 296 must match the requestCode check in onResponse; if they differ, the question list
        // stays empty.
        presenter?.fetchFeed(296)
    }

    override fun onFeedbackSubmitted(
        feedbackIds: List<Int>,
        message: String,
        feedbackType: String
    ) {
        // Stored before the request is sent so onSuccess sees this submission's type.
        this.feedbackType = feedbackType
        submitFeedback(feedbackIds, message, feedbackType)
    }

    private fun setupEmailWatcher() {
        // Added only for guests, so logged-in users never get the availability icon updates.
        binding.inputEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // validateInput also sets or clears the layout's error text, so each keystroke
                // updates both the end icon and the error.
                if (!validateInput()) {
                    binding.inputEditText
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_not_available,
                            0
                        )
                } else {
                    binding.inputEditText
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_available,
                            0
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun submitFeedback(feedbackIds: List<Int>, message: String, feedbackType: String) {
        var message = message
        var networkInfoText = ""
        // For example, "Great app" becomes "MESSAGE : Great app", and with network info the sent
        // message is "MESSAGE : Great app\n NETWORK INFO : " followed by that info.
        message = "MESSAGE : $message"
        val networkInfo = NetworkUtils.getNetworkInfo(this)
        if (networkInfo != null) {
            networkInfoText = "\n NETWORK INFO : $networkInfo"
        }
        // Both guest checks return before any parameters are built or the dialog is shown, so a
        // bad email sends no request.
        if (!userSettings.isLoggedIn()) {
            Logger.reset()
            val emailText = binding.inputEditText.text.toString()

            // Checked on the untrimmed text, whereas validateInput trims before checking.
            if (!StringUtils.hasValue(emailText)) {
                UiHelper.showError(binding.inputLayout, getString(R.string.email_empty_error))
                showMessage("Add email address to submit Feedback")
                return
            } else if (!ValidationUtils.isValidEmail(emailText)) {
                UiHelper.showError(binding.inputLayout, getString(R.string.invalid_email_error))
                showMessage(getString(R.string.invalid_email_error))
                return
            }
        }

        val deviceId = AndroidUtils.getDeviceId(this@AppFeedbackNewActivity)
        // The two strings are joined with no separator between them.
        val deviceName = Build.DEVICE + Build.MODEL
        val deviceVersion = Build.VERSION.SDK_INT.toString()
        val params: MutableMap<String, String> = HashMap()
        params["feedback_type"] = feedbackType
        params["message"] = message + networkInfoText
        params["device_id"] = deviceId
        params["device_name"] = deviceName
        params["app_version"] = "3.7.7"
        params["os_version"] = deviceVersion
        params["os"] = "Android"
        params["feedback_app"] = getString(R.string.APP_NAME)
        // The list's toString is sent as is; for example, listOf(3, 7) becomes "[3, 7]".
        params["feedback_question_ids"] = feedbackIds.toString()

        if (!userSettings.isLoggedIn()) {
            params["email"] = binding.inputEditText.text.toString()
        }

        // Stored in a field so that onSuccess or onFailure can dismiss it when the result arrives.
        progressDialog = UiHelper.showProgressDialog(this@AppFeedbackNewActivity)
        // presenter is assigned in setupViews during onCreate; the !! throws if submission happens
        // before that.
        presenter!!.submitSignIn(params)
    }

    private fun validateInput(): Boolean {
        // Both the presence check and the email format check use the trimmed text, and both must
        // pass.
        if (StringUtils.hasValue(binding.inputEditText.text.toString().trim())
            && ValidationUtils.isValidEmail(binding.inputEditText.text.toString().trim())
        ) {
            binding.inputLayout.error = null
            binding.inputLayout.isErrorEnabled = false
            return true
        }

        // Reset the previous error before showing the invalid email message
        binding.inputLayout.error = null
        // The error is cleared first, then set again, so the layout redraws the invalid-email
        // message even when one is already showing.
        binding.inputLayout.isErrorEnabled = false
        binding.inputLayout.error = getString(R.string.invalid_email_error)
        binding.inputLayout.isErrorEnabled = true

        return false
    }

    override fun onProgressChanged(taskId: Int, progress: Int) {}

    override fun onSuccess() {
        UiHelper.dismissDialog(this, progressDialog)
        // Hides the form parts and shows the thank-you layout in their place.
        binding.recyclerView.visibility = View.GONE
        binding.imageAppFeedback.visibility = View.GONE
        binding.inputLayout.visibility = View.GONE
        binding.layoutThankYou.visibility = View.VISIBLE
        // The nullable equals returns false for a null type; only an exact, case-sensitive
        // "Issues" hides the rate and not-now buttons, leaving the close button.
        if (feedbackType.equals("Issues")) {
            binding.btnRate.visibility = View.GONE
            binding.txtNotNow.visibility = View.GONE
        }
        val rotation = AnimationUtils.loadAnimation(this@AppFeedbackNewActivity, R.anim.rotate_anti)
        binding.imgEmoji.startAnimation(rotation)
        AnalyticsTracker.logEvent("Submit", "submit_app_feedback", screenName)
    }

    override fun onFailure(message: String?) {
        UiHelper.dismissDialog(this, progressDialog)
        // A null or empty message shows nothing, but the dialog has already been dismissed.
        if (!message.isNullOrEmpty()) {
            showMessage(message)
        }
    }


    override fun onExpandedChanged(isExpanded: Boolean) {
        // Expanding shrinks the header image and hides it when the animation ends; collapsing
        // makes it visible as the grow animation starts.
        if (isExpanded) {
            val closeAnimator = AnimatorInflater.loadAnimator(
                this@AppFeedbackNewActivity,
                R.animator.shrink_out
            )
            closeAnimator.setTarget(binding.imageAppFeedback)
            // 100 ms replaces whatever duration the animator resource defines.
            closeAnimator.setDuration(100)
            closeAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.imageAppFeedback.setVisibility(View.GONE)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            closeAnimator.start()
        } else {
            val closeAnimator =
                AnimatorInflater.loadAnimator(this@AppFeedbackNewActivity, R.animator.grow_in)
            closeAnimator.setTarget(binding.imageAppFeedback)
            // The grow animation also uses 100 ms, so the image reappears as fast as it was
            // hidden.
            closeAnimator.setDuration(100)
            closeAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.imageAppFeedback.setVisibility(View.VISIBLE)
                    println(" Is Visible " + binding.imageAppFeedback.getVisibility())
                }

                override fun onAnimationEnd(animation: Animator) {}


                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            closeAnimator.start()
        }
    }

    //onResponse
    override fun onResponse(
        responseCode: Int,
        responseResult: DDModel,
        requestCode: Int
    ) {
        // Responses carrying any other request code are ignored here.
        if (requestCode == 296) {
            val feedbackQuestions = responseResult.feedbackQuestions
            // A null or empty question list leaves the adapter's current contents unchanged.
            if (!feedbackQuestions.isNullOrEmpty()) {
                feedbackAdapter?.updateFeedbackTypes(feedbackQuestions)
            }
        }
    }

    override fun onRequestFailed(
        errorCode: Int,
        errorMessage: String,
        errorObject: ApiError<*>?,
        requestCode: Int
    ) {
        // Any failed request, whatever its code, only shows the server's message.
        showMessage(errorMessage)
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == R.id.btnClose) {
            finish()
        } else if (id == R.id.btnRate) {
            AnalyticsTracker.logEvent(
                "App Rating",
                "out_click",
                "Play Store Rating"
            )
            try {
                // The market URI opens the store app; if no activity can handle it, the https
                // store page is opened instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())
                    )
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())
                    )
                )
            }
            // Runs after whichever store intent was started.
            userSettings.setRatingStatus(0)
        } else if (id == R.id.txtNotNow) {
            // "Not now" behaves the same as close and only finishes the screen.
            finish()
        }
    }
}
