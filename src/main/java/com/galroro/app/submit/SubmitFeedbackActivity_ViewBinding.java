/*
 * Binds SubmitFeedbackActivity's four view fields and its cancel and submit clicks to the inflated
 * layout, and unbind reverses this once. Each required lookup throws if its id is absent from
 * source.
 */
package com.galroro.app.submit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.textfield.TextInputEditText;

public class SubmitFeedbackActivity_ViewBinding implements Unbinder {
  private SubmitFeedbackActivity target;

  /**
   * Kept only so unbind can detach the listener; the target has no field for these buttons.
   */
  private View cancelView;

  private View submitView;

  @UiThread
  public SubmitFeedbackActivity_ViewBinding(SubmitFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mForumSpinner = Utils.findRequiredViewAsType(source, R.id.forumSpinner, "field 'mForumSpinner'", LabelledSpinner.class);
    target.mTitleEditText = Utils.findRequiredViewAsType(source, R.id.titleEditText, "field 'mTitleEditText'", TextInputEditText.class);
    target.mFeedbackDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.feedbackDescriptionEditText, "field 'mFeedbackDescriptionEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'cancelDeal'");
    this.cancelView = view;
    // Debounced, so a fast double tap calls cancelDeal or submitDeal only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'submitDeal'");
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDeal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFeedbackActivity target = this.target;
    // The target reference doubles as the bound flag; clearing it first makes a second unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mForumSpinner = null;
    target.mTitleEditText = null;
    target.mFeedbackDescriptionEditText = null;

    // Detaching the listeners stops the buttons from calling back into the activity after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
