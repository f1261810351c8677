/*
 * Shows a user's badges in a tabbed pager: a rank tab and two badge tabs, plus a fourth badge tab
 * only when the response carries IPL badges. The user id and starting tab come from the intent
 * extras read in handleDeepLinkIntent. onCreate builds the OneTapSignInUtils presenter with this
 * activity as its listener and calls loadBadges. onResponse hands each list to the fragment at its
 * tab index, and onRequestFailed sends the error text to every tab; both catch and print any
 * exception. Without network, loadBadges calls onRequestFailed directly.
 */
package com.galroro.app.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.galroro.app.common.activities.TabPagerActivity;
import com.galroro.network.model.DDModel;

import adapters.BadgesPagerAdapter;
import app.api.OneTapSignInUtils;
import errors.ApiError;
import app.galroro.profile.BadgesFragment;
import app.galroro.profile.RankFragment;
import logging.Logger;
import app.api2.RequestListener;
import app.galroro.util.NetworkUtils;
public class BadgesActivity extends TabPagerActivity<BadgesPagerAdapter>
    implements RequestListener<DDModel> {

  private OneTapSignInUtils presenter;
  private int userId;
  private int initialPosition = 0;

  private void loadBadges() {
    if (NetworkUtils.isNetworkAvailable(this)) {
      this.presenter.loadBadges(this.userId);
    } else {
      // Request id and type -1 and a null ApiError mark this local no-network failure.
      this.onRequestFailed(-1, this.getString(R.string.no_internet_connection), (ApiError)null, -1);
    }

  }

  /**
   * The extras set here are the keys that handleDeepLinkIntent reads back.
   */
  public static void start(Context context, int userId, int position) {
    Intent intent = new Intent(context, BadgesActivity.class);
    intent.putExtra("user_id", userId);
    intent.putExtra("position", position);
    context.startActivity(intent);
  }

  @Override
  protected BadgesPagerAdapter createAdapter() {
    if (this.viewPager != null) {
      // A limit of 3 keeps up to three pages on each side alive, so all four tab fragments stay
      // created while the user switches tabs.
      this.viewPager.setOffscreenPageLimit(3);
    }

    // The flag is true only when a user is signed in and userId matches that user's id; e.g.
    // userId 42 with current user 42 gives true, and no current user gives false.
    if (userSettings.getCurrentUser() != null && this.userId == userSettings.getCurrentUser().getId()) {
      return new BadgesPagerAdapter(this, 3, true);
    } else {
      Logger.d();
      return new BadgesPagerAdapter(this, 3, false);
    }
  }

  @Override
  public void onProgressChanged(int requestId, int progress) {
  }

  @Override
  protected String getScreenName() {
    return "User Badges";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setupToolbar(this.toolbar, this.getString(R.string.my_badges), true);
    this.presenter = (new OneTapSignInUtils()).setFollowRequest(this);
    this.loadBadges();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public void onResponse(int requestId, DDModel response, int requestType) {
      // Tab indices are fixed: 0 takes reputations, 1 activity badges, 2 VIP badges and 3 IPL
      // badges.
      try {
    if (response.badges.getReputations() != null) {
      ((RankFragment)this.adapter.getFragment(0)).setReputations(response.badges.getReputations());
    }

    if (response.badges.getActivityBadges() != null) {
      ((BadgesFragment)this.adapter.getFragment(1)).setBadges(response.badges.getActivityBadges());
    }

    if (response.badges.getVipBadges() != null) {
      ((BadgesFragment)this.adapter.getFragment(2)).setBadges(response.badges.getVipBadges());
    }

    if (response.badges.getIplBadges() != null) {
      // The tab count is raised to 4 and the adapter notified before fragment 3 is touched.
      // initialPosition is then applied again, because a start position of 3 can only take effect
      // once the fourth tab exists.
      this.adapter.setTabCount(4);
      this.adapter.notifyDataSetChanged();
      if (this.viewPager != null) {
        this.viewPager.setCurrentItem(this.initialPosition);
      }

      if (this.adapter.getFragment(3) != null) {
      ((BadgesFragment)this.adapter.getFragment(3)).setBadges(response.badges.getIplBadges());
      }
    }}
      catch (Exception ex){
          ex.printStackTrace();
    }
  }

  @Override
  public void onRequestFailed(int requestId, String error, ApiError errBody, int requestType) {
      try
      {
        ((RankFragment)this.adapter.getFragment(0)).showError(error);
        ((BadgesFragment)this.adapter.getFragment(1)).showError(error);
        ((BadgesFragment)this.adapter.getFragment(2)).showError(error);
        // The fourth tab exists only after IPL badges have arrived, so it is checked for null
        // before the error is shown.
        if (this.adapter.getFragment(3) != null) {
          ((BadgesFragment)this.adapter.getFragment(3)).showError(error);
        }

      }
      catch (Exception ex){
     ex.printStackTrace();
      }  }

  @Override
  protected void handleDeepLinkIntent(Intent intent) {
    super.handleDeepLinkIntent(intent);
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      // Missing extras default to 0, and with no bundle at all both fields keep their initial
      // values.
      this.userId = bundle.getInt("user_id", 0);
      this.initialPosition = bundle.getInt("position", 0);
    }

  }

  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    if (this.viewPager != null) {
      // The starting tab is selected once the pager is set up, and onResponse selects it again if
      // the fourth tab is added later.
      this.viewPager.setCurrentItem(this.initialPosition);
    }

  }
}
