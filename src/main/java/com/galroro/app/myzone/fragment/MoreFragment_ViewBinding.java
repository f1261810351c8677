/*
 * Connects MoreFragment's five menu text views to its click methods. The constructor looks up each
 * view by id in the given root and installs a debouncing listener that calls the fragment method.
 * unbind removes every listener, drops the references, and may be called only once.
 */
package com.galroro.app.myzone.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private MoreFragment target;

  private View shareView;

  private View inviteView;

  private View rateView;

  private View feedbackView;

  private View aboutView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the root, and the error message names the
    // method it was meant for.
    shareView = Utils.findRequiredView(source, R.id.shareTextView, "method 'onShareClick'");
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // triggers the share only once.
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShareClick();
      }
    });
    inviteView = Utils.findRequiredView(source, R.id.inviteTextView, "method 'onInviteClick'");
    inviteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onInviteClick();
      }
    });
    rateView = Utils.findRequiredView(source, R.id.rateTextView, "method 'onRateClick'");
    rateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRateClick();
      }
    });
    feedbackView = Utils.findRequiredView(source, R.id.feedbackTextView, "method 'onFeedbackClick'");
    feedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFeedbackClick();
      }
    });
    aboutView = Utils.findRequiredView(source, R.id.aboutTextView, "method 'onAboutUsClick'");
    aboutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAboutUsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are cleared, so the views stop calling into the
    // fragment.
    shareView.setOnClickListener(null);
    shareView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
