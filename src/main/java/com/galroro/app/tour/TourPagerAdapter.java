package com.galroro.app.tour;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The four tour pages, in order. TourActivity animates its artwork across pages 0 to 2; page 3 is
 * the last one, before the start button takes the user on.
 */
public class TourPagerAdapter extends FragmentStatePagerAdapter {

    private static final int PAGE_COUNT = 4;

    public TourPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return TourPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
