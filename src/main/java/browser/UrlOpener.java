package browser;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens a link that no screen of the app handles. There is no custom-tab browser in this build, so
 * the link goes to the callback, which shows it in the in-app web view.
 */
public final class UrlOpener {

    private UrlOpener() {
    }

    public static void open(Activity activity, Uri uri, UrlOpenerCallback callback) {
        callback.openUri(activity, uri);
    }

    public static void openUrl(AppCompatActivity activity, Uri uri, UrlOpenerCallback callback) {
        open(activity, uri, callback);
    }
}
