package purchases

import logging.Logger
import org.json.JSONObject

/**
 * Logs each purchase once, with the details of its product when they are known.
 */
internal object PurchaseLoggerManager {

    private val logged = HashSet<String>()

    /**
     * The purchase history can be queried only on billing library versions that have it.
     */
    fun canQueryPurchaseHistory(): Boolean {
        val clientClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient") ?: return false
        return clientClass.methods.any { it.name == "queryPurchaseHistoryAsync" }
    }

    @Synchronized
    fun logPurchases(purchaseDetails: Map<String, JSONObject>, skuDetails: Map<String, JSONObject>) {
        for ((productId, purchase) in purchaseDetails) {
            val token = purchase.optString("purchaseToken", productId)
            if (!logged.add(token)) continue
            Logger.info("Purchase", productId, purchase.optLong("purchaseTime"), skuDetails[productId]?.optString("price") ?: "")
        }
    }
}
