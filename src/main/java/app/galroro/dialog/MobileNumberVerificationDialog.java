/*
 * Verifies the user's mobile number in two steps. A number is sent with fetchMobileVerification,
 * and when onMobileInfo answers, the number input is swapped for the OTP input, whose code is sent
 * with fetchMobileStatus. onMobileVerified stores the result in a field and in CurrentUser and
 * then dismisses. onDismiss reports success or failure to the listener depending on whether that
 * field was set. Two helpers fill the inputs: a phone-number hint picker started from setupViews
 * feeds onActivityResult, and an SMS retriever's code arrives as an EventBus OtpEvent in
 * onOtpFetched.
 */
package app.galroro.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import com.galroro.app.DDApplication;
import com.galroro.app.util.sms.SmsBroadcastReceiver;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.MobileInfo;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.GoogleApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.CommonApi;
import app.galroro.databinding.OtpVerificationBinding;
import errors.ApiError;
import app.ui.helpers.UiHelper;
import logging.Logger;
import app.session.BaseDialogFragment;
import app.session.CurrentUser;
import app.session.NoCurrentUserException;
import app.galroro.util.AndroidUtils;
import app.galroro.util.ImageLoader;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

// mobile verification dialog
public class MobileNumberVerificationDialog extends BaseDialogFragment
        implements CommonApi.VerificationListener {

    private CommonApi presenter;
    private OtpVerificationBinding binding;
    private VerificationListener listener;
    private Dialog progressDialog;
    private GoogleApiClient googleApiClient;
    private PendingIntent hintIntent;
    private SmsRetrieverClient smsClient;
    /**
     * Null until onMobileVerified sets it; onDismiss uses it to choose between success and
     * failure.
     */
    private MobileInfo mobileInfo;

    public static MobileNumberVerificationDialog newInstance(VerificationListener listener) {
        return new MobileNumberVerificationDialog().setListener(listener);
    }

    // Normalize mobile number string to only get 10 digits.
    private static String normalizeMobileNumber(String mobileNumber) {
        // Whitespace goes first, then each occurrence of "+91". For example, "+91 98765 43210"
        // becomes "+919876543210", then "9876543210", which has 10 characters and is returned.
        // "09876543210" (11 characters) keeps its last 10, "9876543210". Anything shorter than 10
        // comes back unchanged and is then rejected by validateAndSendMobile.
        String mobile = mobileNumber.replaceAll("\\s+", "");
        if (mobile.contains("+91")) {
            mobile = mobile.replace("+91", "");
        }

        if (mobile.length() == 10) {
            return mobile;
        } else if (mobile.length() > 10) {
            mobile = mobile.substring(mobile.length() - 10);
        }

        return mobile;
    }

    private void onSendMobileClick(View view) {
        validateAndSendMobile();
    }

    /**
     * Resend skips the length check and sends whatever number is still in the field.
     */
    private void onResendClick(View view) {
        sendMobileNumber();
    }

    private void onVerifyOtpClick(View view) {
        validateAndVerifyOtp();
    }

    /**
     * The validator always returns false, so the editor action is never reported as consumed.
     */
    private boolean onMobileEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        return validateAndSendMobile();
    }

    private boolean onOtpEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        return validateAndVerifyOtp();
    }

    protected boolean validateAndSendMobile() {

        binding.errorText.setText("");
        binding.errorText.setVisibility(View.INVISIBLE);
        // Only a trimmed input shorter than 10 characters is rejected here; the number is sent as
        // typed, not normalized.
        AndroidUtils.hideKeyboard(getActivity(), binding.mobileNumberEditText);

        String mobileNumber = binding.mobileNumberEditText.getText().toString().trim();
        if (!StringUtils.hasValue(mobileNumber) || mobileNumber.length() < 10) {
            binding.errorText.setText(getString(R.string.invalid_mobile_number));
            binding.errorText.setVisibility(View.VISIBLE);
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.errorText.setText(getString(R.string.no_internet_connection));
            binding.errorText.setVisibility(View.VISIBLE);
            return false;
        }

        // This progress dialog is dismissed by one of the presenter callbacks, which also decide
        // whether the OTP step appears.
        progressDialog = UiHelper.showProgressDialog(getActivity());
        presenter.fetchMobileVerification(mobileNumber);
        return false;
    }

    protected boolean validateAndVerifyOtp() {
        binding.errorText.setText("");
        binding.errorText.setVisibility(View.GONE);

        String otp = binding.otpEditText.getText().toString().trim();
        // An OTP needs at least 6 characters after trimming; longer input is not rejected here.
        if (!StringUtils.hasValue(otp) || otp.length() < 6) {
            binding.errorText.setText(getString(R.string.invalid_otp));
            binding.errorText.setVisibility(View.VISIBLE);
            return false;
        }

        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.errorText.setText(getString(R.string.no_internet_connection));
            binding.errorText.setVisibility(View.VISIBLE);
            return false;
        }

        progressDialog = UiHelper.showProgressDialog(getActivity());
        presenter.fetchMobileStatus(otp);

        return false;
    }

    public MobileNumberVerificationDialog setListener(VerificationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onMobileInfo(MobileInfo mInfo) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        // The number field is only hidden, not cleared, which is what lets resend read it again.
        binding.mobileNumberLayout.setVisibility(View.GONE);
        binding.otpLayout.setVisibility(View.VISIBLE);
        binding.sendOtpButton.setVisibility(View.GONE);
        binding.verifyOtpButton.setVisibility(View.VISIBLE);
        binding.resendButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMobileError(ApiError error) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        binding.errorText.setText(error.getMessage());
        binding.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMobileVerified(MobileInfo mInfo) {
        mobileInfo = mInfo;
        try {
            // CurrentUser is read, given the new mobile info and stored back. With no current user
            // this update is skipped, but mobileInfo is already set, so the dialog still closes
            // and onDismiss reports success.
            DDUser currentUser = CurrentUser.getCurrent();
            currentUser.setMobileInfo(mInfo);
            CurrentUser.setCurrent(currentUser);
        } catch (NoCurrentUserException e) {
            e.printStackTrace();
        }
        UiHelper.dismissDialog(getActivity(), progressDialog);
        dismiss();
    }

    @Override
    protected void readArguments(Bundle arguments) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_mobile_number_verification;
    }

    @Override
    protected void setupViews(View view) {

        binding = OtpVerificationBinding.bind(view);
        presenter = new CommonApi().setVerificationListener(this);

        // Set background tint.
        if (DDApplication.getInstance().getSession().getAppTheme() == 2) {
            ImageLoader.setBackgroundTint(binding.mobileNumberLayout,
                    ContextCompat.getColorStateList(getActivity(), R.color.primary_dark));
            ImageLoader.setBackgroundTint(binding.otpLayout,
                    ContextCompat.getColorStateList(getActivity(), R.color.primary_dark));
        }

        binding.sendOtpButton.setOnClickListener(this::onSendMobileClick);
        binding.resendButton.setOnClickListener(this::onResendClick);
        binding.verifyOtpButton.setOnClickListener(this::onVerifyOtpClick);
        binding.mobileNumberEditText.setOnEditorActionListener(this::onMobileEditorAction);
        binding.otpEditText.setOnEditorActionListener(this::onOtpEditorAction);

        // Setup Hint Popup.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // The hint request is built off the main thread, and the activity is checked first
                // since the dialog may have lost it by the time the task runs.
                if (getActivity() != null) {
                    googleApiClient = new GoogleApiClient.Builder(getActivity())
                            .addApi(Auth.CREDENTIALS_API)
                            .build();

                    HintRequest hintRequest =
                            new HintRequest.Builder()
                                    .setPhoneNumberIdentifierSupported(true)
                                    .build();
                    hintIntent = Auth.CredentialsApi.getHintPickerIntent(
                            googleApiClient, hintRequest);

                    // Execute this `startIntentSenderForResult` on Main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Request code 10 ties this picker to the check in
                                // onActivityResult.
                                startIntentSenderForResult(hintIntent.getIntentSender(), 10, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // The null check skips creating and starting a retriever when this instance
                // already has one.
                if (smsClient == null && getActivity() != null) {
                    smsClient = SmsRetriever.getClient(getActivity());
                    smsClient.startSmsRetriever();
                }
            }
        });

    }

    @Override
    public void onVerifyError(ApiError error) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        binding.errorText.setText(error.getMessage());
        binding.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d();

        // Obtain the phone number from the result
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // Get the Parcel object from the Intent.
            // Always check that the returned credential is not null
            Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            // A cancelled or empty pick ends here and leaves the field untouched.
            if (credential == null)
                return;

            // Get the User's Phone Number:
            String phoneNumber = credential.getId();
            if (StringUtils.isNullOrEmpty(phoneNumber))
                return;

            // The chosen number is normalized, placed in the field and submitted right away,
            // without another tap on send.
            phoneNumber = normalizeMobileNumber(phoneNumber);
            binding.mobileNumberEditText.setText(phoneNumber);
            validateAndSendMobile();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered here and again in onStart only if not already registered, because onStop
        // unregisters and a stopped then restarted dialog must keep receiving OtpEvents.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal before verification, including cancel, reports failure. A dialog the
        // system recreated (e.g. on rotation) has no listener and reports nothing.
        super.onDismiss(dialog);

        // Report the verification result to the listener, if there is one.
        if (listener == null)
            return;
        // Every dismissal, including after a cancelled flow, lands here, and only a completed
        // verification has set mobileInfo.
        if (mobileInfo == null) {
            listener.onVerificationFailed("Mobile number verification failed.");
        } else {
            listener.onVerificationSucceeded(mobileInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtpFetched(SmsBroadcastReceiver.OtpEvent otpEvent) {
        Logger.d();
        // A pending event only asks the user to check their inbox. A non-empty code is filled in
        // and verified at once. Otherwise, any error message is shown on the OTP field.
        if (otpEvent.pending) {
            binding.otpEditText.setError("Check your inbox for otp.");
        } else if (StringUtils.hasValue(otpEvent.otp)) {
            binding.otpEditText.setText(otpEvent.otp);
            validateAndVerifyOtp();
        } else {
            if (StringUtils.hasValue(otpEvent.errorMessage))
                binding.otpEditText.setError(otpEvent.errorMessage);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Send user's mobile number to endpoint.
     */
    protected void sendMobileNumber() {

        // Without a connection the request is not sent and no progress dialog is shown.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.errorText.setText(getString(R.string.no_internet_connection));
            binding.errorText.setVisibility(View.VISIBLE);
            return;
        }

        progressDialog = UiHelper.showProgressDialog(getActivity());
        String mobileNumber = binding.mobileNumberEditText.getText().toString().trim();
        presenter.fetchMobileVerification(mobileNumber);
    }

    /**
     * Callback interface to report the verification result to context.
     */
    public interface VerificationListener {

        void onVerificationSucceeded(MobileInfo mobileInfo);

        void onVerificationFailed(String reason);
    }
}
