/*
 * Reads the Play install referrer and turns its UTM query parameters into the shared utm fields
 * and a UTMTracking model stored in the app session. startReferrerConnection builds a client and
 * starts the connection on a single background thread, and the result arrives later in
 * ReferrerStateListener. On an OK response the listener parses the referrer string. If utm_content
 * holds an encrypted JSON payload, decryptPayload opens it, and its values can replace the
 * campaign and term. The listener then posts the raw referrer to the main thread, where
 * sendInstallReferrerBroadcast passes it directly to an InstallReferrerReceiver.
 */
package app.galroro.analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.galroro.app.DDApplication
import com.galroro.network.model.UTMTracking
import core.ContextProvider
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import logging.Logger
import org.apache.commons.codec.binary.Hex
import org.json.JSONObject
import app.galroro.util.StringUtils

object AppReferrerTracker {

    /**
     * A single worker thread runs connection setups one at a time, in the order they were
     * submitted, so the caller's thread is never blocked.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val logTag = "AppTrackingCampaign"
    /**
     * The four utm fields are only written inside the OK branch of the listener. Each successful
     * run overwrites all four, so a parameter missing from a later referrer resets its field to
     * null.
     */
    @JvmStatic
    var utmSource: String? = null
    @JvmStatic
    var utmMedium: String? = null
    @JvmStatic
    var utmCampaign: String? = null
    @JvmStatic
    var utmTerm: String? = null

    /**
     * Decrypts hex-encoded AES/GCM data with the given hex nonce. Returns null on failure.
     */
    @JvmStatic
    fun decryptPayload(encrypted: String, iv: String): String? {
        // Any failure in hex decoding, cipher setup or doFinal is caught and printed, and the
        // method returns null, so callers only need a null check.
        try {
            val secretKeySpec = SecretKeySpec(Hex.decodeHex("AES_KEY_HEX_PLACEHOLDER"), "AES/GCM/NoPadding")
            // The nonce arrives as hex, so a 24-character nonce string decodes to 12 bytes.
            val ivParamSpec = IvParameterSpec(Hex.decodeHex(iv))
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParamSpec)
            // The ciphertext is also hex. The whole input is processed in one doFinal call, and
            // the resulting bytes are read as UTF-8 text.
            val plainText = cipher.doFinal(Hex.decodeHex(encrypted))
            return  String(plainText, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun startReferrerConnection(context: Context) {
        // Each call builds a fresh client on the caller's thread. Only the connection start is
        // handed to the executor.
        val referrerClient: InstallReferrerClient =
            InstallReferrerClient.newBuilder(context).build()
        executor.execute {
            startClientConnection(
                referrerClient
            )
        }
    }

    private fun startClientConnection(referrerClient: InstallReferrerClient) {
        // startConnection returns at once, and the outcome is delivered later to
        // ReferrerStateListener.
        referrerClient.startConnection(
            ReferrerStateListener(
                referrerClient
            )
        )
    }

    /**
     * Keeps the client so the callback can read the referrer details and close the connection.
     */
    class ReferrerStateListener(private val referrerClient: InstallReferrerClient) :
        InstallReferrerStateListener {
        /**
         * Only OK reads data. The other listed codes are just logged, and unlisted codes are
         * ignored.
         */
        override fun onInstallReferrerSetupFinished(responseCode: Int) = when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> try {
                // Reading installReferrer can throw, for example a RemoteException. Any such error
                // goes to the catch below, which skips all session writes and the broadcast.
                val response: ReferrerDetails = referrerClient.installReferrer
                val referrerUrl: String = response.installReferrer
                println("Referral Value $referrerUrl")

                val sessionManager = DDApplication.getInstance().session
                sessionManager.setReferrerValue(referrerUrl)

                // The referrer is a bare query string, so a "?" is added to make Uri parse it as
                // one. For example, "utm_source=google&utm_medium=cpc" becomes
                // "?utm_source=google&utm_medium=cpc", and getQueryParameter("utm_source") then
                // returns "google".
                val parsedUri = Uri.parse("?$referrerUrl")

                utmSource = parsedUri.getQueryParameter("utm_source")
                utmMedium = parsedUri.getQueryParameter("utm_medium")
                utmCampaign = parsedUri.getQueryParameter("utm_campaign")
                utmTerm = parsedUri.getQueryParameter("utm_term")

                val campaign: String? = parsedUri.getQueryParameter("utm_campaign")
                val utm_content: String? = parsedUri.getQueryParameter("utm_content")

                if(StringUtils.hasValue(utm_content)){

                    Logger.log("UTMTracker","UtmContent : $utm_content")
                    // utm_content that is not a JSON object is treated as carrying no payload, so
                    // the plain UTM values are still written and broadcast.
                    val jsonContent = try { JSONObject(utm_content!!) } catch (e: org.json.JSONException) { null }

                    // The expected shape is {"source":{"data":hex,"nonce":hex}}. If source is not
                    // an object or either key is missing, a JSONException is thrown and aborts the
                    // whole OK branch.
                    if(jsonContent != null && jsonContent.has("source")){
                        val source = jsonContent.getJSONObject("source")
                        Logger.log("UTMTracker","SOURCE : $source")
                        val cipher = source.getString("data")
                        val iv = source.getString("nonce")
                        if(StringUtils.hasValue(cipher) && StringUtils.hasValue(iv)){
                            // A null result from a failed decryption is filtered out by the
                            // hasValue check below.
                            val jsonPlain = decryptPayload(cipher, iv)
                            Logger.log("UTMTracker","CONTENT : $jsonPlain")

                            if(StringUtils.hasValue(jsonPlain)) {
                                // Decrypted text that is not a JSON object throws here and is also
                                // caught by the outer handler.
                                val jsonPlainObject = JSONObject(jsonPlain!!)
                                if(jsonPlainObject.has("campaign_group_name")){
                                    // Payload values take precedence over the query. For example,
                                    // utm_campaign=spring combined with campaign_group_name
                                    // "brand" leaves utmCampaign as "brand".
                                    utmCampaign = jsonPlainObject.getString("campaign_group_name")
                                    Logger.log("UTMTracker","CAMPAIGN GROUP NAME : $utmCampaign")
                                }
                                if(jsonPlainObject.has("adgroup_name")){
                                    utmTerm = jsonPlainObject.getString("adgroup_name")
                                    Logger.log("UTMTracker","AD GROUP NAME : $utmTerm")
                                }
                            }
                        }
                    }
                }

                campaign.equals("fb4a")

                // Null fields become empty strings. The constructor order is source, medium, term,
                // campaign.
                val analyticsUtmTracking = UTMTracking(
                    utmSource ?: "",
                    utmMedium ?: "",
                    utmTerm ?: "",
                    utmCampaign ?: ""
                )

                Logger.log("UTMTracker", "UTM MODEL : $analyticsUtmTracking")

                sessionManager.utmTracking = analyticsUtmTracking

                // The campaign is stored separately only when it is non-null.
                if(utmCampaign != null){
                    sessionManager.setUtmCampaign(utmCampaign)
                }

                // Broadcast the referrer using BroadcastReceiver
                // on the main thread
                postOnMainThread(referrerUrl)
                // End the connection
                referrerClient.endConnection()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs for every outcome of the OK branch, including exceptions, so the connection
                // is always closed.
                referrerClient.endConnection()
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Logger.log("AppReferrer :: FEATURE_NOT_SUPPORTED")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                Logger.log("AppReferrer :: SERVICE_UNAVAILABLE")
            }
            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                Logger.log("AppReferrer :: DEVELOPER_ERROR")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                Logger.log("AppReferrer :: SERVICE_DISCONNECTED")
            }
            else -> {
            }
        }

        /**
         * Only logs the disconnect; no reconnection is attempted.
         */
        override fun onInstallReferrerServiceDisconnected() {
            Logger.log("AppReferrer :: InstallReferrerServiceDisconnected")
        }
    }

    private fun postOnMainThread(referrerUrl: String) {
        // Posting to the main looper makes the receiver's onReceive run on the main thread, where
        // broadcast receivers normally run.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            sendInstallReferrerBroadcast(
                referrerUrl
            )
        }
    }

    /**
     * Broadcast the referrer using a manually initiated broadcast receiver. Should this method
     * be run off the main thread, make sure to post it instead to the main thread handler.
     * [android.os.Handler].
     */
    private fun sendInstallReferrerBroadcast(referrerUrl: String) {

        Logger.trace()

        // A new receiver is created and called directly, so no system broadcast is sent. The
        // intent copies the Play Store INSTALL_REFERRER action and "referrer" extra so the
        // receiver sees its usual input.
        val referrerBroadcastReceiver = InstallReferrerReceiver()
        val intent = Intent("com.android.vending.INSTALL_REFERRER")
        intent.putExtra("referrer", referrerUrl)
        referrerBroadcastReceiver.onReceive(
            ContextProvider.getContext(),
            intent
        )
    }
}
