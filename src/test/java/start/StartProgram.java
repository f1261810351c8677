package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The program's start (README), not a test: Robolectric boots the application (the tests' DeviceApplication, which
 * gives the device its ANDROID_ID first) and the activity the manifest names as the launcher's (or the screen that
 * -Dstart names: a deep-link URL or an activity class) against the back-end stand-in, follows the screens the app
 * opens, writes a PNG of each to target/screens and prints what it opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        BackendServer.startFromSettings();
        Application app = RuntimeEnvironment.getApplication();
        String start = System.getProperty("start", "");
        Intent intent = start.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : start.contains("://")
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(start))
                        .setComponent(new ComponentName(app, "com.galroro.app.deeplink.DeepLinkDispatchActivity"))
                : new Intent().setComponent(new ComponentName(app, start));
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int step = 1; intent != null && step <= 8; step++) {
            String name = intent.getComponent().getClassName();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
            settle();
            File png = new File(screens, String.format("%02d-%s.png", step, type.getSimpleName()));
            if (!activity.isFinishing()) {
                draw(activity.getWindow().getDecorView(), png);
            }
            System.out.println("opened " + name + (activity.isFinishing() ? " (finished)" : " -> " + png));
            intent = shadowOf(app).getNextStartedActivity();
        }
        BackendServer.stopRunning();
    }

    /** Runs the main thread for a few seconds, so that delayed steps and the back end's answers arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void draw(View root, File png) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
