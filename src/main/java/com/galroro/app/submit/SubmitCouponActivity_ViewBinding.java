package com.galroro.app.submit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import d.b_2;
import d.c_2;

public class SubmitCouponActivity_ViewBinding implements Unbinder {
  private SubmitCouponActivity target;

  private View expiryEditView;

  private View cancelButtonView;

  private View submitButtonView;

  private View expiryInputLayoutView;

  /**
   * Binds nine view fields and four click listeners. The expiry field and the expiry input layout
   * both call onExpiryDate.
   */
  @UiThread
  public SubmitCouponActivity_ViewBinding(SubmitCouponActivity target, View source) {
    this.target = target;

    target.mRelativeLayoutSystemGroups = c_2.d(source, R.id.relativeLayoutSystemGroups, "field 'mRelativeLayoutSystemGroups'", ChipGroup.class);
    target.mAutoCompleteTextViewGroups = c_2.d(source, R.id.autoCompleteTextViewGroups, "field 'mAutoCompleteTextViewGroups'", AppCompatAutoCompleteTextView.class);
    target.mRootView = c_2.c(source, R.id.rootView, "field 'mRootView'");
    target.mCouponLinkEditText = c_2.d(source, R.id.couponLinkEditText, "field 'mCouponLinkEditText'", TextInputEditText.class);
    target.mCouponCodeEditText = c_2.d(source, R.id.couponCodeEditText, "field 'mCouponCodeEditText'", TextInputEditText.class);
    target.mCouponTitleEditText = c_2.d(source, R.id.couponTitleEditText, "field 'mCouponTitleEditText'", TextInputEditText.class);
    target.mCouponDescriptionEditText = c_2.d(source, R.id.couponDescriptionEditText, "field 'mCouponDescriptionEditText'", AppCompatEditText.class);
    // Looked up once as a plain View to hold the listener, then cast to TextInputEditText for the
    // field.
    View view = c_2.c(source, R.id.expiryEditText, "field 'mExpiryEditText' and method 'onExpiryDate'");
    target.mExpiryEditText = c_2.b(view, R.id.expiryEditText, "field 'mExpiryEditText'", TextInputEditText.class);
    expiryEditView = view;
    view.setOnClickListener(new b_2() {
      public void b(View clickView) {
        target.onExpiryDate();
      }
    });
    target.mStoreSpinner = c_2.d(source, R.id.storeSpinner, "field 'mStoreSpinner'", LabelledSpinner.class);
    view = c_2.c(source, R.id.cancelButton, "method 'cancelCoupon'");
    cancelButtonView = view;
    view.setOnClickListener(new b_2() {
      public void b(View clickView) {
        target.cancelCoupon();
      }
    });
    view = c_2.c(source, R.id.submitButton, "method 'submitCoupon'");
    submitButtonView = view;
    view.setOnClickListener(new b_2() {
      public void b(View clickView) {
        target.submitCoupon();
      }
    });
    view = c_2.c(source, R.id.expiryInputLayout, "method 'onExpiryDate'");
    expiryInputLayoutView = view;
    view.setOnClickListener(new b_2() {
      public void b(View clickView) {
        target.onExpiryDate();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The listeners are removed and the view
   * references dropped, so these views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayoutSystemGroups = null;
    target.mAutoCompleteTextViewGroups = null;
    target.mRootView = null;
    target.mCouponLinkEditText = null;
    target.mCouponCodeEditText = null;
    target.mCouponTitleEditText = null;
    target.mCouponDescriptionEditText = null;
    target.mExpiryEditText = null;
    target.mStoreSpinner = null;

    expiryEditView.setOnClickListener(null);
    expiryEditView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    expiryInputLayoutView.setOnClickListener(null);
    expiryInputLayoutView = null;
  }
}
