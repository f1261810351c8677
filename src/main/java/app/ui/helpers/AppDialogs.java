/*
 * Shows the app's modal popups and starts the Play in-app review flow. The badge, info and
 * slot-win dialogs each build a fresh Dialog from a layout, fill its views and show it. The badge
 * and slot-win paths first check that the activity is alive and then post to its UI thread, while
 * the info dialog expects to be called there already. The review path runs requestInAppReview,
 * then requestReviewFlow, then onReviewInfoReady, then launchReviewFlow, and a failure of either
 * task is printed and recorded in Crashlytics. showRatingPromptIfEligible gates that review
 * request on session flags and on the JSON usage record kept in AppPrefs.
 */
package app.ui.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.api.CommonApi;
import app.galroro.R;
import app.crashreport.CrashReporter;
import logging.Logger;
import app.session.AppPrefs;
import app.galroro.util.StringUtils;

import com.galroro.app.DDApplication;
import com.galroro.app.malamaalWeekly.MalamaalWeeklyActivity;
import com.galroro.app.myzone.activity.BadgesActivity;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDialogs {

    /**
     * Package-private hop called from the UI-thread runnable in showBadgeDialogIfAlive; it
     * forwards its arguments unchanged to the private dialog builder.
     */
    static void showBadgeDialogInternal(final Activity activity, String badgeUrl, String text) {
        showBadgeDialog(activity, badgeUrl, text);
    }

    public static void requestInAppReview(final Context context) {
        // A null context returns before any ReviewManager is created, so nothing is requested.
        if (context == null) {
            return;
        }

        final ReviewManager manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The listener fires once the request task completes, whether it succeeded or failed, and
        // the captured context is later used to launch the flow.
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, context, task));
    }

    /**
     * Runs when launchReviewFlow completes; only a failed task carries an exception, which is
     * printed and sent to Crashlytics, so success leaves nothing to do.
     */
    private static void logTaskError(Task<Void> task1) {
        if (task1.getException() != null) {
            task1.getException().printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(task1.getException());
        }
    }

    private static void onReviewInfoReady(ReviewManager manager, final Context context, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();

            // Precondition: the context given to requestInAppReview must be an Activity, because
            // this cast throws ClassCastException otherwise.
            Task<Void> flow = manager.launchReviewFlow((Activity) context, reviewInfo);
            flow.addOnCompleteListener(task1 -> logTaskError(task1));
        } else {
            if (task.getException() != null) {
                task.getException().printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(task.getException());
            }
        }
    }


    public static void showRatingPromptIfEligible(FragmentActivity fragmentActivity) {
        Logger.trace();

        AppPrefs appPrefs = DDApplication.getInstance().getSession();

        int ratingStatus = appPrefs.getRatingStatus();
        // Proceeds only while the feedback-popup flag is unset and the rating status equals
        // exactly 1; any other status skips the whole check.
        if (!appPrefs.isFeedbackPopup() && (1 == ratingStatus)) {
            String appUsageInfo = appPrefs.getAppUsageData();
            if (StringUtils.hasValue(appUsageInfo)) {
                try {
                    JSONObject obj = new JSONObject(appUsageInfo);
                    // A missing key defaults to 1 day and a missing shown-today flag to false, so
                    // a record without days_app_opened never passes the 45-day test below.
                    int daysAppOpen = obj.optInt("days_app_opened", 1);
                    boolean ratingPopupShown = obj.optBoolean("rating_popup_shown_today", false);
                    int ratingPromptDays = 45;
                    // Example: days_app_opened 45 with rating_popup_shown_today false requests the
                    // review; 44 days, or a true flag, skips it.
                    if (daysAppOpen >= ratingPromptDays && !ratingPopupShown) {
                        Logger.trace();

                        if (!appPrefs.isFeedbackPopup()) {
                            Logger.trace();
                            requestInAppReview(fragmentActivity);
                            // Setting the flag right after the request makes every later call stop
                            // at the first check while the flag stays set.
                            appPrefs.setFeedbackPopup(Boolean.TRUE);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed usage JSON is reported and no review is requested.
                    CrashReporter.logError(e);
                }
            }
        }
    }

    /**
     * Must run on the UI thread because it creates and shows a Dialog; showBadgeDialogIfAlive
     * arranges that.
     */
    private static void showBadgeDialog(final Activity mActivity, String urlBadge, String messageText) {
        AppPrefs session = DDApplication.getInstance().getSession();
        final Dialog badgeDialog = new Dialog(mActivity);
        badgeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        badgeDialog.setContentView(R.layout.layout_badge_dialog);

        TextView text = badgeDialog.findViewById(R.id.text);
        DDImageView image = badgeDialog.findViewById(R.id.badge);
        Button cancelButton = badgeDialog.findViewById(R.id.cancelButton);
        Button doneButton = badgeDialog.findViewById(R.id.doneButton);

        text.setText(messageText);
        image.loadImage(urlBadge);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                badgeDialog.dismiss();
            }
        });

        // Done dismisses first, then recreates the current screen when it already is
        // BadgesActivity, or otherwise opens BadgesActivity for the session's user id with 0 as
        // the third argument.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                badgeDialog.dismiss();
                if (mActivity instanceof BadgesActivity) {
                    mActivity.recreate();
                } else {
                    int userId = session.getUserIdAsInt();
                    BadgesActivity.start(mActivity, userId, 0);
                }
            }
        });

        // deletePopupKey is called from the show listener, so it runs only once the dialog has
        // actually appeared.
        badgeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                CommonApi commonApi = new CommonApi();
                commonApi.deletePopupKey();
            }
        });
        badgeDialog.show();
    }

    /**
     * Does nothing for a null or finishing activity; otherwise it posts the build to the UI
     * thread, so it can be called from a background thread.
     */
    public static void showBadgeDialogIfAlive(final Activity activity, final String badgeUrl, final String messageText) {
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showBadgeDialogInternal(activity, badgeUrl, messageText);
                    }
                });
            }
        }
    }

    public static void showInfoDialog(final Context mActivity, String title, String description) {
        if (mActivity == null) {
            return;
        }

        // Precondition: the context must be an AppCompatActivity, since this cast throws
        // ClassCastException otherwise; unlike the other dialogs this runs on the calling thread.
        if (((AppCompatActivity) mActivity).isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawn background
            // visible around the content.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.layout_custom_info_dialog);
        // An empty or missing title or description leaves whatever text the layout already defines
        // in that view.
        if (StringUtils.hasValue(title)) {
            TextView titleTextView = dialog.findViewById(R.id.titleTextView);
            titleTextView.setText(title);
        }

        if (StringUtils.hasValue(description)) {
            HtmlTextView descriptionTextView = dialog.findViewById(R.id.descriptionTextView);
            descriptionTextView.setText(description);
        }

        dialog.show();
    }

    public static void showSlotWinDialog(final Activity activity, final String title) {
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_slot_machine_win_dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Not cancelable, so back presses and outside taps do nothing, and the participate
                // button is the only dismissal set up here.
                dialog.setCancelable(false);

                TextView titleTextView = dialog.findViewById(R.id.win_title);
                titleTextView.setText(title);

                Button participate = dialog.findViewById(R.id.play);
                participate.setText(R.string.participate_text);
                participate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        MalamaalWeeklyActivity.start(activity);
                    }
                });

                dialog.show();
            }
        });

    }

}
