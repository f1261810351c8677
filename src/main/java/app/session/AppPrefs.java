/*
 * Keeps the app's session and settings state as key/value entries in one SharedPreferences. The
 * store sits in a static field, and the constructor builds it as a CipherSharedPreferences over
 * the private platform file "enrypt shared pref". Getters return a fixed default while a key is
 * absent. Setters open an editor and apply one entry, or a few. The current user, the communities,
 * UTM tracking and recent searches are stored as JSON through ApiClient's Gson and decoded on
 * read, so an empty entry reads back as null. migrateLegacyPrefs copies an older plain preference
 * file into the store, and isMigrationDone and setMigrationDone keep a flag for it.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galroro.app.DDApplication;
import com.galroro.network.model.CommunityModel;
import com.galroro.network.model.UTMTracking;
import com.galroro.network.model.filters.PopularPriceCompare;
import com.galroro.network.model.user.details.DDUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.network.ApiClient;
import app.crashreport.CrashReporter;
import app.storage.CipherSharedPreferences;
import app.ui.helpers.UiHelper;
import app.galroro.util.StringUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public class AppPrefs {

    // shared pref implementations
    private static SharedPreferences prefs;

    /**
     * Assigns the static store, so each new instance also replaces the store that every existing
     * AppPrefs uses. When context is null, or getSharedPreferences throws NullPointerException,
     * the error is logged and DDApplication's instance supplies the context instead. Both paths
     * open the same file name in private mode.
     */
    public AppPrefs(Context context) {
        try {
            prefs = new CipherSharedPreferences(context, context.getSharedPreferences(
                    "enrypt shared pref", Activity.MODE_PRIVATE));
        } catch (NullPointerException e) {
            CrashReporter.logError(e);
            prefs = new CipherSharedPreferences(DDApplication.getInstance(), DDApplication.getInstance().getSharedPreferences(
                    "enrypt shared pref", Activity.MODE_PRIVATE));
        }
    }

    public int getReactionCount() {
        return prefs.getInt("reaction_count", 0);
    }

    /**
     * Serializes the user with ApiClient's Gson under current_user. getCurrentUser decodes that
     * entry, CurrentUser caches the result, and clearCurrentUser blanks it again.
     */
    public void saveCurrentUser(DDUser user) {
        String strUser = ApiClient.getGson().toJson(user, DDUser.class);
        prefs.edit()
                .putString("current_user", strUser)
                .apply();
    }

    public void setSkipClicked(boolean isSkipClicked) {
        prefs.edit()
                .putBoolean("is_skip_clicked", isSkipClicked)
                .apply();
    }

    public String getGcmRegId() {
        return prefs.getString("gcm_regId", "");
    }

    /**
     * Stored under dd_access_token, which getAccessToken reads back; the refresh token is kept
     * separately under refresh_token.
     */
    public void setAccessToken(String access_token) {
        prefs.edit()
                .putString("dd_access_token", access_token)
                .apply();
    }

    public void setSoundAlert(boolean isSound) {
        prefs.edit()
                .putBoolean("sound_alert", isSound)
                .apply();
    }

    /**
     * Returns -1 until setReputationLevel stores a level.
     */
    public int getReputationLevel() {
        return prefs.getInt("reputation_level",
                -1);
    }

    public void setRefreshToken(String token) {
        prefs.edit()
                .putString("refresh_token", token)
                .apply();
    }

    public void setSubmitCount(int submitCount) {
        prefs.edit()
                .putInt("submit_count", submitCount)
                .apply();
    }

    /**
     * Decodes the JSON list that addRecentSearch writes. With no entry, or after
     * clearRecentSearches writes an empty string, Gson returns null for the empty text rather than
     * an empty list, so callers get null. A malformed entry is printed, reported to Crashlytics
     * and yields an empty list instead.
     */
    public ArrayList<String> getRecentSearches() {
        try {
            String json = prefs.getString("recent_searches", "");
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();

            return ApiClient.getGson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return new ArrayList<>();
        }

    }

    /**
     * Writes home_theme_dialog_shown as true; this method takes no argument that could set it back
     * to false.
     */
    public void setHomeThemeDialogShown() {
        prefs.edit()
                .putBoolean("home_theme_dialog_shown", true)
                .apply();
    }

    public void setAppTheme(int activeTheme) {
        prefs.edit()
                .putInt("app_theme", activeTheme)
                .apply();
    }

    public int getSelectedCommunityPosition() {
        return prefs.getInt("selected_community_position", 0);
    }

    public void setDealAlertsCount(int count) {
        prefs.edit()
                .putInt("deal_alerts_count", count)
                .apply();
    }

    /**
     * Records the current wall-clock time in epoch milliseconds. getFiltersUpdateTime returns 0
     * until this has run, so 0 means no update time was saved yet.
     */
    public void saveFiltersUpdateTime() {
        prefs.edit()
                .putLong("time_of_filters_update", System.currentTimeMillis())
                .apply();
    }

    public String getSelectedTenant() {
        return prefs.getString("selected_tenant", "");
    }

    /**
     * Writes the same key in which getDealAlertId keeps its product-to-id JSON map, so whatever is
     * stored here is what that method parses next.
     */
    public void setDealAlertNotificationId(String notificationId) {
        prefs.edit()
                .putString("deal_alert_notification_id", notificationId)
                .apply();
    }

    public void setTopToggle(boolean isShown) {
        prefs.edit()
                .putBoolean("is_top_toggle", isShown)
                .apply();
    }

    /**
     * Returns the shared store itself. Entries written through it bypass the typed setters and
     * their defaults but land in the same store the getters read.
     */
    public SharedPreferences getPreferences() {
        return prefs;
    }

    public void setSpotDealBaba(boolean isSpotted) {
        prefs.edit()
                .putBoolean("spot_deal_baba", isSpotted)
                .apply();
    }

    public void setTourScreen(boolean isShown) {
        prefs.edit()
                .putBoolean("tour_screen", isShown)
                .apply();
    }

    /**
     * Boxed Boolean that stays true until setShouldShowcaseReaction stores a value;
     * shouldShowGiftSheet and isTopToggle also default to true.
     */
    public Boolean shouldShowcaseReaction() {
        return prefs.getBoolean("should_showcase_reaction", true);
    }

    public void setDealBabaPickSubscription(Boolean isSubscribed) {
        prefs.edit()
                .putBoolean("deal_baba_pick_subscription", isSubscribed)
                .apply();
    }

    public void setUnreadConversationsCount(int count) {
        prefs.edit()
                .putInt("unread_conversations_count", count)
                .apply();
    }

    public Boolean shouldShowGiftSheet() {
        return prefs.getBoolean("should_show_gift_sheet", true);
    }

    public void setTopDealCount(int topDealCount) {
        prefs.edit()
                .putInt("top_deal_count", topDealCount)
                .apply();
    }

    public void setUserId(String user_id) {
        prefs.edit()
                .putString("user_id", user_id)
                .apply();
    }

    /**
     * Reads the flag that setSkipClicked writes; it is false until that setter runs.
     */
    public boolean isSkipClicked() {
        return prefs.getBoolean("is_skip_clicked", false);
    }

    public void setDealDefaultScreen(boolean active) {
        prefs.edit()
                .putBoolean("isDealDefaultScreen", active)
                .apply();
    }

    public void setUserName(String name) {
        prefs.edit()
                .putString("user_name", name)
                .apply();
    }

    public int getSubmitCount() {
        return prefs.getInt("submit_count",
                0);
    }

    public void setDealBabaCollection(String collection) {
        prefs.edit()
                .putString("deal_baba_collection", collection)
                .apply();
    }

    /**
     * Saves the campaign and then, in a separate edit, a timeout in epoch milliseconds that
     * getUtmCampaignValid checks against the current time. Each call resets the timeout, so
     * setting the same campaign again extends its life.
     */
    public void setUtmCampaign(String utmCampaign) {
        prefs.edit()
                .putString("utm_campaign", utmCampaign)
                .apply();

        // Calendar.getInstance starts at the current time, so adding 24 hours gives T + 86,400,000
        // ms for a call at T. A read at T + 25 hours finds the campaign expired.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR, 24);

        prefs.edit()
                .putLong("timeout", cal.getTimeInMillis())
                .apply();
    }

    /**
     * Returns 1 until setAppTheme stores another value.
     */
    public int getAppTheme() {
        return prefs.getInt("app_theme",
                1);
    }

    public void setDealPickChatHead(boolean show) {
        prefs.edit()
                .putBoolean("deal_pick_chat_head", show)
                .apply();
    }

    /**
     * Stored as Gson JSON under utm_tracking. getUtmTracking decodes it and returns null while the
     * entry is empty.
     */
    public void setUtmTracking(UTMTracking tracking) {
        String utmTracking = ApiClient.getGson().toJson(tracking, UTMTracking.class);
        prefs.edit()
                .putString("utm_tracking", utmTracking)
                .apply();
    }

    public long getFiltersUpdateTime() {
        return prefs.getLong("time_of_filters_update",
                0);
    }

    /**
     * Stores a value only when StringUtils.hasValue accepts dob; otherwise the previous
     * date_of_birth stays as it was.
     */
    public void setDateOfBirth(String dob, boolean isSpeedProfile) {
        if (StringUtils.hasValue(dob)) {

            try {
                // Input is read as yyyy-MM-dd. A speed-profile date is stored exactly as given.
                // Any other date is rewritten day-first, so 1990-05-17 becomes 17-05-1990.
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date dateDob = sdf2.parse(dob);
                if (!isSpeedProfile) {
                    sdf2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    dob = sdf2.format(dateDob);
                }
            } catch (ParseException e) {
                // Because the save below sits outside the try, text that fails to parse is logged
                // with the exception and then stored unchanged.
                CrashReporter.logResponseError(e, dob);
            }

            prefs.edit()
                    .putString("date_of_birth", dob)
                    .apply();

        }
    }

    public void setVisitedEventId(int eventId) {
        prefs.edit()
                .putInt("visited_event_id", eventId)
                .apply();
    }

    public Boolean isTopToggle() {
        return prefs.getBoolean("is_top_toggle", true);
    }

    /**
     * isClearPrefsData reads this flag, and it is false until set here.
     */
    public void setClearPrefsData(boolean clear) {
        prefs.edit()
                .putBoolean("clear_shared_pref_data", clear)
                .apply();
    }

    public void setNotificationUnreadCount(int count) {
        prefs.edit()
                .putInt("notification_unread_count", count)
                .apply();
    }

    public int getUnreadConversationsCount() {
        return prefs.getInt("unread_conversations_count", 0);
    }

    public void setEventVisited(boolean isVisited) {
        prefs.edit()
                .putBoolean("event_visited", isVisited)
                .apply();
    }

    public void saveWhatsappOpenTime() {
        prefs.edit()
                .putLong("whatsapp_open_time", System.currentTimeMillis())
                .apply();
    }

    /**
     * The id is kept as text; getUserIdAsInt converts it to a number.
     */
    public String getUserId() {
        return prefs.getString("user_id", "");
    }

    public void setEventVisitedTimestamp(long timestamp) {
        prefs.edit()
                .putLong("event_visited_timestamp", timestamp)
                .apply();
    }

    /**
     * Copies each entry from the legacy file "desi dime prefrences" into this store under the same
     * key and type, then clears the legacy file. Each copied entry gets its own editor and apply.
     */
    public void migrateLegacyPrefs(Context context) {
        try {
            SharedPreferences _source = context.getSharedPreferences("desi dime prefrences", Activity.MODE_PRIVATE);
            Map<String, ?> allEntries = _source.getAll();
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                // A null value makes getClass throw NullPointerException. This per-entry catch
                // logs it, and the loop moves on to the next key.
                try {
                    // only the key is logged, values may hold tokens
                    FirebaseCrashlytics.getInstance().log("D/TAG :Encrypting key : " + entry.getKey());
                    // Values are matched by their exact class and rewritten with the matching
                    // typed put. A value whose class is not String, Integer, Boolean, Float or
                    // Long is not copied.
                    if (entry.getValue().getClass().equals(String.class)) {
                        prefs.edit().putString(entry.getKey(), entry.getValue().toString()).apply();
                    } else if (entry.getValue().getClass().equals(Integer.class)) {
                        prefs.edit().putInt(entry.getKey(), Integer.parseInt(entry.getValue().toString())).apply();
                    } else if (entry.getValue().getClass().equals(Boolean.class)) {
                        prefs.edit().putBoolean(entry.getKey(), Boolean.parseBoolean(entry.getValue().toString())).apply();
                    } else if (entry.getValue().getClass().equals(Float.class)) {
                        prefs.edit().putFloat(entry.getKey(), Float.parseFloat(entry.getValue().toString())).apply();
                    } else if (entry.getValue().getClass().equals(Long.class)) {
                        prefs.edit().putLong(entry.getKey(), Long.parseLong(entry.getValue().toString())).apply();
                    }
                } catch (NullPointerException n) {
                    CrashReporter.logError(n);
                }

            }
            // Runs only after the loop has tried every entry. Any exception other than a per-entry
            // NullPointerException jumps to the outer catch, which skips this clear, so the legacy
            // file keeps its entries.
            _source.edit().clear().apply();
        } catch (Exception ex) {
            CrashReporter.logError(ex);
        }


    }

    /**
     * Returns 0 when StringUtils.hasValue rejects the stored id, for example before setUserId has
     * run. A stored "1234" gives 1234. Text that is not a valid int makes Integer.parseInt throw
     * NumberFormatException, and this method does not catch it.
     */
    public int getUserIdAsInt() {
        int userId = 0;
        String userIdString = getUserId();
        if (StringUtils.hasValue(userIdString)) {
            userId = Integer.parseInt(userIdString);
        }

        return userId;
    }

    public void setFpdSettings(int position) {
        prefs.edit()
                .putInt("fpd_settings", position)
                .apply();
    }

    public String getUserName() {
        return prefs.getString("user_name", "");
    }

    public void setFeedbackPopup(Boolean isSuccess) {
        prefs.edit()
                .putBoolean("feedback_popup", isSuccess)
                .apply();
    }

    /**
     * Returns the campaign only while the timeout saved by setUtmCampaign is still in the future.
     * A timeout of 0 means setUtmCampaign never ran and gives null. An expired timeout blanks
     * utm_campaign and gives null, and because the timeout itself stays stored, later calls take
     * that same branch until a new campaign is set.
     */
    public String getUtmCampaignValid() {
        long timeOut = prefs.getLong("timeout", 0);
        if (timeOut == 0) {
            return null;
        } else if (timeOut < System.currentTimeMillis()) {
            prefs.edit()
                    .putString("utm_campaign", "")
                    .apply();

            return null;
        }

        // A stored value that StringUtils.hasValue rejects is returned as null, not as empty text.
        String ref = prefs.getString("utm_campaign", "");
        return StringUtils.hasValue(ref) ? ref : null;
    }

    public void setGender(String gender) {
        prefs.edit()
                .putString("gender", gender)
                .apply();
    }

    public UTMTracking getUtmTracking() {
        String utmTracking = prefs.getString("utm_tracking", "");
        return ApiClient.getGson().fromJson(utmTracking, UTMTracking.class);
    }

    public void setGroupsFollowCount(int groupsFollowCount) {
        prefs.edit()
                .putInt("groups_follow_count", groupsFollowCount)
                .apply();
    }

    public int getVisitedEventId() {
        return prefs.getInt("visited_event_id", 0);
    }

    public void setHousieTimer(long minute) {
        prefs.edit()
                .putLong("housie_timer", minute)
                .apply();
    }

    public int getNotificationUnreadCount() {
        return prefs.getInt("notification_unread_count",
                0);
    }

    public void setInterests(String interests) {
        prefs.edit()
                .putString("interests", interests)
                .apply();
    }

    /**
     * Defaults to true, as isChatNotificationSound does; isChatNotificationVibrate defaults to
     * false.
     */
    public boolean isChatNotification() {
        return prefs.getBoolean("chat_notification", true);
    }

    public void setInternalLogin(boolean createUserFirebase) {
        prefs.edit()
                .putBoolean("is_internal_login", createUserFirebase)
                .apply();
    }

    public boolean isChatNotificationSound() {
        return prefs.getBoolean("chat_notification_sound", true);
    }

    public void setCommunity(boolean community) {
        prefs.edit()
                .putBoolean("is_community", community)
                .apply();
    }

    public boolean isChatNotificationVibrate() {
        return prefs.getBoolean("chat_notification_vibrate", false);
    }

    public void setJoinedCommunity(boolean subscribed) {
        prefs.edit()
                .putBoolean("is_joined_community", subscribed)
                .apply();
    }

    public boolean isCommunity() {
        return prefs.getBoolean("is_community", false);
    }

    /**
     * Takes the value first and the key second. Together with getString and clearKey, it gives
     * untyped access to any string entry by key.
     */
    public void setStringValue(String value, String key) {
        prefs.edit()
                .putString(key, value)
                .apply();
    }

    /**
     * Writes an empty string rather than removing the key, so getRecentSearches then decodes the
     * entry to null.
     */
    public void clearRecentSearches() {
        prefs.edit().putString("recent_searches", "").apply();
    }

    public boolean isSpotDealBaba() {
        return prefs.getBoolean("spot_deal_baba", false);
    }

    public void setLastForumSortOption(String sortOption) {
        prefs.edit().putString("last_forum_sort_option", sortOption).apply();
    }

    public String getAppUsageData() {
        return prefs.getString("app_usage_data", "");
    }

    public boolean isDealPickChatHead() {
        return prefs.getBoolean("deal_pick_chat_head", false);
    }

    public void setAppVersion(String appVersion) {
        prefs.edit().putString("app_version", appVersion).apply();
    }

    public int getChatHeadCount() {
        return prefs.getInt("chat_head_count", 0);
    }

    public Boolean isEventVisited() {
        return prefs.getBoolean("event_visited", false);
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs.edit()
                .putBoolean("logged_in", loggedIn)
                .apply();
    }

    public int getCommentsCount() {
        return prefs.getInt("comments_count", 0);
    }

    public Boolean isFeedbackPopup() {
        return prefs.getBoolean("feedback_popup", false);
    }

    public void setLoginMode(String login_mode) {
        prefs.edit().putString("login_mode", login_mode).apply();
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON cannot be decoded. In the
     * second case the exception is also reported to Crashlytics.
     */
    public List<CommunityModel> getCommunities() {
        try {
            Type type = new TypeToken<List<CommunityModel>>() {
            }.getType();
            String strCommunities = prefs.getString("communities", "");
            return StringUtils.hasValue(strCommunities) ? ApiClient.getGson().fromJson(strCommunities, type) : null;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Reads only the logged_in flag written by setLoggedIn; it does not look at the stored user or
     * the tokens.
     */
    public boolean isLoggedIn() {
        return prefs.getBoolean("logged_in", false);
    }

    public void setChatNotificationMenuDot(boolean menuDot) {
        prefs.edit()
                .putBoolean("chat_notification_menu_dot", menuDot)
                .apply();
    }

    /**
     * Returns null while no community JSON is stored; setSubmissionLinks relies on that null to do
     * nothing.
     */
    public CommunityModel getCurrentCommunity() {
        String strCommunity = prefs.getString("current_community", "");
        return ApiClient.getGson().fromJson(strCommunity, CommunityModel.class);
    }

    /**
     * migrateLegacyPrefs never writes this flag; only setMigrationDone changes it, and only to
     * true.
     */
    public boolean isMigrationDone() {
        return prefs.getBoolean("is_migration_done", false);
    }

    public void setMigrationDone() {
        prefs.edit()
                .putBoolean("is_migration_done", true)
                .apply();
    }

    /**
     * Returns null while current_user is empty, for example before saveCurrentUser has run or
     * after clearCurrentUser. CurrentUser treats that null as having no stored user.
     */
    public DDUser getCurrentUser() {
        String strCurrentUser = prefs.getString("current_user", "");
        return ApiClient.getGson().fromJson(strCurrentUser, DDUser.class);
    }

    public Boolean isNewUser() {
        return prefs.getBoolean("is_new_user", false);
    }

    /**
     * Stores the current epoch milliseconds under is_mild_version, and getMildVersionTime reads
     * them back. The getter gives 0 until this has run.
     */
    public void saveMildVersionTime() {
        prefs.edit()
                .putLong("is_mild_version", System.currentTimeMillis())
                .apply();
    }

    public String getAccessToken() {
        return prefs.getString("dd_access_token", "");
    }

    public Boolean isNewUserEvent() {
        return prefs.getBoolean("new_user_event", false);
    }

    public void setChatUserId(String user_id) {
        prefs.edit()
                .putString("chat_user_id", user_id)
                .apply();
    }

    public String getRefreshToken() {
        return prefs.getString("refresh_token", "");
    }

    public boolean isLoggedOut() {
        return !isLoggedIn();
    }

    public void setNewUser(boolean firstLogin) {
        prefs.edit()
                .putBoolean("is_new_user", firstLogin)
                .apply();
    }

    public int getDealAlertsCount() {
        return prefs.getInt("deal_alerts_count",
                0);
    }

    public boolean isClearPrefsData() {
        return prefs.getBoolean("clear_shared_pref_data", false);
    }

    public void setNewUserEvent(boolean newUserEvent) {
        prefs.edit()
                .putBoolean("new_user_event", newUserEvent)
                .apply();
    }

    /**
     * Keeps one notification id per product in a JSON map under deal_alert_notification_id, so
     * repeated alerts for a product reuse its id. A known product returns its stored id. An
     * unknown product takes UiHelper.nextId(), joins the map, and the whole map is written back.
     * For example, with {"p1":7} stored, p1 gives 7, while p2 gets a new id n and the stored map
     * becomes {"p1":7,"p2":n}.
     */
    public int getDealAlertId(String productId) {
        Map<String, Integer> notifyMap = new HashMap<>();
        // Reads and writes this map with a plain Gson rather than ApiClient's.
        com.google.gson.Gson jsonHelper = new com.google.gson.Gson();
        String alertIds = prefs.getString("deal_alert_notification_id", "");

        if (StringUtils.hasValue(alertIds)) {
            HashMap<String, Integer> map = jsonHelper.fromJson(alertIds, new TypeToken<HashMap<String, Integer>>() {
            }.getType());
            // The decoded entries are copied into notifyMap, so the lookup and update below work
            // on one map. With no stored text the map starts empty.
            notifyMap.putAll(map);
        }

        if (notifyMap.containsKey(productId)) {
            return notifyMap.get(productId);
        } else {
            int nextId = UiHelper.nextId();

            notifyMap.put(productId, nextId);
            String strMap = jsonHelper.toJson(notifyMap);
            prefs.edit()
                    .putString("deal_alert_notification_id", strMap)
                    .apply();

            return nextId;
        }
    }

    /**
     * Defaults to true until setSoundAlert stores a value.
     */
    public boolean isSoundAlert() {
        return prefs.getBoolean("sound_alert", true);
    }

    public void setNoOfTickets(int noOfTickets) {
        prefs.edit()
                .putInt("no_of_tickets", noOfTickets)
                .apply();
    }

    public Boolean isDealBabaPickSubscription() {
        return prefs.getBoolean("deal_baba_pick_subscription", false);
    }

    public boolean isJoinedCommunity() {
        return prefs.getBoolean("is_joined_community", false);
    }

    public void setOccupation(String occupation) {
        prefs.edit()
                .putString("occupation", occupation)
                .apply();
    }

    public int getTopDealCount() {
        return prefs.getInt("top_deal_count", 0);
    }

    public boolean isTourScreen() {
        return prefs.getBoolean("tour_screen", false);
    }

    /**
     * Stored as a JSON array under popular_price_compare, using ApiClient's Gson.
     */
    public void setPopularPriceCompare(List<PopularPriceCompare> compares) {
        String jsonCompare = ApiClient.getGson().toJson(compares);
        prefs.edit()
                .putString("popular_price_compare", jsonCompare)
                .apply();
    }

    public String getDealBabaCollection() {
        return prefs.getString("deal_baba_collection", "");
    }

    /**
     * Blanks current_user instead of removing it, so getCurrentUser then decodes the empty text to
     * null.
     */
    public void clearCurrentUser() {
        prefs.edit().putString("current_user", "").apply();
    }

    /**
     * Appends a comma after every name, so [a, b] is stored as a,b, and an empty list as an empty
     * string. getPopularStores splits the text back into names.
     */
    public void setPopularStores(List<String> popularStores) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < popularStores.size(); i++) {
            stringBuilder.append(popularStores.get(i));
            stringBuilder.append(",");
        }
        prefs.edit()
                .putString("popular_stores", stringBuilder.toString())
                .apply();
    }

    public long getEventVisitedTimestamp() {
        return prefs.getLong("event_visited_timestamp", 0);
    }

    /**
     * Writes an empty string under the key instead of removing it, so getString then returns ""
     * for that key.
     */
    public void clearKey(String key) {
        prefs.edit().putString(key, "").apply();
    }

    public void setImage(String image) {
        prefs.edit()
                .putString("image", image)
                .apply();
    }

    /**
     * Returns 3 until setFpdSettings stores a position.
     */
    public int getFpdSettings() {
        return prefs.getInt("fpd_settings", 3);
    }

    public void setAppUsageData(String usageData) {
        prefs.edit().putString("app_usage_data", usageData).apply();
    }

    public void setRatingStatus(int status) {
        prefs.edit()
                .putInt("rating_status", status)
                .apply();
    }

    public int getGroupsFollowCount() {
        return prefs.getInt("groups_follow_count", 0);
    }

    public void setBio(String bio) {
        prefs.edit()
                .putString("bio", bio)
                .apply();
    }

    public void setReactionCount(int reactionCount) {
        prefs.edit()
                .putInt("reaction_count", reactionCount)
                .apply();
    }

    /**
     * Returns the stored text, or "" when the key is missing or holds empty text.
     */
    public String getString(String key) {
        String userId;
        userId = prefs.getString(key, "");

        if (!TextUtils.isEmpty(userId))
            return userId;
        else
            return "";
    }

    public void setChatHeadCount(int count) {
        prefs.edit().putInt("chat_head_count", count).apply();
    }

    public void setReferrerValue(String referrer) {
        prefs.edit().putString("referrer_value", referrer).apply();
    }

    public String getLastForumSortOption() {
        return prefs.getString("last_forum_sort_option", "");
    }

    public void setChatNotification(boolean notification) {
        prefs.edit()
                .putBoolean("chat_notification", notification)
                .apply();
    }

    public void setGcmRegId(String id) {
        prefs.edit()
                .putString("gcm_regId", id)
                .apply();
    }

    public String getAppVersion() {
        return prefs.getString("app_version", "");
    }

    public void setChatNotificationSound(boolean sound) {
        prefs.edit()
                .putBoolean("chat_notification_sound", sound)
                .apply();
    }

    public void setReputationLevel(int level) {
        prefs.edit()
                .putInt("reputation_level", level)
                .apply();
    }

    public String getLoginMode() {
        return prefs.getString("login_mode", "");
    }

    public void setChatNotificationVibrate(boolean vibrate) {
        prefs.edit()
                .putBoolean("chat_notification_vibrate", vibrate)
                .apply();
    }

    /**
     * Moves the trimmed keyword to the front of the recent list and drops any earlier copy, so it
     * appears once. For example, with [shoes, tv] stored, adding " tv " gives [tv, shoes]. Every
     * exception is caught and only printed, so a failed add leaves the stored list as it was.
     */
    public void addRecentSearch(String keyword) {
        try {
            keyword = keyword.trim();

            ArrayList<String> searchResults = getRecentSearches();
            // getRecentSearches returns null when nothing is stored, so a new list is started
            // here.
            if (searchResults == null) {
                searchResults = new ArrayList<>();
            }
            if (searchResults.contains(keyword)) {

                int i = searchResults.indexOf(keyword);
                if (i != -1)
                    searchResults.remove(i);
            }
            searchResults.add(0, keyword);

            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();

            // Adding to a five-item list makes six, and removing index 5 then drops the oldest
            // entry. For example, adding f to [a, b, c, d, e] gives [f, a, b, c, d, e], which
            // becomes [f, a, b, c, d].
            if (searchResults.size() > 5) {
                try {
                    for (int i = 5; i < searchResults.size(); i++) {
                        searchResults.remove(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            String recentSearch = ApiClient.getGson().toJson(searchResults, type);

            prefs.edit()
                    .putString("recent_searches", recentSearch)
                    .apply();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getMildVersionTime() {
        return prefs.getLong("is_mild_version",
                0L);
    }

    public void setCommentsCount(int commentsCount) {
        prefs.edit()
                .putInt("comments_count", commentsCount)
                .apply();
    }

    public void setSelectedCommunityPosition(int selectedCommunityPosition) {
        prefs.edit()
                .putInt("selected_community_position", selectedCommunityPosition)
                .apply();
    }

    public String getChatUserId() {
        return prefs.getString("chat_user_id", "");
    }

    public void setCommunityToken(String token) {
        prefs.edit()
                .putString("community_token", token)
                .apply();
    }

    public void setSelectedTenant(String tenant) {
        prefs.edit()
                .putString("selected_tenant", tenant)
                .apply();
    }

    /**
     * Splits on commas, and String.split drops the trailing empty piece, so a,b, gives [a, b].
     * With nothing stored, splitting the empty string gives a list holding one empty string, not
     * an empty list. Arrays.asList returns a fixed-size list, so callers cannot add or remove
     * items.
     */
    public List<String> getPopularStores() {
        try {
            return Arrays.asList(prefs.getString("popular_stores", "").split(","));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Stored as a JSON array under communities, which getCommunities decodes.
     */
    public void setCommunities(List<CommunityModel> list) {
        String strCommunities = ApiClient.getGson().toJson(list);
        prefs.edit()
                .putString("communities", strCommunities)
                .apply();
    }

    public void setShouldShowcaseReaction(Boolean showcaseReaction) {
        prefs.edit()
                .putBoolean("should_showcase_reaction", showcaseReaction)
                .apply();
    }

    public String getImage() {
        return prefs.getString("image", "");
    }

    /**
     * Stores the submit links with the current community, where BaseHomeActivity reads them.
     * Without a current community nothing is stored.
     */
    public void setSubmissionLinks(List<CommunityModel.CommunityForum> links) {
        CommunityModel community = getCurrentCommunity();
        if (community == null)
            return;
        community.setSubmitButtonLinks(links);
        // Written back through setCurrentCommunity, which also refreshes is_joined_community from
        // the community's subscribed value.
        setCurrentCommunity(community);
    }

    public boolean isSdkInitialized() {
        return prefs.getBoolean("sdk_initialized", false);
    }

    /**
     * Besides storing the community as JSON, copies its subscribed value into is_joined_community
     * so that isJoinedCommunity agrees with it. Gson writes a null community as the text null,
     * getCurrentCommunity decodes that back to null, and the joined flag is left unchanged.
     */
    public void setCurrentCommunity(CommunityModel currentCommunity) {
        String strCommunity = ApiClient.getGson().toJson(currentCommunity);

        if (currentCommunity != null)
            setJoinedCommunity(currentCommunity.getSubscribed());

        prefs.edit()
                .putString("current_community", strCommunity)
                .apply();
    }

    public void setShouldShowGiftSheet(Boolean showGiftSheet) {
        prefs.edit()
                .putBoolean("should_show_gift_sheet", showGiftSheet)
                .apply();
    }

    /**
     * Returns 1 until setRatingStatus stores a value.
     */
    public int getRatingStatus() {
        return prefs.getInt("rating_status", 1);
    }

    public void setCurrentTitle(String currentTitle) {
        prefs.edit()
                .putString("current_title", currentTitle)
                .apply();
    }

    public void setSingleDealId(String singleDealId) {
        prefs.edit()
                .putString("single_deal_id", singleDealId)
                .apply();
    }

    // Profile fields LoginActivity.logout clears (auth).

    public void setEmail(String email, boolean emailVerified) {
        // Writes the email and email_verified in one edit, so both are applied together;
        // setEmailVerified changes only the flag.
        prefs.edit()
                .putString("email", email)
                .putBoolean("email_verified", emailVerified)
                .apply();
    }

    public void setFullName(String value) {
        prefs.edit()
                .putString("full_name", value)
                .apply();
    }

    public void setMobileNumber(String value) {
        prefs.edit()
                .putString("mobile_number", value)
                .apply();
    }

    public void setReferralCode(String value) {
        prefs.edit()
                .putString("referral_code", value)
                .apply();
    }

    public void setLocation(String value) {
        prefs.edit()
                .putString("location", value)
                .apply();
    }

    public void setMobileVerified(boolean value) {
        prefs.edit()
                .putBoolean("mobile_verified", value)
                .apply();
    }

    public void setEmailVerified(boolean value) {
        prefs.edit()
                .putBoolean("email_verified", value)
                .apply();
    }

    public void setCoverImage(String value) {
        prefs.edit()
                .putString("cover_image", value)
                .apply();
    }

    public void setSessionId(String value) {
        prefs.edit()
                .putString("session_id", value)
                .apply();
    }

    public void setDealAlertsEnabled(boolean value) {
        prefs.edit()
                .putBoolean("deal_alerts_enabled", value)
                .apply();
    }

    public void setIdToken(String value) {
        prefs.edit()
                .putString("id_token", value)
                .apply();
    }

    public void setUserSettings(String value) {
        prefs.edit()
                .putString("user_settings", value)
                .apply();
    }

    public void setUserStats(String value) {
        prefs.edit()
                .putString("user_stats", value)
                .apply();
    }

    public void setPremiumMember(boolean value) {
        prefs.edit()
                .putBoolean("premium_member", value)
                .apply();
    }

    public void setPremiumExpiry(String value) {
        prefs.edit()
                .putString("premium_expiry", value)
                .apply();
    }

    public void setCoins(int coins) {
        prefs.edit()
                .putInt("coins", coins)
                .apply();
    }
}
