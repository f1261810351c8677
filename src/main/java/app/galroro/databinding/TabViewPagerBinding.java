/*
 * Base binding that exposes a tab layout and a ViewPager2 as public final fields, set once by a
 * subclass through the protected constructor.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected TabViewPagerBinding(Object obj, View view, int i, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
