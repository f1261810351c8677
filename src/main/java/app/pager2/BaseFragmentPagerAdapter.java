/*
 * Pager adapter that shows each page as a Fragment kept in a position-indexed list and created on
 * demand through createFragment. ViewPager's instantiateItem and destroyItem calls queue adds and
 * removes on one shared transaction, which finishUpdate commits and executes at once. Destroyed
 * pages leave their saved state behind so a later instantiation restores it. saveState and
 * restoreState carry that state list and the live fragments across recreation. setPrimaryItem
 * makes only the current page's menu and visibility hint true.
 */
package app.pager2;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import app.galroro.util.StringUtils;

public abstract class BaseFragmentPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private final static String TAG = "b";
    protected final FragmentManager fragmentManager;
    /**
     * Pending transaction, created lazily by instantiateItem or destroyItem and reset to null by
     * finishUpdate after committing.
     */
    protected FragmentTransaction transaction = null;
    protected final AppCompatActivity activity;
    /**
     * Indexed by page position, with null where no state was saved.
     */
    protected ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    /**
     * Indexed by position; a slot is null before creation or after destroyItem, and the list is
     * padded with nulls as needed.
     */
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    protected Fragment primaryFragment = null;

    /**
     * Pages nest in the fragment's child manager; a host whose activity is not an
     * AppCompatActivity makes the cast throw.
     */
    public BaseFragmentPagerAdapter(Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
        this.activity = (AppCompatActivity) fragment.getActivity();
    }

    public BaseFragmentPagerAdapter(AppCompatActivity activity) {
        Log.e(TAG, "FragmentStatePagerAdapter initiated from activity : " + activity);
        this.fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
    }


    /**
     * Called only when no cached fragment exists for the position.
     */
    public abstract Fragment createFragment(int position);

    /**
     * Returning 0 makes getPageTitle fall back to getPageTitleText.
     */
    @StringRes
    protected abstract int getPageTitleRes(int position);

    protected abstract String getPageTitleText(int position);

    public Fragment getCachedFragment(int position) {
        Log.e(TAG, "Fragment Size : " + fragments.size());
        return fragments.size() > position ? fragments.get(position) : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        Log.e(TAG, "destroyItem initiated");
        Fragment fragment = (Fragment) object;

        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        Log.v(TAG, "Removing item #" + position + ": f=" + object
                + " v=" + fragment.getView());
        // Pads so set works; with 2 entries and position 4, three nulls are added, giving 5.
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        // State is captured before the remove, and instantiateItem later feeds it to
        // setInitialSavedState.
        savedStates.set(position, fragmentManager.saveFragmentInstanceState(fragment));
        // The slot exists because instantiateItem padded the list up to this position.
        fragments.set(position, null);

        transaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // Allows state loss so a commit after the host saved its state does not throw;
            // executePendingTransactions then applies it immediately.
            transaction.commitAllowingStateLoss();
            transaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Log.e(TAG, "getPageTitle initiated");
        int resId = getPageTitleRes(position);
        // 0 means no resource, so the text title is used, and a null or empty one becomes "".
        if (resId == 0) {
            return StringUtils.isNullOrEmpty(getPageTitleText(position)) ? "" : getPageTitleText(position);
        }
        return activity.getString(resId);

    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.e(TAG, "instantiateItem initiated");
        Fragment fragment;
        // A cached fragment is already added, so it is returned without touching the transaction.
        if ((fragment = getCachedFragment(position)) != null) {
            Log.e(TAG, "Executed Line 101");
            return fragment;
        }

        if (transaction == null) {
            Log.e(TAG, "Executed Line 110");
            transaction = fragmentManager.beginTransaction();
        }
        Log.e(TAG, "Executed Line 114");
        fragment = createFragment(position);

        Log.v(TAG, "Adding item #" + position + ": f=" + fragment);
        // Restores state left by destroyItem for this position, if any.
        if (savedStates.size() > position) {
            Fragment.SavedState fss = savedStates.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }
        Log.e(TAG, "Fragment Size : " + fragments.size());
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // New pages start hidden until setPrimaryItem picks one; failures here are only printed.
        try {
            fragment.setMenuVisibility(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fragment.setUserVisibleHint(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.set(position, fragment);
        // The container must have a view id for the fragment to be placed in it.
        transaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        Log.e(TAG, "restoreState initiated");
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            // Both lists are cleared so entries from before the restore do not mix with restored
            // ones.
            savedStates.clear();
            fragments.clear();
            if (fss != null) {
                for (Parcelable fs : fss) {
                    savedStates.add((Fragment.SavedState) fs);
                }
            }
            for (String key : bundle.keySet()) {
                // Keys written by saveState as "f" plus position; "f3" restores into index 3.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    try {
                        // Lookup failures are printed and reported to Crashlytics, and the loop
                        // goes on with the other keys.
                        Fragment f = fragmentManager.getFragment(bundle, key);
                        if (f != null) {
                            while (fragments.size() <= index) {
                                fragments.add(null);
                            }
                            f.setMenuVisibility(false);
                            fragments.set(index, f);
                        } else {
                            Log.w(TAG, "Bad fragment at key " + key);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        }
    }

    @Override
    public Parcelable saveState() {
        Log.e(TAG, "saveState initiated");
        Bundle state = null;
        // The bundle is created only when there is something to store, so with no states and no
        // added fragments this returns null.
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            // Only added fragments are stored, since putFragment needs the fragment to be in the
            // manager.
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Log.e(TAG, "setPrimaryItem initiated");
        Fragment fragment = (Fragment) object;
        // The same object again changes nothing; otherwise the old primary is hidden before the
        // new one is shown.
        if (fragment != primaryFragment) {
            if (primaryFragment != null) {
                primaryFragment.setMenuVisibility(false);
                primaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryFragment = fragment;
        }
    }

    /**
     * Left empty because the transaction is begun lazily by instantiateItem or destroyItem.
     */
    @Override
    public void startUpdate(@NonNull ViewGroup container) {

    }
}
