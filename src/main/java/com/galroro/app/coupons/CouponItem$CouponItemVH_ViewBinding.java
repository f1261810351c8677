/*
 * Binds CouponItemVH's fields to views in an item layout and wires three views to its click
 * handler, then reverses both in unbind. The constructor looks up each view by id, casts it to the
 * field's declared type and stores it on the holder. Clickable views are also kept in private
 * fields so unbind can detach their listeners later. Each instance serves one holder, and unbind
 * may run only once.
 */
package com.galroro.app.coupons;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.TextViewCompatTint;

public final class CouponItem$CouponItemVH_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CouponItem.CouponItemVH target;

  private View storeNameView;

  private View offerTextView;

  /**
   * imageViewShare has no holder field, so this reference is the only handle unbind has for
   * clearing its listener.
   */
  private View shareView;

  @UiThread
  public CouponItem$CouponItemVH_ViewBinding(final CouponItem.CouponItemVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.textViewStoreName, "field 'textViewStoreName' and method 'onViewsClicked'");
    target.textViewStoreName = Utils.castView(view, R.id.textViewStoreName, "field 'textViewStoreName'", DDTextView.class);
    storeNameView = view;
    // All three clickable views route to the same onViewsClicked, passing the clicked view so the
    // handler can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    target.textViewPeopleUsed = Utils.findRequiredViewAsType(source, R.id.textViewPeopleUsed, "field 'textViewPeopleUsed'", DDTextView.class);
    target.textViewOffer = Utils.findRequiredViewAsType(source, R.id.textViewOffer, "field 'textViewOffer'", DDTextView.class);
    target.textViewCouponsTitle = Utils.findRequiredViewAsType(source, R.id.textViewCouponsTitle, "field 'textViewCouponsTitle'", DDTextView.class);
    target.textViewOfferTitle = Utils.findRequiredViewAsType(source, R.id.textViewOfferTitle, "field 'textViewOfferTitle'", DDTextView.class);
    target.textViewValidTill = Utils.findRequiredViewAsType(source, R.id.textViewValidTill, "field 'textViewValidTill'", DDTextView.class);
    view = Utils.findRequiredView(source, R.id.textViewOfferText, "field 'textViewOfferText' and method 'onViewsClicked'");
    target.textViewOfferText = Utils.castView(view, R.id.textViewOfferText, "field 'textViewOfferText'", TextViewCompatTint.class);
    offerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewShare, "method 'onViewsClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewsClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponItem.CouponItemVH target = this.target;
    // A second call fails fast rather than clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStoreName = null;
    target.textViewPeopleUsed = null;
    target.textViewOffer = null;
    target.textViewCouponsTitle = null;
    target.textViewOfferTitle = null;
    target.textViewValidTill = null;
    target.textViewOfferText = null;

    storeNameView.setOnClickListener(null);
    storeNameView = null;
    offerTextView.setOnClickListener(null);
    offerTextView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
