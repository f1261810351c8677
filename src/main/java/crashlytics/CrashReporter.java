package crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Builds a crash report for a throwable under a category; send() records it with Crashlytics.
 */
public final class CrashReporter {

    /**
     * Where the reported throwable was caught.
     */
    public enum Category {
        FensaTix
    }

    private final Throwable throwable;
    private final Category category;

    private CrashReporter(Throwable throwable, Category category) {
        this.throwable = throwable;
        this.category = category;
    }

    public static CrashReporter record(Throwable throwable, Category category) {
        return new CrashReporter(throwable, category);
    }

    public void send() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log("Category : " + category);
        crashlytics.recordException(throwable != null ? throwable : new Throwable("ExceptionNotFound"));
    }
}
