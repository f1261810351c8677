package app.galroro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the views of activity_tour: the pager with its page indicator and start button, all inside
 * rootLayout, to which the tour adds its artwork.
 */
public abstract class OnboardingPagerBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ViewPager viewPager;

  protected OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, RelativeLayout rootLayout, Button startButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rootLayout = rootLayout;
    this.startButton = startButton;
    this.viewPager = viewPager;
  }
}
