// Stand-in for the Facebook SDK (com.facebook.android:facebook-core GraphRequest). Facebook's Graph API
// cannot be reached here: a request completes (on the main thread) with a response that carries an error
// and no JSON.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class GraphRequest {

    /** Receives the JSON object a request returned (null on error) and the response. */
    public interface GraphJSONObjectCallback {
        void onCompleted(@Nullable JSONObject object, @Nullable GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    /** A request for the profile of the user the token belongs to. */
    public static GraphRequest newMeRequest(@Nullable AccessToken accessToken, @Nullable GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    public void executeAsync() {
        final String error = accessToken == null
                ? "An active access token must be used to query information about the current user."
                : "The Facebook Graph API cannot be reached from this device (" + graphPath + ", fields "
                        + parameters.getString("fields") + ")";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(null, new GraphResponse(null, error));
            }
        });
    }
}
