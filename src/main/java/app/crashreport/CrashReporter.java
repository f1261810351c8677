/*
 * Sends crash diagnostics to Firebase Crashlytics. logError attaches log lines describing the
 * current session (login state, mode, tokens, identifiers and user name), sets the Crashlytics
 * user id, then records the throwable. logResponseError logs the raw REST response text first and
 * then delegates to logError, so the response and the session lines are attached to the same
 * recorded exception.
 */
package app.crashreport;

import com.galroro.app.DDApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.session.AppPrefs;

public class CrashReporter {

    public static void logError(Throwable e) {
        // Session values come from the application singleton at the moment of the call, so they
        // describe the state when the error is reported.
        AppPrefs appPrefs = DDApplication.getInstance().getSession();

        FirebaseCrashlytics.getInstance().log("App Version : 1050092");
        FirebaseCrashlytics.getInstance().log("loggedIn : " + appPrefs.isLoggedIn());
        FirebaseCrashlytics.getInstance().log("login mode : " + appPrefs.getLoginMode());
        // only record whether a token is present, never its value
        FirebaseCrashlytics.getInstance().log("Access Token : " + (appPrefs.getAccessToken() != null ? "<redacted>" : null));
        FirebaseCrashlytics.getInstance().log("GCM Token : " + appPrefs.getGcmRegId());
        FirebaseCrashlytics.getInstance().log("Chat FPDUser Id : " + appPrefs.getChatUserId());
        FirebaseCrashlytics.getInstance().log("User Id : " + appPrefs.getUserId());
        FirebaseCrashlytics.getInstance().log("User Name : " + appPrefs.getUserName());
        // Also setting the user id lets reports be grouped per user, not just carry it as a log
        // line.
        FirebaseCrashlytics.getInstance().setUserId(appPrefs.getUserId());

        // A null throwable still produces a report, using a placeholder Throwable, so the session
        // lines logged above are not lost.
        if (e != null)
            FirebaseCrashlytics.getInstance().recordException(e);
        else
            FirebaseCrashlytics.getInstance().recordException(new Throwable("ExceptionNotFound"));

    }

    public static void logResponseError(Throwable e, String restResponse) {
        FirebaseCrashlytics.getInstance().log("D/TAG: Response : " + restResponse);
        logError(e);
    }
}
