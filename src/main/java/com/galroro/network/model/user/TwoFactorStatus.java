/*
 * Holds the two-factor state of a login: whether a code is needed, the session UUID, and how many
 * code requests and failed attempts have been used against their maximums.
 */
package com.galroro.network.model.user;

/**
 * Whether a login needs a two-factor code, and how many requests and attempts remain.
 */
public class TwoFactorStatus {

    private boolean twoFactorEnabled;

    private String twoFactorUuid;

    /**
     * Primitive counters default to zero when the reply leaves them out.
     */
    private int otpRequests;

    /**
     * The limit that otpRequests is measured against, just as maximumAllowedFailedAttempts is for
     * failedAttempts.
     */
    private int maximumAllowedOptRequests;

    private int failedAttempts;

    private int maximumAllowedFailedAttempts;

    private String message;

    public boolean getTwoFactorEnabled() {
        return twoFactorEnabled;
    }

    public String getTwoFactorUuid() {
        return twoFactorUuid;
    }

    public int getOtpRequests() {
        return otpRequests;
    }

    public int getMaximumAllowedOptRequests() {
        return maximumAllowedOptRequests;
    }

    public int getFailedAttempts() {
        return failedAttempts;
    }

    public int getMaximumAllowedFailedAttempts() {
        return maximumAllowedFailedAttempts;
    }

    public String getMessage() {
        return message;
    }

}
