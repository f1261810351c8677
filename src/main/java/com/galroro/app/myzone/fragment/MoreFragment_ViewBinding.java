package com.galroro.app.myzone.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import d.b_2;
import d.c_2;

/**
 * Keeps each bound view so a() can remove its listener later.
 */
public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  private View shareView;

  private View inviteView;

  private View rateView;

  private View feedbackView;

  private View aboutView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // Each of the five text views calls one MoreFragment method when clicked.
    shareView = c_2.c(source, R.id.shareTextView, "method 'onShareClick'");
    shareView.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onShareClick();
      }
    });
    inviteView = c_2.c(source, R.id.inviteTextView, "method 'onInviteClick'");
    inviteView.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onInviteClick();
      }
    });
    rateView = c_2.c(source, R.id.rateTextView, "method 'onRateClick'");
    rateView.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onRateClick();
      }
    });
    feedbackView = c_2.c(source, R.id.feedbackTextView, "method 'onFeedbackClick'");
    feedbackView.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onFeedbackClick();
      }
    });
    aboutView = c_2.c(source, R.id.aboutTextView, "method 'onAboutUsClick'");
    aboutView.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onAboutUsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void a() {
    // Works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing listeners and fields drops the references to the fragment and its views.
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
