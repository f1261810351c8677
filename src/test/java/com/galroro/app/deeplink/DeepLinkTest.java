package com.galroro.app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.app.util.chrometabs.WebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Links opened through DeepLinkDispatchActivity: a routed deal link opens its screen, any other link the web view. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.startFromSettings();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stopRunning();
    }

    @Test
    public void dealLinkOpensTheDealScreen() {
        Intent next = open("https://www.dealhub.example/deals/big-tv-sale");

        assertEquals(TopicDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("big-tv-sale", next.getStringExtra("permalink"));
    }

    @Test
    public void unknownLinkOpensTheWebView() {
        Intent next = open("https://elsewhere.example/some/page");

        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://elsewhere.example/some/page", Uri.parse(next.getStringExtra("extra.url")).buildUpon()
                .clearQuery().build().toString());
    }

    private static Intent open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, DeepLinkDispatchActivity.class);
        Robolectric.buildActivity(DeepLinkDispatchActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        return next;
    }
}
