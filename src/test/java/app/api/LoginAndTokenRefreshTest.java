package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.content.Intent;

import com.galroro.app.DDApplication;
import com.galroro.app.tour.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.api2.TokenApi;
import app.galroro.R;
import app.network.ApiClient;
import app.session.AppPrefs;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/**
 * The token refresh: once the access token has expired, the calls of the home screen that the launcher opens all get
 * 401 together and each refresh the tokens; the user stays logged in.
 */
public class LoginAndTokenRefreshTest extends BackendTest {

    @Test
    public void homeRefreshesAnExpiredAccessTokenAndStaysLoggedIn() throws Exception {
        App.open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        App.click(App.next(), R.id.startButton);
        App.next();
        App.login("bilal");
        AppPrefs session = DDApplication.getInstance().getSession();
        String expired = session.getAccessToken();
        BackendServer.current().expireAccessTokens();

        App.open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        Activity home = App.next();
        App.waitUntil(() -> App.texts(home).contains("boAt Airdopes 141 at Rs 999"));
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(4).performClick(); // My Zone's profile
        App.waitUntil(() -> App.texts(home).contains("bilal"));
        assertTrue(session.isLoggedIn());
        assertNotEquals(expired, session.getAccessToken());

        // Calls that get 401 at the same moment each refresh with the same refresh token.
        BackendServer.current().expireAccessTokens();
        ExecutorService calls = Executors.newFixedThreadPool(4);
        List<Future<Integer>> codes = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            codes.add(calls.submit(() -> ApiClient.createService(TokenApi.UserApi.class).getCurrentUserAsync("id").execute().code()));
        }
        for (Future<Integer> code : codes) {
            assertEquals(200, (int) code.get());
        }
        calls.shutdown();
        assertTrue(session.isLoggedIn());
    }
}
