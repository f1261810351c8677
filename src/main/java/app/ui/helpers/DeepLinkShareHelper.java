/*
 * Turns an app link into a Firebase short dynamic link and hands it to a ShareCallback, showing a
 * progress dialog while the request runs. shareLink shows the dialog, builds the link with a fixed
 * domain prefix and Android parameters whose fallback is the app's Play Store page, and finishes
 * in onShareLinkResult. On failure the original link is passed back unchanged, so the caller still
 * gets a URL along with the share type it supplied.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class DeepLinkShareHelper {

    private Context context;
    private ShareCallback callback;
    private Dialog progressDialog;

    public DeepLinkShareHelper(Context context, ShareCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface ShareCallback {
        void onLinkReady(String shareUrl, int shareType);
    }

    /**
     * Dismisses the progress dialog in both branches; a successful result without a short link
     * dismisses it but makes no callback.
     */
    private void onShareLinkResult(int shareType, String shareAppLink, Task<ShortDynamicLink> task) {
        if (task.isSuccessful() && (task.getResult() != null)) {
            UiHelper.dismissDialog(context, progressDialog);
            Uri shortLink = task.getResult().getShortLink();
            if (callback != null) {
                if (shortLink != null) {
                    // The callback receives the short link as a string together with the caller's
                    // share type.
                    callback.onLinkReady(shortLink.toString(), shareType);
                }
            }
        } else {
            UiHelper.dismissDialog(context, progressDialog);
            if (callback != null) {
                callback.onLinkReady(shareAppLink, shareType);
            }
        }
    }

    public void shareLink(String shareAppLink, int shareType) {
        // The dialog is kept in a field so that the asynchronous completion in onShareLinkResult
        // can dismiss it.
        progressDialog = UiHelper.showProgressDialog(context);

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(shareAppLink))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.app")
                        .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + context
                                .getPackageName())).build())
                .buildShortDynamicLink(2)
                .addOnCompleteListener((Task<ShortDynamicLink> shareLinkTask) -> onShareLinkResult(shareType, shareAppLink, shareLinkTask));
    }
}
