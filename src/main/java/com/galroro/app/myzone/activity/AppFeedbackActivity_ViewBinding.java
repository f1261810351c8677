/*
 * Connects AppFeedbackActivity's views and click handlers to its fields and methods, following the
 * ButterKnife binding pattern. The constructor looks up each id in source, checks its type where
 * one is given, and assigns it to the activity's field. It also wires cancelButton and
 * submitButton to cancelDeal and submitFeedback through DebouncingOnClickListener. unbind reverses
 * all of this and can succeed only once per binding.
 */
package com.galroro.app.myzone.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class AppFeedbackActivity_ViewBinding implements Unbinder {
  private AppFeedbackActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View cancelButtonView;

  private View submitButtonView;

  @UiThread
  public AppFeedbackActivity_ViewBinding(final AppFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when the id is missing
    // from source.
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", TextInputEditText.class);
    target.mFeedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedbackEditText, "field 'mFeedbackEditText'", TextInputEditText.class);
    target.mFeedbackInputLayout = Utils.findRequiredViewAsType(source, R.id.feedbackTextInputLayout, "field 'mFeedbackInputLayout'", TextInputLayout.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'cancelDeal'");
    cancelButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // submit calls submitFeedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'submitFeedback'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFeedbackActivity target = this.target;
    // Clearing target first means a second unbind throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEditText = null;
    target.mFeedbackEditText = null;
    target.mFeedbackInputLayout = null;
    target.mEmailInputLayout = null;
    target.mRootView = null;
    target.mRadioGroup = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
