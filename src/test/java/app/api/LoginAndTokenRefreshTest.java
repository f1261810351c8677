package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.details.DDUser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import app.api2.TokenApi;
import app.network.ApiClient;
import app.network.RefreshTokenAuthenticator;
import backend.BackendServer;
import retrofit2.Response;

/** Logging in with a password, and the token refresh that a 401 sets off, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginAndTokenRefreshTest {

    private final AtomicReference<LoginDetail> tokens = new AtomicReference<>();
    private final AtomicReference<DDUser> user = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();
    private final AtomicReference<String> savedAccessToken = new AtomicReference<>();

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Before
    public void signedOut() {
        ApiClient.init(null, null, null, new RefreshTokenAuthenticator.SessionCallback() {
            @Override
            public void saveTokens(String accessToken, String refreshToken) {
                savedAccessToken.set(accessToken);
                ApiClient.setCredentials(accessToken, refreshToken);
            }

            @Override
            public void onRefreshFailed() {
                failure.set("refresh failed");
            }
        });
    }

    @Test
    public void passwordLoginGivesTokensThenTheUser() {
        login("asha", "secret123");
        waitFor(user);
        assertNotNull(tokens.get().getAccessToken());
        assertEquals(tokens.get().getAccessToken(), ApiClient.getAuthToken());
        assertNull(failure.get());
    }

    @Test
    public void wrongPasswordIsRefused() {
        login("asha", "not-the-password");
        waitFor(failure);
        assertNull(tokens.get());
        assertNull(ApiClient.getAuthToken());
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestRetried() throws Exception {
        login("bilal", "secret123");
        waitFor(user);
        String first = ApiClient.getAuthToken();
        BackendServer.current().expireAccessTokens();

        Response<DDModel> response = ApiClient.createService(TokenApi.UserApi.class)
                .getCurrentUserAsync("id").execute();

        assertEquals(200, response.code());
        assertNotNull(savedAccessToken.get());
        assertNotEquals(first, ApiClient.getAuthToken());
    }

    private void login(String login, String password) {
        new AuthPresenter().setLoginView(new AuthPresenter.LoginView() {
            @Override
            public void onLoginSuccess(LoginDetail loginDetail) {
                tokens.set(loginDetail);
            }

            @Override
            public void onUserLoaded(DDUser loaded) {
                user.set(loaded);
            }

            @Override
            public void onOtpSent() {
            }

            @Override
            public void onEmailStatus(boolean success) {
            }

            @Override
            public void onPasswordReset() {
            }

            @Override
            public void onFailure(String message) {
                failure.set(message);
            }
        }).loginWithPassword(login, password, null, null, null);
    }

    private static void waitFor(AtomicReference<?> value) {
        long end = System.currentTimeMillis() + 20_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer in time", value.get());
    }
}
