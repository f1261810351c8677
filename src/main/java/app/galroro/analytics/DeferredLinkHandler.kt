package app.galroro.analytics

import android.content.Context
import android.util.Log
import app.galroro.R
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import logging.Logger

/**
 * This class handles deferred deep links for the app. It fetches deferred links using the Facebook SDK
 * and logs the relevant information.
 */
class DeferredLinkHandler(private val context: Context) {

    private val tag = "DeferredLink"

    /**
     * Initializes the necessary components and fetches the deferred link data.
     */
    fun fetchDeferredLink() {
        // Logging class execution
        Log.d("DeferredLink", " :: Class Executed")

        // Initialize Facebook SDK settings
        FacebookSdk.setApplicationId(context.getString(R.string.FACEBOOK_ID))
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.sdkInitialize(context)
        FacebookSdk.fullyInitialize()

        // Logging initialization status
        Logger.log("Is Facebook Init : ${FacebookSdk.isInitialized()}")
        // Each message is written both to Logcat and to Logger.
        Log.e(tag, "Is Facebook Init : ${FacebookSdk.isInitialized()}")

        // Fetch deferred link data
        AppLinkData.fetchDeferredAppLinkData(context, context.getString(R.string.FACEBOOK_ID)) { linkData: AppLinkData? ->
            // Logging details of the fetched deferred link data
            Log.d(tag, "targetUri " + linkData?.targetUri)
            // linkData may be null, so every accessor is called with ?. and logs "null" instead of
            // throwing.
            Logger.log(tag, "targetUri " + linkData?.targetUri)
            Log.d(tag, "refererData " + linkData?.refererData)
            Logger.log(tag, "refererData " + linkData?.refererData)
            Log.d(tag, "ref " + linkData?.ref)
            Logger.log(tag, "ref " + linkData?.ref)
            Log.d(tag, "argumentBundle " + linkData?.argumentBundle)
            Logger.log(tag, "argumentBundle " + linkData?.argumentBundle)
            Log.d(tag, "promotionCode " + linkData?.promotionCode)
            Logger.log(tag, "promotionCode " + linkData?.promotionCode)
            Log.d(tag, "it $linkData")
            Logger.log(tag, "it $linkData")
        }

        // Logging completion of deferred link fetching
        Logger.log("Deffered Completion")
    }
}
