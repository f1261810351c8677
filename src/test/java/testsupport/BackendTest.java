package testsupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A test class run against the back-end stand-in, started fresh from its seed for the class and stopped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }
}
