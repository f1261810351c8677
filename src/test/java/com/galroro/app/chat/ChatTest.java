package com.galroro.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galroro.app.DDApplication;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.Sender;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.details.DDUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.api.AuthPresenter;
import app.chat.list.ConversationItem;
import app.galroro.R;
import app.session.AppPrefs;
import app.session.CurrentUser;
import backend.BackendServer;

/** A logged-in user's message goes to the back-end stand-in, and the conversations screen then lists it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Test
    public void sentMessageIsStoredAndListedInConversations() throws Exception {
        login("asha");
        AtomicReference<LastMessage> dispatched = new AtomicReference<>();
        new OutgoingMessageSender(new OutgoingMessageSender.OutgoingMessageListener() {
            @Override public void onMessageCreated(LastMessage message) { }
            @Override public void onMessageDispatched(LastMessage message, String messageId) { dispatched.set(message); }
        }).sendMessage("1_2", "Hello Bilal", new Sender());
        waitUntil(() -> dispatched.get() != null);
        assertEquals(11, dispatched.get().getStatus());

        Activity activity = Robolectric.buildActivity(ConversationsActivity.class).setup().get();
        FlexibleRecyclerView chats = activity.findViewById(R.id.recyclerViewChats);
        waitUntil(() -> chats.getAdapter() != null && chats.getAdapter().getItem(0) instanceof ConversationItem);
        ConversationItem item = (ConversationItem) chats.getAdapter().getItem(0);
        assertEquals("1_2", item.conversation.getId());
    }

    /** Logs in with a password as the login screen does, and keeps the session as it does. */
    static void login(String login) throws InterruptedException {
        AtomicReference<LoginDetail> tokens = new AtomicReference<>();
        AtomicReference<DDUser> user = new AtomicReference<>();
        new AuthPresenter().setLoginView(new AuthPresenter.LoginView() {
            @Override public void onLoginSuccess(LoginDetail loginDetail) { tokens.set(loginDetail); }
            @Override public void onUserLoaded(DDUser loaded) { user.set(loaded); }
            @Override public void onOtpSent() { }
            @Override public void onEmailStatus(boolean success) { }
            @Override public void onPasswordReset() { }
            @Override public void onFailure(String message) { }
        }).loginWithPassword(login, "secret123", null, null, null);
        waitUntil(() -> user.get() != null);
        AppPrefs session = DDApplication.getInstance().getSession();
        session.setAccessToken(tokens.get().getAccessToken());
        session.setRefreshToken(tokens.get().getRefreshToken());
        session.setLoggedIn(true);
        session.setUserId(String.valueOf(user.get().getId()));
        CurrentUser.setCurrent(user.get());
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
