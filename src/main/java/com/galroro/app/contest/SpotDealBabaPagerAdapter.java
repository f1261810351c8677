/*
 * Feeds a view pager from a caller-supplied list of leaderboard fragments, one page per list
 * entry, titled by position.
 */
package com.galroro.app.contest;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.leaderboard.LeaderboardFragment;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter showing one fragment per day.
 */
class SpotDealBabaPagerAdapter extends FragmentStatePagerAdapter {

    private List<LeaderboardFragment> items = new ArrayList<>();

    SpotDealBabaPagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    public void setItems(List<LeaderboardFragment> items) {
        // Keeps the caller's list itself; the notify call makes the pager recount pages and
        // request items again.
        this.items  = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are one-based: position 0 gives "Day 1", position 2 gives "Day 3".
        return MessageFormat.format("Day {0}", (position + 1));
    }
}
