package testsupport;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collection;

import backend.BackendServer;

/** A test class run against the back-end stand-in, started fresh from its seed for the class and stopped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    /** A test's screens end with it, as its process's would: a later test's theme no longer re-creates them. */
    @After
    public void forgetScreens() throws ReflectiveOperationException {
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }
}
