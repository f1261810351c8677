/*
 * Hosts the list of all festivals. It sets up the toolbar with the festivals title and hands a new
 * FestivalListFragment to replaceFragment.
 */
package com.galroro.app.festival;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;

import festival.FestivalListFragment;

@WebDeepLink
public class FestivalsActivity extends DDBaseActivity {

  public static void launch(Context context) {
    Intent intent = new Intent(context, FestivalsActivity.class);
    context.startActivity(intent);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_festivals;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Toolbar toolbar = findViewById(R.id.toolbar);
    String title = getString(R.string.festivals);
    setupToolbar(toolbar, title, true);
    // A new fragment instance is created every time onCreate runs, including when the activity is
    // recreated.
    replaceFragment(FestivalListFragment.newInstance());
  }

  @Override protected String getScreenName() {
    // A fixed name for this screen, returned to the base activity through getScreenName.
    return "All Festivals";
  }
}
