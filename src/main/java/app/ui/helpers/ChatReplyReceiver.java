package app.ui.helpers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.core.app.RemoteInput;

import app.melvitro.ConversationRepository;
import app.session.AppPrefs;

import com.galroro.app.DDApplication;
import com.galroro.app.chat.OutgoingMessageSender;
import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.Sender;

import java.util.List;

/**
 * This broadcast receiver is called when a reply is sent from the notification bar.
 * It sends the message and closes the notification once the message is created.
 */
public class ChatReplyReceiver extends BroadcastReceiver implements OutgoingMessageSender.OutgoingMessageListener {
    /**
     * Kept from onReceive so that onMessageCreated can reach the NotificationManager.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This must be set before sending, because onMessageCreated relies on it to cancel the
        // notification.
        this.context = context;

        // Get session manager to retrieve user data
        AppPrefs session = DDApplication.getInstance().getSession();

        // Get message text from bundle
        BaseBundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            // This key must match the result key of the RemoteInput on the reply action, or the
            // message comes back null and nothing is sent.
            String message = remoteInput.getString("notification_reply");

            // If message is not null
            if (!TextUtils.isEmpty(message)) {
                // Get extras
                BaseBundle extras = intent.getExtras();
                // Without extras there is no channel id, so nothing is sent.
                if (extras != null) {
                    // Get channel id from bundle
                    String channelId = extras.getString("channel_id");

                    // Create User
                    Sender user = new Sender();
                    // The reply is attributed to the logged-in user from the session.
                    user.realmSet$appUserId(session.getUserIdAsInt());
                    user.realmSet$imageUrl(session.getImage());
                    user.realmSet$name(session.getUserName());

                    // Send the message
                    OutgoingMessageSender sender = new OutgoingMessageSender(this);
                    // The send happens before the unread state is cleared, so a failure below does
                    // not stop the message.
                    sender.sendMessage(channelId, message, user);

                    // Any failure here, including a NullPointerException when the conversation is
                    // not cached, is only logged.
                    ConversationRepository conversationRepository = null;
                    try {
                        conversationRepository = new ConversationRepository();
                        Conversations conversation = conversationRepository.getConversation(channelId);
                        conversation.realmSet$unreadConversation(false);
                        conversationRepository.saveConversation(conversation, true);

                        // Mark all previous messages as read
                        List<LastMessage> unreadMessages = conversationRepository.getUnreadMessages(conversation.realmGet$conversationId());
                        for (LastMessage unreadMessage : unreadMessages) {
                            unreadMessage.setUnreadMessage(false);
                        }
                        conversationRepository.saveMessagesForConversation(unreadMessages, conversation.realmGet$conversationId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (conversationRepository != null) {
                            conversationRepository.close();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMessageCreated(LastMessage newMessage) {
        // When a new message is created close the notification
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This must equal the id the chat notification was posted with, or nothing is cancelled.
        manager.cancel(978948);
    }

    @Override
    public void onMessageDispatched(LastMessage localMessage, String message) {
        //Nothing to do
    }
}
