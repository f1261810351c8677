// Stand-in for Google Play services auth (play-services-auth HintRequest): what the hint picker is asked for.
package com.google.android.gms.auth.api.credentials;

/**
 * Holds one flag, whether phone numbers are asked for, which the builder sets and CredentialsApi
 * reads.
 */
public final class HintRequest {

    private final boolean phoneNumberIdentifierSupported;

    HintRequest(boolean phoneNumberIdentifierSupported) {
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
    }

    boolean isPhoneNumberIdentifierSupported() {
        return phoneNumberIdentifierSupported;
    }

    public static final class Builder {
        private boolean phoneNumberIdentifierSupported;

        public Builder() {
        }

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            this.phoneNumberIdentifierSupported = supported;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(phoneNumberIdentifierSupported);
        }
    }
}
