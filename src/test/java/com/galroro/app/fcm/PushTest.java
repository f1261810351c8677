/*
 * Delivers Firebase-style pushes to the messaging service while a user is logged in, then checks
 * either the posted notifications or the open screen. push builds the service with the payload
 * extra and runs one start command. notifications and notified read the notification manager's
 * shadow. lastMessage reads a conversation back from the back end over HTTP. The chat test depends
 * on this order: a push posts the notification, its reply action sends a message, and the back end
 * and notification manager are then polled for the result.
 */
package com.galroro.app.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galroro.app.DDApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.galroro.BuildConfig;
import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Pushes as Firebase delivers them to DDMessagingService while the app is in front: a chat message
 * (answered from its notification through ChatReplyReceiver), a broadcast and a deal.
 */
public class PushTest extends BackendTest {

    @Test
    public void chatPushIsNotifiedAndTheReplyFromTheNotificationIsSent() throws Exception {
        App.login("bilal");
        // The sender in the payload is user 1, so the logged-in user is the one being written to.
        push("{\"type\":\"chat_message\",\"id\":901,\"message_for_app\":\"Lunch at one?\",\"conversation_id\":\"1_2\","
                + "\"created_at_in_millis\":" + System.currentTimeMillis() + ",\"sender\":{\"app_user_id\":1,\"name\":\"asha\"}}");
        // Chat notifications are looked up under the fixed id 978948, both here and after
        // replying.
        App.waitUntil(() -> notifications().getNotification(978948) != null);
        Notification chat = notifications().getNotification(978948);
        assertEquals("1 new message from asha", chat.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The reply action is the first action. The fill-in intent is built the way the system
        // builds one after typing, under the "notification_reply" key that the receiver reads.
        Notification.Action reply = chat.actions[0];
        Intent typed = new Intent();
        Bundle results = new Bundle();
        results.putCharSequence("notification_reply", "Yes, see you");
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, results);
        // Sending the pending intent with the fill-in intent hands the typed text to the reply
        // receiver.
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typed);
        // Polls the back end. lastMessage returns an empty object for a conversation without
        // messages, so has() stays false until the reply is stored.
        App.waitUntil(() -> lastMessage("1_2").has("message_for_app"));
        assertEquals("Yes, see you", lastMessage("1_2").get("message_for_app").getAsString());
        // The reply is stored as sent by user 2, the logged-in side, not by the push's sender.
        assertEquals(2, lastMessage("1_2").getAsJsonObject("sender").get("app_user_id").getAsInt());
        // Sending the reply also removes the chat notification.
        assertNull(notifications().getNotification(978948));
    }

    @Test
    public void chatPushWhileTheConversationsAreOpenGoesToTheListNotToANotification() {
        Activity home = App.login("bilal");
        // The chat menu item opens the conversation list, which is the screen that must absorb the
        // next push.
        shadowOf(home).clickMenuItem(R.id.action_chat);
        Activity conversations = App.next();
        push("{\"type\":\"chat_message\",\"id\":902,\"message_for_app\":\"Coffee later?\",\"conversation_id\":\"1_2\","
                + "\"created_at_in_millis\":" + System.currentTimeMillis() + ",\"sender\":{\"app_user_id\":1,\"name\":\"asha\"}}");
        App.settle();
        // With the conversations open, no notification is posted; the message shows in the list
        // instead.
        assertNull(notifications().getNotification(978948));
        assertTrue(App.texts(conversations).toString(), App.texts(conversations).contains("Coffee later?"));
    }

    @Test
    public void broadcastAndDealPushesAreNotified() {
        App.login("bilal");
        push("{\"type\":\"broadcast\",\"message\":\"Big Sale Week\",\"description\":\"Up to 80% off\",\"link\":\"https://www.dealhub.example/festivals/big-sale-week\"}");
        App.waitUntil(() -> notified("Big Sale Week") != null);
        assertEquals("Up to 80% off", notified("Big Sale Week").extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        push("{\"type\":\"deal\",\"message\":\"boAt Airdopes 141 at Rs 999\",\"permalink\":\"boat-airdopes-141-at-rs-999\"}");
        App.waitUntil(() -> notified("boAt Airdopes 141 at Rs 999") != null);
        // A deal push must carry a content intent, so tapping it opens something.
        assertNotNull(notified("boAt Airdopes 141 at Rs 999").contentIntent);
    }

    @Test
    public void eachTopDealNotificationOpensItsOwnDeal() {
        App.login("bilal");
        push("{\"type\":\"top_one_deal\",\"message\":\"Redmi Note 13 5G at Rs 15999\",\"permalink\":\"redmi-note-13-5g-at-rs-15999\"}");
        App.settle(); // a later time, so the second notification gets an id of its own
        push("{\"type\":\"top_one_deal\",\"message\":\"boAt Airdopes 141 at Rs 999\",\"permalink\":\"boat-airdopes-141-at-rs-999\"}");
        App.waitUntil(() -> notified("boAt Airdopes 141") != null);
        // Each notification's saved intent keeps its own permalink. If both were posted under one
        // id, the second would replace the first and the lookup for the first deal would find
        // nothing.
        assertEquals("redmi-note-13-5g-at-rs-15999",
                shadowOf(notified("Redmi Note 13 5G").contentIntent).getSavedIntent().getStringExtra("permalink"));
        assertEquals("boat-airdopes-141-at-rs-999",
                shadowOf(notified("boAt Airdopes 141").contentIntent).getSavedIntent().getStringExtra("permalink"));
    }

    /** A push as Firebase hands it to the service: the message's data as string extras. */
    private static void push(String payload) {
        // The payload travels as a single string extra named "payload" on the messaging action.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("payload", payload);
        // Creates the service and sends one start command with flags 0 and start id 1, as a
        // delivery would.
        Robolectric.buildService(DDMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The posted notification with this title or text, or null. */
    private static Notification notified(String text) {
        // Returns the first posted notification whose title or text contains the given fragment.
        // Partial titles such as "boAt Airdopes 141" therefore match, and null means nothing
        // matched.
        for (Notification n : notifications().getAllNotifications()) {
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence body = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if ((title != null && title.toString().contains(text)) || (body != null && body.toString().contains(text))) return n;
        }
        return null;
    }

    /** The newest message of the conversation as the back end holds it, read with the user's token. */
    private static JsonObject lastMessage(String conversation) {
        try {
            // Requests the conversation's messages with the session's access token.
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "chats/messages/" + conversation).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + DDApplication.getInstance().getSession().getAccessToken());
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject o = JsonParser.parseReader(in).getAsJsonObject();
                // Element 0 of the messages array is taken as the newest; an empty array yields an
                // empty object.
                return o.getAsJsonArray("messages").size() == 0 ? new JsonObject() : o.getAsJsonArray("messages").get(0).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any network or parsing failure becomes a test failure.
            throw new AssertionError(e);
        }
    }
}
