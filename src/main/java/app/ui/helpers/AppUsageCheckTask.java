/*
 * Updates the JSON app-usage record in AppPrefs on an AsyncTask background thread; this is the
 * same record whose days_app_opened and rating_popup_shown_today fields
 * AppDialogs.showRatingPromptIfEligible reads. Work is done only while the feedback popup has not
 * been shown and the rating status is 1. Today's and yesterday's date stamps are formatted with
 * FilterConstants.DATE_FORMAT and compared with the stored last_opened_date to decide whether to
 * call UiHelper.recordAppOpen, advance the day counters, or just count the open. An empty or
 * unparsable record is replaced with fresh starting values.
 */
package app.ui.helpers;

import android.os.AsyncTask;

import app.session.AppPrefs;
import app.galroro.util.StringUtils;

import com.galroro.app.DDApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUsageCheckTask extends AsyncTask<Void, Void, Boolean> {

    private final AppPrefs preferences = DDApplication.getInstance().getSession();

    /**
     * Uses String.matches, so each stamp is applied as a pattern to the stored date; the result is
     * true only when the stored date matches neither stamp.
     */
    private boolean isNotTodayOrYesterday(String todayDateStamp, String yesterdayDateStamp, String lastOpenedDate) {
        return !lastOpenedDate.matches(todayDateStamp) && !lastOpenedDate.matches(yesterdayDateStamp);
    }

    private void resetUsage(String todayDateStamp) {
        // Fresh record: 1 open, 1 day, last opened today, popup not shown today, 1 new-user day.
        UiHelper.saveUsageStats(preferences, 1, 1, todayDateStamp, false, 1);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {

        int ratingStatus = preferences.getRatingStatus();

        if (!preferences.isFeedbackPopup() && (1 == ratingStatus)) {
            Calendar cal = Calendar.getInstance();
            DateFormat dateFormat = FilterConstants.DATE_FORMAT;
            String todayDataStamp = dateFormat.format(cal.getTime());
            // Today's stamp must be taken before the calendar is moved back one day to produce
            // yesterday's.
            cal.add(Calendar.DATE, -1);
            String yesterdayDataStamp = dateFormat.format(cal.getTime());

            String appUsageData = preferences.getAppUsageData();
            if (StringUtils.hasValue(appUsageData)) {
                try {
                    JSONObject obj = new JSONObject(appUsageData);
                    // A missing last_opened_date defaults to today, which leads to the same-day
                    // branch and only counts the open.
                    String lastOpenedDate = obj.optString("last_opened_date", todayDataStamp);
                    int timesAppOpened = obj.optInt("times_app_opened", 0);
                    timesAppOpened += 1;
                    // The open count incremented above is saved only in the else branch; this
                    // branch hands off to recordAppOpen instead.
                    if (isNotTodayOrYesterday(todayDataStamp, yesterdayDataStamp, lastOpenedDate)) {
                        UiHelper.recordAppOpen();
                    } else {

                        int daysAppOpened = obj.optInt("days_app_opened", 0);
                        int newUserDaysCount = obj.optInt("new_user_days_count", 0);
                        boolean ratingPopupShownToday = obj.optBoolean("rating_popup_shown_today", false);

                        //Calendar day logic
                        if (isOtherDateBeforeToday(todayDataStamp, lastOpenedDate)) {
                            newUserDaysCount += 1;
                            lastOpenedDate = todayDataStamp;
                            int delayPopupDays = 6;
                            // Example: daysAppOpened 5 becomes 6 on a new day, while 6 or more
                            // wraps to 0.
                            if (daysAppOpened < delayPopupDays) {
                                daysAppOpened += 1;
                            } else {
                                daysAppOpened = 0;
                            }
                        }

                        //Save appUsageData
                        UiHelper.saveUsageStats(preferences, timesAppOpened, daysAppOpened, lastOpenedDate, ratingPopupShownToday, newUserDaysCount);
                    }
                } catch (JSONException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    resetUsage(todayDataStamp);
                }
            } else {
                resetUsage(todayDataStamp);
            }
        }

        // Always false, whichever branch above ran.
        return false;
    }


    /**
     * True only when both stamps parse and today is strictly later; a null today, a parse failure
     * (logged to Crashlytics with both inputs) or an equal or later other date gives false.
     */
    public boolean isOtherDateBeforeToday(String todayDateStamp, String otherDate) {
        if (todayDateStamp == null) {
            return false;
        }

        DateFormat dateFormat = FilterConstants.DATE_FORMAT;
        // Strict parsing rejects out-of-range fields instead of rolling them over; it is set on
        // the object held by FilterConstants.DATE_FORMAT, which doInBackground also formats with.
        dateFormat.setLenient(false);

        try {
            Date today = dateFormat.parse(todayDateStamp);
            Date askOtherDate = dateFormat.parse(otherDate);

            return today.after(askOtherDate);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().log("D/AppUsageCheckTask: isOtherDateBeforeToday: todayDate: " + todayDateStamp + " \totherDate: " + otherDate);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return false;
    }

}
