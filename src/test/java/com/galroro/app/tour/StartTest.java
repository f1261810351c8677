package com.galroro.app.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.session.AppPrefs;
import backend.BackendServer;

/** The launcher's routing by the session flags it reads: tour on a first run, then login when nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Test
    public void firstRunOpensTheTour() {
        AppPrefs session = DDApplication.getInstance().getSession();
        session.setTourScreen(false);
        session.setLoggedIn(false);
        session.setSkipClicked(false);

        assertEquals(TourActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    @Test
    public void tourDoneAndLoggedOutOpensLogin() {
        AppPrefs session = DDApplication.getInstance().getSession();
        session.setTourScreen(true);
        session.setLoggedIn(false);
        session.setSkipClicked(false);

        assertEquals(LoginActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    /** Starts the launcher as the app does and returns the screen it opens after its delays. */
    private static Intent splashOpens() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        for (int i = 0; i < 10 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue("splash did not move on", splash.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
