/*
 * Connects LeaderBoardActivity's nine view fields to views found by id in the source view, and
 * wires the retry button to onRetryClicked. unbind nulls those fields and detaches the retry
 * listener, and may run once per binding.
 */
package com.galroro.app.contest;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.viewpager.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
  private LeaderBoardActivity target;

  private View retryButtonView;

  @UiThread
  public LeaderBoardActivity_ViewBinding(final LeaderBoardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has another type, so a layout
    // missing any of these views fails here rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Fetched without a type cast, since the field is a plain View.
    target.errorView = Utils.findRequiredView(source, R.id.error, "field 'errorView'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.relativeLayoutPager, "field 'contentView'", RelativeLayout.class);
    target.imageViewError = Utils.findRequiredViewAsType(source, R.id.imageViewError, "field 'imageViewError'", AppCompatImageView.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.buttonRetryError, "field 'buttonRetryError' and method 'onRetryClicked'");
    target.buttonRetryError = Utils.castView(view, R.id.buttonRetryError, "field 'buttonRetryError'", AppCompatButton.class);
    // Kept so unbind can remove the listener; the activity's buttonRetryError field is nulled
    // separately.
    retryButtonView = view;
    // Clicks are debounced before reaching onRetryClicked, so a quick double tap starts one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.progressBar = null;
    target.errorView = null;
    target.contentView = null;
    target.imageViewError = null;
    target.textViewError = null;
    target.buttonRetryError = null;

    // Removing the listener drops the anonymous class's reference to the activity it captured.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
