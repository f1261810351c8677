/*
 * Checks the two web screens. A link the app has no route for opens WebViewActivity, which loads
 * the link with the user's id and the client added to the query. A game picked from the games list
 * opens GameWebActivity at the local back end's address. Pressing back from the game returns to
 * the list. loaded reads the last URL a screen's WebView loaded through its Robolectric shadow.
 */
package com.galroro.app.util.chrometabs;

import static com.galroro.app.stores.StoresTest.clickText;
import static com.galroro.app.stores.StoresTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.game.GamesActivity;

import org.junit.Test;

import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/** The web views: a link the app does not route, and a third-party game from the games hub and back. */
public class WebViewTest extends BackendTest {

    @Test
    public void anUnroutedLinkLoadsInTheWebView() {
        App.login("asha");
        Activity web = open("https://elsewhere.example/some/page");
        assertEquals(WebViewActivity.class, web.getClass());
        assertTrue(App.texts(web).contains(web.getString(R.string.app_name)));
        // the app adds who follows the link
        assertTrue(loaded(web).startsWith("https://elsewhere.example/some/page?dduid=1&client=android_app"));
    }

    @Test
    public void aThirdPartyGameLoadsInTheGameWebView() {
        App.login("asha");
        Activity games = open("https://www.dealhub.example/games");
        RecyclerView list = games.findViewById(R.id.list);
        // The list only binds rows near the screen, so it scrolls to the last row first, letting
        // clickText find that game's text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        App.settle();
        clickText(games, "2 Gold Dimes");
        Activity game = App.next();
        assertEquals(GameWebActivity.class, game.getClass());
        // Unlike the unrouted link, this game URL carries no added query.
        assertEquals("http://127.0.0.1/games/hunt", loaded(game));
        game.onBackPressed(); // back to the games, through the app's own link
        // This call opens the screen that back started, which then starts the games list that the
        // next call opens.
        App.next();
        assertEquals(GamesActivity.class, App.next().getClass());
    }

    private static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
