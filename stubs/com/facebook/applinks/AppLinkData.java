// Stand-in for the Facebook SDK (com.facebook.android:facebook-applinks AppLinkData): the deferred app link
// of an install, which comes from Facebook's servers. They cannot be reached here, so there is never a
// deferred link: the handler gets null (on a worker thread, as from the real SDK).
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(@Nullable AppLinkData appLinkData);
    }

    private final Uri targetUri;
    private final JSONObject refererData;
    private final String ref;
    private final Bundle argumentBundle;
    private final String promotionCode;

    private AppLinkData(Uri targetUri, JSONObject refererData, String ref, Bundle argumentBundle, String promotionCode) {
        this.targetUri = targetUri;
        this.refererData = refererData;
        this.ref = ref;
        this.argumentBundle = argumentBundle;
        this.promotionCode = promotionCode;
    }

    public static void fetchDeferredAppLinkData(Context context, String applicationId, final CompletionHandler handler) {
        if (handler == null) {
            return;
        }
        new Thread(() -> handler.onDeferredAppLinkDataFetched(null), "AppLinkData").start();
    }

    @Nullable
    public Uri getTargetUri() {
        return targetUri;
    }

    @Nullable
    public JSONObject getRefererData() {
        return refererData;
    }

    @Nullable
    public String getRef() {
        return ref;
    }

    @Nullable
    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    @Nullable
    public String getPromotionCode() {
        return promotionCode;
    }
}
