/*
 * Shows a non-cancelable dialog where the user types a six-character one-time code, sends it
 * through AuthPresenter and passes a verified result to an OtpListener. Values packed by
 * newInstance are read back in readArguments, and setupViews binds the layout, registers this
 * fragment as the presenter's views and decides whether a resend countdown starts. Verify clicks
 * go out through submitOtp and return in onOtpVerified or onOtpError. Resend clicks call
 * checkTwoFactor with request code 298, answered in showTwoFactorStatus, which refreshes the uuid,
 * remaining requests and timer. The one countDownTimer field is cancelled on close, on success,
 * when verifies run out and in onDestroyView.
 */
package auth.otp

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.api.AuthPresenter
import app.galroro.R
import app.galroro.databinding.DialogOtpBinding
import app.galroro.util.AndroidUtils
import app.session.BaseDialogFragment
import app.ui.helpers.UiHelper
import com.galroro.network.model.user.OtpVerification
import com.galroro.network.model.user.TwoFactorStatus
import java.util.Calendar
import java.util.concurrent.TimeUnit
import logging.Logger

class OtpDialogFragment : BaseDialogFragment(),
    View.OnClickListener,
    AuthPresenter.OtpView,
    AuthPresenter.TwoFactorView,
    TextWatcher {

    private var message: String? = null
    private var twoFactorUuid: String? = null
    private var username: String? = null
    private var password: String? = null
    /**
     * Remaining code requests; after a resend it is recomputed as allowed requests minus requests
     * made, and a nonzero value starts the countdown.
     */
    private var attemptNo: Int? = 0
    /**
     * Compared with maxAllowedVerify in setupViews; the timer starts only while this is below the
     * limit.
     */
    private var verifyAttempt: Int? = 0
    private var maxAllowedVerify: Int? = 0

    private lateinit var binding: DialogOtpBinding
    private var countDownTimer: CountDownTimer? = null

    private var presenter: AuthPresenter? = null
    private var listener: OtpListener? = null
    private var progressDialog: Dialog? = null

    companion object {
        /**
         * The listener is set on the instance rather than in the bundle, so only the Bundle values
         * reach readArguments, under keys that must match there exactly, including
         * "maximun_allowed_verify".
         */
        fun newInstance(
            message: String?,
            twoFactorUuid: String,
            username: String,
            password: String,
            attemptNo: Int,
            verifyAttempt: Int,
            maximunAllowedVerify: Int,
            listener: OtpListener
        ): OtpDialogFragment {

            val arguments = Bundle().apply{
                putString("message", message)
                putString("two_factor_uuid", twoFactorUuid)
                putString("username", username)
                putString("password", password)
                putInt("attempt_no", attemptNo)
                putInt("verify_attempt", verifyAttempt)
                putInt("maximun_allowed_verify", maximunAllowedVerify)
            }

            return OtpDialogFragment().apply {
                setListener(listener)
                this.arguments = arguments
            }
        }
    }


    interface OtpListener {
        fun onOtpVerified(verification: OtpVerification)
    }

    /**
     * Ticks once a second, writing the time left as mm:ss into the timer text; when finished it
     * hides the timer and shows the resend link.
     */
    internal class OtpCountDownTimer(
        millisecondsTotal: Long,
        val fragment: OtpDialogFragment
    ) : CountDownTimer(millisecondsTotal, 1000L) {

        override fun onFinish() {
            fragment.binding.txtResendTimer.visibility = View.GONE
            fragment.binding.txtResendCode.visibility = View.VISIBLE
        }

        override fun onTick(remainingMillis: Long) {
            Logger.log("time remaining ", remainingMillis)
            // Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05".
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis)
            val seconds =
                TimeUnit.MILLISECONDS.toSeconds(remainingMillis) - TimeUnit.MINUTES.toSeconds(
                    minutes
                )
            fragment.binding.txtResendTimer.text = "%02d:%02d".format(minutes, seconds)
        }

    }

    /**
     * With a null bundle every field becomes null; absent keys fall back to "" or 0.
     */
    override fun readArguments(args: Bundle?) {
        message = args?.getString("message", "")
        twoFactorUuid = args?.getString("two_factor_uuid", "")
        username = args?.getString("username", "")
        password = args?.getString("password", "")
        attemptNo = args?.getInt("attempt_no", 0)
        verifyAttempt = args?.getInt("verify_attempt",0)
        maxAllowedVerify = args?.getInt("maximun_allowed_verify",0)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_otp
    }

    override fun setupViews(view: View) {

        binding = DialogOtpBinding.bind(view)
        // Registering as both views routes verify and two-factor callbacks back into this
        // fragment.
        presenter = AuthPresenter().setOtpView(this).setTwoFactorView(this)

        binding.txtOtpMessage.text = message ?: ""
        binding.txtAttempts.text = attemptNo.toString()
        isCancelable = false
        // Example: attemptNo 2, verifyAttempt 1, max 3 starts the timer; attemptNo 0 hides both
        // timer and resend link, so no resend is offered.
        attemptNo!!.also {
            if(it!=0 && (verifyAttempt?:0 < maxAllowedVerify ?:0)){
                binding.txtResendCode.visibility = View.GONE
                binding.txtResendTimer.visibility = View.VISIBLE
                startCountdown()
            } else {
                binding.txtResendCode.visibility = View.GONE
                binding.txtResendTimer.visibility = View.GONE
            }
        }
        binding.editTextOtp.addTextChangedListener(this)
        binding.btnVerifyOTP.setOnClickListener(this)
        binding.txtResendCode.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    fun setListener(listener: OtpListener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnVerifyOTP -> {
                verifyOtp()
            }
            R.id.txtResendCode -> {
                resendOtp()
            }
            R.id.btnClose -> {
                countDownTimer?.cancel()
                dismiss()
            }
        }
    }

    /**
     * The progress dialog opened here is dismissed in showTwoFactorStatus or onFailure.
     */
    private fun resendOtp() {
        progressDialog = UiHelper.showProgressDialog(context)
        // 298 is the request code answered in showTwoFactorStatus
        presenter?.checkTwoFactor(
            mapOf(
                "login" to username,
                "password" to password,
                "device_id" to AndroidUtils.getDeviceId(context)
            ), 298
        )
    }

    private fun verifyOtp() {

        // Empty input is ignored; afterTextChanged enables the button only at exactly six
        // characters anyway.
        if (binding.editTextOtp.text.isNullOrEmpty()) {
            return
        }

        val otpText = binding.editTextOtp.text.toString()

        presenter?.submitOtp(mapOf("two_factor_uuid" to twoFactorUuid,
        "otp" to otpText))
    }

    /**
     * On success the dialog is dismissed before the listener is told; on failure the server
     * message is shown.
     */
    override fun onOtpVerified(response: OtpVerification) {
        if (response.otpVerified) {
            dismiss()
            listener?.onOtpVerified(response)
            binding.txtOtpError.visibility = View.GONE
            countDownTimer?.cancel()
        } else {
            binding.txtOtpError.visibility = View.VISIBLE
            binding.txtOtpError.text = response.message
            // Example: maxAllowedVerify 3 and failedAttempts 3 stop the timer and hide resend,
            // leaving no way to request another code here.
            if(response.failedAttempts >= (maxAllowedVerify?:0)) {
                countDownTimer?.cancel()
                binding.txtResendCode.visibility = View.GONE
                binding.txtResendTimer.visibility = View.GONE
            }
        }
    }

    override fun onOtpError(message: String?) {
        binding.txtOtpError.text = message
        binding.txtOtpError.visibility = View.VISIBLE
    }

    /**
     * Only request code 298, the one sent by resendOtp, is handled; other codes still dismiss the
     * progress dialog.
     */
    override fun showTwoFactorStatus(twoFactorStatus: TwoFactorStatus?, requestCode: Int) {
        UiHelper.dismissDialog(context, progressDialog)
        when (requestCode) {
            298 -> {
                binding.txtOtpMessage.text = twoFactorStatus?.message
                // Example: 5 allowed requests and 2 made leave 3, so the timer restarts; 5 and 5
                // leave 0 and hide resend.
                attemptNo = twoFactorStatus?.let{it.maximumAllowedOptRequests - it.otpRequests}
                binding.txtAttempts.text = attemptNo.toString()
                // The new uuid replaces the old one, so later verifies are sent for the code just
                // requested.
                twoFactorUuid = twoFactorStatus?.twoFactorUuid
                if(attemptNo!=0){
                    binding.txtResendCode.visibility = View.GONE
                    binding.txtResendTimer.visibility = View.VISIBLE
                    startCountdown()
                } else {
                    binding.txtResendCode.visibility = View.GONE
                    binding.txtResendTimer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Waits 30 seconds by default, or 5 × 60 × 1000 = 300000 ms when the argument message mentions
     * "new device"; resends update only the shown text, not this field, so the choice stays fixed.
     */
    private fun startCountdown() {
        var millis = 30_000L

        if(message!!.contains("new device")) {
            millis = 5 * 60 * 1000L
        }
        var calendar = Calendar.getInstance()

        countDownTimer = OtpCountDownTimer(millis, this).also { it.start() }
    }

    override fun onFailure(message: String?) {
        UiHelper.dismissDialog(context, progressDialog)
        binding.txtOtpError.text = message
        binding.txtOtpError.visibility = View.VISIBLE
    }

    /**
     * Cancelling here keeps pending ticks from writing to a binding whose view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Widens the dialog window to full width before the base class resumes.
     */
    override fun onResume() {
        val dialog: Dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        super.onResume()
    }

    /**
     * The cast requires the input background to be a GradientDrawable; its stroke is 2 px with
     * text and 0 when empty.
     */
    override fun afterTextChanged(s: Editable?) {
        val str = s.toString()
        val background = binding.editTextOtp.background
        val shape = background as GradientDrawable

        if (str.isNotEmpty()) {
            shape.setStroke(2, ContextCompat.getColor(requireContext(), R.color.otp_box_stroke))
        } else {
            shape.setStroke(0, ContextCompat.getColor(requireContext(), R.color.otp_box_stroke))
        }

        // Verify is enabled only at exactly six characters, e.g. five or seven disable it.
        binding.btnVerifyOTP.isEnabled = (s != null && s.length == 6)
    }

    /**
     * Required by TextWatcher; only afterTextChanged reacts to edits.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
