/*
 * Receives FCM data messages and sends each one to a handler chosen by its "type" field.
 * onMessageReceived reads the JSON string under "payload", and createDDMessagingService switches
 * on the type to show a notification through NotificationHelper, show a dialog on the current
 * foreground activity, or post an EventBus event. Several branches keep running state in AppPrefs,
 * as JSON strings of accumulated titles and unread counters, so that later notifications can show
 * grouped lists and totals. Chat messages are persisted through ConversationRepository, after
 * which the unread totals are published again. onNewToken registers a changed token through
 * CommonApi with this service as listener, and onDeviceRegistered then stores the id and
 * subscribes new users to two topics.
 */
package com.galroro.app.fcm;

import android.app.Activity;
import android.text.TextUtils;

import com.galroro.app.DDApplication;
import com.galroro.app.chat.ChatDetailsActivity;
import com.galroro.app.chat.ConversationsActivity;
import com.galroro.app.dealbabapicks.DealBabaPickActivity;
import com.galroro.network.model.TicTacToe;
import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.RecipientUser;
import com.galroro.network.model.chat.models.ChatHeadModel;
import com.galroro.network.model.chat.models.DealPickChatModel;
import com.galroro.network.model.notifications.UnreadNotifications;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import notifications.NotificationHelper;

import app.ui.helpers.AppDialogs;
import ui.ActivityTracker;
import app.ui.helpers.UiHelper;

import app.api.CommonApi;

import app.network.ApiClient;
import app.melvitro.ConversationRepository;
import app.crashreport.CrashReporter;
import app.crashreport.NoRecordException;
import org.greenrobot.eventbus.EventBus;
import app.galroro.util.AndroidUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import app.session.AppPrefs;

import html.HtmlUtils;

import logging.Logger;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DDMessagingService extends FirebaseMessagingService implements CommonApi.DeviceListener {
    /**
     * Assigned in onMessageReceived before any dispatch, and lazily in onDeviceRegistered. The
     * handlers read it without a null check, so they depend on onMessageReceived having run first.
     */
    private AppPrefs prefs;

    private void createDDMessagingService(String type, JSONObject payload) {
        // The "message" field becomes the notification title and "description" the body. A type
        // matching no case falls through the switch with no effect.
        String title = payload.optString("message", "");
        String message = payload.optString("description");
        String imageUrl = payload.optString("image_url");
        NotificationHelper notifyObj = new NotificationHelper(this);
        switch (type) {
            case "signup":
                // This reminder targets only logged-out users.
                if (prefs.isLoggedOut()) {
                    notifyObj.showLoginReminder(title, message, imageUrl,
                            payload.optString("signup_text"));
                }
                break;
            case "new_badge":
                if (prefs.isLoggedIn()) {
                    try {
                        String badgeCode = payload.optString("url");
                        // If an activity is alive, the badge is shown as a dialog over it;
                        // otherwise it becomes a system notification. The badge code arrives in
                        // the "url" field.
                        boolean isActivityAlive = ActivityTracker.get(getApplicationContext()).isActivityAlive();
                        if (isActivityAlive) {
                            AppDialogs.showBadgeDialogIfAlive(ActivityTracker.getInstance().getCurrentActivity(), badgeCode, title);
                        } else {
                            notifyObj.showNewBadgeNotification(title, badgeCode, message);
                        }
                    } catch (Exception e) {
                        CrashReporter.logError(e);
                    }
                }
                break;
            case "deal_alerts":
                if (prefs.isLoggedIn()) {
                    // The pref "deal_alert_notification_list" holds a JSON object that maps each
                    // alert permalink to an array of {name, permalink} entries. Example: the first
                    // push for alert "a" stores {"a":[{t1,d1}]}, and a second stores both entries,
                    // so the notification can list every alert received so far.
                    String dealId = payload.optString("deal_permalink","");
                    String dealAlertId = payload.optString("deal_alert_permalink","");
                    String dealAlertName = payload.optString("deal_alert_name","");
                    String groupMessage = "New alerts in " + dealAlertName;

                    JSONArray messages = null;
                    JSONObject dealAlertNotifications;
                    String prefString = prefs.getString("deal_alert_notification_list");
                    try {
                        // An empty stored string starts a fresh map.
                        if (prefString.isEmpty()) {
                            dealAlertNotifications = new JSONObject();
                        } else {
                            dealAlertNotifications = new JSONObject(prefString);
                        }

                        if (dealAlertNotifications.has(dealAlertId)) {
                            messages = dealAlertNotifications.getJSONArray(dealAlertId);
                        } else {
                            messages = new JSONArray();
                        }

                        JSONObject messageJson = new JSONObject();
                        messageJson.put("name", title);
                        messageJson.put("permalink", dealId);
                        messages.put(messageJson);
                        dealAlertNotifications.put(dealAlertId, messages);

                        prefs.setStringValue(dealAlertNotifications.toString(), "deal_alert_notification_list");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CrashReporter.logResponseError(e, "Deal alerts : " + payload);
                    }

                    notifyObj.showDealAlertsNotification(title, groupMessage, dealId, dealAlertId, dealAlertName,
                            messages, type);
                }
                break;
            case "channel_broadcast":
                if (prefs.isLoggedIn()) {
                    try {
                        String permalink = payload.optString("permalink");
                        // A missing permalink is recorded in Crashlytics as a non-fatal instead of
                        // showing a notification.
                        if (StringUtils.hasValue(permalink)) {
                            notifyObj.showTopicUpdate(title, message, permalink);
                        } else {
                            FirebaseCrashlytics.getInstance().log("D/TAG: " + "createNotification" + " payload : " + payload);
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("DealIdNotFound"));
                        }
                    } catch (Exception e) {
                        CrashReporter.logError(e);
                    }
                }
                break;
            case "top_one_deal":
                String target1 = payload.optString("permalink");
                if (StringUtils.hasValue(target1)) {
                    notifyObj.showTopicLinkNotification(title, message, imageUrl, target1);
                } else {
                    FirebaseCrashlytics.getInstance().log("D/TAG: " + "createNotification" + " payload : " + payload);
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("DealIdNotFound: " + payload));
                }
                break;
            // Shown whatever the login state, with "" as the default link.
            case "broadcast":
                String link = payload.optString("link", "");
                notifyObj.showDeepLinkNotification(title, message, link, imageUrl);
                break;
            case "deal":
                String dealId = payload.optString("permalink");
                Logger.debug(dealId);
                // Each top-deal title is appended to the "club_notification_deals" array and the
                // stored count is incremented. Example: a stored count of 2 becomes 3 and the text
                // reads "3 New Top Deals."; at count 1 the text is "New Top Deal." and the deal id
                // is also saved as the single deal.
                if (StringUtils.hasValue(dealId)) {
                    String dealNotifyPref = prefs.getString("club_notification_deals");
                    JSONArray messages;
                    try {
                        if (dealNotifyPref.isEmpty()) {
                            messages = new JSONArray();
                        } else {
                            messages = new JSONArray(dealNotifyPref);
                        }
                    } catch (JSONException e) {
                        // A corrupt stored array resets both the list and the counter, so the
                        // count shown becomes 1.
                        messages = new JSONArray();
                        prefs.setTopDealCount(0);
                    }

                    String clubMessage;
                    messages.put(title);
                    prefs.setStringValue(messages.toString(), "club_notification_deals");
                    int unreadCount = prefs.getTopDealCount();
                    unreadCount = unreadCount + 1;
                    prefs.setTopDealCount(unreadCount);

                    if (unreadCount == 1) {
                        clubMessage = "New Top Deal.";
                        prefs.setSingleDealId(dealId);

                    } else {
                        clubMessage = unreadCount + " New Top Deals.";
                    }
                    String group = "deal";
                    notifyObj.showHotDealNotification(title, clubMessage, group, messages, unreadCount, dealId, type);
                } else {
                    Logger.debug(payload);
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("DealIdNotFound: " + payload));
                }
                break;
            case "malamaal_weekly_first_gold_dime":
                if (prefs.isLoggedIn()) {
                    try {
                        // Unlike the badge branch, this checks visibility rather than liveness
                        // before choosing a dialog over a notification.
                        boolean isActivityAlive = ActivityTracker.get(getApplicationContext()).isActivityVisible();
                        if (isActivityAlive) {
                            AppDialogs.showSlotWinDialog(ActivityTracker.getInstance().getCurrentActivity(), title);
                        } else {
                            notifyObj.showMalamaalWeeklyNotification(title);
                        }
                    } catch (Exception e) {
                        CrashReporter.logError(e);
                    }
                }
                break;
            case "activity":
                if (prefs.isLoggedIn()) {
                    String notificationType = payload.optString("notification_type");
                    int unreadNotificationCount;
                    if (notificationType != null) {
                        String notificationTypeValue;
                        boolean showDialog = false;
                        // The five listed types get a label and the full counting path. Any other
                        // type only overwrites the unread count with the server's
                        // "unread_notifications_count" (0 when absent, the optInt default) and
                        // returns without showing anything.
                        switch (notificationType) {
                            case "notification-for-my-topics":
                                showDialog = true;
                                notificationTypeValue = "Notification For Topics Activity";
                                break;
                            case "milestone-settings":
                                showDialog = true;
                                notificationTypeValue = "Milestone Activity";
                                break;
                            case "thread-activity-settings":
                                showDialog = true;
                                notificationTypeValue = "Thread Activity";
                                break;
                            case "profile-settings":
                                showDialog = true;
                                notificationTypeValue = "Profile Activity";
                                break;
                            case "leaderboard-notification-settings":
                                showDialog = true;
                                notificationTypeValue = "Leader Board Activity";
                                break;
                            default:
                                notificationTypeValue = null;
                                Logger.warn("DDMessagingService", "type not found : " + notificationType);
                        }

                        if (!showDialog) {
                            unreadNotificationCount = payload.optInt("unread_notifications_count");
                            prefs.setNotificationUnreadCount(unreadNotificationCount);
                            return;
                        }

                        // The local counter is incremented rather than taken from the payload, so
                        // each recognised push raises the badge by one.
                        unreadNotificationCount = prefs.getNotificationUnreadCount();
                        unreadNotificationCount = unreadNotificationCount + 1;
                        prefs.setNotificationUnreadCount(unreadNotificationCount);

                        JSONArray messages;
                        String prefString2 = prefs.getString("notification_titles");
                        try {
                            if (prefString2.isEmpty()) {
                                messages = new JSONArray();
                            } else {
                                messages = new JSONArray(prefString2);
                            }

                            messages.put(title);
                            prefs.setStringValue(messages.toString(), "notification_titles");
                        } catch (JSONException e) {
                            FirebaseCrashlytics.getInstance().log("D/TAG: " + "createNotification" + " payload : " + payload);
                            FirebaseCrashlytics.getInstance().recordException(e);
                            // When the stored titles cannot be parsed, the notification is shown
                            // without a title list.
                            messages = null;
                        }

                        // Example texts: count 1 gives "Check it out ! You've got new update.",
                        // and count 4 gives "Check it out ! You've got 4 new updates."
                        message = "Check it out ! You've got ";
                        if (unreadNotificationCount == 1) {
                            message = message + "new update.";
                        } else {
                            message = message + unreadNotificationCount + " new updates.";
                        }

                        notifyObj.showHomeNotification(title, message, messages, notificationTypeValue, type);
                    } else {
                        FirebaseCrashlytics.getInstance().log("D/TAG: " + "createNotification" + " payload : " + payload);
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("NotificationTypeNotFound"));
                    }
                }
                break;
            case "game":
                Logger.trace();
                if (prefs.isLoggedOut()) {
                    return;
                }
                String gameName = payload.optString("game");
                // Only "tic_tac_toe" is handled; game_id falls back to 0 when missing.
                if (gameName.equals("tic_tac_toe")) {
                    TicTacToe ticTacToeModel = new TicTacToe();
                    ticTacToeModel.setId(payload.optInt("game_id"));
                    String username = payload.optString("username");
                    if (username == null) {
                        username = "";
                    }
                    notifyObj.showTicTacToeInvite(username, ticTacToeModel);
                }
                break;
            case "chat_message":
                Logger.trace();
                if (!prefs.isLoggedIn()) {
                    return;
                }
                try {
                    // Failures inside chat handling, including the foreground store path that has
                    // no try of its own, end up here and are recorded.
                    handleChatMessage(payload);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("D/TAG: " + "createNotification" + " payload : " + payload);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case "deal_baba_picks":
                boolean isActivityAlive;
                // There are three outcomes. If the current visible activity is
                // DealBabaPickActivity, the pick is posted live and no counter changes. If another
                // activity is visible, the chat-head count rises and either a chat-head event or
                // an unread event plus a notification follows, depending on isDealPickChatHead. If
                // nothing is visible, the count rises and a notification is shown.
                if (ActivityTracker.get(getApplicationContext()).isActivityVisible()) {
                    isActivityAlive = ActivityTracker.getInstance().getCurrentActivity() instanceof DealBabaPickActivity;
                    if (isActivityAlive) {
                        Logger.trace();
                        DealPickChatModel dealPickModel = new DealPickChatModel();
                        dealPickModel.setBody(payload.optString("body"));
                        dealPickModel.setCreated_at(payload.optLong("created_at"));
                        dealPickModel.setImage_url(payload.optString("image_url"));
                        dealPickModel.setId(payload.optInt("id"));
                        EventBus.getDefault().post(dealPickModel);
                    } else {
                        int count = prefs.getChatHeadCount();
                        count = count + 1;
                        prefs.setChatHeadCount(count);
                        Logger.debug(prefs.isDealPickChatHead());
                        if (prefs.isDealPickChatHead()) {
                            EventBus.getDefault().post(new ChatHeadModel());
                        } else {
                            UnreadNotifications unreadNotifications = new UnreadNotifications();
                            unreadNotifications.setUnreadConversationsCount(prefs.getUnreadConversationsCount());
                            unreadNotifications.setUnreadNotificationsCount(prefs.getNotificationUnreadCount());
                            EventBus.getDefault().post(unreadNotifications);

                            // The body has emojis replaced, then its HTML is reduced to plain text
                            // for the notification.
                            notifyObj.showDealPickNotification(HtmlUtils.fromHtml(UiHelper.replaceEmojis(payload.optString("body"))).toString());
                        }
                    }
                } else {
                    int count = prefs.getChatHeadCount();
                    count = count + 1;
                    prefs.setChatHeadCount(count);
                    notifyObj.showDealPickNotification(HtmlUtils.fromHtml(UiHelper.replaceEmojis(payload.optString("body"))).toString());
                }

                break;
            case "system_group_broadcast":
                // Shown only to logged-in users; any exception from showing it is printed and
                // swallowed.
                if (prefs.isLoggedOut()) {
                    return;
                }
                try {
                    notifyObj.showHomeTabNotification(title, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Maps the payload to a LastMessage through Gson and branches on whether the sender is the
     * current user. Own messages are saved deferred when no activity is alive, or posted on
     * EventBus otherwise. Other people's messages are stored and notified, if the chat sound pref
     * allows, unless a conversations or chat details screen is open, in which case they are only
     * posted on EventBus.
     */
    private void handleChatMessage(JSONObject payload) {
        Logger.trace();
        if (prefs.isLoggedOut()) {
            return;
        }
        Logger.trace();
        LastMessage lastMessage = ApiClient.getGson().fromJson(payload.toString(), LastMessage.class);
        Logger.debug(lastMessage.getMessageForApp());
        boolean isActivityAlive = ActivityTracker.get(getApplicationContext()).isActivityAlive();
        ConversationRepository conversationRepository = new ConversationRepository();
        if (lastMessage.getSender().realmGet$appUserId() == prefs.getUserIdAsInt()) {
            Logger.trace();
            if (!isActivityAlive) {
                conversationRepository.saveLastMessageDeferred(lastMessage, lastMessage.getConversationId(), 11, false);
            } else {
                EventBus.getDefault().post(lastMessage);
            }
        } else {
            Logger.trace();
            if (!isActivityAlive) {
                try {
                    storeChatConversation(lastMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                boolean isNotificationSound = prefs.isChatNotificationSound();
                if (isNotificationSound) {
                    new NotificationHelper(this).showChatNotification(lastMessage);
                }
            } else {
                Activity activity = ActivityTracker.get(getApplicationContext()).getCurrentActivity();
                if ((activity instanceof ConversationsActivity) || (activity instanceof ChatDetailsActivity)) {
                    EventBus.getDefault().post(lastMessage);
                } else {
                    storeChatConversation(lastMessage);
                    boolean isNotificationSound = prefs.isChatNotificationSound();
                    if (isNotificationSound) {
                        new NotificationHelper(this).showChatNotification(lastMessage);
                    }
                }
            }
        }

        // This recount runs after every branch, so the badge totals come from the repository's
        // unread conversations and not from a running counter.
        try {
            int unreadConversationsCount = conversationRepository.getUnreadConversations().size();
            prefs.setUnreadConversationsCount(unreadConversationsCount);
            UnreadNotifications unreadNotifications = new UnreadNotifications();
            unreadNotifications.setUnreadNotificationsCount(prefs.getNotificationUnreadCount());
            unreadNotifications.setUnreadConversationsCount(unreadConversationsCount);
            EventBus.getDefault().post(unreadNotifications);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves the message, then marks the existing conversation unread with this message as its
     * last. When getConversation throws NoRecordException, a new conversation is built from the
     * sender's id, name and image, marked online, and saved instead.
     */
    private void storeChatConversation(LastMessage lastMessage) {
        Logger.trace();
        ConversationRepository conversationRepository = new ConversationRepository();
        conversationRepository.saveLastMessage(lastMessage, lastMessage.getConversationId(), 0, true);
        try {
            Conversations conversation = conversationRepository.getConversation(lastMessage.getConversationId());
            conversation.realmSet$lastMessage(lastMessage);
            conversation.realmSet$unreadConversation(true);
            conversation.realmGet$lastMessage().setUnreadMessage(true);
            conversationRepository.saveConversation(conversation, false);
        } catch (NoRecordException noRecordException) {
            noRecordException.printStackTrace();
            Conversations conversations = new Conversations();
            conversations.realmSet$conversationId(lastMessage.getConversationId());
            conversations.realmSet$unreadConversation(true);
            conversations.realmSet$lastMessage(lastMessage);
            conversations.realmGet$lastMessage().setUnreadMessage(true);
            RecipientUser recipientUser = new RecipientUser();
            recipientUser.setAppUserId(lastMessage.getSender().realmGet$appUserId());
            recipientUser.setName(lastMessage.getSender().realmGet$name());
            recipientUser.setImageUrl(lastMessage.getSender().realmGet$imageUrl());
            recipientUser.setOnline(true);
            conversations.realmSet$recipientUser(recipientUser);
            conversationRepository.saveConversation(conversations, false);
        }

    }

    @Override
    public void onDeviceRegistered(String fcmId, Boolean isNewUser) {
        Logger.trace();
        AppPrefs prefs = DDApplication.getInstance().getSession();
        prefs.setNewUser(isNewUser);
        prefs.setGcmRegId(fcmId);
        Logger.debug("isNewUser :" + isNewUser);
        if (this.prefs==null){
            Logger.trace();
            this.prefs = DDApplication.getInstance().getSession();
        }
        Logger.debug("isNewUserEventRegistered :"+this.prefs.isNewUserEvent());
        // Topic subscription and setFpdSettings(1) happen only for a new user whose isNewUserEvent
        // flag is still unset; subscription failures are only printed.
        if (isNewUser && !this.prefs.isNewUserEvent()) {
            Logger.trace();
            this.prefs.setFpdSettings(1);
            try {
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                firebaseMessaging.subscribeToTopic("top_deals");
                firebaseMessaging.subscribeToTopic("hand_pick_deals");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> pushdata = remoteMessage.getData();
        // Only data messages carrying a "payload" key are handled. prefs is set before dispatch
        // because every handler reads it. Invalid JSON and handler exceptions are caught and
        // recorded here.
        if (pushdata.containsKey("payload")) {
            try {
                prefs = DDApplication.getInstance().getSession();
                String jsonStr = pushdata.get("payload");
                Logger.debug(jsonStr);
                if (StringUtils.hasValue(jsonStr)) {
                    JSONObject payload = new JSONObject(pushdata.get("payload"));
                    Logger.json(jsonStr);
                    String type = payload.optString("type");
                    // An empty or missing type is ignored.
                    if (StringUtils.hasValue(type)) {
                        createDDMessagingService(type, payload);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        Logger.trace();
        // The sent message id is forwarded on EventBus.
        EventBus.getDefault().post(s);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Logger.trace();
        AppPrefs prefs = DDApplication.getInstance().getSession();
        // Registration happens only when the token is non-empty, differs from the stored id, and a
        // network connection exists. The result comes back through onDeviceRegistered because this
        // service is set as the listener.
        if (!TextUtils.isEmpty(s) && !s.equals(prefs.getGcmRegId()) && NetworkUtils.isConnected(this)) {
            CommonApi commonApi = new CommonApi();
            commonApi.setDeviceListener(this)
                    .registerDevice(s, AndroidUtils.getDeviceModel(), AndroidUtils.getDeviceId(this), 1050092);
        }
    }

    @Override
    public void onSendError(String s, Exception e) {
        // Send failures are printed and reported to Crashlytics only.
        super.onSendError(s, e);
        Logger.debug("onSendError " + s);
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
