/*
 * Supplies the two tabs of a festival page, both scoped to the permalink given at construction:
 * deals at position 0 and coupons at position 1. Tab titles come from string resources through
 * getPageTitleRes, and getPageTitleText returns an empty string.
 */
package com.galroro.app.festival;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.galroro.R;

import app.coupons.CouponsFragment;

import app.deals.DealsFragment;

import app.pager2.BaseFragmentPagerAdapter;

class FestivalPagerAdapter extends BaseFragmentPagerAdapter {

  private final String festivalPermalink;

  public FestivalPagerAdapter(AppCompatActivity context, String festivalPermalink) {
    super(context);
    this.festivalPermalink = festivalPermalink;
  }

  @Override protected String getPageTitleText(int position) {
    return "";
  }

  @Override protected int getPageTitleRes(int position) {
    switch (position) {
      case 0:
        return R.string.title_deal;
      case 1:
        return R.string.title_coupon;
      default:
        // Positions other than 0 and 1 get 0 and a null fragment; getCount limits callers to those
        // two positions.
        return 0;
    }
  }

  @Override public int getCount() {
    return 2;
  }

  @Override public Fragment createFragment(int position) {
    switch (position) {
      case 0:
        return DealsFragment.newInstance("festivalsHot", festivalPermalink, 0, false);
      case 1:
        return CouponsFragment.newInstance("festivalCoupons", festivalPermalink);
      default:
        return null;
    }
  }
}
