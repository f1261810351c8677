/*
 * Shows a game page in an in-app WebView, using the URL that start() puts under the "gameUrl"
 * extra and handleDeepLinkIntent reads back. JavaScript and DOM storage are on. A tapped link
 * whose URL differs from the page's original URL is handed to whichever app can view it, and links
 * on the app's own site also close this screen. Pressing back opens the games page through the
 * deep-link dispatcher and finishes this screen.
 */
package com.galroro.app.util.chrometabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;

import logging.Logger;

public class GameWebActivity extends DDBaseActivity {

    /**
     * Set from the "gameUrl" extra in handleDeepLinkIntent; if the extra is absent it stays null,
     * and onCreate then loads nothing.
     */
    private String gameUrl;

    public static void start (Context context, String gameUrl) {
        Intent intent = new Intent(context, GameWebActivity.class);
        intent.putExtra("gameUrl", gameUrl);
        context.startActivity(intent);
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        gameUrl = intent.getStringExtra("gameUrl");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Default back handling runs first, then the fixed games URL opens through the deep-link
     * dispatcher and this activity finishes.
     */
    @Override public void onBackPressed () {
        super.onBackPressed();
        DeepLinkDispatchActivity.launchWithUrl(this, "https://www.dealhub.example/games");
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Initialize views
        setupToolbar(((Toolbar) findViewById(R.id.toolbar)),getString(R.string.app_name),true);
        final WebView webView = findViewById(R.id.webview);

        // WebViewClient allows you to handle
        // onPageFinished and override Url loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e(url);
                // The page's own original URL stays inside this WebView.
                if (url.equals(view.getOriginalUrl())) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The link goes out only when some activity resolves ACTION_VIEW for it; otherwise
                // the default WebViewClient decision applies.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Links on the app's own site also finish this screen, so it is not left under
                    // the screen they open.
                    if (url.contains("https://www.dealhub.example")) {
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(intent);
                    }
                    return true;
                } else return super.shouldOverrideUrlLoading(view, url);
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        Logger.e(gameUrl);

        // The null check avoids calling loadUrl with no URL when the extra was missing.
        if (null != gameUrl) webView.loadUrl(gameUrl);
    }
}
