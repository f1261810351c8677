package com.galroro.app.groups.systemgroups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galroro.app.DDApplication;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.details.DDUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.api.AuthPresenter;
import app.galroro.R;
import app.session.AppPrefs;
import app.session.CurrentUser;
import backend.BackendServer;

/** A system group's details load from the back-end stand-in, and a logged-in user's follow is stored there. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Test
    public void groupDetailsLoadAndFollowIsStored() throws Exception {
        login("chitra");
        Activity activity = open("fashion");
        TextView follow = activity.findViewById(R.id.buttonSubscribe);
        assertEquals("Follow", follow.getText().toString());

        follow.performClick();
        waitUntil(() -> "Unfollow".equals(follow.getText().toString()));

        TextView again = open("fashion").findViewById(R.id.buttonSubscribe);
        assertEquals("Unfollow", again.getText().toString());
    }

    private static Activity open(String permalink) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemGroupDetailsActivity.class)
                .putExtra("permalink", permalink);
        Activity activity = Robolectric.buildActivity(SystemGroupDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.textViewGroupName);
        waitUntil(() -> "Fashion".equals(name.getText().toString()));
        return activity;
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
