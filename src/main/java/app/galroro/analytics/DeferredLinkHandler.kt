package app.galroro.analytics

import android.content.Context
import android.util.Log
import app.galroro.R
import k6.e0_2
import logging.Logger
import y6.a_2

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
        e0_2.V(context.getString(R.string.FACEBOOK_ID))
        e0_2.U(true)
        e0_2.L(context)
        e0_2.j()

        // Logging initialization status
        Logger.log("Is Facebook Init : ${e0_2.E()}")
        // Each message is written both to Logcat and to Logger.
        Log.e(tag, "Is Facebook Init : ${e0_2.E()}")

        // Fetch deferred link data
        a_2.f(context, context.getString(R.string.FACEBOOK_ID)) { linkData: a_2? ->
            // Logging details of the fetched deferred link data
            Log.d(tag, "targetUri " + linkData?.m())
            // linkData may be null, so every accessor is called with ?. and logs "null" instead of
            // throwing.
            Logger.log(tag, "targetUri " + linkData?.m())
            Log.d(tag, "refererData " + linkData?.l())
            Logger.log(tag, "refererData " + linkData?.l())
            Log.d(tag, "ref " + linkData?.k())
            Logger.log(tag, "ref " + linkData?.k())
            Log.d(tag, "argumentBundle " + linkData?.i())
            Logger.log(tag, "argumentBundle " + linkData?.i())
            Log.d(tag, "promotionCode " + linkData?.j())
            Logger.log(tag, "promotionCode " + linkData?.j())
            Log.d(tag, "it $linkData")
            Logger.log(tag, "it $linkData")
        }

        // Logging completion of deferred link fetching
        Logger.log("Deffered Completion")
    }
}
