package app.ui.helpers;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

/**
 * Builds a short share link and passes it to the callback, falling back to the original link when
 * the task does not give one.
 */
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
     * If the result carries a null short link, the callback is not called at all.
     */
    private void onShareLinkResult(int shareType, String shareAppLink, xa.j_2<cd.e_2> task) {
        if (task.r() && (task.n() != null)) {
            UiHelper.dismissDialog(context, progressDialog);
            Uri shortLink = task.n().e();
            if (callback != null) {
                if (shortLink != null) {
                    callback.onLinkReady(shortLink.toString(), shareType);
                }
            }
        } else {
            if (callback != null) {
                callback.onLinkReady(shareAppLink, shareType);
            }
        }
    }

    /**
     * Each call shows a new progress dialog and replaces the stored one. The callback receives
     * shareType unchanged; the fallback uses shareAppLink as given.
     */
    public void shareLink(String shareAppLink, int shareType) {
        progressDialog = UiHelper.showProgressDialog(context);

        cd.d_2.b()
                .a()
                .d(Uri.parse(shareAppLink))
                .c("https://links.example")
                .b(new cd.b_2.a_2("com.example.app")
                        .b(Uri.parse("https://play.google.com/store/apps/details?id=" + context
                                .getPackageName())).a())
                .a(2)
                .c((xa.j_2<cd.e_2> shareLinkTask) -> onShareLinkResult(shareType, shareAppLink, shareLinkTask));
    }
}
