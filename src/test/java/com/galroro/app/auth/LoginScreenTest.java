package com.galroro.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.galroro.app.DDApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.galroro.R;
import app.session.AppPrefs;
import backend.BackendServer;
import app.network.ApiClient;

/** The login screen and the sign-up screen of LoginActivity, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
        // The client keeps its tokens in static fields; the next test class starts signed out.
        ApiClient.setCredentials(null, null);
    }

    @Test
    public void loginScreenLogsInWithTheRightPasswordOnly() {
        LoginActivity activity = open("login");
        AppPrefs session = DDApplication.getInstance().getSession();

        type(activity, R.id.userNameEditText, "asha");
        type(activity, R.id.passwordEditText, "not-the-password");
        activity.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> activity.viewModel.getMessage().getValue() != null);
        assertFalse(session.isLoggedIn());

        type(activity, R.id.passwordEditText, "secret123");
        activity.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> "1".equals(session.getUserId()));
        assertTrue(session.isLoggedIn());
        assertNotNull(session.getAccessToken());
        assertFalse(session.getAccessToken().isEmpty());
    }

    @Test
    public void signUpScreenCreatesAnAccountThatCanLogIn() {
        LoginActivity activity = open("signUp");
        AppPrefs session = DDApplication.getInstance().getSession();

        type(activity, R.id.userNameEditText, "esha_new");
        type(activity, R.id.emailEditText, "esha.new@example.com");
        type(activity, R.id.passwordEditText, "secret1234");
        type(activity, R.id.confirmPasswordEditText, "secret1234");
        idle();
        activity.findViewById(R.id.btnSignUp).performClick();
        waitUntil(() -> activity.viewModel.getSignUpErrors().getValue() != null);
        assertEquals("esha_new", activity.viewModel.getSignUpErrors().getValue().get("userName"));

        activity.viewModel.login("esha_new", "secret1234", "email", "", null);
        waitUntil(session::isLoggedIn);
        waitUntil(() -> activity.viewModel.getUser().getValue() != null);
        assertEquals("esha_new", activity.viewModel.getUser().getValue().getBasicInfo().getUsername());
    }

    private static LoginActivity open(String authType) {
        // A device has an ANDROID_ID, which the login sends as its device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("authType", authType);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }
}
