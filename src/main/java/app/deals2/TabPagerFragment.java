/*
 * Base for fragments that show a ViewPager with a TabLayout from the home layout. onCreate
 * inflates that layout and stores the pager, the tabs and the coordinator view, which initViews
 * and onVisible then rely on. The pager adapter is only created and attached on the first
 * onVisible, through the subclass's createAdapter. Reselection and activity results go to the
 * fragment at the current page when the adapter is a BaseFragmentPagerAdapter. A host activity
 * that implements TabPagerListener is picked up in onAttach and dropped in onDestroy; it hears
 * about page changes, scrolling and first display.
 */
package app.deals2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.BaseFragment3;
import app.galroro.R;
import app.galroro.databinding.FragmentHomeBinding;
import app.lazyload.LazyLoadable;
import logging.Logger;
import app.pager2.BaseFragmentPagerAdapter;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerFragment<Adapter extends PagerAdapter> extends BaseFragment3 implements LazyLoadable,
        TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    protected FragmentHomeBinding binding;

    /**
     * Set once the adapter setup in onVisible has run; subclasses also use it as a one-time guard.
     */
    protected boolean dataLoaded;
    protected Adapter adapter;
    protected FragmentViewPager viewPager;
    protected TabLayout tabLayout;
    protected CoordinatorLayout coordinatorLayout;
    /**
     * Null when the attached context does not implement TabPagerListener, so every call on it is
     * guarded.
     */
    @Nullable
    protected TabPagerListener listener;
    /**
     * Makes sure onInitialized reaches the host only on the first onVisible that has a listener.
     */
    protected boolean listenerNotified;

    @Override
    public void onHidden() {
        if (viewPager != null) {
            viewPager.onHide();
        }
        try {
            Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
            coordinatorLayout.startAnimation(anim1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onReselected() {
        if (viewPager != null && adapter != null) {
            try {
                int currentPosition = viewPager.getCurrentItem();
                // Only BaseFragmentPagerAdapter can look up the page's fragment; with another
                // adapter, or a page that is not a BaseFragment3, reselection does nothing.
                if (adapter instanceof BaseFragmentPagerAdapter) {
                    Fragment frag = ((BaseFragmentPagerAdapter) adapter).getCachedFragment(currentPosition);
                    if (frag instanceof BaseFragment3) {
                        ((BaseFragment3) frag).onReselected();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        if (tabLayout != null && getActivity() != null) {
            // The same color is used for normal and selected text, so tab labels do not change
            // color on selection.
            tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.secondary_text_new), ContextCompat.getColor(getActivity(), R.color.secondary_text_new));
            tabLayout.addOnTabSelectedListener(this);
        }
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if(viewPager == null) return;
            int currentPosition = viewPager.getCurrentItem();
            if (adapter instanceof BaseFragmentPagerAdapter) {
                Fragment frag = ((BaseFragmentPagerAdapter) adapter).getCachedFragment(currentPosition);
                // A page with no cached fragment gives null here; the resulting exception is
                // caught below and the result is dropped.
                frag.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TabPagerListener) {
            // Only a context that implements the interface is kept.
            listener = (TabPagerListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews and onVisible, which read these fields.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        coordinatorLayout = binding.coordinatorLayout;
    }


    @Override
    public void onDestroy() {
        // Cleared before super so that no further callbacks reach the departing host.
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            // Reports true on every scroll callback; false is never sent from here.
            listener.onScrollChanged(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) {
            listener.onPageChanged(position);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onReselected();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onVisible() {
        if (!dataLoaded) {
            // If createAdapter returns null, the pager is left as it is, and dataLoaded still
            // becomes true, so this block does not run again.
            if (adapter == null) {
                Logger.d();
                adapter = createAdapter();
            }
            if ((viewPager != null) && (adapter != null)) {
                Logger.d();
                viewPager.setAdapter(adapter);
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(viewPager);
                }

                // Retains up to three pages on each side of the current one instead of destroying
                // them when they go offscreen.
                viewPager.setOffscreenPageLimit(3);
            }
            dataLoaded = true;
        }
        if (viewPager != null) {
            viewPager.onShow();
        }

        if (listener != null && !listenerNotified) {
            listener.onInitialized();
            listenerNotified = true;
        }
        try {
            Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            coordinatorLayout.startAnimation(anim1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCurrentPosition() {
        if (viewPager == null) {
            return 0;
        }
        return viewPager.getCurrentItem();
    }

    /**
     * Called only from the first onVisible, while adapter is still null.
     */
    protected abstract Adapter createAdapter();

    public void setCurrentPosition(int position) {
        // Ignored while there is no pager.
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    /**
     * Implemented by the host activity; calls are made only while it is attached.
     */
    public interface TabPagerListener {
        void onTabFragmentSelected(boolean isVisible, Fragment fragment);

        void onScrollChanged(boolean isScrolled);

        void setFabVisible(boolean visible);

        void onInitialized();

        void onPageChanged(int currentPage);

        void setTabVisible(boolean visible);
    }
}
