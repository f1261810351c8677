/*
 * Hands in-app purchase data gathered by BillingClientWrapper to PurchaseLoggerManager. activate
 * first checks that the billing library class exists and that the wrapper is connected. It then
 * runs a history or current-purchases query, and the query callback calls flush.
 */
package purchases

import android.content.Context
import androidx.annotation.RestrictTo
import fensatix.FensaTix

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PurchaseEventLogger {

    private fun flush() {
        // Every entry point returns early once FensaTix ignores this object, and reports
        // throwables instead of rethrowing.
        if (FensaTix.isIgnored(this)) {
            return
        }
        try {
            // purchaseDetails is cleared only after logPurchases returns, so entries stay queued
            // if logging throws.
            PurchaseLoggerManager.logPurchases(BillingClientWrapper.purchaseDetails, BillingClientWrapper.skuDetails)
            BillingClientWrapper.purchaseDetails.clear()
        } catch (e: Throwable) {
            FensaTix.report(e, this)
        }
    }

    @JvmStatic
    fun activate(context: Context) {
        if (FensaTix.isIgnored(PurchaseEventLogger::class.java)) {
            return
        }
        try {
            // Nothing to log when the billing library is not on the classpath
            if (ReflectionUtils.findClass("com.android.billingclient.api.Purchase") == null) {
                return
            }
            val manager = BillingClientWrapper.getInstance(context)
            // A missing wrapper or a disconnected client ends activate quietly, with nothing
            // reported.
            if (manager == null || !BillingClientWrapper.isConnected.get()) {
                return
            }
            // The history query is used when supported, and current purchases otherwise; both
            // callbacks end in flush.
            if (PurchaseLoggerManager.canQueryPurchaseHistory()) {
                manager.queryPurchaseHistory("inapp") { flushInApp() }
            } else {
                manager.queryPurchases("inapp") { flushInAppAsync() }
            }
        } catch (e: Throwable) {
            FensaTix.report(e, PurchaseEventLogger::class.java)
        }
    }

    private fun flushInApp() {
        if (FensaTix.isIgnored(PurchaseEventLogger::class.java)) {
            return
        }
        try {
            flush()
        } catch (e: Throwable) {
            FensaTix.report(e, PurchaseEventLogger::class.java)
        }
    }

    private fun flushInAppAsync() {
        if (FensaTix.isIgnored(PurchaseEventLogger::class.java)) {
            return
        }
        try {
            flush()
        } catch (e: Throwable) {
            FensaTix.report(e, PurchaseEventLogger::class.java)
        }
    }
}
