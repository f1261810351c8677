package com.galroro.app.dynamiclauncher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** The launcher's one entry, switched by home to the festival icon that Remote Config publishes (the seed's Diwali). */
public class LauncherIconTest extends BackendTest {

    @Test
    public void homeSwitchesTheLauncherToThePublishedFestivalIcon() {
        assertEquals(DefaultLauncher.class.getName(), launcherEntry().activityInfo.name);
        App.login("asha");
        ResolveInfo entry = launcherEntry();
        assertEquals(DiwaliLauncher.class.getName(), entry.activityInfo.name);
        assertEquals(R.mipmap.ic_launcher_diwali, entry.getIconResource());
    }

    /** What the phone's launcher lists for the app: exactly one entry. */
    private static ResolveInfo launcherEntry() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        assertEquals(1, entries.size());
        return entries.get(0);
    }
}
