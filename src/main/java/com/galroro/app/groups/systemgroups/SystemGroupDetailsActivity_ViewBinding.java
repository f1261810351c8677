/*
 * Looks up each view field of a SystemGroupDetailsActivity in the source view by id and assigns
 * it, and construction fails if a required view is absent or has the wrong type. Two views,
 * frameLayoutSubscribe and buttonSubscribe, also get debouncing click listeners that both call
 * onSubscribeClicked, so tapping either one triggers the same action. Their views are kept in
 * private fields so unbind can detach the listeners after the activity's fields are cleared.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.galroro.app.groups.systemgroups;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SystemGroupDetailsActivity_ViewBinding implements Unbinder {
  private SystemGroupDetailsActivity target;

  /**
   * Held apart from target.frameLayoutSubscribe because unbind nulls that field before it removes
   * the click listener.
   */
  private View frameLayoutSubscribeListenerView;

  private View buttonSubscribeListenerView;

  @UiThread
  public SystemGroupDetailsActivity_ViewBinding(final SystemGroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewCover = Utils.findRequiredViewAsType(source, R.id.imageViewCover, "field 'imageViewCover'", DDImageView.class);
    // groupDetailsView is taken as a plain View, so no type check is made for it.
    target.groupDetailsView = Utils.findRequiredView(source, R.id.groupDetailsView, "field 'groupDetailsView'");
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", CircularImageView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", DDTextView.class);
    target.textViewGroupName = Utils.findRequiredViewAsType(source, R.id.textViewGroupName, "field 'textViewGroupName'", DDTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", DDTextView.class);
    target.textViewSubscribersCount = Utils.findRequiredViewAsType(source, R.id.textViewSubscribersCount, "field 'textViewSubscribersCount'", DDTextView.class);
    target.textViewDealsCount = Utils.findRequiredViewAsType(source, R.id.textViewDealsCount, "field 'textViewDealsCount'", DDTextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", DDTextView.class);
    target.textViewSubscribers = Utils.findRequiredViewAsType(source, R.id.textViewSubscribers, "field 'textViewSubscribers'", DDTextView.class);
    // The frameLayout field is bound to the view with id container, not to a view named after the
    // field.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.frameLayoutSubscribe, "field 'frameLayoutSubscribe' and method 'onSubscribeClicked'");
    // The field is typed LinearLayout, and castView throws if the view with this id is not one.
    target.frameLayoutSubscribe = Utils.castView(view, R.id.frameLayoutSubscribe, "field 'frameLayoutSubscribe'", LinearLayout.class);
    frameLayoutSubscribeListenerView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted reset runs, so a
    // quick double tap gives one onSubscribeClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeClicked();
      }
    });
    // Gets the same handler as frameLayoutSubscribe; doClick passes no view, so the activity
    // cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.buttonSubscribe, "field 'buttonSubscribe' and method 'onSubscribeClicked'");
    target.buttonSubscribe = Utils.castView(view, R.id.buttonSubscribe, "field 'buttonSubscribe'", AppCompatTextView.class);
    buttonSubscribeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeClicked();
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.textViewLastDealTime = Utils.findRequiredViewAsType(source, R.id.textViewLastDealTime, "field 'textViewLastDealTime'", AppCompatTextView.class);
    target.imageViewLastDealTime = Utils.findRequiredViewAsType(source, R.id.imageViewLastDealTime, "field 'imageViewLastDealTime'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemGroupDetailsActivity target = this.target;
    // The target is nulled first, so this guard catches any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageViewCover = null;
    target.groupDetailsView = null;
    target.imageViewUser = null;
    target.textViewUserName = null;
    target.textViewGroupName = null;
    target.textViewDescription = null;
    target.textViewSubscribersCount = null;
    target.textViewDealsCount = null;
    target.textViewTime = null;
    target.textViewSubscribers = null;
    target.frameLayout = null;
    target.frameLayoutSubscribe = null;
    target.buttonSubscribe = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.textViewLastDealTime = null;
    target.imageViewLastDealTime = null;

    // Listeners are detached through the kept views, because the matching target fields were
    // already nulled above.
    frameLayoutSubscribeListenerView.setOnClickListener(null);
    frameLayoutSubscribeListenerView = null;
    buttonSubscribeListenerView.setOnClickListener(null);
    buttonSubscribeListenerView = null;
  }
}
