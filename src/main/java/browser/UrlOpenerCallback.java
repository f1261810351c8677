package browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galroro.app.util.chrometabs.WebViewActivity;

/**
 * Shows a link in the app's own web view.
 */
public class UrlOpenerCallback {

    public void openUri(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("extra.url", uri.toString());
        activity.startActivity(intent);
    }
}
