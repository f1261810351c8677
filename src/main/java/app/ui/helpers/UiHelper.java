/*
 * Static Android helpers for screens: dialogs and message bars, unit conversion, text and chip
 * styling, menu badges, sharing and URL launching, app indexing, usage statistics and push topic
 * subscriptions. The class has no instances, and its only static field is the atomic id counter
 * behind nextId. Usage statistics pass through AppPrefs as one JSON string, which recordAppOpen
 * reads and saveUsageStats writes with the same keys. The dialog helpers cast their Context to
 * AppCompatActivity and return null when no dialog could be shown, so a caller keeps the result
 * from showProgressDialog and later passes it to dismissDialog. Many methods catch exceptions and
 * log or report them rather than throwing.
 */
package app.ui.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.galroro.R;
import app.crashreport.CrashReporter;
import app.galroro.util.ImageLoader;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.session.AppPrefs;


import com.galroro.app.DDApplication;
import com.galroro.app.util.chrometabs.WebViewActivity;
import com.galroro.app.util.widget.BadgeDrawable;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.AppIndex;
import com.galroro.network.model.Groups;
import com.galroro.util.view.CircularImageView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import html.HtmlCleaner;

import images.Images2;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

import messagebar.MessageBar;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

public class UiHelper {

    /**
     * Resolves a theme attribute to the resource id it points to. getResourceId returns 0 when the
     * attribute is unset or is not a reference, so callers get 0 in that case.
     */
    public static int getThemeResourceId(Context context, @AttrRes int resId) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{resId});
        int resIdDest = a.getResourceId(0, 0);
        // The TypedArray must be recycled after reading, and the value is copied out before that.
        a.recycle();
        return resIdDest;
    }

    /**
     * Dismisses only when the activity is not finishing and the dialog is still showing, which
     * avoids dismissing a dialog whose window is going away. A Context that is not an
     * AppCompatActivity makes the cast throw, and the catch logs that instead of crashing.
     */
    public static void dismissDialog(Context context, Dialog dialog) {
        try {
            if (context != null && !((AppCompatActivity) context).isFinishing() && dialog != null && dialog.isShowing()) {
                Logger.trace();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.logError(e);
        }
    }

    public static void showMessage(AppCompatActivity activity, String message) {
        // Null or empty messages are dropped without showing anything.
        if (StringUtils.isNullOrEmpty(message)) return;

        try {
            MessageBar.with(activity).
                    text(message).
                    mode(3).
                    backgroundColor(ContextCompat.getColor(activity, R.color.primary_dark)).
                    textColor(ContextCompat.getColor(activity, R.color.white))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Shows a blocking spinner dialog that neither the back key nor an outside touch can close, so
     * only dismissDialog removes it. Returns null when the context is null, the activity is
     * finishing, or any step throws, so callers must handle null.
     */
    public static Dialog showProgressDialog(Context context) {
        try {
            if (context != null && !((AppCompatActivity) context).isFinishing()) {
                Dialog progressDialog = new Dialog(context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.layout_progress);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return progressDialog;
            }
        } catch (Exception e) {
            CrashReporter.logError(e);
        }

        return null;
    }

    /**
     * Works like showProgressDialog but with a layout that has a message line. A null message
     * hides that line instead of showing empty text.
     */
    public static Dialog showProgressDialogWithMessage(Context context, String message) {
        try {
            if (context != null && !((AppCompatActivity) context).isFinishing()) {
                Dialog progressDialog = new Dialog(context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.layout_progress_with_message);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                AppCompatTextView tvMessage = progressDialog.findViewById(R.id.textViewMessage);

                if (message != null) {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(message);
                } else {
                    tvMessage.setVisibility(View.GONE);
                }

                progressDialog.show();
                return progressDialog;
            }

        } catch (Exception e) {
            CrashReporter.logError(e);
        }
        return null;
    }


    /**
     * Multiplies by scaledDensity, so the user's font scale is included. For example, 14 sp at a
     * scaledDensity of 2.0 gives 28.0 px.
     */
    public static float spToPx(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;

    }

    public static void setStrikeThrough(TextView textView) {
        // ORs the flag in, so any paint flags already set on the view are kept.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Returns true only when Play services report SUCCESS. For any other result it returns false,
     * after showing either the library's resolution dialog (when the user can fix the error) or a
     * toast plus an error report (when they cannot).
     */
    public static boolean checkPlayServices(AppCompatActivity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                try {
                    googleAPI.getErrorDialog(activity, result, 9000).show();
                } catch (Exception e) {
                    CrashReporter.logError(e);
                }
            } else {
                Toast.makeText(activity, R.string.google_play_error, Toast.LENGTH_SHORT).show();
                CrashReporter.logResponseError(new Throwable("GooglePlayServiceError"), "This device is not supported.");
            }

            return false;
        }

        return true;
    }

    public static void cancelNotification(int notifyId, Context context) {
        String ns = Context.NOTIFICATION_SERVICE;
        // The service lookup can return null, which is why there is a check before cancel. cancel
        // removes the notification that was posted with this id and no tag.
        NotificationManager nMgr = (NotificationManager) context.getSystemService(ns);
        if (nMgr != null) {
            nMgr.cancel(notifyId);

        }
    }

    public static void copyToClipboard(Context context, String str) {
        // Empty strings are ignored. The same string serves as both the clip label and the clip
        // text.
        if (StringUtils.isNullOrEmpty(str)) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(str, str);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            // The toast shows only when the clipboard service exists and the clip was set.
            Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_LONG).show();
        }
    }

    public static void setHotnessColor(Context ctx, TextView tvValue, double hotness) {
        // The double is cut to an int before the range checks, so 74.9 becomes 74 and gets orange.
        // Negative values match no range and fall through to white.
        int value = (int) hotness;
        if (value >= 0 && value < 25) {
            tvValue.setTextColor(ContextCompat.getColor(ctx, R.color.hot_yellow));
        } else if (value >= 25 && value < 75) {
            tvValue.setTextColor(ContextCompat.getColor(ctx, R.color.hot_orange));
        } else if (value >= 75 && value < 200) {
            tvValue.setTextColor(ContextCompat.getColor(ctx, R.color.hot_deep_orange));
        } else if (value >= 200) {
            tvValue.setTextColor(ContextCompat.getColor(ctx, R.color.hot_red));
        } else {
            tvValue.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        }
        // The shown text is the truncated int, made compact with a degree sign appended, and
        // preceded by a space.
        String value1 = StringUtils.appendDegree(StringUtils.formatCompact(value));
        tvValue.setText(" " + value1);
    }

    /**
     * The TextView must already hold the full description. post delays the check until layout has
     * run, because getLineCount and getLayout give real values only after that.
     */
    public static void showExpandableDescription(Context ctx, TextView tv, final String description, final String strLinkLable, final int maxLines, final Groups group) {
        try {
            tv.post(new Runnable() {
                @Override
                public void run() {
                    if (tv.getLineCount() > maxLines) {
                        // Takes the character offset where the last allowed line ends (lines are
                        // counted from zero).
                        int lineEndIndex = tv.getLayout().getLineVisibleEnd(maxLines - 1);
                        // Cuts the description short enough to fit a space and the label on the
                        // last line, with a 10-character margin. Example: a line end of 120 and a
                        // 4-character label give substring(0, 107) followed by " " and the label.
                        // Math.max keeps the end index from going below 0.
                        String text = description.substring(0, Math.max(0, lineEndIndex - 10 - strLinkLable.length() + 1)) + " " + strLinkLable;
                        int ssbuilderStart = text.indexOf(strLinkLable);
                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
                                text);
                        tv.setText(ssbuilder);
                        // The span covers only the appended label. Clicking it opens a dialog with
                        // the full description and, when a group is given, its user login, name
                        // and image.
                        ssbuilder.setSpan(new LinkSpan() {
                            @Override
                            public void onClick(View view) {
                                // Show group expanded description
                                final Dialog dialog = new Dialog(ctx);
                                dialog.setContentView(R.layout.group_expanded_description);

                                DDTextView tvDescription = dialog.findViewById(R.id.textViewDescription);
                                tvDescription.setText(description);
                                CircularImageView groupImageView = dialog.findViewById(R.id.imageViewUser);
                                AppCompatTextView tvGroup = dialog.findViewById(R.id.textViewGroupName);
                                AppCompatTextView tvUser = dialog.findViewById(R.id.textViewUserName);

                                // With no group, the header views are hidden so the dialog shows
                                // only the description.
                                if (group != null) {
                                    if (group.getUser() != null) {
                                        tvUser.setText(group.getUser().getLogin());
                                    } else {
                                        tvUser.setText("");
                                    }
                                    groupImageView.loadImage(group.getPhotoMedium());
                                    tvGroup.setText(group.getName());
                                } else {
                                    tvUser.setVisibility(View.GONE);
                                    groupImageView.setVisibility(View.GONE);
                                    tvGroup.setVisibility(View.GONE);
                                }

                                dialog.show();

                            }
                        }, ssbuilderStart, ssbuilderStart + strLinkLable
                                .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod is what delivers taps to the ClickableSpan. Without
                        // it the label would look like a link but would not react.
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(ssbuilder);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Base clickable span that draws link text white and underlined. Its onClick does nothing, so
     * callers subclass it, as showExpandableDescription does, to add behavior.
     */
    public static class LinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setUnderlineText(true);
            tp.setColor(Color.WHITE);
        }

        @Override
        public void onClick(View tv) {

        }

    }

    public static void tintCompoundDrawables(Context context, TextView textView, @ColorRes int resId) {
        try {
            // The array always has four slots (start/left, top, end/right, bottom), and empty
            // slots are null, so they are skipped.
            Drawable[] drawables = textView.getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    // mutate gives the drawable its own state, so the tint does not spread to
                    // other views that share the same resource.
                    Drawable mDrawable = DrawableCompat.wrap(drawable).mutate();
                    DrawableCompat.setTint(mDrawable, ContextCompat.getColor(context, resId));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public static Chip createGroupChip(Context context, Groups group, LayoutInflater inflater) {
        // Inflates with no parent, so the chip gets no layout params from a container until it is
        // added to one. The permalink is stored as the tag so click handlers can tell chips apart.
        Chip chip = (Chip) inflater.inflate(R.layout.layout_chip_view, null);
        chip.setTag(group.getPermalink());
        chip.setText(group.getName());


        chip.setChipCornerRadius(UiHelper.dpToPx(10));


        // A default-selected group gets white text on the accent color with a cancel icon. Any
        // other group gets primary-colored text on white with an add icon and a 1 dp outline.
        if (group.getDefaultSelect()) {
            chip.setTextColor(ContextCompat.getColor(context, R.color.white));
            chip.setChipBackgroundColorResource(R.color.accent);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_cancel);
            if (drawable != null) {
                chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
                chip.setCloseIcon(drawable);
            }
        } else {
            chip.setTextColor(ContextCompat.getColor(context, R.color.primary));
            chip.setChipBackgroundColorResource(R.color.white);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_add_circle);
            if (drawable != null) {
                chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary)));
                chip.setCloseIcon(drawable);
            }
            chip.setChipStrokeWidth(UiHelper.dpToPx(1));
            chip.setChipStrokeColorResource(R.color.primary);
        }
        ImageLoader.loadChipIcon(context, group.getPhotoMedium(), chip);

        // The chip is made non-checkable, so taps do not toggle a checked state on it and the
        // selected look stays as set above.
        chip.setCheckable(false);
        return chip;
    }

    /**
     * Uses the system display metrics rather than a Context, and truncates the result. For
     * example, 1.5 dp at density 2.75 is 4.125, which becomes 4 px.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem()
                .getDisplayMetrics()
                .density;
        return (int) (dp * density);
    }

    /**
     * Returns null unless both the title and the web URL have values, so callers must check the
     * result before using it.
     */
    public static Action buildIndexable(AppIndex appIndex) {
        if (StringUtils.allHaveValue(true, appIndex.getTitle(), appIndex.getWebUrl())) {
            return Actions.newView(appIndex.getTitle(), appIndex.getWebUrl());
        }
        return null;
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB bitmap. A drawable with no
     * intrinsic size reports -1 or 0, which makes createBitmap throw; the catch then leaves the
     * result null, and null is also returned when the drawable cannot be loaded.
     */
    public static Bitmap getDrawableBitmap(Context context, int drawableId) {
        Bitmap bitmap = null;
        try {
            Drawable drawable = ContextCompat.getDrawable(context, drawableId);
            if (drawable != null) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Shared counter for nextId. Because it is atomic, concurrent callers never get the same
     * value.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(-50000);

    /**
     * Each call returns the next value. Starting from -50000, the first call returns -49999 and
     * the following call returns -49998.
     */
    public static int nextId() {
        return idCounter.incrementAndGet();
    }

    /**
     * Returns the zero-based line that holds the cursor. It returns -1 when the view has no layout
     * yet or has no selection.
     */
    public static int getCurrentLine(AppCompatEditText editText) {
        int position = editText.getSelectionStart();
        Layout layout = editText.getLayout();
        if(layout != null && position != -1){
            return layout.getLineForOffset(position);
        }
        return -1;
    }

    public static String replaceEmojis(String html) {
        // Every e-moji element is replaced by its alt text wrapped in colons, so alt "smile"
        // becomes ":smile:". A missing alt gives "::", since jsoup returns an empty string for
        // absent attributes.
        Element doc = Jsoup.parse(html);
        Elements emojis = doc.select("e-moji");
        for (Element emoji : emojis) {
            String alt = emoji.attr("alt");
            emoji.replaceWith(new TextNode(String.format(":%s:", alt)));
        }

        // The HTML is cleaned after the emoji swap, so the plain-text codes are cleaned together
        // with the rest of the markup.
        String result = HtmlCleaner.clean(doc.html());

        // Removes each font-family declaration up to the next ';' or quote, including the ';'.
        // Example: "font-family:Arial;color:red" becomes "color:red".
        return result.replaceAll("font-family:[^;'\"]*(;)?", "");
    }

    /**
     * Returns a label for the first item in list order that matches. Featured labels are compared
     * ignoring case, and promoted_discussion must match exactly. For example,
     * ["promoted_discussion", "Featured"] gives "Discussion". A null or empty list, or a list with
     * no match, gives "".
     */
    public static String getFeedLabel(List<String> labels) {

        if (ListUtils.isNullOrEmpty(labels)) {
            return "";
        }

        for (String label : labels) {
            if ("merchant_hub_featured".toLowerCase().equals(label.toLowerCase())
                    || "Featured".toLowerCase().equals(label.toLowerCase())) {
                return "Featured";
            } else if ("promoted_discussion".equals(label)) {
                return "Discussion";
            }
        }
        return "";
    }

    public static void indexAppContent(final AppIndex appIndex) {

        // Nothing is indexed unless the title, description and web URL all have values.
        if (StringUtils.allHaveValue(true, appIndex.getTitle(), appIndex.getDescription(), appIndex.getWebUrl())) {

            Indexable get =
                    new Indexable.Builder("ViewAction")
                            .setName(appIndex.getTitle())
                            .setUrl(appIndex.getWebUrl())
                            .setDescription(appIndex.getDescription())
                            .build();

            // The update runs asynchronously. Both listeners only log, so the caller never learns
            // whether indexing worked.
            Task<Void> task = FirebaseAppIndex.getInstance().update(get);
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Logger.info("App Indexing API: \n\tTitle: " + appIndex.getTitle() + "\tDescription: " + appIndex.getDescription() + "\tWeb Url: " + appIndex.getWebUrl());
                    Logger.info("App Indexing API: Successfully added public content to index");
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    e.printStackTrace();
                    Logger.error("App Indexing API: Failed to add public content to index. " + e.getMessage());
                }
            });

        }
    }

    /**
     * The shared text is the title, then the localized "please visit" string, then the permalink,
     * joined with no extra separators. A chooser is always shown.
     */
    public static void shareText(Context ctx, String fragmentTitle, String shareTitle, String permaLink) {
        Intent share = new Intent();
        share.setType("text/plain");
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, fragmentTitle);
        share.putExtra(
                Intent.EXTRA_TEXT, shareTitle + ctx.getString(
                        R.string.share_please_visit_text) + permaLink);

        ctx.startActivity(Intent.createChooser(share, ctx.getString(R.string.share_popup_title)));
    }

    /**
     * A fixed package is set on the intent only when packageName is exactly "whatsapp". Any other
     * value leaves the intent open to normal resolution without a chooser.
     */
    public static void shareTextToApp(Context ctx, String fragmentTitle, String shareTitle, String permaLink, String packageName) {
        Intent share = new Intent();
        share.setType("text/plain");
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, fragmentTitle);
        share.putExtra(
                Intent.EXTRA_TEXT, shareTitle + ctx.getString(
                        R.string.share_please_visit_text) + permaLink);

        if (packageName.equals("whatsapp"))
            share.setPackage("com.whatsapp");

        // Failures to start, such as no app handling the intent, are caught and only printed.
        try {
            ctx.startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the saved filter-update time with the current time. TimeUnit rounds down to whole
     * hours, so 23 h 59 min gives 23 and returns false. A saved time in the future gives a
     * negative difference, which also returns false.
     */
    public static boolean isOlderThanDay(AppPrefs sp) {
        long storedTime = sp.getFiltersUpdateTime();
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - storedTime;

        long hours = TimeUnit.HOURS.convert(timeDiff, TimeUnit.MILLISECONDS);

        return hours >= 24;
    }

    /**
     * Does nothing when there is no network or the URL is empty. The final log line runs in every
     * case and shows the URL after any scheme was added.
     */
    public static void openUrlInBrowser(String urlText, Context mContext) throws ActivityNotFoundException {
        if (NetworkUtils.isNetworkAvailable(mContext) && StringUtils.hasValue(urlText)) {
            try {
                // Check and add the "http://" protocol to open the URL
                if (!urlText.startsWith("http://") && !urlText.startsWith("https://")) {
                    urlText = "http://" + urlText;
                }
                // Launches with NEW_TASK so a non-activity Context can start it.
                Intent i = new Intent("android.intent.action.VIEW");
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setData(Uri.parse(urlText));
                mContext.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                // Then try to open url in webview
                Intent i = new Intent(mContext, WebViewActivity.class);
                i.putExtra("extra.url", urlText);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(i);
            }
        }
        FirebaseCrashlytics.getInstance().log("D/TAG : openUrlToBrowser begins with url " + urlText);
    }

    /**
     * Only ActivityNotFoundException from the first launch leads to the fallback URL. Any other
     * exception from the first launch goes to the caller, while failures of the fallback are
     * recorded and swallowed.
     */
    public static void openUrlWithFallback(Images2.ImageCallback cb, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cb.url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (ActivityNotFoundException ex) {
            try {
                // This intent has no NEW_TASK flag, unlike the first launch.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cb.fallbackUrl)));
            }catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

    }

    /**
     * Always sets the rating status to 1 first. Stats are rewritten only when usage data already
     * exists, so on a first run nothing is saved here.
     */
    public static void recordAppOpen() {
        AppPrefs sp = DDApplication.getInstance().getSession();
        Calendar calendar = Calendar.getInstance();
        String date = FilterConstants.DATE_FORMAT.format(calendar.getTime());

        int timesAppOpenedCount = 1;
        int daysAppOpenedCount = 1;
        int newUserDaysCount = 1;

        sp.setRatingStatus(1);
        String appUsageData = sp.getAppUsageData();
        if (StringUtils.hasValue(appUsageData)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(appUsageData);
                // Missing keys count as 0 before the increment. For example, stored times 4 and
                // new-user days 2 are saved as 5 and 3, while days opened is saved as 1 and the
                // shown-today flag as false.
                timesAppOpenedCount = jsonObject.optInt("times_app_opened", 0) + 1;
                newUserDaysCount = jsonObject.optInt("new_user_days_count", 0) + 1;
                saveUsageStats(sp, timesAppOpenedCount, daysAppOpenedCount, date, false, newUserDaysCount);
            } catch (JSONException e) {
                CrashReporter.logError(e);
            }
        }
    }

    /**
     * Builds a chat URL for the given number and pins it to one package. resolveActivity checks
     * that a handler exists before starting, so the open time is saved only when the chat was
     * actually started.
     */
    public static void openWhatsAppChat(Activity activity, String numberWithCountryCode) {
        PackageManager pm = activity.getPackageManager();

        Intent sendIntent = new Intent(Intent.ACTION_VIEW);

        try {
            String url = "https://api.whatsapp.com/send?phone=" + numberWithCountryCode + "&text=start";

            sendIntent.setPackage("com.whatsapp");
            sendIntent.setData(Uri.parse(url));
            if (sendIntent.resolveActivity(pm) != null) {
                activity.startActivity(sendIntent);

                AppPrefs sp = DDApplication.getInstance().getSession();
                sp.saveWhatsappOpenTime();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the whole usage record at once, with the same keys that recordAppOpen reads. If a put
     * fails, the error is recorded and whatever keys were already added are still saved.
     */
    public static void saveUsageStats(AppPrefs sp, int times, int days, String lastDate, boolean shownToday, int newUserDays) {
        JSONObject json = new JSONObject();
        try {
            json.put("times_app_opened", times);
            json.put("days_app_opened", days);
            json.put("last_opened_date", lastDate);
            json.put("rating_popup_shown_today", shownToday);
            json.put("new_user_days_count", newUserDays);

        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        sp.setAppUsageData(json.toString());
    }

    public static void setDotBadge(Context mContext, LayerDrawable icon, boolean show) {
        // Reuses the existing badge layer when it is a BadgeDrawable, so the dot keeps its
        // state across calls.
        Drawable badgeDrawable = icon.findDrawableByLayerId(R.id.ic_badge);

        BadgeDrawable badge;

        if (badgeDrawable != null && badgeDrawable instanceof BadgeDrawable)
            badge = (BadgeDrawable) badgeDrawable;
        else
            badge = new BadgeDrawable(mContext);

        // The badge keeps its state across calls. mutate makes this icon's layers its own before
        // the badge layer is replaced, so other users of the same icon resource stay unchanged.
        badge.setDotVisible(show);
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    public static void setMenuBadge(Context mContext, MenuItem menuItem, String notCount) {
        // The menu icon must be a LayerDrawable with an ic_badge layer; a different drawable type
        // makes this cast throw. An existing BadgeDrawable layer is reused and only its count is
        // changed.
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
        Drawable badgeDrawable = icon.findDrawableByLayerId(R.id.ic_badge);

        BadgeDrawable badge;

        if (badgeDrawable != null && badgeDrawable instanceof BadgeDrawable)
            badge = (BadgeDrawable) badgeDrawable;
        else
            badge = new BadgeDrawable(mContext);

        badge.setCount(notCount);
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    public static void setStatusBarColor(Window window, int color) {

        // Applies the color straight to the window with no version check.
        window.setStatusBarColor(color);
    }

    public static void setStatusBarTint(Window window, boolean isTransparent) {
        // A value of 0 is fully transparent. Otherwise the theme's colorPrimaryDark attribute is
        // turned into a resource id and then into a color.
        setStatusBarColor(window, isTransparent ?
                0 : ContextCompat.getColor(window.getContext(), getThemeResourceId(window.getContext(), R.attr.colorPrimaryDark)));
    }

    public static void clearError(TextInputLayout textInputLayout) {
        // Clearing the text and then disabling the error also drops the space reserved for the
        // error line.
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

    public static void showError(TextInputLayout textInputLayout, String error) {
        // Focus moves to the field first so the user sees which input failed.
        textInputLayout.requestFocus();
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(error);
    }

    /**
     * Source 1 subscribes to both topics, 2 keeps only top_deals, and 3 keeps only
     * hand_pick_deals. Any other value changes nothing. The subscription calls run asynchronously
     * and are not waited on, so the catch covers only errors thrown when the calls are made.
     */
    public static void updateTopicSubscriptions(int newSource) {
        try {
            FirebaseMessaging firebaseMsgInstance = FirebaseMessaging.getInstance();

            switch (newSource) {
                case 1:
                    firebaseMsgInstance.subscribeToTopic("top_deals");
                    firebaseMsgInstance.subscribeToTopic("hand_pick_deals");
                    break;

                case 2:
                    firebaseMsgInstance.unsubscribeFromTopic("hand_pick_deals");
                    firebaseMsgInstance.subscribeToTopic("top_deals");
                    break;

                case 3:
                    firebaseMsgInstance.unsubscribeFromTopic("top_deals");
                    firebaseMsgInstance.subscribeToTopic("hand_pick_deals");
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
