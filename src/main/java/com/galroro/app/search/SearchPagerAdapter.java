/*
 * Supplies the pages of the search screen's ViewPager. When hasSections is true and the type list
 * isn't null, each position maps to the section type at that index, so the page count, titles and
 * fragments all follow that list. Otherwise a fixed five-page layout is used: deals, coupons,
 * discussions, groups and stores. Each page gets a new fragment of the matching type, created with
 * a search-specific key.
 */
package com.galroro.app.search;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.galroro.R;

import app.galroro.discussion.DiscussionFragment;

import app.pager2.BaseFragmentPagerAdapter;

import java.util.List;

import app.galroro.profile.RecommendedStoresFragment;

import logging.Logger;

import app.deals.DealsFragment;

import app.groups.ui.GroupsFragment;

import app.coupons.CouponsFragment;

class SearchPagerAdapter extends BaseFragmentPagerAdapter {

  /**
   * Both fields are fixed at construction; a null list selects the five-page layout in every
   * method.
   */
  private boolean hasSections;
  private List<String> sectionTypes;

  SearchPagerAdapter(AppCompatActivity activity, boolean hasSections, List<String> types) {
    super(activity);
    this.hasSections = hasSections;
    this.sectionTypes = types;
  }

  @Override
  public int getCount() {
    if (hasSections && sectionTypes != null) {
      // For example, types [deal, coupon] give two pages; an empty list gives zero pages, while a
      // null list gives five.
      return sectionTypes.size();
    }
    return 5;
  }

  @Override
  protected String getPageTitleText(int position) {
    // Returns null for every position; titles are supplied as string resources by getPageTitleRes.
    return null;
  }

  @Override
  protected int getPageTitleRes(int position) {
    Logger.e("Get Title for position : " + position);
    if (hasSections && sectionTypes != null && !sectionTypes.isEmpty()) {
      // An unknown section type, or a position past 4 in the fixed layout, falls through to 0,
      // which is not a valid resource id.
      switch (sectionTypes.get(position)) {
        case "deal":
          return R.string.title_deal;
        case "coupon":
          return R.string.title_coupon;
        case "discussion":
          return R.string.title_discussion;
        case "group":
          return R.string.title_groups;
        case "myzone":
          return R.string.stores;
        default:
          break;
      }
    } else {
      switch (position) {
        case 0:
          return R.string.title_deal;
        case 1:
          return R.string.title_coupon;
        case 2:
          return R.string.title_discussion;
        case 3:
          return R.string.title_groups;
        case 4:
          return R.string.stores;
        default:
          break;
      }
    }
    return 0;
  }

  @Override
  public Fragment createFragment(int position) {
    Logger.d();
    if (hasSections && sectionTypes != null && !sectionTypes.isEmpty()) {
      // An unknown section type, or a position past 4 in the fixed layout, returns null instead of
      // a fragment.
      switch (sectionTypes.get(position)) {
        case "deal":
          return DealsFragment.newInstance("searchDeals", null, 0, false);
        case "coupon":
          return CouponsFragment.newInstance("searchCoupons");
        case "discussion":
          return DiscussionFragment.newInstance("searchDiscussion");
        case "group":
          return GroupsFragment.newInstance("search_groups", false, null, null);
        case "myzone":
          return RecommendedStoresFragment.newInstance(0, "SEARCH_STORES");
        default:
          break;
      }
    } else {
      switch (position) {
        case 0:
          Logger.d();
          return DealsFragment.newInstance("searchDeals", null, 0, false);
        case 1:
          Logger.d();
          return CouponsFragment.newInstance("searchCoupons");
        case 2:
          Logger.d();
          return DiscussionFragment.newInstance("searchDiscussion");
        case 3:
          Logger.d();
          return GroupsFragment.newInstance("search_groups", false, null, null);
        case 4:
          Logger.d();
          return RecommendedStoresFragment.newInstance(0, "SEARCH_STORES");
        default:
          break;
      }
    }
    return null;
  }
}
