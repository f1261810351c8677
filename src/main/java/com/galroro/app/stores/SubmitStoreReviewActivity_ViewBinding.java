/*
 * Connects the activity's title, content and card-stack fields and its submit button to views
 * found by id in the given layout. Each lookup is required to find a view of the expected type.
 * The submit button calls onSubmitReview through a debouncing click listener. unbind clears those
 * fields and the listener, and it may be called once; a second call throws.
 */
package com.galroro.app.stores;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.util.view.cardstackview.CardStackView;

public class SubmitStoreReviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SubmitStoreReviewActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewSubmitButton;

  @UiThread
  public SubmitStoreReviewActivity_ViewBinding(final SubmitStoreReviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleEditText = Utils.findRequiredViewAsType(source, R.id.titleEditText, "field 'mTitleEditText'", EditText.class);
    target.mContentEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'mContentEditText'", EditText.class);
    target.mCardStackView = Utils.findRequiredViewAsType(source, R.id.cardStackView, "field 'mCardStackView'", CardStackView.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onSubmitReview'");
    viewSubmitButton = view;
    // Button taps go through ButterKnife's debouncing listener, which drops repeated clicks that
    // arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onSubmitReview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitStoreReviewActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleEditText = null;
    target.mContentEditText = null;
    target.mCardStackView = null;

    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
