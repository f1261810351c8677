package com.galroro.app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.galroro.R;
import backend.BackendServer;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/** The games hub lists the games the back end serves, each as the row its type asks for. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Test
    public void hubListsTheServedGames() throws Exception {
        GamesActivity activity = Robolectric.buildActivity(GamesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        long end = System.currentTimeMillis() + 20_000;
        while (adapter.getMainItemCount() < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(5, adapter.getMainItemCount());
        assertTrue(adapter.getItem(0) instanceof HousieGameItem);
        assertTrue(adapter.getItem(4) instanceof SpinWheelGameItem);
    }
}
