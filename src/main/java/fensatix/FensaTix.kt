/*
 * Handles reported problems once enable has been called. report marks the given object as ignored,
 * logs and records the throwable with CrashReporter when the feature flag allows, and then hands
 * it to rethrowOnMain. Before enable, report does nothing, so isIgnored stays false for every
 * object.
 */
package fensatix

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import config.FeatureFlags
import crashlytics.CrashLogger
import crashlytics.CrashReporter
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {

    private var enabled: Boolean = false
    // Weakly held so that reported objects can still be garbage collected
    private val ignoredObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun report(throwable: Throwable?, o: Any) {

        if (!enabled) {
            return
        }

        // Added whether or not crash reporting is on, so isIgnored returns true for any object
        // reported after enable.
        ignoredObjects.add(o)

        if (FeatureFlags.isCrashReportingEnabled()) {
            CrashLogger.log(throwable)
            CrashReporter
                .record(throwable, CrashReporter.Category.FensaTix)
                .send()
        }

        rethrowOnMain(throwable)
    }

    @JvmStatic
    @VisibleForTesting
    fun shouldRethrow(): Boolean {
        // Fixed at false here, so rethrowOnMain posts nothing unless this result changes.
        return false
    }

    @JvmStatic
    fun isIgnored(o: Any): Boolean = ignoredObjects.contains(o)

    @JvmStatic
    @VisibleForTesting
    fun rethrowOnMain(throwable: Throwable?) {
        if (shouldRethrow()) {
            // Posting to the main looper makes the wrapped exception be thrown on the main thread
            // rather than in report's caller.
            Handler(Looper.getMainLooper()).post { throw RuntimeException(throwable) }
        }
    }

}
