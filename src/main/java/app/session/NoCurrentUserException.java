/*
 * Checked exception for a missing current user; each construction also records a Throwable to
 * Crashlytics.
 */
package app.session;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NoCurrentUserException extends Exception {
    public NoCurrentUserException() {
        super("Current user is null");
        FirebaseCrashlytics.getInstance().recordException(new Throwable("Current user is null"));
    }
}
