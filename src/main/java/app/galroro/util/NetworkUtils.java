/*
 * Reports connectivity from ConnectivityManager's active network. The three boolean helpers all
 * delegate to isNetworkAvailable, which tolerates a null context or manager.
 */
package app.galroro.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The result is null when no network is active, so callers must check it.
        return cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkUnavailable(Context context) {
        return !isNetworkAvailable(context);
    }

    public static boolean hasNetwork(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {

        NetworkInfo activeNetwork = null;

        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                activeNetwork = cm.getActiveNetworkInfo();
            }
        }

        // Requires both available and connected; a null context, manager or network counts as
        // offline.
        return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
    }

}
