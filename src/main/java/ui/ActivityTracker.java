package ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities through their lifecycle, so code without a screen of its own (the
 * push service) can tell whether the app is in front and which screen is on top. It starts
 * following once get(Context) is first called with the app's context (again for a new Application).
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private Application registeredWith;
    private int startedCount;
    private int resumedCount;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static synchronized ActivityTracker get(Context context) {
        if (context != null && context.getApplicationContext() instanceof Application
                && INSTANCE.registeredWith != context.getApplicationContext()) {
            INSTANCE.registeredWith = (Application) context.getApplicationContext();
            INSTANCE.registeredWith.registerActivityLifecycleCallbacks(INSTANCE);
        }
        return INSTANCE;
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * True while at least one activity of the app is started (the app is in front).
     */
    public boolean isActivityAlive() {
        return startedCount > 0;
    }

    /**
     * True while an activity of the app is resumed and takes input.
     */
    public boolean isActivityVisible() {
        return resumedCount > 0;
    }

    /**
     * The activity last brought to front, or null when none is left.
     */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount = Math.max(0, resumedCount - 1);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
