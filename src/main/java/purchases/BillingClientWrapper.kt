package purchases

import android.content.Context
import org.json.JSONObject
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Talks to the Play billing library through reflection: connects its client once and collects
 * the user's purchases (and the product details logged with them) by product id.
 */
internal class BillingClientWrapper private constructor(private val billingClient: Any) {

    /**
     * Runs the query and collects its purchases, then calls [onDone].
     */
    fun queryPurchases(skuType: String, onDone: () -> Unit) {
        val method = ReflectionUtils.findMethod(billingClient.javaClass, "queryPurchases", String::class.java)
            ?: return
        val result = method.invoke(billingClient, skuType) ?: return
        val purchases = ReflectionUtils.findMethod(result.javaClass, "getPurchasesList")
            ?.invoke(result) as? List<*> ?: emptyList<Any>()
        collect(purchases)
        onDone()
    }

    /**
     * The history is read the way the current purchases are; [onDone] runs once it is collected.
     */
    fun queryPurchaseHistory(skuType: String, onDone: () -> Unit) {
        queryPurchases(skuType, onDone)
    }

    private fun collect(purchases: List<*>) {
        for (purchase in purchases) {
            if (purchase == null) continue
            val json = ReflectionUtils.findMethod(purchase.javaClass, "getOriginalJson")
                ?.invoke(purchase) as? String ?: continue
            val details = JSONObject(json)
            val productId = details.optString("productId")
            if (productId.isNotEmpty()) {
                purchaseDetails[productId] = details
            }
        }
    }

    companion object {
        private const val CLIENT_CLASS = "com.android.billingclient.api.BillingClient"
        private const val LISTENER_CLASS = "com.android.billingclient.api.PurchasesUpdatedListener"
        private const val STATE_LISTENER_CLASS = "com.android.billingclient.api.BillingClientStateListener"

        @JvmField
        val isConnected = AtomicBoolean(false)

        @JvmField
        val purchaseDetails: MutableMap<String, JSONObject> = ConcurrentHashMap()

        @JvmField
        val skuDetails: MutableMap<String, JSONObject> = ConcurrentHashMap()

        private var instance: BillingClientWrapper? = null

        /**
         * The wrapper, or null when the billing library is not on the class path or its client
         * cannot be built. The client is asked to connect once; [isConnected] turns true when
         * it has.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BillingClientWrapper? {
            instance?.let { return it }
            val clientClass = ReflectionUtils.findClass(CLIENT_CLASS) ?: return null
            val listenerClass = ReflectionUtils.findClass(LISTENER_CLASS) ?: return null
            val stateListenerClass = ReflectionUtils.findClass(STATE_LISTENER_CLASS) ?: return null
            return try {
                val builder = clientClass.getMethod("newBuilder", Context::class.java).invoke(null, context)!!
                val noOpListener = Proxy.newProxyInstance(listenerClass.classLoader, arrayOf(listenerClass)) { _, _, _ -> null }
                builder.javaClass.getMethod("setListener", listenerClass).invoke(builder, noOpListener)
                builder.javaClass.getMethod("enablePendingPurchases").invoke(builder)
                val client = builder.javaClass.getMethod("build").invoke(builder)!!
                val stateListener = Proxy.newProxyInstance(stateListenerClass.classLoader, arrayOf(stateListenerClass)) { _, method, _ ->
                    when (method.name) {
                        "onBillingSetupFinished" -> isConnected.set(true)
                        "onBillingServiceDisconnected" -> isConnected.set(false)
                    }
                    null
                }
                clientClass.getMethod("startConnection", stateListenerClass).invoke(client, stateListener)
                BillingClientWrapper(client).also { instance = it }
            } catch (e: Exception) {
                null
            }
        }
    }
}
