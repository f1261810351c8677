/*
 * Connects CreateDealAlertActivity's view fields and click handlers to the inflated layout, and
 * undoes both on unbind. The constructor looks up each view by id, casts it, stores it on the
 * target, and attaches debouncing click listeners to the store label, the add icon, and the submit
 * and cancel buttons. The four clickable views are kept in fields so unbind can detach their
 * listeners after clearing every target field. unbind may run only once per binding.
 */
package com.galroro.app.myzone.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.util.view.SeekBarWithIntervals;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class CreateDealAlertActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private CreateDealAlertActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View storeView;

  private View imageAddView;

  private View submitView;

  private View cancelView;

  @UiThread
  public CreateDealAlertActivity_ViewBinding(final CreateDealAlertActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.mAlertKeywordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.alertKeywordTextInputLayout, "field 'mAlertKeywordTextInputLayout'", TextInputLayout.class);
    target.mAlertKeywordTextInputEditText = Utils.findRequiredViewAsType(source, R.id.alertKeywordTextInputEditText, "field 'mAlertKeywordTextInputEditText'", TextInputEditText.class);
    // The store label is both a field and a click source, so it is found once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.storeTextView, "field 'mStoreTextView' and method 'setViewOnClickEvent'");
    target.mStoreTextView = Utils.castView(view, R.id.storeTextView, "field 'mStoreTextView'", AppCompatTextView.class);
    storeView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one dialog or sends one
    // submit. The store label, submit and cancel all route to setViewOnClickEvent, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setViewOnClickEvent(clickedView);
      }
    });
    target.mEmailCheckbox = Utils.findRequiredViewAsType(source, R.id.emailCheckbox, "field 'mEmailCheckbox'", AppCompatCheckBox.class);
    target.mChatCheckbox = Utils.findRequiredViewAsType(source, R.id.chatCheckbox, "field 'mChatCheckbox'", AppCompatCheckBox.class);
    target.mMobileCheckbox = Utils.findRequiredViewAsType(source, R.id.mobileCheckbox, "field 'mMobileCheckbox'", AppCompatCheckBox.class);
    target.mImmediateRadioButton = Utils.findRequiredViewAsType(source, R.id.immediateRadioButton, "field 'mImmediateRadioButton'", AppCompatRadioButton.class);
    target.mDailyRadioButton = Utils.findRequiredViewAsType(source, R.id.dailyRadioButton, "field 'mDailyRadioButton'", AppCompatRadioButton.class);
    target.mView = Utils.findRequiredView(source, R.id.rootView, "field 'mView'");
    target.mSeekBarWithIntervals = Utils.findRequiredViewAsType(source, R.id.seekBarInterval, "field 'mSeekBarWithIntervals'", SeekBarWithIntervals.class);
    target.cardViewCategories = Utils.findRequiredViewAsType(source, R.id.cardViewCategories, "field 'cardViewCategories'", CardLinearLayout.class);
    target.cardViewHotness = Utils.findRequiredViewAsType(source, R.id.cardViewHotness, "field 'cardViewHotness'", CardLinearLayout.class);
    target.cardViewAlertFrequency = Utils.findRequiredViewAsType(source, R.id.cardViewAlertFrequency, "field 'cardViewAlertFrequency'", CardLinearLayout.class);
    target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewAdd, "field 'imageViewAdd' and method 'onRefineClicked'");
    target.imageViewAdd = Utils.castView(view, R.id.imageViewAdd, "field 'imageViewAdd'", AppCompatImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefineClicked();
      }
    });
    // Submit and cancel are not fields on the activity; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'setViewOnClickEvent'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setViewOnClickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'setViewOnClickEvent'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setViewOnClickEvent(clickedView);
      }
    });
  }

  /**
   * Nulls the target first so a second call throws, then clears every bound field and removes the
   * four listeners so the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateDealAlertActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAlertKeywordTextInputLayout = null;
    target.mAlertKeywordTextInputEditText = null;
    target.mStoreTextView = null;
    target.mEmailCheckbox = null;
    target.mChatCheckbox = null;
    target.mMobileCheckbox = null;
    target.mImmediateRadioButton = null;
    target.mDailyRadioButton = null;
    target.mView = null;
    target.mSeekBarWithIntervals = null;
    target.cardViewCategories = null;
    target.cardViewHotness = null;
    target.cardViewAlertFrequency = null;
    target.rootLinearLayout = null;
    target.imageViewAdd = null;

    storeView.setOnClickListener(null);
    storeView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
