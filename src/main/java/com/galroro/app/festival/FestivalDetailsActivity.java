/*
 * Shows one festival. handleDeepLinkIntent reads the permalink and name from the intent extras,
 * and onCreate uses those values to build a two-tab pager and to ask FestivalPresenter for the
 * festival. The response comes back through onResponse, which sets the toolbar title and passes
 * the festival's banners to showBanners. showBanners fills the shared banners list, and the
 * carousel's click listener looks up its target link by position in that same list.
 */
package com.galroro.app.festival;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import banner.PopupMenu2;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Festivals;
import com.galroro.network.model.deals.BannerData;

import app.galroro.databinding.ActivityMainBinding;

import errors.ApiError;

import app.api2.RequestListener;

import app.api.FestivalPresenter;

import app.galroro.util.ListUtils;
import app.galroro.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

@WebDeepLink
public class FestivalDetailsActivity extends DDBaseActivity implements
    RequestListener<DDModel> {

  /**
   * Taken from the "permalink" extra. It is the empty string when the bundle lacks that key, and
   * it stays null when the intent has no extras at all; the pager and the presenter both receive
   * this value.
   */
  private String permalink;
  private String festivalName;
  private FestivalPagerAdapter pagerAdapter;
  private ActivityMainBinding binding;
  /**
   * Built and started only once, on the first non-empty banner list; later lists reuse it.
   */
  private PopupMenu2 bannerCarousel;
  /**
   * The click listener indexes this list by position, so it must hold exactly what was passed to
   * setData; it is created in onCreate before the load starts.
   */
  private ArrayList<BannerData> banners;

  /**
   * Does nothing for a null festival. The extra keys "permalink" and "name" must match the keys
   * read in handleDeepLinkIntent.
   */
  public static void launch(Context context, Festivals festival) {
    if (festival == null) return;
    Intent intent = new Intent(context, FestivalDetailsActivity.class);
    intent.putExtra("permalink", festival.getPermalink());
    intent.putExtra("name", festival.getName());
    context.startActivity(intent);
  }

  @Override
  protected void handleDeepLinkIntent(Intent intentSource) {
    super.handleDeepLinkIntent(intentSource);
    Bundle extras = intentSource.getExtras();
    if (extras != null) {
      // The two-argument getString returns the default "" when the key is absent, so a partial
      // bundle never leaves these null.
      permalink = extras.getString("permalink", "");
      festivalName = extras.getString("name", "");
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_festivals_details;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // binding must be set before anything else runs here. The response handlers, showBanners and
    // onResumeFragments all dereference it.
    binding = ((ActivityMainBinding) homeBinding.viewStub.getBinding());
    binding.tabLayout.setTabTextColors(
        ContextCompat.getColor(this, R.color.secondary_text_new),
        ContextCompat.getColor(this, R.color.secondary_text_new));
    // This guard means the pager is built only once per activity instance.
    if (pagerAdapter == null) {
      pagerAdapter = new FestivalPagerAdapter(this, permalink);
      invalidateOptionsMenu();
      binding.viewpager.setAdapter(pagerAdapter);
      binding.tabLayout.setupWithViewPager(binding.viewpager);
      // With only two pages, a limit of 3 keeps both tabs' fragments alive while the user switches
      // between them.
      binding.viewpager.setOffscreenPageLimit(3);
    }
    String title = StringUtils.hasValue(festivalName) ? festivalName : "";
    setupToolbar(binding.toolbar.toolbar, title, true);

    // This list must exist before the request, because showBanners writes into it when the
    // response arrives.
    banners = new ArrayList<>();
    new FestivalPresenter().setView(this).loadFestival(permalink, -1);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Returns true without adding any items, so the options menu stays empty.
    return true;
  }

  @Override public void onResponse(int requestId, DDModel ddModel, int responseCode) {
    // A response without a festival hides the banner area and leaves the toolbar title as set in
    // onCreate.
    if (ddModel.festival == null) {
      binding.ratioFrameLayout.setVisibility(View.GONE);
      return;
    }
    binding.toolbar.toolbar.setTitle(ddModel.festival.getName());
    binding.toolbar.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.secondary_text_new));
    showBanners(ddModel.festival.getBanners());
  }

  @Override public void onProgressChanged(int requestId, int progress) {

  }

  @Override public void onRequestFailed(int requestId, String msg, ApiError error, int responseCode) {

  }

  public void showBanners(List<BannerData> newList) {

    // A null or empty list hides the banner area and leaves the current banners list untouched.
    if (!ListUtils.hasItems(newList)) {
      if (binding.ratioFrameLayout.getVisibility() != View.GONE) {
        binding.ratioFrameLayout.setVisibility(View.GONE);
      }
      return;
    }

    // Banners are only filled in when the banner view is not yet visible.
    if (binding.ratioFrameLayout.getVisibility() != View.VISIBLE) {
      binding.ratioFrameLayout.setVisibility(View.VISIBLE);
      // Copying into the existing list keeps the click listener's position lookups in step with
      // the data shown. For example, a second list arriving while the banners are visible is
      // ignored entirely.
      banners.clear();
      banners.addAll(newList);
      if (bannerCarousel == null) {
        bannerCarousel = new PopupMenu2.Builder().setBannerView(binding.ratioFrameLayout).setAutoScroll(true)
            .setOnItemClickListener(new FlexibleAdapter.OnItemClickListener() {
              @Override public boolean onItemClick(View view, int position) {
                // Opens the clicked banner's target link through the deep-link dispatcher;
                // position is the carousel's item position within banners.
                DeepLinkDispatchActivity.launchWithUrl(FestivalDetailsActivity.this,
                    banners.get(position)
                        .getTargetLink());
                return true;
              }
            })
            .build();
        bannerCarousel.start();
      }
      binding.ratioFrameLayout.setData(banners);
    }
  }

  @Override public void onResumeFragments() {
    super.onResumeFragments();
    // Refreshes the pager each time fragments resume. This relies on binding having been set in
    // onCreate.
    binding.viewpager.refresh();
  }
}
