/*
 * Wires a SubmitCouponActivity to its layout: each annotated field gets its view by id, and clicks
 * on the expiry field, its input layout, the cancel button and the submit button are routed to the
 * matching activity methods. Every lookup is required, so a missing id or a wrong view type fails
 * during construction. The four click views are kept so that unbind can detach their listeners;
 * unbind clears them along with the fields and may run only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitCouponActivity_ViewBinding implements Unbinder {
  private SubmitCouponActivity target;

  private View expiryEditView;

  private View cancelButtonView;

  private View submitButtonView;

  private View expiryInputLayoutView;

  @UiThread
  public SubmitCouponActivity_ViewBinding(SubmitCouponActivity target, View source) {
    this.target = target;

    target.mRelativeLayoutSystemGroups = Utils.findRequiredViewAsType(source, R.id.relativeLayoutSystemGroups, "field 'mRelativeLayoutSystemGroups'", ChipGroup.class);
    target.mAutoCompleteTextViewGroups = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextViewGroups, "field 'mAutoCompleteTextViewGroups'", AppCompatAutoCompleteTextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mCouponLinkEditText = Utils.findRequiredViewAsType(source, R.id.couponLinkEditText, "field 'mCouponLinkEditText'", TextInputEditText.class);
    target.mCouponCodeEditText = Utils.findRequiredViewAsType(source, R.id.couponCodeEditText, "field 'mCouponCodeEditText'", TextInputEditText.class);
    target.mCouponTitleEditText = Utils.findRequiredViewAsType(source, R.id.couponTitleEditText, "field 'mCouponTitleEditText'", TextInputEditText.class);
    target.mCouponDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.couponDescriptionEditText, "field 'mCouponDescriptionEditText'", AppCompatEditText.class);
    // The expiry field is both a bound field and a click target, so it is found once as a plain
    // View, cast for the field, and kept for its listener.
    View view = Utils.findRequiredView(source, R.id.expiryEditText, "field 'mExpiryEditText' and method 'onExpiryDate'");
    target.mExpiryEditText = Utils.castView(view, R.id.expiryEditText, "field 'mExpiryEditText'", TextInputEditText.class);
    expiryEditView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click
    // has just been handled, so quick repeated taps do not run an action such as submitCoupon
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickView) {
        target.onExpiryDate();
      }
    });
    target.mStoreSpinner = Utils.findRequiredViewAsType(source, R.id.storeSpinner, "field 'mStoreSpinner'", LabelledSpinner.class);
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'cancelCoupon'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickView) {
        target.cancelCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'submitCoupon'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickView) {
        target.submitCoupon();
      }
    });
    // The input layout around the expiry field also opens the date picker, so a tap on either part
    // reaches onExpiryDate, which skips showing the dialog if it is already open.
    view = Utils.findRequiredView(source, R.id.expiryInputLayout, "method 'onExpiryDate'");
    expiryInputLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickView) {
        target.onExpiryDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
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

    // Listeners are removed before the saved views are dropped, so the views no longer hold
    // callbacks into the activity.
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
