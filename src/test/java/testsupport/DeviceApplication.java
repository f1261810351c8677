package testsupport;

import android.provider.Settings;

import com.galroro.app.DDApplication;

/**
 * The app's own Application (robolectric.properties names it) on a device that has an ANDROID_ID from the start,
 * as a phone has: the session's storage key and the login's device id are read from it.
 */
public class DeviceApplication extends DDApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        super.onCreate();
    }
}
