/*
 * Wires the topic header view holder to its layout. The constructor looks up each required view by
 * resource id, casts it to the holder field's type and stores it on the holder. For clickable
 * views it also installs a debounced listener that calls the matching holder handler. Those
 * clickable views are kept in this object's own fields so that unbind can detach their listeners.
 * unbind may run only once per binding: it nulls every holder field, then clears and drops each
 * saved listener view.
 */
package com.galroro.app.topicdetails.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.ChipGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * A null target marks the binding as cleared, so a second unbind throws instead of silently doing
 * nothing.
 */
public final class TopicHeaderDetailsItem$TopicDetailsViewHolder_ViewBinding implements Unbinder {
  private TopicHeaderDetailsItem.TopicDetailsViewHolder target;

  /**
   * Each View field below keeps a clickable view whose listener unbind must remove. Each is set
   * once in the constructor and released only in unbind.
   */
  private View festivalView;

  private View userImageView;

  private View userNameView;

  private View karmaView;

  private View createdAtView;

  private View storeView;

  private View buyNowView;

  private View shareMoreView;

  private View whatsAppView;

  private View copyView;

  /**
   * Must run on the UI thread with the inflated header as source. A missing id or a view of the
   * wrong class makes Utils throw, so the layout and the holder's field types must stay in step.
   */
  @UiThread
  public TopicHeaderDetailsItem$TopicDetailsViewHolder_ViewBinding(
      final TopicHeaderDetailsItem.TopicDetailsViewHolder target, View source) {
    this.target = target;

    // Plain lookups use findRequiredViewAsType, which finds and casts in one call. Views that also
    // take a click go through findRequiredView first, so the same View object can receive a
    // listener.
    target.cardViewHeader = Utils.findRequiredViewAsType(source, R.id.cardViewHeader, "field 'cardViewHeader'", CardLinearLayout.class);
    View view;
    // The description names both the field and the handler, so a lookup failure message points at
    // whichever use broke.
    view = Utils.findRequiredView(source, R.id.festivalTextView, "field 'textViewFestival' and method 'onFestivalsClicked'");
    target.textViewFestival = Utils.castView(view, R.id.festivalTextView, "field 'textViewFestival'", AppCompatTextView.class);
    festivalView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // previous click. A quick double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFestivalsClicked();
      }
    });
    // The expiry text is only stored; the item sets its text, colour and visibility on bind.
    target.textViewExpiry = Utils.findRequiredViewAsType(source, R.id.expiryTextView, "field 'textViewExpiry'", AppCompatTextView.class);
    // The avatar, the user name and the created-at text below each route to onUserClicked. Each
    // has its own listener and its own saved View, so unbind must clear all three.
    view = Utils.findRequiredView(source, R.id.imageViewUser, "field 'userImageView' and method 'onUserClicked'");
    target.userImageView = Utils.castView(view, R.id.imageViewUser, "field 'userImageView'", CircularImageView.class);
    userImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClicked();
      }
    });
    // The deal image and user badge are only stored; images are loaded into them by the item.
    target.dealImageView = Utils.findRequiredViewAsType(source, R.id.imageViewDeal, "field 'dealImageView'", DDImageView.class);
    target.userBadge = Utils.findRequiredViewAsType(source, R.id.userBadge, "field 'userBadge'", DDImageView.class);
    // Second of the three views that open the author's profile.
    view = Utils.findRequiredView(source, R.id.textViewUserName, "field 'textViewUserName' and method 'onUserClicked'");
    target.textViewUserName = Utils.castView(view, R.id.textViewUserName, "field 'textViewUserName'", AppCompatTextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClicked();
      }
    });
    // The karma count is clickable and calls onGiveKarmaClicked; the holder decides whether a user
    // is present.
    view = Utils.findRequiredView(source, R.id.textViewKarma, "field 'textViewKarma' and method 'onGiveKarmaClicked'");
    target.textViewKarma = Utils.castView(view, R.id.textViewKarma, "field 'textViewKarma'", AppCompatTextView.class);
    karmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGiveKarmaClicked();
      }
    });
    // Third view routed to onUserClicked, so tapping the creation time also opens the author.
    view = Utils.findRequiredView(source, R.id.textViewCreatedAt, "field 'textViewCreatedAt' and method 'onUserClicked'");
    target.textViewCreatedAt = Utils.castView(view, R.id.textViewCreatedAt, "field 'textViewCreatedAt'", AppCompatTextView.class);
    createdAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClicked();
      }
    });
    // Shipping, type, title, price, discount, original price and view count are only stored; the
    // item fills them in on each bind.
    target.textViewShippingAndHandling = Utils.findRequiredViewAsType(source, R.id.textViewShippingAndHandling, "field 'textViewShippingAndHandling'", AppCompatTextView.class);
    target.textViewDealType = Utils.findRequiredViewAsType(source, R.id.textViewDealType, "field 'textViewDealType'", AppCompatTextView.class);
    target.textViewDealTitle = Utils.findRequiredViewAsType(source, R.id.textViewDealTitle, "field 'textViewDealTitle'", AppCompatTextView.class);
    target.textViewPrices = Utils.findRequiredViewAsType(source, R.id.textViewCurrentPrice, "field 'textViewPrices'", AppCompatTextView.class);
    target.textViewOffPercent = Utils.findRequiredViewAsType(source, R.id.textViewOffPercent, "field 'textViewOffPercent'", AppCompatTextView.class);
    target.textViewOriginalPrice = Utils.findRequiredViewAsType(source, R.id.textViewOriginalPrice, "field 'textViewOriginalPrice'", AppCompatTextView.class);
    target.textViewViewsCount = Utils.findRequiredViewAsType(source, R.id.textViewViewsCount, "field 'textViewViewsCount'", AppCompatTextView.class);
    // Tapping the store name calls onStoreClicked, which needs a store on the current deals.
    view = Utils.findRequiredView(source, R.id.textViewStoreName, "field 'textViewStoreName' and method 'onStoreClicked'");
    target.textViewStoreName = Utils.castView(view, R.id.textViewStoreName, "field 'textViewStoreName'", AppCompatTextView.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoreClicked();
      }
    });
    target.textViewCommentsCount = Utils.findRequiredViewAsType(source, R.id.textViewCommentsCount, "field 'textViewCommentsCount'", AppCompatTextView.class);
    // The buy button calls onBuyNowClicked; the item hides it when there is no deal URL.
    view = Utils.findRequiredView(source, R.id.buttonBuyNow, "field 'buttonBuyNow' and method 'onBuyNowClicked'");
    target.buttonBuyNow = Utils.castView(view, R.id.buttonBuyNow, "field 'buttonBuyNow'", AppCompatButton.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyNowClicked();
      }
    });
    // Layout containers and poll widgets are stored without listeners. The item toggles their
    // visibility, and for radioGrpPolls and layoutGroupChip it adds child rows or chips at bind
    // time.
    target.voteActionsLinearLayout = Utils.findRequiredViewAsType(source, R.id.voteActionsLinearLayout, "field 'voteActionsLinearLayout'", VoteActionsLinearLayout.class);
    target.relativeLayoutExpiry = Utils.findRequiredViewAsType(source, R.id.relativeLayoutExpiry, "field 'relativeLayoutExpiry'", RelativeLayout.class);
    target.layoutFestivals = Utils.findRequiredViewAsType(source, R.id.layout_festivals, "field 'layoutFestivals'", LinearLayout.class);
    target.layoutStoreAndExpiry = Utils.findRequiredViewAsType(source, R.id.layout_store_and_expiry, "field 'layoutStoreAndExpiry'", ConstraintLayout.class);
    target.unapprovedTextLayout = Utils.findRequiredViewAsType(source, R.id.unapprovedTextLayout, "field 'unapprovedTextLayout'", RelativeLayout.class);
    target.textViewApprovedText = Utils.findRequiredViewAsType(source, R.id.textViewApprovedText, "field 'textViewApprovedText'", AppCompatTextView.class);
    target.textViewDealDescription = Utils.findRequiredViewAsType(source, R.id.tvDealDescription, "field 'textViewDealDescription'", HtmlTextView.class);
    // frameLayoutHotness is stored as a plain View, so no cast is made.
    target.frameLayoutHotness = Utils.findRequiredView(source, R.id.frameLayoutHotness, "field 'frameLayoutHotness'");
    target.labelGroup = Utils.findRequiredViewAsType(source, R.id.label_group, "field 'labelGroup'", AppCompatTextView.class);
    target.layoutGroupChip = Utils.findRequiredViewAsType(source, R.id.layout_group_chip, "field 'layoutGroupChip'", ChipGroup.class);
    target.radioGrpPolls = Utils.findRequiredViewAsType(source, R.id.radiogrp_polls, "field 'radioGrpPolls'", RadioGroup.class);
    target.txtPolls = Utils.findRequiredViewAsType(source, R.id.text_polls, "field 'txtPolls'", AppCompatTextView.class);
    target.txtTotalVotes = Utils.findRequiredViewAsType(source, R.id.txt_total_vote, "field 'txtTotalVotes'", AppCompatTextView.class);
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txt_expired, "field 'txtExpired'", AppCompatTextView.class);
    target.txtExpiryDays = Utils.findRequiredViewAsType(source, R.id.txt_expiry_days, "field 'txtExpiryDays'", AppCompatTextView.class);
    target.layoutPoll = Utils.findRequiredViewAsType(source, R.id.layout_polls, "field 'layoutPoll'", ConstraintLayout.class);
    target.imgReferral = Utils.findRequiredViewAsType(source, R.id.img_referral, "field 'imgReferral'", DDImageView.class);
    // The share icon and the WhatsApp card below each call a handler that reads no topic data.
    view = Utils.findRequiredView(source, R.id.icMore, "field 'icMore' and method 'onShareMoreClicked'");
    target.icMore = Utils.castView(view, R.id.icMore, "field 'icMore'", DDImageView.class);
    shareMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareMoreClicked();
      }
    });
    // The card itself is the tap target, not a view inside it.
    view = Utils.findRequiredView(source, R.id.cardWhatsApp, "field 'cardWhatsApp' and method 'onWhatsAppClicked'");
    target.cardWhatsApp = Utils.castView(view, R.id.cardWhatsApp, "field 'cardWhatsApp'", CardView.class);
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhatsAppClicked();
      }
    });
    // The coupon row, its text and the copied label are stored without listeners. The copy icon
    // below reads tvCouponCode and toggles tvCopied.
    target.trCouponCode = Utils.findRequiredViewAsType(source, R.id.trCouponCode, "field 'trCouponCode'", TableRow.class);
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
    target.tvCopied = Utils.findRequiredViewAsType(source, R.id.tvCopied, "field 'tvCopied'", TextView.class);
    // The copy icon is the last clickable view, and its saved View is the last one cleared in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivCopyCouponCode, "field 'ivCopyCouponCode' and method 'onCopyClicked'");
    target.ivCopyCouponCode = Utils.castView(view, R.id.ivCopyCouponCode, "field 'ivCopyCouponCode'", ImageView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyClicked();
      }
    });
  }

  /**
   * Reads target into a local before nulling the field. The clears below still reach the holder,
   * while a repeated call finds null and throws.
   */
  @Override
  public void unbind() {
    TopicHeaderDetailsItem.TopicDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the layout's views. A holder handler
    // that runs after this and reads a field would see null.
    target.cardViewHeader = null;
    target.textViewFestival = null;
    target.textViewExpiry = null;
    target.userImageView = null;
    target.dealImageView = null;
    target.userBadge = null;
    target.textViewUserName = null;
    target.textViewKarma = null;
    target.textViewCreatedAt = null;
    target.textViewShippingAndHandling = null;
    target.textViewDealType = null;
    target.textViewDealTitle = null;
    target.textViewPrices = null;
    target.textViewOffPercent = null;
    target.textViewOriginalPrice = null;
    target.textViewViewsCount = null;
    target.textViewStoreName = null;
    target.textViewCommentsCount = null;
    target.buttonBuyNow = null;
    target.voteActionsLinearLayout = null;
    target.relativeLayoutExpiry = null;
    target.layoutFestivals = null;
    target.layoutStoreAndExpiry = null;
    target.unapprovedTextLayout = null;
    target.textViewApprovedText = null;
    target.textViewDealDescription = null;
    target.frameLayoutHotness = null;
    target.labelGroup = null;
    target.layoutGroupChip = null;
    target.radioGrpPolls = null;
    target.txtPolls = null;
    target.txtTotalVotes = null;
    target.txtExpired = null;
    target.txtExpiryDays = null;
    target.layoutPoll = null;
    target.imgReferral = null;
    target.icMore = null;
    target.cardWhatsApp = null;
    target.trCouponCode = null;
    target.tvCouponCode = null;
    target.tvCopied = null;
    target.ivCopyCouponCode = null;

    // Each listener is removed before its View is dropped. The anonymous listeners capture target,
    // so this stops the views from pointing back at the holder.
    festivalView.setOnClickListener(null);
    festivalView = null;
    userImageView.setOnClickListener(null);
    userImageView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    karmaView.setOnClickListener(null);
    karmaView = null;
    createdAtView.setOnClickListener(null);
    createdAtView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    shareMoreView.setOnClickListener(null);
    shareMoreView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
