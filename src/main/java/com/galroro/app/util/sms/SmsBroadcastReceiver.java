package com.galroro.app.util.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hears the SMS Retriever broadcast that carries the verification SMS and posts an OtpEvent on
 * EventBus: the 6-digit code when the SMS came, pending when the wait timed out (the user types
 * the code from the inbox), or an error message otherwise.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    private static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    private static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_TIMEOUT = 15;
    private static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Object status = extras.get(EXTRA_STATUS);
        int statusCode = status instanceof Status ? ((Status) status).getStatusCode() : -1;
        if (statusCode == STATUS_SUCCESS) {
            String message = extras.getString(EXTRA_SMS_MESSAGE);
            Matcher matcher = OTP_PATTERN.matcher(message != null ? message : "");
            if (matcher.find()) {
                EventBus.getDefault().post(OtpEvent.received(matcher.group(1)));
            } else {
                EventBus.getDefault().post(OtpEvent.failed("No OTP found in the SMS."));
            }
        } else if (statusCode == STATUS_TIMEOUT) {
            EventBus.getDefault().post(OtpEvent.waiting());
        } else {
            EventBus.getDefault().post(OtpEvent.failed("Could not read the OTP SMS."));
        }
    }

    /**
     * What the retriever heard: the code, or pending (read it from the inbox), or an error.
     */
    public static class OtpEvent {
        public final boolean pending;
        public final String otp;
        public final String errorMessage;

        public OtpEvent(boolean pending, String otp, String errorMessage) {
            this.pending = pending;
            this.otp = otp;
            this.errorMessage = errorMessage;
        }

        public static OtpEvent received(String otp) {
            return new OtpEvent(false, otp, null);
        }

        public static OtpEvent waiting() {
            return new OtpEvent(true, null, null);
        }

        public static OtpEvent failed(String errorMessage) {
            return new OtpEvent(false, null, errorMessage);
        }
    }
}
