/*
 * Connects a DealAlertItem.DealAlertsVH to the views of its inflated row using Butterknife's Utils
 * helpers. Eight views are stored in the holder's fields, and five views get debounced click
 * listeners that all call the holder's onViewsClicked. textViewMore and textViewLess are both
 * stored and clickable, while edit, delete and show-result are only clickable. The binding keeps
 * its own references to the five clickable views so that unbind can detach their listeners; unbind
 * works once, after which the holder's fields are null.
 */
package com.galroro.app.myzone.dealalerts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class DealAlertItem$DealAlertsVH_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private DealAlertItem.DealAlertsVH target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the same holds for the four
   * fields below.
   */
  private View viewTextViewMore;

  private View viewTextViewLess;

  private View viewEditButton;

  private View viewDeleteButton;

  private View viewShowAlertResult;

  @UiThread
  public DealAlertItem$DealAlertsVH_ViewBinding(final DealAlertItem.DealAlertsVH target,
      View source) {
    this.target = target;

    View view;
    // A lookup fails with an error naming the field or method when its id is absent from source,
    // so the layout must contain every id used here.
    target.keywordsTextView = Utils.findRequiredViewAsType(source, R.id.keywordsTextView, "field 'keywordsTextView'", DDTextView.class);
    view = Utils.findRequiredView(source, R.id.textViewMore, "field 'textViewMore' and method 'onViewsClicked'");
    target.textViewMore = Utils.castView(view, R.id.textViewMore, "field 'textViewMore'", AppCompatTextView.class);
    viewTextViewMore = view;
    // DebouncingOnClickListener ignores a further tap that arrives in quick succession, so a
    // double tap calls onViewsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewLess, "field 'textViewLess' and method 'onViewsClicked'");
    target.textViewLess = Utils.castView(view, R.id.textViewLess, "field 'textViewLess'", AppCompatTextView.class);
    viewTextViewLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    target.textViewRatingHotness = Utils.findRequiredViewAsType(source, R.id.textViewRatingHotness, "field 'textViewRatingHotness'", AppCompatTextView.class);
    target.textViewStores = Utils.findRequiredViewAsType(source, R.id.textViewStores, "field 'textViewStores'", DDTextView.class);
    target.textViewAlertVia = Utils.findRequiredViewAsType(source, R.id.textViewAlertVia, "field 'textViewAlertVia'", DDTextView.class);
    target.textViewAlertFrequency = Utils.findRequiredViewAsType(source, R.id.textViewAlertFrequency, "field 'textViewAlertFrequency'", DDTextView.class);
    target.linearLayoutMore = Utils.findRequiredViewAsType(source, R.id.linearLayoutMore, "field 'linearLayoutMore'", LinearLayout.class);
    // Edit, delete and show-result have no holder field, only a click listener.
    view = Utils.findRequiredView(source, R.id.editButton, "method 'onViewsClicked'");
    viewEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteButton, "method 'onViewsClicked'");
    viewDeleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showAlertResultTextView, "method 'onViewsClicked'");
    viewShowAlertResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealAlertItem.DealAlertsVH target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordsTextView = null;
    target.textViewMore = null;
    target.textViewLess = null;
    target.textViewRatingHotness = null;
    target.textViewStores = null;
    target.textViewAlertVia = null;
    target.textViewAlertFrequency = null;
    target.linearLayoutMore = null;

    // Removing the listeners drops these views' references to the holder, which each listener
    // holds through target.
    viewTextViewMore.setOnClickListener(null);
    viewTextViewMore = null;
    viewTextViewLess.setOnClickListener(null);
    viewTextViewLess = null;
    viewEditButton.setOnClickListener(null);
    viewEditButton = null;
    viewDeleteButton.setOnClickListener(null);
    viewDeleteButton = null;
    viewShowAlertResult.setOnClickListener(null);
    viewShowAlertResult = null;
  }
}
