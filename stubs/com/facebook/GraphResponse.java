// Stand-in for the Facebook SDK (com.facebook.android:facebook-core GraphResponse): the answer to a Graph
// API request. There is no Graph API here, so an answer carries an error and no JSON.
package com.facebook;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    @Nullable
    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return "GraphResponse{json=" + jsonObject + ", error=" + error + "}";
    }
}
