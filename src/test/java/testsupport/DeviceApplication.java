package testsupport;

import android.provider.Settings;

import com.galroro.app.DDApplication;

import app.network.ApiClient;
import app.session.CurrentUser;

/**
 * The app's own Application (robolectric.properties names it) on a device that has an ANDROID_ID from the start,
 * as a phone has: the session's storage key and the login's device id are read from it. Each test gets a new
 * Application in the same class loader, so what the app keeps for its process (the session DDApplication hands out,
 * CurrentUser's cached user, the client's community tenant) starts empty, as in a new process.
 */
public class DeviceApplication extends DDApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        clear(DDApplication.class, "session");
        clear(CurrentUser.class, "instance");
        clear(ApiClient.class, "tenant");
        super.onCreate();
    }

    private static void clear(Class<?> owner, String staticField) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
