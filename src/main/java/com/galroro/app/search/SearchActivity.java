/*
 * Hosts a tabbed search screen: a ViewPager of result fragments sits under a SearchView, and
 * recent searches show as chips until a query runs. setupPager builds the tabs from the selected
 * community's section types in community mode, or from a fixed five-tab layout otherwise. If no
 * community is known yet, fetchCommunities loads one and onCommunityLoaded calls setupPager again.
 * A submitted query of two or more characters goes to the current page's fragment through
 * applySearchQuery and is saved to recent searches; changing pages reruns the current query on the
 * new page.
 */
package com.galroro.app.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api.CommunityDealsApi;
import app.deals.DealsFragment;
import app.galroro.discussion.DiscussionFragment;
import app.galroro.profile.RecommendedStoresFragment;
import app.groups.ui.GroupsFragment;
import app.text.spans.RichTextBuilder;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;
import app.galroro.databinding.HomeBinding;
import app.galroro.util.KeyboardUtils;
import app.galroro.util.ListUtils;

import app.galroro.R;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.network.model.CommunityModel;
import com.galroro.network.model.DDModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import errors.ApiError;

import base.BaseFragment2;

import app.coupons.CouponsFragment;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends DDBaseActivity
    implements ViewPager.OnPageChangeListener, SearchView.OnQueryTextListener, SearchView.OnCloseListener, CommunityDealsApi.CommunityListener {

  /**
   * Taken from the base activity's view stub in onCreate and null before that; it holds the
   * toolbar, tabs, pager, search view and content frame.
   */
  private HomeBinding binding;
  private Dialog loadingDialog;
  /**
   * Starts empty and may be replaced by the stored list in setupPager; onCommunityLoaded appends
   * to whichever list the field holds at that point.
   */
  private List<CommunityModel> communities = new ArrayList<>();
  /**
   * Set only when a stored community's tenant matches the selected tenant; applySearchQuery uses
   * its section types to map page positions to searches.
   */
  private CommunityModel community;
  /**
   * Tapping a chip hides the history panel and runs that chip's text as a search; setQuery is
   * called with submit true, so the text reaches onQueryTextSubmit.
   */
  private class ChipClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
      if (view instanceof Chip) {
        hideRecentSearches();
        String searchText = ((Chip)view).getText().toString();
        binding.searchView.setQuery(searchText, true);
      }
    }
  }

  private ChipClickListener chipListener;

  /**
   * Index of the page shown first, read from the "position" extra.
   */
  private int initialPage;

  private SearchPagerAdapter pagerAdapter;

  @Override
  protected String getScreenName() {
    return "Search";
  }

  @Override
  protected void handleDeepLinkIntent(Intent intent) {
    super.handleDeepLinkIntent(intent);
    // Only an intent with extras replaces initialPage, and a missing key gives 0.
    if (intent != null && intent.getExtras() != null) {
      initialPage = intent.getExtras().getInt("position", 0);
    }
  }

  @Override
  public boolean shouldInvalidateMenu() {
    return false;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_search;
  }

  /**
   * Sets up the pager and adapter for the view pager.
   */
  private void setupPager() {
    // The adapter is built only once; later calls just attach it to the pager again and move back
    // to initialPage.
    if (pagerAdapter == null) {
      if (userSettings.isCommunity()) {
        try {
          if (userSettings.getCommunities() != null) {
            // A null list from settings keeps the current list rather than replacing it.
            communities = userSettings.getCommunities();
          }
          // With no communities, or no tenant match further down, the method returns before any
          // adapter is attached, so the pager stays empty until onCommunityLoaded calls setupPager
          // again.
          if (communities == null || communities.isEmpty()) {
            Logger.d();
            fetchCommunities();
            return;
          }
          // If several communities share the selected tenant, the last match wins.
          for (CommunityModel models: communities) {
            if (models.getTenant().equals(userSettings.getSelectedTenant())) {
              community = models;
            }
          }
          if (community == null) {
            Logger.d();
            fetchCommunities();
            return;
          }
          Logger.e(community.getSectionTypes());
          pagerAdapter =
              new SearchPagerAdapter(this, userSettings.isCommunity(), community.getSectionTypes());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // Used for non-community users and when the block above threw after printing its exception:
      // five fixed tabs and no section types.
      if (pagerAdapter == null) pagerAdapter = new SearchPagerAdapter(this, false, null);
    }
    binding.viewPager.setAdapter(pagerAdapter);
    binding.viewPager.setCurrentItem(initialPage);
  }

  private void fetchCommunities() {
    // Without a selected tenant no request is made and no dialog opens.
    if (userSettings.getSelectedTenant() == null) {
      return;
    }
    // The dialog is kept in a field so that onCommunityLoaded or onCommunityError can dismiss it.
    loadingDialog = UiHelper.showProgressDialog(this);
    // 311 is the request code answered in onCommunityLoaded
    new CommunityDealsApi()
        .setCommunityListener(this)
        .loadCommunity(311, userSettings.getSelectedTenant());
  }

  private void showRecentSearches() {
    LayoutInflater inflater = LayoutInflater.from(this);
    // Each call inflates a new panel without a parent and then adds it to contentFrame.
    View historyView = inflater.inflate(R.layout.layout_recent_search, null);
    binding.contentFrame.addView(historyView);
    ChipGroup chipGroup = historyView.findViewById(R.id.chip_group);

    List<String> recentSearches = userSettings.getRecentSearches();
    // A single listener instance is shared by every chip.
    chipListener = new ChipClickListener();
    if (ListUtils.isNotEmpty(recentSearches)) {
      for (String item : recentSearches) {
        Chip chip = (Chip)inflater.inflate(R.layout.layout_recent_search_history_chip, null);
        chip.setText(item);
        chip.setOnClickListener(chipListener);
        chipGroup.addView(chip);
      }
    } else {
      // With no saved searches the panel is removed at once and contentFrame is hidden.
      hideRecentSearches();
    }

    historyView.findViewById(R.id.button_clear_history).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideRecentSearches();
        // The panel is hidden before the stored searches are cleared, and no chips are rebuilt
        // afterwards.
        userSettings.clearRecentSearches();
      }
    });
  }

  private void hideRecentSearches() {
    // Removes the whole history panel, not just its chips; nothing in this class makes
    // contentFrame visible again.
    binding.contentFrame.removeAllViews();
    binding.contentFrame.setVisibility(View.GONE);
  }

  private void showSearchResults() {
    binding.viewPager.setVisibility(View.VISIBLE);
    binding.tabLayout.setVisibility(View.VISIBLE);
  }

  private void showPagerAndTabs() {
    binding.viewPager.setVisibility(View.VISIBLE);
    binding.tabLayout.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // homeBinding comes from DDBaseActivity, and every view used on this screen is reached through
    // its view stub's binding.
    binding = (HomeBinding)homeBinding.viewStub.getBinding();
    setupToolbar(binding.toolbar, "", true);
    binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.accent));
    binding.tabLayout.setTabTextColors(
        ContextCompat.getColor(this, R.color.search_tab_text_color),
        ContextCompat.getColor(this, R.color.search_tab_text_color));
    binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    binding.viewPager.addOnPageChangeListener(this);
    // With a limit of five, every page of the default five-tab layout stays alive beside the
    // current page.
    binding.viewPager.setOffscreenPageLimit(5);
    // setupPager must run before setupWithViewPager, because the tabs are built from the adapter;
    // while community data is still loading, the pager has no adapter yet.
    setupPager();
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    // Only fragments the adapter already holds are initialized; a page that is not cached yet is
    // skipped.
    if (pagerAdapter != null) {
      for (int i = 0; i < pagerAdapter.getCount(); i++) {
        Fragment fragment = pagerAdapter.getCachedFragment(i);
        if (fragment instanceof BaseFragment2) {
          ((BaseFragment2)fragment).initialize();
        }
      }
    }
    // For example, section types [deal, discussion, group] give the hint "Search for Deals
    // Discussions", because group and any unknown type add no text.
    RichTextBuilder search = new RichTextBuilder().append("Search for");
    if (userSettings.isCommunity()) {
      CommunityModel communityModel = userSettings.getCurrentCommunity();
      // This reads getCurrentCommunity, not the community field set in setupPager; if it or its
      // section types are null, no hint is set.
      if (communityModel != null) {
        if (communityModel.getSectionTypes() != null) {
          for (String type : communityModel.getSectionTypes()) {
            switch (type) {
              case "deal":
                search.append(" Deals");
                break;
              case "coupon":
                search.append(" Coupons");
                break;
              case "discussion":
                search.append(" Discussions");
                break;
              default:
                break;
            }
          }
          binding.searchView.setQueryHint(search.build());
        }
      }
    } else {
      binding.searchView.setQueryHint(getString(R.string.search_hint));
    }
    binding.searchView.setOnCloseListener(this);
    binding.searchView.setOnQueryTextListener(this);
    showRecentSearches();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public void onResumeFragments() {
    super.onResumeFragments();

    // This runs every time fragments resume, so the pager and tabs become visible again after the
    // user comes back to this screen.
    binding.viewPager.refresh();
    showPagerAndTabs();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    chipListener = null;
  }

  @Override
  public boolean onQueryTextSubmit(String s) {
    // Without an adapter, for example while community data is still loading, nothing is searched.
    // Every path returns false.
    if (pagerAdapter == null) return false;

    final int queryTextLength = s.length();
    // For example, "a" has length 1 and is rejected with a snackbar that reopens the keyboard when
    // it is dismissed; "ab" goes through.
    if (queryTextLength < 2) {
      SnackbarUtils.showSnackbarWithDismissListener(rootLayout, "Enter minimum 2 characters to search.",
          new SnackbarUtils.DismissListener() {
            @Override
            public void onDismissed(int event) {
              KeyboardUtils.showKeyboard(SearchActivity.this);
            }
          }, Snackbar.LENGTH_LONG);
      return false;
    }

    try {

      int position = binding.viewPager.getCurrentItem();
      Fragment cachedFragment = pagerAdapter.getCachedFragment(position);
      // If the current page has no cached fragment, the query is dropped and not saved as a recent
      // search.
      if (cachedFragment == null) return false;

      Logger.d();
      // The pager is shown and the history hidden before the fragment search runs, and the query
      // is stored only if applySearchQuery returns without throwing.
      showSearchResults();
      hideRecentSearches();
      applySearchQuery(position, cachedFragment, s);
      userSettings.addRecentSearch(s);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public boolean onQueryTextChange(String s) {
    // Typing alone does nothing; a search runs only on submit or on a page change.
    return true;
  }

  @Override
  public boolean onClose() {
    // Returning false leaves the SearchView's default close behaviour in place.
    return false;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // The current query is applied again so a newly selected page shows results for the same text.
    refreshSearchOnPage(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  private void refreshSearchOnPage(int position) {
    if (pagerAdapter == null) {
      return;
    }
    Fragment cachedFragment = pagerAdapter.getCachedFragment(position);
    if (cachedFragment == null) return;
    // This keeps the same two-character minimum as onQueryTextSubmit, but skips short queries
    // without a message and saves nothing to recent searches.
    if (binding.searchView.getQuery().length() >= 2) {
      applySearchQuery(position, cachedFragment, binding.searchView.getQuery().toString());
    }
  }

  private void applySearchQuery(int position, Fragment cachedFragment, String query) {
    // In community mode with a known community, the page's section type chooses the call, in the
    // same order SearchPagerAdapter.createFragment uses. For example, types [coupon, deal] send
    // position 1 to DealsFragment.search. The instanceof checks skip any fragment that doesn't
    // match its section.
    if (userSettings.isCommunity()) {
      if (community != null) {
        List<String> sectionType = community.getSectionTypes();
        // With null or empty section types nothing is searched, because the return below still
        // runs.
        if (sectionType != null && !sectionType.isEmpty()) {
          switch (sectionType.get(position)) {
            case "deal":
              if (cachedFragment instanceof DealsFragment) {
                ((DealsFragment) cachedFragment).search(query);
              }
              break;
            case "coupon":
              if (cachedFragment instanceof CouponsFragment) {
                ((CouponsFragment) cachedFragment).setSearchKeyword(query);
              }
              break;
            case "discussion":
              if (cachedFragment instanceof DiscussionFragment) {
                Logger.d();
                ((DiscussionFragment) cachedFragment).search(query);
              }
              break;
            case "group":
              if (cachedFragment instanceof GroupsFragment) {
                ((GroupsFragment) cachedFragment).search(query);
              }
              break;
            case "myzone":
              if (cachedFragment instanceof RecommendedStoresFragment) {
                ((RecommendedStoresFragment) cachedFragment).setSearchKeyword(query);
              }
              break;
            default:
              break;
          }
        }
        return;
      }
    }
    // This covers non-community mode, and community mode with no resolved community, in the fixed
    // order deals, coupons, discussions, groups, stores.
    switch (position) {
      case 0:
        if (cachedFragment instanceof DealsFragment) {
          ((DealsFragment) cachedFragment).search(query);
        }
        break;
      case 1:
        if (cachedFragment instanceof CouponsFragment) {
          ((CouponsFragment) cachedFragment).setSearchKeyword(query);
        }
        break;
      case 2:
        if (cachedFragment instanceof DiscussionFragment) {
          ((DiscussionFragment) cachedFragment).search(query);
        }
        break;
      case 3:
        if (cachedFragment instanceof GroupsFragment) {
          ((GroupsFragment) cachedFragment).search(query);
        }
        break;
      case 4:
        if (cachedFragment instanceof RecommendedStoresFragment) {
          ((RecommendedStoresFragment) cachedFragment).setSearchKeyword(query);
        }
        break;
      default:
        break;
    }
  }

  /**
   * handleDeepLinkIntent reads this same "position" key into initialPage.
   */
  public static void start(Context context, int position) {
    Intent activity = new Intent(context, SearchActivity.class);
    activity.putExtra("position", position);
    context.startActivity(activity);
  }

  @Override
  public void onCommunityLoaded(DDModel model, int requestCode) {
    // Only request code 311, sent by fetchCommunities, is handled here; any other code is ignored.
    switch (requestCode) {
      case 311:
        UiHelper.dismissDialog(this, loadingDialog);
        if (model.community != null) {
          // The loaded community is appended and the list saved, then setupPager runs again and
          // can find it by tenant; if model.community is null, the pager gets no adapter.
          communities.add(model.community);
          userSettings.setCommunities(communities);
          setupPager();
        }
        break;
    }
  }

  @Override
  public void onCommunityError(ApiError error) {
    // A failure closes the dialog and prints the error, and setupPager is not called again.
    UiHelper.dismissDialog(this, loadingDialog);
    error.getThrowable().printStackTrace();
  }
}
