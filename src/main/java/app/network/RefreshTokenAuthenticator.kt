/*
 * Retries a request that the server refused for lack of authorization by exchanging the stored
 * refresh token for new tokens. OkHttp calls authenticate on its own worker thread, so the token
 * request runs synchronously. On success the tokens go to SessionCallback.saveTokens and the
 * original request is rebuilt with a Bearer header. A rejected refresh or any exception ends in
 * onRefreshFailed, and returning null tells OkHttp to stop retrying and hand the failed response
 * to the caller.
 */
package app.network

import app.api2.TokenApi.AuthApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RefreshTokenAuthenticator(private val callback: SessionCallback?) : Authenticator {

    override fun authenticate(route: Route?, response: Response?): Request? {
        try {
            val authApi = ApiClient.createV4Service(AuthApi::class.java)
            val params = HashMap<String,String>()
            params["client_id"] = "YOUR_CLIENT_ID"
            params["client_secret"] = "YOUR_CLIENT_SECRET"
            params["grant_type"] = "refresh_token"
            val refreshToken = ApiClient.getRefreshToken()
            params["refresh_token"] = refreshToken

            // execute blocks until the token endpoint answers; an I/O failure throws and lands in
            // the catch block below.
            val tokenResponse = authApi.loginWithAuthServer(params).execute()
            if(tokenResponse.isSuccessful) {
                val tokenResponseBody = tokenResponse.body()
                if (tokenResponseBody != null) {

                    callback!!.saveTokens(tokenResponseBody.accessToken, tokenResponseBody.refreshToken)

                    return response!!.request().newBuilder()
                        .header("Authorization", "Bearer " + ApiClient.getAuthToken())
                        .build()
                }
            }else if (tokenResponse.code() == 401) {
                // Refresh token rejected: cancel queued calls and notify the callback
                FirebaseCrashlytics.getInstance().recordException(Throwable("RefreshTokenException"))
                ApiClient.getClient().dispatcher().cancelAll()
                callback!!.onRefreshFailed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            callback!!.onRefreshFailed()
        }

        // Every path that did not build a retried request ends here: a successful call with no
        // body, a failure code other than 401, a 401, or an exception.
        return null
    }

    interface SessionCallback {
        fun saveTokens(accessToken: String, refreshToken: String)

        fun onRefreshFailed()
    }
}
