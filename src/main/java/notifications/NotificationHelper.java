/*
 * Builds and posts the app's system notifications. Each public show method builds an Intent for
 * the screen to open and wraps it in a PendingIntent, using a mutability flag on API 31 and up. It
 * then takes a builder from buildDefaultBuilder or buildChatBuilder, may attach an inbox, big-text
 * or big-picture style, and passes the builder to postNotification. The constructor reads the
 * AppPrefs session and, on Android O and above, registers the "default" and "chat" channels those
 * builders target, so a helper must be constructed before it posts. The id passed to
 * postNotification decides whether a post replaces an earlier one (a fixed id) or adds a new entry
 * (an id from UiHelper.nextId or the clock).
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.chat.ChatDetailsActivity;
import com.galroro.app.chat.ConversationsActivity;
import com.galroro.app.dealbabapicks.DealBabaPickActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.game.tictac.TicTacGameActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.malamaalWeekly.MalamaalWeeklyActivity;
import com.galroro.app.myzone.activity.ShowAlertResultActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.network.model.TicTacToe;
import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.session.AppPrefs;
import app.ui.helpers.ChatReplyReceiver;
import app.ui.helpers.UiHelper;
import app.galroro.util.ImageLoader;
import app.galroro.util.StringUtils;
import app.crashreport.CrashReporter;
import app.melvitro.ConversationRepository;
import logging.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extending ContextWrapper lets the helper call getString, getResources and getSystemService
 * directly on the wrapped context.
 */
public class NotificationHelper extends ContextWrapper  {
    /**
     * Null until the first getNotificationManager call, which then caches the system service here.
     */
    private NotificationManager notificationManager;
    /**
     * Session preferences, fetched once in the constructor. They are read for the sound and
     * vibration choices, and written to reset the skip flag before some notifications are shown.
     */
    private AppPrefs prefs;

    public NotificationHelper(Context base) {
        super(base);
        // prefs must be assigned before createDefaultChannel runs, because both channel methods
        // read sound and vibration settings from it.
        prefs = DDApplication.getInstance().getSession();

        // create channels if OS supports
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On Android, creating a channel whose id already exists does not change its sound or
            // vibration. So the pref values read during the first creation are the ones the system
            // keeps for that channel.
            createDefaultChannel();
        }
    }

    /**
     * Adds an inline reply button only when exactly one unread message exists and the device runs
     * API 24 or higher, where RemoteInput replies in notifications are supported. Otherwise the
     * builder is left unchanged.
     */
    private void addReplyAction(boolean isSingleMessage, String topicId, long userId, NotificationCompat.Builder builder) {
        if (!isSingleMessage || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }

        String replyLabel = getString(R.string.direct_reply_notif_label);
        // The key "notification_reply" is the name under which the typed text is delivered in the
        // RemoteInput results bundle to ChatReplyReceiver.
        RemoteInput remoteInput = new RemoteInput.Builder("notification_reply")
                .setLabel(replyLabel)
                .build();

        Intent replyIntent = new Intent(this, ChatReplyReceiver.class);
        replyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The conversation id, the sender's user id and the session's chat user id go with the
        // reply, so the receiver can send it without opening any screen.
        replyIntent.putExtra("channel_id", topicId);
        replyIntent.putExtra("user_id", userId);
        replyIntent.putExtra("chat_user_id", prefs.getChatUserId());
        PendingIntent replyPendingIntent;
        // API 31 and up require every PendingIntent to declare FLAG_MUTABLE or FLAG_IMMUTABLE, and
        // "> 30" is that same threshold. Every show method in this class repeats this branch.
        if (Build.VERSION.SDK_INT > 30) {
            // the system fills in the typed reply, so the intent has to stay mutable
            replyPendingIntent = PendingIntent.getBroadcast(this, 978948, replyIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            // FLAG_CANCEL_CURRENT drops any earlier broadcast PendingIntent with request code
            // 978948, so the newest conversation ids are the ones sent. The chat content intent
            // also uses 978948, but it is an activity PendingIntent, so the two are kept apart.
            replyPendingIntent = PendingIntent.getBroadcast(this, 978948, replyIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        NotificationCompat.Action action = new NotificationCompat.Action.Builder(R.drawable.ic_send,
                getString(R.string.notif_action_reply), replyPendingIntent)
                .addRemoteInput(remoteInput)
                .build();
        // The action shows as a reply button that expands into a text field using the RemoteInput
        // attached above.
        builder.addAction(action);
    }

    /**
     * Builds one child notification of the deal-pick group. It opens DealBabaPickActivity with a
     * fixed title, and the caller's message is the body.
     */
    private NotificationCompat.Builder buildDealBabaNotification(String message, String groupKey) {
        Intent intent = new Intent(this, DealBabaPickActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("GCM Notification", "Notification Deal Baba Picks");
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            // Request code 0 with FLAG_UPDATE_CURRENT matches the intent built in
            // buildDealPickSummary, because extras are not part of Intent matching. Both
            // notifications therefore share one PendingIntent, and their extras are identical
            // anyway.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, "Deal Baba has new Deals for you!" , message);
        // The group key ties this child to the summary that showDealPickNotification posts right
        // after it.
        builder.setGroup(groupKey);
        return builder;
    }

    /**
     * Builds the summary entry for the deal-pick group, with a fixed title and body and the same
     * target activity as the children.
     */
    private NotificationCompat.Builder buildDealPickSummary(String groupKey) {
        Intent intent = new Intent(this, DealBabaPickActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("GCM Notification", "Notification Deal Baba Picks");
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, "Deal Baba Picks" , "Deal Baba has new Deals for you!");
        builder.setGroup(groupKey);
        // Marks this notification as the group's summary. On Android N and up the system bundles
        // the children under it, so it must be posted under an id that differs from the children's
        // ids.
        builder.setGroupSummary(true);
        return builder;
    }

    /**
     * Gathers the unread messages of each conversation, in list order, from
     * ConversationRepository. It turns them into inbox lines on the builder and sets a summary
     * under them.
     */
    private void addChatLines(ConversationRepository conversationRepository, String summaryText, List<Conversations> conversations, boolean isSingleMessage , NotificationCompat.Builder builder) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        String title = getString(R.string.APP_NAME);

        List<LastMessage> messages = new ArrayList<>();
        for (Conversations conversation : conversations) {
            messages.addAll(conversationRepository.getUnreadMessages(conversation.realmGet$conversationId()));
        }

        // The expanded title is the first message's sender name when there is a single message and
        // that name has a value. Otherwise it is the APP_NAME string. Because && short-circuits,
        // messages.get(0) is evaluated only when isSingleMessage is true.
        style.setBigContentTitle(isSingleMessage &&
                messages.get(0) != null &&
                messages.get(0) != null &&
                messages.get(0).getSender() != null &&
                StringUtils.hasValue(messages.get(0).getSender().realmGet$name()) ? messages.get(0).getSender().realmGet$name() : title);

        // With no unread messages no style is attached, so only the collapsed title and text set
        // by buildChatBuilder are shown.
        if (messages.size() == 0) {
            return;
        }

        // The inbox is capped at five lines. For example, with 8 messages only indexes 0 to 4 are
        // shown, in the order they were collected.
        if (messages.size() > 5) {
            for(int i = 0 ; i < 5 ; i++){
                try {
                    // In single-message mode a line is just the HTML-rendered text. Otherwise it
                    // reads "sender name : text". An exception on one message, such as a null
                    // sender, is reported and only that line is skipped.
                    style.addLine(isSingleMessage ?  Html.fromHtml(messages.get(i).getText()) : messages.get(i).getSender().realmGet$name() + " : "+Html.fromHtml(messages.get(i).getText()));
                }catch (Exception e){
                    CrashReporter.logError(e);
                }
            }

        }else{
            for(int i = 0 ; i < messages.size() ; i++){
                try {
                    if (messages.size() == 1) {
                        style.setSummaryText(isSingleMessage ?  Html.fromHtml(messages.get(i).getText()) : messages.get(i).getSender().realmGet$name() + " : "+Html.fromHtml(messages.get(i).getText()));
                    }
                    style.addLine(isSingleMessage ?  Html.fromHtml(messages.get(i).getText()) : messages.get(i).getSender().realmGet$name() + " : "+Html.fromHtml(messages.get(i).getText()));
                }catch (Exception e){
                    CrashReporter.logError(e);
                }
            }

        }

        // The summary line below the inbox is the text composed in showChatNotification, for
        // example "1 new message from A".
        style.setSummaryText(summaryText);
        builder.setStyle(style);
    }

    /**
     * Picks the expanded style. It uses a big picture when imageUrl downloads into a bitmap, big
     * text when the message has a value, and returns null when neither applies, which callers pass
     * straight to setStyle.
     */
    @Nullable
    private NotificationCompat.Style buildExpandedStyle(String title, String message, String imageUrl) {
        // show expanded notification if image url is specified, otherwise show a simple notification
        if (StringUtils.hasValue(imageUrl)) {
            Bitmap picture = null;
            try {
                // Calling get() blocks the calling thread until the download task finishes. If the
                // wait is interrupted or the task fails, the trace is printed, picture stays null,
                // and the method falls through to the big-text case.
                picture = new ImageLoader.ImageDownloadTask().execute(imageUrl).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            if (null != picture) {
                NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                pictureStyle.bigPicture(picture);
                // The title and message are rendered as HTML in both the picture and text styles,
                // so markup in pushed text is shown formatted.
                pictureStyle.setBigContentTitle(Html.fromHtml(title));
                pictureStyle.setSummaryText(Html.fromHtml(message));
                return pictureStyle;
            }
        }
        // Reached when there is no image URL or the download gave no bitmap. An empty message
        // leads to the null return.
        if (StringUtils.hasValue(message)) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(Html.fromHtml(message));
            return bigTextStyle;
        }

        return null;
    }

    /**
     * Only the low 32 bits of the millisecond clock survive the int cast, so ids can be negative
     * and repeat about every 49.7 days (2^32 ms). Two calls in the same millisecond return the
     * same id, and the second post replaces the first.
     */
    private int timestampId() {
        return (int) new Date().getTime();
    }

    /**
     * Lists up to five of the last entries of jsonArray, highest index first, under contentTitle.
     * For "deal_alerts" (matched without regard to case) each entry is an object and its "name"
     * field is shown. For any other type, each entry is shown as a string.
     */
    private NotificationCompat.Style buildInboxStyle(String contentTitle, JSONArray jsonArray , String notificationType){
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        style.setBigContentTitle(contentTitle);

        try {
            // A null or empty array gives a style that carries only its big title.
            if (jsonArray != null && jsonArray.length() > 0) {

                if (jsonArray.length() > 5) {
                    // Walks down from the last index. For example, with length 8, i takes the
                    // values 7, 6, 5, 4, 3, which is exactly five lines.
                    for (int i = jsonArray.length()-1; i >= (jsonArray.length()-5); i--) {
                        if("deal_alerts".equalsIgnoreCase(notificationType)) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            // If the entry is not an object, optJSONObject returns null and this
                            // call throws. The catch below then ends the loop, and the lines added
                            // so far are kept.
                            style.addLine(jsonObject.optString("name",""));
                        }else {
                            // optString(i, "") turns numbers and other values into text, and gives
                            // "" only for a null or missing entry.
                            style.addLine(jsonArray.optString(i,""));
                        }
                    }
                } else {
                    // Arrays of five or fewer entries are listed in full, in reverse order. For
                    // example, length 3 adds indexes 2, 1, 0.
                    for (int i = jsonArray.length()-1; i >= 0; i--) {
                        if("deal_alerts".equalsIgnoreCase(notificationType)) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            style.addLine(jsonObject.optString("name",""));
                        }else {
                            style.addLine(jsonArray.optString(i,""));
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Any failure is recorded with Crashlytics, and the partly filled style is still
            // returned, so the notification is posted anyway.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return style;
    }

    /**
     * Returns the default {@link NotificationManager}
     *
     * @return NotificationManager
     */
    private NotificationManager getNotificationManager() {
        // The service is looked up once per helper instance. Later calls reuse the field.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Creates a default notification channel that shows up on higher versions of the Android OS.
     * This channel displays the default notifications.
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createDefaultChannel() {
        // The "default" id must match the channel id that buildDefaultBuilder passes to
        // NotificationCompat.Builder, or those posts would target a channel that does not exist.
        String channelId = "default";
        String channelName = "General";
        // IMPORTANCE_HIGH lets this channel's notifications make sound and appear as heads-up
        // banners.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setShowBadge(true);
        // The notification ringtone is set only if sound alerts are on when the channel is first
        // created. The audio attributes argument is null here, unlike in the chat channel.
        if (prefs.isSoundAlert()) {
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
        }
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // The chat channel is registered from here, so after the constructor runs on O and above
        // both channel ids exist.
        createChatChannel();
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    /**
     * Creates a chat notification channel that shows up on higher versions of the Android OS.
     *
     */
    public void createChatChannel() {
        // The "chat" id must match the channel id used in buildChatBuilder.
        String channelId = "chat";
        String channelName = "Chat";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.setShowBadge(true);
        // These mirror the builder-level settings in buildChatBuilder. On O and above the
        // channel's sound and vibration are the ones the system applies.
        if (prefs.isChatNotificationSound()) {
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
        }
        if (prefs.isChatNotificationVibrate())
            notificationChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    public void showNewBadgeNotification(String title, String img , String message){
        // Clears the session's skip flag before the notification is shown, as showLoginReminder
        // and the other promotional methods also do.
        prefs.setSkipClicked(false);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("position", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("source", "new_badge");
        intent.putExtra("image", img);
        intent.putExtra("title", title);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            // A fresh request code from UiHelper.nextId, together with FLAG_ONE_SHOT, gives each
            // badge notification its own PendingIntent, which can be sent only once.
            pendingIntent = PendingIntent.getActivity(this, UiHelper.nextId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, UiHelper.nextId(), intent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, title , message);
        // Posted under a clock-based id, so each badge notification adds a new entry.
        notifyWithTimestamp(builder);

    }

    /**
     * Builds the chat notification for the text supplied
     *
     * @param lastMessage
     */
    public void showChatNotification(LastMessage lastMessage) {
        // This raw text stays as the content only when several messages are unread and
        // conversations is null. The branches below replace it in every other case.
        String message = lastMessage.getMessageForApp();
        ConversationRepository conversationRepository = new ConversationRepository();
        int count = conversationRepository.getUnreadCount();
        // Single-message mode means the repository reports exactly one unread message across all
        // conversations. It turns on the reply action and the sender-name title, and opens
        // ChatDetailsActivity instead of the conversation list.
        boolean isSingleMessage = count == 1;

        Intent intent;
        List<Conversations> conversations = conversationRepository.getUnreadConversations();
        if (isSingleMessage) {
            // For example, with one unread conversation whose last sender is named "A", the text
            // is "1 new message from A".
            message = conversations.size() + (conversations.size() == 1 ? " new message from " : " new messages from ") + conversations.get(0).realmGet$lastMessage().getSender().realmGet$name();
            intent = new Intent(this, ChatDetailsActivity.class);
            intent.putExtra("conversation_id", lastMessage.getConversationId());
            intent.putExtra("conversation_name", lastMessage.getSender().realmGet$name());
            intent.putExtra("user_id", lastMessage.getSender().realmGet$appUserId());
            intent.putExtra("GCM Notification", "Chat GCM");
        } else {

            if (conversations != null){
                // For example, with 2 unread conversations and 5 unread messages, the text is "2
                // new messages from 5 dimers".
                message = conversations.size() + " new messages from " + count +" dimers";
            }
            intent = new Intent(this, ConversationsActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            // The request code 978948 is fixed and FLAG_CANCEL_CURRENT is set, so each chat post
            // replaces the previous PendingIntent and its extras for the conversation to open.
            pendingIntent = PendingIntent.getActivity(this, 978948, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 978948, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        NotificationCompat.Builder builder = buildChatBuilder(pendingIntent, getString(R.string.app_name), message);

        // The reply action uses the conversation and sender of lastMessage, not of the first
        // repository conversation. addReplyAction returns without changes unless isSingleMessage
        // is true.
        addReplyAction(isSingleMessage, lastMessage.getConversationId(), lastMessage.getSender().realmGet$appUserId(), builder);
        addChatLines(conversationRepository, message, conversations, isSingleMessage ,builder);
        // The fixed id 978948 keeps a single chat notification, which is updated in place on each
        // new message.
        postNotification(builder, 978948);
    }

    /**
     * Builds a default notification for the deal pick supplied
     *
     * @param message
     */
    public void showDealPickNotification(String message) {

        NotificationCompat.Builder builder = buildDealBabaNotification(message,"deal_pick");
        // The child's id comes from prefs.getChatHeadCount(). A post that reuses an id already
        // shown replaces that child instead of adding one.
        postNotification(builder,prefs.getChatHeadCount());

        NotificationCompat.Builder summaryBuilder = buildDealPickSummary("deal_pick");
        // The summary is posted after the child under the fixed id 978753, so one summary is kept
        // and refreshed for the group.
        postNotification(summaryBuilder,978753);
    }

    /**
     * Builds a default notification for the hot deals supplied
     *
     * @param title
     * @param message
     */
    public void showHotDealNotification(String title, String message, String source, JSONArray jsonArray,
                                        int byType, String topicPermalink, String alertType) {
        PendingIntent pendingIntent;

        // A byType of 1 opens the topic named by topicPermalink. Any other value opens
        // HomeActivity at position 0.
        if (byType == 1) {
            Intent intent = new Intent(this, TopicDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("permalink", topicPermalink);
            intent.putExtra("source", source);

            if (Build.VERSION.SDK_INT > 30) {
                pendingIntent = PendingIntent.getActivity(this, 978946, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 978946, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("position", 0);
            // CLEAR_TASK together with NEW_TASK clears the existing task, so HomeActivity starts
            // as a fresh root.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("source", source);
            intent.putExtra("GCM Notification", "Hot Deals");
            if (Build.VERSION.SDK_INT > 30) {
                pendingIntent = PendingIntent.getActivity(this, 978946, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 978946, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, title, message);
        // The inbox title is the message, and its lines come from jsonArray, read according to
        // alertType.
        builder.setStyle(buildInboxStyle(message, jsonArray , alertType));
        // Both branches use 978946 for the PendingIntent and the notification, so a new hot-deal
        // post replaces the previous one.
        postNotification(builder, 978946);

    }

    /**
     * Creates a default Notification that notifies the user to come back to the Home screen
     *
     * @param title
     * @param message
     */
    public void showHomeTabNotification(String title, String message) {

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("position", 0);
        intent.putExtra("position_tab", 3);

        // One nextId value serves as both request code and notification id, so each call adds its
        // own notification with its own PendingIntent.
        int notificationId = UiHelper.nextId();
        PendingIntent pendingIntent;
        // ">= 31" is the same threshold as the "> 30" checks used in the other methods.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, title, message);
        postNotification(builder, notificationId);
    }

    /**
     * Builds a notification that prompts the user to login / sign up.
     * It display a simple text notification , if the image url is not specified OR it shows an
     * expanded image preview, if a valid image url is specified
     *  @param title
     * @param message
     * @param imageUrl
     * @param signupText
     */
    public void showLoginReminder(String title, String message, String imageUrl, String signupText) {
        prefs.setSkipClicked(false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("GCM Notification", "Login Reminder");
        intent.putExtra("signup_text", signupText);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            // The request code 978749 is fixed and FLAG_UPDATE_CURRENT is set, so a newer
            // reminder's signup_text replaces the extras, and posting under the same id replaces
            // the earlier reminder.
            pendingIntent = PendingIntent.getActivity(this, 978749, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 978749, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, title, message);
        // May block on the image download in buildExpandedStyle before posting, and falls back to
        // big text or no style.
        builder.setStyle(buildExpandedStyle(title, message, imageUrl));
        postNotification(builder, 978749);
    }

    public void showMalamaalWeeklyNotification(String message) {
        prefs.setSkipClicked(false);
        Intent intent = new Intent(this, MalamaalWeeklyActivity.class);
        intent.putExtra("GCM Notification", "Malamaal Weekly");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            pendingIntent = PendingIntent.getActivity(this, UiHelper.nextId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, UiHelper.nextId(), intent, PendingIntent.FLAG_ONE_SHOT);
        }

        // The message becomes the title and the body is empty.
        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, message, "");
        notifyWithTimestamp(builder);
    }

    public void showDealAlertsNotification(String message, String price, String topicPermalink,
                                           String title, String slug, JSONArray jsonArray,
                                           String notificationType) {
        Intent intent;
        // jsonArray must not be null here, because length() is called on it directly. With exactly
        // one entry the topic opens by its permalink. Otherwise the alert result list opens, with
        // title passed as "permalink" and slug as "name".
        if (jsonArray.length() == 1) {
            intent = new Intent(this, TopicDetailsActivity.class);
            intent.putExtra("permalink", topicPermalink);
        } else {
            intent = new Intent(this, ShowAlertResultActivity.class);
            intent.putExtra("permalink", title);
            intent.putExtra("name", slug);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("source", notificationType);
        intent.putExtra("GCM Notification", "Deals Alerts");

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            // prefs.getDealAlertId(title) supplies both the request code and the notification id,
            // so alerts sharing a title update one notification.
            pendingIntent = PendingIntent.getActivity(this, prefs.getDealAlertId(title), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, prefs.getDealAlertId(title), intent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, message, price);
        // Using the title as the group key and marking the notification as summary makes each
        // alert title its own group.
        builder.setGroup(title);
        builder.setGroupSummary(true);
        // The expanded title is the price, and the lines come from jsonArray for the given
        // notification type.
        builder.setStyle(buildInboxStyle(price, jsonArray , notificationType));

        postNotification(builder, prefs.getDealAlertId(title));
    }

    /**
     * Builds a notification that expands to show a preview of the image supplied.
     *
     * @param title
     * @param message
     * @param deepLink
     * @param imageUrl
     */
    public void showDeepLinkNotification(String title, String message, String deepLink, String imageUrl) {
        Intent intent = new Intent(this, DeepLinkDispatchActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // Intent matching includes the data URI, so different deep links get separate
        // PendingIntents even though they share request code 978945.
        intent.setData(Uri.parse(deepLink));
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            pendingIntent = PendingIntent.getActivity(this, 978945, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 978945, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, title, message);
        builder.setStyle(buildExpandedStyle(title, message, imageUrl));
        // A clock-based id means each deep-link notification is added as a new entry.
        notifyWithTimestamp(builder);
    }

    /**
     * Shows a Notification that displays topic comments updates, if any.
     *
     * @param title
     * @param message
     * @param permalink
     */
    public void showTopicUpdate(String title, String message, String permalink) {
        Intent intent = new Intent(this, TopicDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("permalink", permalink);

        // A fresh id per call keeps every topic update as its own notification and PendingIntent.
        int notificationId = UiHelper.nextId();
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, title, message);
        postNotification(builder, notificationId);
    }

    /**
     * Shows a notification that displays a preview of the image supplied and opens the topic
     * given by the permalink.
     *
     * @param title
     * @param message
     * @param imageUrl
     * @param permalink
     */
    public void showTopicLinkNotification(String title, String message, String imageUrl, String permalink) {
        prefs.setSkipClicked(false);
        Intent intent = new Intent(this, TopicDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("permalink", permalink);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            // Each call gets a fresh one-shot PendingIntent, so tapping one topic notification
            // does not affect the others.
            pendingIntent = PendingIntent.getActivity(this, UiHelper.nextId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, UiHelper.nextId(), intent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, title, message);
        builder.setStyle(buildExpandedStyle(title, message, imageUrl));
        notifyWithTimestamp(builder);
    }

    /**
     * Builds a notification with a new id each time, as opposed to unique ids, so they don't get replaced
     *
     * @param userName
     * @param game
     */
    public void showTicTacToeInvite(String userName, TicTacToe game) {
        // The game id is logged before the invite is built.
        Logger.e(game.getId());
        Intent intent = new Intent(this, TicTacGameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id is sent as a String via String.valueOf, so the game screen must read the
        // "game_id" extra as a string. "isChallenger" false marks this user as the invited side.
        intent.putExtra("game_id", String.valueOf(game.getId()));
        intent.putExtra("isChallenger", false);
        intent.putExtra("GCM Notification", "Notification Tic Tac Toe");

        int notificationId = UiHelper.nextId();
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, "Tic Tac Toe", userName + " invited you for game");
        postNotification(builder, notificationId);
    }

    /**
     * Create a generic default notification that redirects to the HomeActivity
     * when clicked.
     *
     * @param message
     * @param title
     * @param jsonArray
     * @param notificationType
     */
    public void showHomeNotification(String title, String message, JSONArray jsonArray , String GCMSource, String notificationType) {
        Intent intent = new Intent(this, HomeActivity.class);
        // The same request code and notification id (978750) is used on every call, so each new
        // home notification replaces the previous one and updates its extras.
        intent.putExtra("position", 4);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("GCM Notification", GCMSource);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT > 30) {
            pendingIntent = PendingIntent.getActivity(this, 978750, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 978750, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = buildDefaultBuilder(pendingIntent, title, message);
        // The inbox title is the message, and its lines come from jsonArray for the given
        // notification type.
        builder.setStyle(buildInboxStyle(message, jsonArray , notificationType));
        postNotification(builder, 978750);
    }

    /**
     * Builds the chatNotification with title, message, and chat notification
     * also sets the notification's channel to the chat channel
     *
     * @param pendingIntent
     * @param title
     * @param message
     * @return NotificationCompat.Builder
     */
    public NotificationCompat.Builder buildChatBuilder(PendingIntent pendingIntent, String title, String message) {
        // Posts on the "chat" channel created by createChatChannel. On O and above, that channel's
        // settings decide sound and vibration.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "chat");
        builder.setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_small_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)) // large icon stays same
                .setColor(ContextCompat.getColor(this, R.color.primary))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);

        // These builder-level sound and vibration settings take effect only below Android O. On
        // newer versions the channel's settings apply.
        if (prefs.isChatNotificationSound())
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        if (prefs.isChatNotificationVibrate())
            builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        return builder;
    }

    /**
     * Builds the Notification with title, message and small icon.
     * Also sets the default color and sound, on the default channel.
     *
     * @param pendingIntent
     * @param title
     * @param message
     * @return NotificationCompat.Builder
     */
    public NotificationCompat.Builder buildDefaultBuilder(PendingIntent pendingIntent, String title, String message) {
        // Posts on the "default" channel created by createDefaultChannel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "default");
        builder.setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_small_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)) // large icon stays same
                .setColor(ContextCompat.getColor(this, R.color.primary))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);

        // Only applies below Android O. On newer versions the channel's sound setting applies
        // instead.
        if (prefs.isSoundAlert())
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        return builder;
    }

    /**
     * Generates and notify a notification with a timestamp unique id
     *
     * @param builder
     */
    public void notifyWithTimestamp(NotificationCompat.Builder builder) {
        // we set a timestamp unique id for the notification, since we want it to be displayed
        // always, due to addition or change in content
        postNotification(builder, timestampId());
    }

    /**
     * Notifies the builder's built notification with given identifier.
     *
     * @param builder
     * @param id
     */
    public void postNotification(NotificationCompat.Builder builder, int id) {
        // build() is run on each post. If this app already shows a notification with the same id,
        // it is replaced. Otherwise a new one is added.
        getNotificationManager().notify(id, builder.build());
    }
}
