/*
 * Holds the server's verdict on a submitted two-factor code: whether it passed, how many attempts
 * have failed, a message, and the UUID of the two-factor session.
 */
package com.galroro.network.model.user;

/**
 * The reply to a submitted two-factor code.
 */
public class OtpVerification {

    private boolean otpVerified;

    private int failedAttempts;

    private String message;

    private String twoFactorUuid;

    public boolean getOtpVerified() {
        return otpVerified;
    }

    public int getFailedAttempts() {
        return failedAttempts;
    }

    public String getMessage() {
        return message;
    }

    public String getTwoFactorUuid() {
        return twoFactorUuid;
    }

}
