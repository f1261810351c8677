package com.galroro.app.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galroro.network.model.Store;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.melvitro.StoreCache;
import backend.BackendServer;

/** The all-stores screen loads the stores the back-end stand-in serves into the store cache. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Test
    public void allStoresScreenCachesEveryServedStore() throws Exception {
        Robolectric.buildActivity(AllStoresActivity.class).setup();
        StoreCache cache = new StoreCache("store_details");
        waitUntil(() -> cache.getAllStores().size() == 4);
        List<Store> stores = cache.getAllStores();
        assertEquals(4, stores.size());
        assertEquals("Myntra", cache.findStoreByPermalink("myntra").getName());
        cache.close();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
