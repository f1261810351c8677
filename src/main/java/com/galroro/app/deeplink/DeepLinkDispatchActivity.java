/*
 * Handles a view intent by trying to match its URI against the in-app route table. When no route
 * matches, it appends tracking query parameters to the URL and opens it externally through
 * UrlOpener. In either case, if a URL is present, its utm_* query parameters are parsed and saved
 * to the session prefs. onCreate always finishes the activity in its finally block, even after an
 * exception, so this screen never stays open. The static launchers differ only in flags and in the
 * "topicOwner" extra, which onCreate reads when no route matches.
 */
package com.galroro.app.deeplink;

import deeplink.DeepLinkRouter;
import deeplink.SingleRouteTable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import browser.UrlOpener;
import browser.UrlOpenerCallback;

import com.galroro.app.DDApplication;
import com.galroro.network.model.UTMTracking;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.airbnb.deeplinkdispatch.DeepLinkResult;

import app.galroro.util.StringUtils;

import app.session.AppPrefs;

import logging.Logger;

public class DeepLinkDispatchActivity extends AppCompatActivity {
    private AppPrefs prefs;


    private static String buildDealUrl(String url, String ownerName) {
        Logger.debug("Url Updation ");
        Logger.trace();
        SpannableStringBuilder URL = new SpannableStringBuilder(url);
        AppPrefs prefs = DDApplication.getInstance().getSession();

        if (!url.contains("?")) {
            URL.append("?dduid=");
        } else {
            URL.append("&dduid=");
        }

        if (prefs.isLoggedIn()) {
            URL.append(prefs.getUserId());
        } else {
            URL.append("guest");
        }

        URL.append("&").append("client=android_app");

        String ts = prefs.getUtmCampaignValid();
        if (StringUtils.hasValue(ts)) {
            Logger.debug("campaign Name :" + ts);
            URL.append("&").append("ts=").append(ts);
        }
        URL.append("&").append("topicowner=").append(Uri.encode(ownerName));
        return String.valueOf(URL);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows launching from a non-Activity context. An empty url leaves the
     * intent without data.
     */
    public static void launchWithUrl(Context context, String url) {
        Intent intent = new Intent(context, DeepLinkDispatchActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        if (StringUtils.hasValue(url)) {
            intent.setData(Uri.parse(url));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * You can use this method to launch DeepLink dispatcher with additional flags specified
     *
     * @param context input context
     * @param url     url to dispatch
     * @param flags   flags to apply to intent
     */
    public static void launchWithFlags(Context context, String url, int flags) {
        Intent intent = new Intent(context, DeepLinkDispatchActivity.class);
        // setFlags replaces the intent's flags, so the caller's value is the complete set.
        intent.setFlags(flags);
        intent.setAction(Intent.ACTION_VIEW);
        if (StringUtils.hasValue(url)) {
            intent.setData(Uri.parse(url));
        }
        context.startActivity(intent);
    }


    /**
     * Unlike launchWithUrl, no NEW_TASK flag is set here. The topicOwner extra is only used when
     * dispatch fails to match a route.
     */
    public static void launchWithTopicOwner(Context context, String url, String topicOwner) {
        Intent intent = new Intent(context, DeepLinkDispatchActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        if (StringUtils.hasValue(url)) {
            intent.setData(Uri.parse(url));
        }
        intent.putExtra("topicOwner", topicOwner);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Logger.debug("Init Deeplink");

            prefs = DDApplication.getInstance().getSession();
            // dispatchFrom reads this activity's own intent. The result reports both the URI
            // string and whether a route matched.
            DeepLinkResult result = new SingleRouteTable(new DeepLinkRouter()).dispatchFrom(this);
            String url = result.uriString();
            Logger.info("DeepLinkDispatch", "URL : " + url);
            // On a match this branch does nothing more; only the UTM capture below still runs.
            if (result.isSuccessful()) {
            } else {
                if (url != null) {
                    // No in-app route matched, open the tracked url externally
                    Logger.trace();
                    // A missing extra yields an empty owner through the getString default, the
                    // same as having no extras at all.
                    if (getIntent().getExtras() != null) {
                        String ownerName = getIntent().getExtras().getString("topicOwner", "");
                        url = buildDealUrl(url, ownerName);
                    } else {
                        url = buildDealUrl(url, "");
                    }
                    Logger.debug(url);
                    UrlOpener.open(this, Uri.parse(url), new UrlOpenerCallback());
                }
            }

            // After an external open, url holds the rewritten string, but the original utm_*
            // parameters survive because buildDealUrl only appends.
            if (StringUtils.hasValue(url)) {
                Uri uri = Uri.parse(url);
                String utmSource = uri.getQueryParameter("utm_source");
                String utmMedium = uri.getQueryParameter("utm_medium");
                String utmCampaign = uri.getQueryParameter("utm_campaign");
                String utmTerm = uri.getQueryParameter("utm_term");


                // Absent parameters become empty strings before the tracking model is built.
                if (utmSource == null) {
                    utmSource = "";
                }

                if (utmMedium == null) {
                    utmMedium = "";
                }

                if (utmTerm == null) {
                    utmTerm = "";
                }

                UTMTracking utmModel = new UTMTracking(utmSource, utmMedium, utmTerm,
                        utmCampaign != null ? utmCampaign : "");

                Logger.info("UTMTracker", "UTM MODEL : " + utmModel);

                prefs.setUtmTracking(utmModel);
                prefs.setUtmCampaign(utmCampaign);

            }
        } catch (Exception e) {
            // Any failure in dispatch or parsing is reported to Crashlytics, and the finally block
            // still closes the activity.
            Logger.trace();
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } finally {
            finish();
        }
    }
}
