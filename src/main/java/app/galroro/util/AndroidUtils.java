/*
 * Static helpers built on Android system services: showing, hiding and toggling the soft keyboard
 * through InputMethodManager, a device identifier and model string, overlay-permission and
 * running-service checks, and opening a URI in an external app. The methods keep no state and do
 * not depend on each other. Each one fetches its service from the passed Context on every call.
 * Browser launching picks the target activity itself, logs to Crashlytics, and shows a toast when
 * no suitable app is found or a step throws.
 */
package app.galroro.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.List;

public class AndroidUtils {

    /**
     * Method to hide keyboard and clear focus
     *
     * @param context  android context
     * @param textView view on which keyboard to be hidden
     */
    public static void hideKeyboardAndClearFocus(Context context, EditText textView) {
        // The keyboard is hidden and focus cleared only when the service lookup returns a manager;
        // otherwise the call does nothing.
        InputMethodManager imm = (InputMethodManager) (context.getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (imm != null) {
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            textView.clearFocus();
        }
    }

    /**
     * Lint is silenced because the READ_PHONE_STATE grant is checked at runtime just below, before
     * the telephony call.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        // Without the permission, control goes straight to the ANDROID_ID return at the end.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            try {
                // getDeviceId is called twice, once to test and once to return; a null telephony
                // id falls back to ANDROID_ID.
                return tm.getDeviceId() != null ? tm.getDeviceId() : Settings.Secure
                        .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                // Any exception here is only printed, and control falls through to the ANDROID_ID
                // return below.
                e.printStackTrace();
            }

        }

        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // For example, manufacturer "Foo" and model "X1" give "Foo X1".
        return manufacturer + " " + model;
    }

    public static void hideKeyboard(Context context, View view) {
        // Returns quietly on a null view or context instead of throwing.
        if(view == null || context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Allows to show alerts on top of other apps
     * @param context context
     * @return true if running android version below M, else check if alerts are allowed or not
     */
    public static boolean canDrawOverlays(Context context) {
        // Before API 23 (M) drawing over other apps needs no runtime grant, so true is returned
        // without asking Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if(manager != null) {
            // Integer.MAX_VALUE asks for every running service; fully qualified class names are
            // compared, so only that exact class matches.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (service.service.getClassName().equals(serviceClass.getName())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void launchUrlInBrowser(final Uri uri, final Context context) {

        try
        {
            // The target URI is logged as a Crashlytics breadcrumb before any lookup.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("D/TAG : launchUrlInDefaultBrowser : " + uri);

            // Specifying intent and attaching attributes
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the activity start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);

            ResolveInfo resolveInfo = null;
            // First pass covers only default-category handlers; the first one whose package
            // differs from the hard-coded package is chosen, so that package's own handler is
            // skipped.
            List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (!resolveInfoList.isEmpty()) {
                for(ResolveInfo info : resolveInfoList) {
                    if(!"com.example.dealapp".equals(info.activityInfo.packageName)) {
                        resolveInfo = info;
                        break;
                    }
                }
            }

            // If no default app was found on API 23 or above, query all matching activities
            if (resolveInfo == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // MATCH_ALL widens the query beyond default-category handlers, needs API 23 (hence
                // the guard above), and applies the same package exclusion.
                resolveInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);

                if (!resolveInfoList.isEmpty()) {

                    for(ResolveInfo info : resolveInfoList) {
                        if(!"com.example.dealapp".equals(info.activityInfo.packageName)) {
                            resolveInfo = info;
                            break;
                        }
                    }
                }
            }

            if(resolveInfo != null)
            {
                // Setting the package and class on the intent makes the launch explicit, so the
                // chosen activity opens directly with no chooser.
                ActivityInfo activityInfo = resolveInfo.activityInfo;

                // Sets the class name
                intent.setClassName(activityInfo.packageName, activityInfo.name);

                // Starting browser as new activity
                context.startActivity(intent);
            }
            else
            {
                // Neither pass found a candidate, so the shared no-app message is shown instead of
                // launching.
                Toast.makeText(context, OneTapSignInUtils.noAppToOpenLink, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception exception)
        {
            // Any failure, such as startActivity throwing, shows the same message and records the
            // exception.
            Toast.makeText(context, OneTapSignInUtils.noAppToOpenLink, Toast.LENGTH_SHORT).show();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }

    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flips keyboard visibility; SHOW_FORCED applies when showing and HIDE_IMPLICIT_ONLY
        // limits when hiding happens.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Show keyboard immediately and focus on passed EditView
     * @param context android context
     * @param editText view to be focused
     */
    public static void showKeyboardAndFocus(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) (context.getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (imm != null) {
            // Focus is requested only when the input method service is found.
            // Get focus on the EditText
            editText.requestFocus();

            // Focus is requested first so the EditText is the input target; SHOW_FORCED keeps the
            // keyboard up even though the request is not user-initiated.
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }
}
