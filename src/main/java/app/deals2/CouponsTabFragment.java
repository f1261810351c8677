/*
 * Shows coupons as a tab whose content is one child CouponsFragment placed into the container by
 * the child fragment manager, instead of pages in a tabbed pager. initViews creates and attaches
 * that child once, guarded by the inherited dataLoaded flag. It keeps a reference so that
 * reselection, activity results and visibility can be passed on to the child. onVisible and
 * onHidden are overridden without calling the base versions, so the base pager setup and the
 * host's initialization callback do not run here; the host is told to hide its tab bar and
 * floating button, and the coordinator view fades in or out.
 */
package app.deals2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.coupons.CouponsFragment;
import app.galroro.R;
import app.galroro.databinding.HomeCouponBinding;
import app.pager2.BaseFragmentPagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CouponsTabFragment extends TabPagerFragment {
    private CouponsFragment couponFragment;
    private HomeCouponBinding binding29;
    public static CouponsTabFragment newInstance() {
        Bundle args = new Bundle();
        CouponsTabFragment fragment = new CouponsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragmentPagerAdapter createAdapter() {
        // No pager adapter: the coupons content comes from the single child fragment, not from
        // pages.
        return null;
    }


    @Override
    public void onHidden() {
        Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        coordinatorLayout.startAnimation(anim1);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding29;
    }

    @Override
    public void onReselected() {
        if(couponFragment != null) {
            couponFragment.onReselected();
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        if (!dataLoaded) {
                    // Loads the all-coupons list with an empty second argument; the flag set just
                    // after keeps a repeated initViews call from creating and swapping in a second
                    // child.
                    couponFragment = CouponsFragment.newInstance("allCoupons", "");
                    replaceFragment(couponFragment);
                    dataLoaded = true;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if(couponFragment != null) {
                couponFragment.onActivityResult(requestCode, resultCode, data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated after super.onCreate, which fills the base home-layout fields; getViewBinding
        // returns this coupon layout instead of the base one.
        binding29 = HomeCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onVisible() {
        if(listener != null) {
            listener.setTabVisible(false);
            listener.setFabVisible(false);
        }
        try {
            Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
            coordinatorLayout.startAnimation(anim1);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            // couponFragment is null until initViews has run; the resulting exception is caught
            // here and reported to Crashlytics instead of ending the call.
            couponFragment.onVisible();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    protected void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // commit schedules the replace asynchronously, so the child may not be attached yet when
        // this method returns.
        fragmentTransaction.commit();
    }
}
