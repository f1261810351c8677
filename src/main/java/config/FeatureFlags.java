package config;

/**
 * Switches for features that can be turned off at run time. Crash reporting is on until turned
 * off.
 */
public final class FeatureFlags {

    private static volatile boolean crashReportingEnabled = true;

    private FeatureFlags() {
    }

    public static boolean isCrashReportingEnabled() {
        return crashReportingEnabled;
    }

    public static void setCrashReportingEnabled(boolean enabled) {
        crashReportingEnabled = enabled;
    }
}
