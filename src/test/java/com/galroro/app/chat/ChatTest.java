package com.galroro.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.galroro.R;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Chat: one user finds another and sends two messages (in the dark theme), which the conversations
 * list shows; the other user then sees each of them once, and a new chat's error page when the back end
 * does not answer; the chat notification settings. The methods run in name order: b reads what a sent.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChatTest extends BackendTest {

    @Test
    public void a_findUserSendTwoMessagesAndSeeThemListed() {
        // in the dark theme: the rows stay light (the highlight and divider), the chat's page turns dark
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        ConversationsActivity conversations = conversations(App.login("asha"));
        App.assertBarsReadable(conversations); // in the dark theme
        App.type(conversations, R.id.editTextSearch, "bil");
        App.settle();
        RecyclerView found = ((FlexibleRecyclerView) conversations.findViewById(R.id.recyclerViewSearch)).getRecyclerView();
        App.waitUntil(() -> found.findViewHolderForAdapterPosition(0) != null);
        App.assertReadable(found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dialogName));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.settle();
        ChatDetailsActivity chat = App.next();
        assertTrue(App.texts(chat).contains("bilal"));
        App.assertBarsReadable(chat);

        for (String message : new String[]{"Hello Bilal", "Are you there?"}) {
            App.type(chat, R.id.messageInput, message);
            App.click(chat, R.id.messageSendButton);
        }
        List<String> texts = App.texts(chat);
        assertTrue(texts.toString(), texts.contains("Hello Bilal") && texts.contains("Are you there?"));
        assertEquals(2, Collections.frequency(texts, "Sent"));
        App.type(chat, R.id.messageInput, "Bye");
        App.assertReadable(chat.findViewById(R.id.messageInput));
        App.assertReadable(chat.findViewById(R.id.messageDateText));

        conversations.finish();
        ConversationsActivity again = App.open(new Intent(RuntimeEnvironment.getApplication(), ConversationsActivity.class));
        List<String> listed = App.texts(again);
        assertTrue(listed.toString(), listed.contains("bilal") && listed.contains("Are you there?"));
        App.assertReadable(again.findViewById(R.id.dialogName));
    }

    @Test
    public void b_receiverSeesEachMessageOnce() {
        ConversationsActivity conversations = conversations(App.login("bilal"));
        RecyclerView chats = ((FlexibleRecyclerView) conversations.findViewById(R.id.recyclerViewChats)).getRecyclerView();
        App.waitUntil(() -> chats.findViewHolderForAdapterPosition(0) != null);
        chats.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.settle();
        ChatDetailsActivity chat = App.next();
        List<String> texts = App.texts(chat);
        assertTrue(texts.toString(), texts.contains("asha"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Hello Bilal"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Are you there?"));

        // a new chat (chitra) opened while the back end does not answer: its error page's message, no button that does nothing
        App.type(conversations, R.id.editTextSearch, "chi");
        App.settle();
        RecyclerView found = ((FlexibleRecyclerView) conversations.findViewById(R.id.recyclerViewSearch)).getRecyclerView();
        App.waitUntil(() -> found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        App.settle();
        BackendServer.stopRunning();
        ChatDetailsActivity failed = App.next();
        BackendServer.startFromSettings();
        assertTrue(App.texts(failed).contains("Something went wrong. Please try again."));
        assertFalse(failed.findViewById(R.id.buttonRetryError).isShown());
    }

    @Test
    public void c_chatNotificationSettings() {
        ConversationsActivity conversations = conversations(App.login("asha"));
        // From Android 8 the menu opens the system's settings of the app's chat channel.
        shadowOf(conversations).clickMenuItem(R.id.action_settings);
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals("chat", system.getStringExtra(Settings.EXTRA_CHANNEL_ID));

        // Before Android 8 it opens the app's own settings screen.
        ChatNotificationSettings.launch(conversations);
        ChatNotificationSettings settings = App.next();
        assertTrue(App.texts(settings).containsAll(List.of("Sound", "Vibrate", "Cancel", "Save")));
        boolean vibrate = DDApplication.getInstance().getSession().isChatNotificationVibrate();
        settings.findViewById(R.id.vibrateSwitch).performClick();
        App.click(settings, R.id.saveButton);
        assertEquals(!vibrate, DDApplication.getInstance().getSession().isChatNotificationVibrate());
        assertTrue(settings.isFinishing());
    }

    /** The conversations screen, opened from the home screen's chat button. */
    private static ConversationsActivity conversations(Activity home) {
        shadowOf(home).clickMenuItem(R.id.action_chat);
        return App.next();
    }
}
