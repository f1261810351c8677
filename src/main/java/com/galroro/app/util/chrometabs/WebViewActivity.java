/*
 * Fallback screen that loads the "extra.url" extra into a WebView with JavaScript enabled, uses
 * the URL as the title and records it in the Crashlytics log. The toolbar shows unless
 * "should_show_toolbar" is false, and the home button finishes the screen.
 */
package com.galroro.app.util.chrometabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import com.galroro.app.common.activities.DDBaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.Logger;

public class WebViewActivity extends DDBaseActivity {


  @Override
  protected int getLayoutResId() {
    return R.layout.activity_webview;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //Initialize views
    Intent intent = getIntent();
    String url = intent.getStringExtra("extra.url");
    // Defaults to true, so the toolbar shows when the extra is missing.
    boolean showToolbar = getIntent().getBooleanExtra("should_show_toolbar", true);

    if (showToolbar) {
      setupToolbar(((Toolbar) findViewById(R.id.toolbar)), getString(R.string.app_name), true);
    }
    final WebView webView = findViewById(R.id.webview);
    // A plain WebViewClient keeps link navigation inside this WebView rather than handing it to a
    // browser.
    webView.setWebViewClient(new WebViewClient());
    webView.getSettings().setJavaScriptEnabled(true);
    setTitle(url);
    Logger.e("Url : " + url);
    webView.loadUrl(url);
    FirebaseCrashlytics.getInstance().log("Fallback to WebViewActivity. Url - " + url);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
    }
    // Every menu item is reported as handled, not only home.
    return true;
  }


}
