/*
 * Binds InviteFriendActivity's views: the constructor looks up the root view into mRootView and
 * gives the invite button a debounced click listener that calls onInviteClick. unbind releases
 * both, and a second unbind throws.
 */
package com.galroro.app.myzone.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View inviteButton;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");

    View view;
    // findRequiredView is given a description naming the field or method the view is needed for.
    view = Utils.findRequiredView(source, R.id.invite_friend_btn, "method 'onInviteClick'");
    inviteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onInviteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A null target means unbind already ran, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;

    inviteButton.setOnClickListener(null);
    inviteButton = null;
  }
}
