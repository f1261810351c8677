package crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Writes a caught throwable to logcat and to the crash log, without recording it as a crash.
 */
public final class CrashLogger {

    private static final String TAG = "CrashLogger";

    private CrashLogger() {
    }

    public static void log(Throwable throwable) {
        String text = throwable != null ? Log.getStackTraceString(throwable) : "null throwable";
        Log.e(TAG, text);
        FirebaseCrashlytics.getInstance().log(text);
    }
}
