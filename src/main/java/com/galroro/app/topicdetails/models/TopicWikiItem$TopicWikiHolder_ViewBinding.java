/*
 * Connects one TopicWikiHolder to the views of its item layout and later disconnects it. The
 * constructor looks up each view by resource id in the source view and stores it in the matching
 * holder field. For the two wiki edit controls and the top-comments toggle it also installs click
 * listeners that forward to the holder's handler methods. unbind reverses all of this: it nulls
 * every holder field and detaches the three listeners, and it may run only once per binding.
 * ButterKnife.bind in the holder's constructor is what creates an instance of this class.
 */
package com.galroro.app.topicdetails.models;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class TopicWikiItem$TopicWikiHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TopicWikiItem.TopicWikiHolder target;

  /**
   * Views that received click listeners are kept here only so unbind can remove those listeners;
   * the other bound views need no such cleanup.
   */
  private View createEditView;

  private View imageEditView;

  private View toggleView;

  /**
   * Each lookup fails fast. findRequiredView throws IllegalStateException naming the quoted field
   * when the id is absent from source, and the AsType and castView variants also throw when the
   * view is not of the stated class. So any layout used with this holder must contain all of these
   * ids.
   */
  @UiThread
  public TopicWikiItem$TopicWikiHolder_ViewBinding(final TopicWikiItem.TopicWikiHolder holder, View source) {
    this.target = holder;

    holder.titleDealWiki = Utils.findRequiredViewAsType(source, R.id.tvDealsWiki, "field 'titleDealWiki'", HtmlTextView.class);
    holder.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txt_created_at, "field 'txtCreatedAt'", DDTextView.class);
    holder.cardViewWiki = Utils.findRequiredViewAsType(source, R.id.cardViewWiki, "field 'cardViewWiki'", CardLinearLayout.class);
    holder.cvGoToLastComment = Utils.findRequiredViewAsType(source, R.id.cvGoToLastComment, "field 'cvGoToLastComment'", CardLinearLayout.class);
    View view;
    // Clickable views are fetched as plain View first, so the same reference can be cast into the
    // holder field and also kept for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.buttonCreateEdit, "field 'buttonCreateEdit' and method 'onCreateWikiClicked'");
    holder.buttonCreateEdit = Utils.castView(view, R.id.buttonCreateEdit, "field 'buttonCreateEdit'", AppCompatButton.class);
    createEditView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap starts one create or edit flow, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onCreateWikiClicked(view);
      }
    });
    // Both edit controls forward to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.imageViewEdit, "field 'imageViewEdit' and method 'onCreateWikiClicked'");
    holder.imageViewEdit = Utils.castView(view, R.id.imageViewEdit, "field 'imageViewEdit'", DDImageView.class);
    imageEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onCreateWikiClicked(view);
      }
    });
    holder.imageViewMerchantHubUser = Utils.findRequiredViewAsType(source, R.id.imageViewMerchantHubUser, "field 'imageViewMerchantHubUser'", DDImageView.class);
    holder.textViewMerchantHubUser = Utils.findRequiredViewAsType(source, R.id.textViewMerchantHubUser, "field 'textViewMerchantHubUser'", DDTextView.class);
    holder.textViewMerchantHubDetails = Utils.findRequiredViewAsType(source, R.id.textViewMerchantHubDetails, "field 'textViewMerchantHubDetails'", DDTextView.class);
    // merchantHubLayout is declared as a plain View in the holder, so no type check or cast is
    // needed here.
    holder.merchantHubLayout = Utils.findRequiredView(source, R.id.merchant_hub_layout, "field 'merchantHubLayout'");
    holder.labelReferral = Utils.findRequiredViewAsType(source, R.id.label_referral, "field 'labelReferral'", DDTextView.class);
    holder.txtReferralUsername = Utils.findRequiredViewAsType(source, R.id.txt_referral_username, "field 'txtReferralUsername'", DDTextView.class);
    holder.txtReferralCode = Utils.findRequiredViewAsType(source, R.id.txt_referral_code, "field 'txtReferralCode'", DDTextView.class);
    holder.icReferral = Utils.findRequiredViewAsType(source, R.id.ic_referral, "field 'icReferral'", DDImageView.class);
    holder.txtAddReferral = Utils.findRequiredViewAsType(source, R.id.txt_add_referral, "field 'txtAddReferral'", DDTextView.class);
    holder.inputReferral = Utils.findRequiredViewAsType(source, R.id.input_referral, "field 'inputReferral'", AppCompatEditText.class);
    holder.btnSubmitReferral = Utils.findRequiredViewAsType(source, R.id.btn_submit_referral, "field 'btnSubmitReferral'", AppCompatButton.class);
    holder.layoutAddReferral = Utils.findRequiredViewAsType(source, R.id.layout_referral_add, "field 'layoutAddReferral'", ConstraintLayout.class);
    holder.layoutReferralAdded = Utils.findRequiredViewAsType(source, R.id.layout_referral_added, "field 'layoutReferralAdded'", ConstraintLayout.class);
    holder.rootReferralCode = Utils.findRequiredViewAsType(source, R.id.root_referral_code, "field 'rootReferralCode'", ConstraintLayout.class);
    holder.rootAddReferral = Utils.findRequiredViewAsType(source, R.id.root_add_referral, "field 'rootAddReferral'", ConstraintLayout.class);
    holder.txtCommentCount = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'txtCommentCount'", DDTextView.class);
    holder.spinnerSortBy = Utils.findRequiredViewAsType(source, R.id.spinner_sort, "field 'spinnerSortBy'", Spinner.class);
    holder.layoutTopCommentToggle = Utils.findRequiredViewAsType(source, R.id.layoutTopCommentToggle, "field 'layoutTopCommentToggle'", ConstraintLayout.class);
    // This listener stays in effect only until TopicWikiItem.bindViewHolder installs its own
    // listener on the same view, which it does when top comments exist.
    view = Utils.findRequiredView(source, R.id.imgTopCommentsToggle, "field 'imgTopCommentsToggle' and method 'onToggleClick'");
    holder.imgTopCommentsToggle = Utils.castView(view, R.id.imgTopCommentsToggle, "field 'imgTopCommentsToggle'", DDImageView.class);
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onToggleClick(view);
      }
    });
    holder.revTopComments = Utils.findRequiredViewAsType(source, R.id.revTopComments, "field 'revTopComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing it lets the method finish nulling fields after
    // target is already null.
    TopicWikiItem.TopicWikiHolder holder = this.target;
    if (holder == null) {
      // A second unbind ends here with an exception rather than silently succeeding.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields drops the holder's references to the view tree, so the holder no longer
    // keeps those views after unbinding.
    holder.titleDealWiki = null;
    holder.txtCreatedAt = null;
    holder.cardViewWiki = null;
    holder.cvGoToLastComment = null;
    holder.buttonCreateEdit = null;
    holder.imageViewEdit = null;
    holder.imageViewMerchantHubUser = null;
    holder.textViewMerchantHubUser = null;
    holder.textViewMerchantHubDetails = null;
    holder.merchantHubLayout = null;
    holder.labelReferral = null;
    holder.txtReferralUsername = null;
    holder.txtReferralCode = null;
    holder.icReferral = null;
    holder.txtAddReferral = null;
    holder.inputReferral = null;
    holder.btnSubmitReferral = null;
    holder.layoutAddReferral = null;
    holder.layoutReferralAdded = null;
    holder.rootReferralCode = null;
    holder.rootAddReferral = null;
    holder.txtCommentCount = null;
    holder.spinnerSortBy = null;
    holder.layoutTopCommentToggle = null;
    holder.imgTopCommentsToggle = null;
    holder.revTopComments = null;

    // Setting null removes whatever listener is current on each view, including one installed
    // later by TopicWikiItem. The field is then cleared so this binding no longer references the
    // view.
    createEditView.setOnClickListener(null);
    createEditView = null;
    imageEditView.setOnClickListener(null);
    imageEditView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;
  }
}
