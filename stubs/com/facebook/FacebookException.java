// Stand-in for the Facebook SDK (com.facebook.android:facebook-core FacebookException), whose login and
// Graph API need Facebook's app and servers: a failed Facebook operation.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
