/*
 * Shows the header of a topic page as one FlexibleAdapter item: the wiki text and its edit
 * controls, a referral code or link section, a comment count with a sort spinner, a collapsible
 * list of top comments and an optional merchant hub note. bindViewHolder reads the current Deals
 * object and sets each view's visibility and text from it, calling helper methods for the wiki
 * text, the referral block and the merchant hub block. State that must survive rebinding lives in
 * the item rather than the holder: the chosen sort index, the top-comments adapter, and the last
 * adapter and position seen. User actions and comment callbacks go to a TopicWikiListener, and
 * updateDeal swaps in fresh data and asks the adapter to rebind.
 */
package com.galroro.app.topicdetails.models;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.tabs.CommentTabsFlexAdapter;
import app.galroro.R;
import app.galroro.util.DateUtils;
import app.galroro.util.StringUtils;
import app.galroro.util.ValidationUtils;
import app.session.AppPrefs;
import app.text.spans.RichTextBuilder;
import app.text.spans.SpanList;
import app.ui.helpers.MarginItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.network.model.Reaction;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.User;
import com.galroro.util.view.DDImageView;

import spinner.SortSpinnerAdapter;

import logging.Logger;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import viewholders.BindingViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click listener for the referral text and icon, and as the CommentActionListener
 * of every top-comment row it creates, relaying some of those events to the TopicWikiListener.
 */
public class TopicWikiItem extends AbstractFlexibleItem<TopicWikiItem.TopicWikiHolder>
    implements View.OnClickListener, DealCommentItem.CommentActionListener {

  /**
   * Taken from the application session at construction. Every use checks for null, so when there
   * is no session the top-comment toggle state is neither read nor saved.
   */
  private final AppPrefs preferences;
  private final Context context;
  private final TopicWikiListener listener;
  /**
   * Created once per item and reused across binds; the top-comment rows are cleared and refilled
   * on each bind instead of being put into a new adapter.
   */
  public final CommentTabsFlexAdapter commentsAdapter;
  public Deals deal;
  private List<CommentsData> topComments;
  @Nullable private final List<Reaction> reactions;
  /**
   * The indexes into this list are the positions passed to onSortChanged, so 0 means oldest first
   * and 1 newest first.
   */
  private final List<String> sortOptions = Arrays.asList("Oldest Comments", "Newest Comments");
  private SortSpinnerAdapter sortAdapter;
  /**
   * Defaults to 0, so a fresh item shows "Oldest Comments" until the user picks another option.
   */
  private int selectedSort;
  private int position;
  /**
   * Both are captured from the latest bind. adapter stays null until the first bind, so updateDeal
   * only stores data before then.
   */
  private FlexibleAdapter<IFlexible> adapter;

  public TopicWikiItem(
      Deals deal,
      TopicWikiListener listener,
      List<CommentsData> topComments,
      @Nullable List<Reaction> reactions,
      Context context) {
    this.deal = deal;
    this.listener = listener;
    this.context = context;
    this.topComments = topComments;
    this.reactions = reactions;

    preferences = DDApplication.getInstance().getSession();
    commentsAdapter = new CommentTabsFlexAdapter(null);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.header_topic_wiki;
  }

  @Override
  public TopicWikiHolder createViewHolder(View view, FlexibleAdapter adapter) {
    return new TopicWikiHolder(view, adapter, listener);
  }

  /**
   * Sections run top to bottom, and later ones can override earlier ones. The wiki section sets
   * the card's visibility first, and the referral section may then force it visible or hide it
   * again.
   */
  @Override
  public void bindViewHolder(
      FlexibleAdapter<IFlexible> adapter, TopicWikiHolder holder, int position, List<Object> payloads) {
    this.position = position;
    this.adapter = adapter;
    // hasValue and isNullOrEmpty are used as opposites here, so the wiki text view and the edit
    // controls below react to the same empty-wiki test.
    if (StringUtils.hasValue(deal.getWiki())) {
      loadWikiText(holder);
    } else {
      holder.titleDealWiki.setVisibility(View.GONE);
    }

    // Editors always see the card, with the create button when there is no wiki and the pencil
    // icon when there is one. Other users see the card only if a wiki exists and never see either
    // control.
    if (deal.isCurrentUserAllowToEditDealWiki()) {
      holder.cardViewWiki.setVisibility(View.VISIBLE);
      if (StringUtils.isNullOrEmpty(deal.getWiki())) {
        holder.buttonCreateEdit.setVisibility(View.VISIBLE);
        holder.imageViewEdit.setVisibility(View.GONE);
      } else {
        holder.buttonCreateEdit.setVisibility(View.GONE);
        holder.imageViewEdit.setVisibility(View.VISIBLE);
      }
    }
    else {
      if(StringUtils.isNullOrEmpty(deal.getWiki())) {
        holder.cardViewWiki.setVisibility(View.GONE);
      } else {
        holder.cardViewWiki.setVisibility(View.VISIBLE);
      }
      holder.buttonCreateEdit.setVisibility(View.GONE);
      holder.imageViewEdit.setVisibility(View.GONE);
    }

    // With a null state the else branch runs, and bindReferral then hides the whole card and
    // returns, overriding the wiki visibility set above. "no_referral" hides only the two referral
    // roots and leaves the card as the wiki section set it.
    if (deal.getReferralState() != null && deal.getReferralState().equals("no_referral")) {
      holder.rootReferralCode.setVisibility(View.GONE);
      holder.rootAddReferral.setVisibility(View.GONE);
    } else {
      holder.cardViewWiki.setVisibility(View.VISIBLE);
      holder.rootReferralCode.setVisibility(View.VISIBLE);
      holder.rootAddReferral.setVisibility(View.VISIBLE);
      bindReferral(holder);
    }

    if (deal.getCommentsCount() > 0) {
      holder.cvGoToLastComment.setVisibility(View.VISIBLE);
      // For example, 3 comments and 5 posts give "3 Comment | 5 Dimers".
      holder.txtCommentCount.setText(
          deal.getCommentsCount() + " Comment | " + deal.getPostsCount() + " Dimers");

      // A new adapter is built on every bind, and the last chosen option is restored on it each
      // time the item is rebound.
      sortAdapter =
          new SortSpinnerAdapter(
              context, sortOptions, R.layout.item_spinner_comment_sort);
      sortAdapter.setDropDownViewResource(R.layout.item_spinner_sort);
      sortAdapter.setSelectedPosition(selectedSort);
      holder.spinnerSortBy.setAdapter(sortAdapter);
      holder.spinnerSortBy.setSelection(selectedSort);
      // A Spinner can report its initial selection once after layout, so onSortChanged may be
      // called with the restored option without any user action.
      holder.spinnerSortBy.setOnItemSelectedListener(
          new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              Logger.e(position);
              // The adapter's own selected index is updated so its rows can reflect the new
              // choice, and selectedSort keeps the choice for the next rebind.
              sortAdapter.setSelectedPosition(position);
              selectedSort = position;

              listener.onSortChanged(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
          });

      // The toggle row and the ic_remove_eye icon are reset first because the holder may be
      // recycled from another state. The checks below hide the row again when there are no top
      // comments.
      holder.layoutTopCommentToggle.setVisibility(View.VISIBLE);
      holder.imgTopCommentsToggle.showDrawable(
          ContextCompat.getDrawable(context, R.drawable.ic_remove_eye));

      if (topComments == null || topComments.isEmpty()) {
        holder.layoutTopCommentToggle.setVisibility(View.GONE);
        holder.revTopComments.setVisibility(View.GONE);
      } else {
        holder.layoutTopCommentToggle.setVisibility(View.VISIBLE);
        // Whether the list starts shown comes from the session preference, so the last choice
        // saved by showTopComments or hideTopComments is reapplied. With no session the list
        // starts hidden.
        if (preferences != null && preferences.isTopToggle()) {
          showTopComments(holder);
        } else {
          hideTopComments(holder);
        }
        holder.revTopComments.setHasFixedSize(true);

        // The holder and its RecyclerView can be rebound many times, so the margin decoration is
        // added only while none is present; adding it on each bind would stack the margins.
        if (holder.revTopComments.getItemDecorationCount() < 1) {
          holder.revTopComments.addItemDecoration(
              new MarginItemDecoration(context).addItemViewType(R.layout.item_deal_comments));
        }

        holder.revTopComments.setAdapter(commentsAdapter);
        // initialize runs only the first time this adapter is used, even though setAdapter is
        // called on every bind.
        if (!commentsAdapter.isInitialized()) {
          commentsAdapter.initialize();
        }

        // Rows are rebuilt from topComments on each bind. Every comment is flagged as a top
        // comment, and each row gets this item as its action listener.
        commentsAdapter.clear();
        for (CommentsData data : topComments) {
          data.setTopComment(true);
          DealCommentItem item =
              new DealCommentItem(data, this, reactions, context, false);
          commentsAdapter.addItem(item);
        }

        if (adapter != null) {
          commentsAdapter.notifyItemChanged(adapter.getGlobalPositionOf(this));
        }

        // This replaces the debouncing listener set up by the view binding. Once top comments
        // exist, toggling goes through showTopComments and hideTopComments and also saves the
        // choice in the preference, which the holder's onToggleClick does not do.
        holder.imgTopCommentsToggle.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (holder.revTopComments.getVisibility() == View.VISIBLE) {
                  hideTopComments(holder);
                } else {
                  showTopComments(holder);
                }
              }
            });
      }
    } else {
      // No comments means no sort spinner setup, no toggle row and no link to the last comment;
      // revTopComments keeps whatever visibility it already had.
      holder.layoutTopCommentToggle.setVisibility(View.GONE);
      holder.cvGoToLastComment.setVisibility(View.GONE);
    }

    // Builds text such as the wiki text, then a space and the username in orange, then a space and
    // the formatted update date. The click listener is attached only when these details exist.
    if (deal.getWikiCreatedOrUpdatedDetails() != null
        && deal.getWikiCreatedOrUpdatedDetails().getWikiText() != null) {
      holder.txtCreatedAt.setText(
          new RichTextBuilder()
              .append(deal.getWikiCreatedOrUpdatedDetails().getWikiText())
              .appendWithSpan(
                  " " + deal.getWikiCreatedOrUpdatedDetails().getUsername(),
                  new SpanList()
                      .addForegroundColor(ContextCompat.getColor(context, R.color.orange)))
              .append(" " + DateUtils.formatDate(deal.getWikiCreatedOrUpdatedDetails().getUpdatedAt()))
              .build());
      holder.txtCreatedAt.setOnClickListener(openUser -> openWikiUser(openUser));
    }
    // The merchant hub block is bound last and sets its own layout's visibility on every path,
    // independent of the card logic above.
    bindMerchantHub(holder);
  }

  /**
   * The text is applied in a posted Runnable, so it is set after the current bind returns. It
   * reads deal at that later moment, so it picks up a deal that updateDeal replaced in between.
   */
  private void loadWikiText(TopicWikiHolder holder) {
    holder.titleDealWiki.setVisibility(View.VISIBLE);
    holder.titleDealWiki.post(
        new Runnable() {
          @Override
          public void run() {
            Logger.e("LoadDealWiki : " + deal.getWiki());
            holder.titleDealWiki.setText(deal.getWiki());
          }
        });
  }

  /**
   * Hide and show mirror each other: each saves the choice in the session preference, sets the
   * list's visibility and swaps the icon, using ic_remove_eye while hidden and ic_visibility_off
   * while shown.
   */
  private void hideTopComments(TopicWikiHolder holder) {
    if (preferences != null) preferences.setTopToggle(false);
    holder.revTopComments.setVisibility(View.GONE);
    holder.imgTopCommentsToggle.showDrawable(
        ContextCompat.getDrawable(context, R.drawable.ic_remove_eye));
  }

  /**
   * Relies on getWikiCreatedOrUpdatedDetails being non-null, which bindViewHolder checked before
   * attaching this listener.
   */
  private void openWikiUser(View openUser) {
    listener.onUserSelected(deal.getWikiCreatedOrUpdatedDetails().getUserId());
  }

  private void showTopComments(TopicWikiHolder holder) {
    if (preferences != null) preferences.setTopToggle(true);
    holder.revTopComments.setVisibility(View.VISIBLE);
    holder.imgTopCommentsToggle.showDrawable(
        ContextCompat.getDrawable(context, R.drawable.ic_visibility_off));
  }

  private void bindMerchantHub(TopicWikiHolder holder) {
    if (deal.isCreatedFromMerchantHub()) {
      holder.merchantHubLayout.setVisibility(View.VISIBLE);
      RichTextBuilder richTextBuilderUser = new RichTextBuilder();
      richTextBuilderUser.append("Hi, ");

      if (deal.getUser() != null) {
        SpanList userNameSpan = new SpanList().addStyle(SpanList.FontStyle.BOLD);
        richTextBuilderUser
            .append("I am ")
            .appendWithSpan(deal.getUser().getLogin(), userNameSpan)
            .append(" and ");
      }

      SpanList merchantHubSpan = new SpanList().addStyle(SpanList.FontStyle.BOLD);
      richTextBuilderUser.append("I am official seller registered with ShopSaver. I've submitted this deal via ").appendWithSpan("Merchant Hub", merchantHubSpan);

      holder.textViewMerchantHubUser.setText(richTextBuilderUser.build());
      RichTextBuilder richTextBuilderDetails = new RichTextBuilder();
      richTextBuilderDetails.appendLine("Merchant hub is a platform for brands and it's registered sellers to share their deals directly on ShopSaver.");

      // The "Click here" span opens the about page through DeepLinkDispatchActivity. It passes the
      // deal owner's id as a string when there is a user, and only the URL when there is not.
      richTextBuilderDetails.appendWithSpan(
              "Click here",
              new SpanList()
                  .addForegroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.accent))
              .addClickAction(new SpanList.ClickAction() {
                @Override
                public void onSpanClick() {
                  if(deal.getUser() != null)
                    DeepLinkDispatchActivity.launchWithTopicOwner(holder.itemView.getContext(), "http://business.example/about", String.valueOf(deal.getUser().getId()));
                  else
                    DeepLinkDispatchActivity.launchWithUrl(holder.itemView.getContext(), "http://business.example/about");
              }}))
              .append(" to know more about merchant hub");
      // LinkMovementMethod is what lets the clickable span respond to taps; without it the text
      // would still render, but clicks on "Click here" would do nothing.
      holder.textViewMerchantHubDetails.setMovementMethod(LinkMovementMethod.getInstance());
      holder.textViewMerchantHubDetails.setText(richTextBuilderDetails.build());
      if (deal.getUser() != null) {
        holder.imageViewMerchantHubUser.loadImage(deal.getUser().getImageMedium());
      }
    } else {
      holder.merchantHubLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Only the states "code" and "link" fill in labels and texts. Any other non-null state leaves
   * them as they were, but still goes on to choose between the add form and the added view.
   */
  private void bindReferral(TopicWikiHolder holder) {
    if (deal.getReferralState() == null) {
      holder.cardViewWiki.setVisibility(View.GONE);
      return;
    }

    String referralState = deal.getReferralState();

    if (referralState.equals("code")) {
      holder.labelReferral.setText(context.getString(R.string.use_referral_code));
      if (deal.getCurrentReferral() != null) {
        // An empty code shows the empty-code message and hides the copy icon; otherwise the
        // username, the code and the copy icon are shown.
        if (StringUtils.isNullOrEmpty(deal.getCurrentReferral().getReferralText())) {
          holder.txtReferralCode.setText(context.getString(R.string.referral_code_empty_text));
          holder.icReferral.setVisibility(View.GONE);
        } else {
          holder.txtReferralUsername.setText(deal.getCurrentReferral().getUsername());
          holder.txtReferralCode.setText(deal.getCurrentReferral().getReferralText());
          holder.icReferral.setVisibility(View.VISIBLE);
          holder.icReferral.setImageResource(R.drawable.ic_copy);
        }
        holder.txtAddReferral.setText(context.getString(R.string.add_your_referral_code));
        holder.inputReferral.setHint(context.getString(R.string.referral_code_hint));
      }
    } else if (referralState.equals("link")) {
      holder.labelReferral.setText(context.getString(R.string.use_referral_link));
      if (deal.getCurrentReferral() != null) {
        // For links the username decides what appears. With no username, the empty-link message is
        // shown. With one, a fixed link label replaces the raw link, and tapping it goes through
        // onClick like the copy icon.
        if (deal.getCurrentReferral().getUsername() == null) {
          holder.txtReferralCode.setText(context.getString(R.string.referral_link_empty_text));
          holder.icReferral.setVisibility(View.GONE);
        } else {
          holder.txtReferralUsername.setText(deal.getCurrentReferral().getUsername());
          holder.txtReferralCode.setText(context.getString(R.string.link_referral));
          holder.txtReferralCode.setOnClickListener(this);
          holder.icReferral.setVisibility(View.VISIBLE);
          holder.icReferral.setImageResource(R.drawable.ic_link);
        }
        holder.txtAddReferral.setText(context.getString(R.string.add_your_referral_link));
        holder.inputReferral.setHint(context.getString(R.string.referral_link_hint));
      }
    }

    // The add form appears only while the deal reports no submitted referral and getRefferal
    // returns null; either signal alone switches to the added view.
    if (!deal.getReferralSubmitted() && deal.getRefferal() == null) {
      holder.layoutAddReferral.setVisibility(View.VISIBLE);
      holder.layoutReferralAdded.setVisibility(View.GONE);
    } else {
      holder.layoutAddReferral.setVisibility(View.GONE);
      holder.layoutReferralAdded.setVisibility(View.VISIBLE);
    }

    holder.icReferral.setOnClickListener(this);
    // referralState is captured when this listener is created, so a later bind with a different
    // state installs a new listener rather than changing this one.
    holder.btnSubmitReferral.setOnClickListener(view -> submitReferral(holder, referralState, view));

    // The username is made clickable only when it has a value, and openReferralUser relies on
    // getCurrentReferral being non-null, which this check ensures.
    if (deal.getCurrentReferral() != null && StringUtils.hasValue(deal.getCurrentReferral().getUsername())) {
      holder.txtReferralUsername.setOnClickListener(userView -> openReferralUser(userView));
    }
  }

  /**
   * Passes the input to the listener only when it is non-empty. In the "link" state the input must
   * also pass ValidationUtils.isValidUrl, while any other state submits it unchecked. Failures are
   * shown as an error on the input field instead.
   */
  private void submitReferral(TopicWikiHolder holder, String referralState, View view) {
    if (holder.inputReferral.getText() == null) {
      return;
    }
    String referralText = holder.inputReferral.getText().toString();
    if (StringUtils.hasValue(referralText)) {
      if (referralState.equals("link")) {
        if (ValidationUtils.isValidUrl(referralText)) {
          listener.submitReferralCode(referralText);
        } else {
          holder.inputReferral.setError("Referral link is invalid");
        }
      } else {
        listener.submitReferralCode(referralText);
      }
    } else {
      holder.inputReferral.setError("Referral code/link cannot be empty");
    }
  }

  private void openReferralUser(View view) {
    listener.onUserSelected(deal.getCurrentReferral().getUserId());
  }

  /**
   * Two items are equal only when both deals and both permalinks are non-null and the permalinks
   * match. An item whose deal or permalink is null equals no item, not even itself.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof TopicWikiItem) {
      TopicWikiItem item = (TopicWikiItem) o;
      return deal != null
          && item.deal != null
          && deal.getPermalink() != null
          && item.deal.getPermalink() != null
          && deal.getPermalink().equals(item.deal.getPermalink());
    }
    return false;
  }

  public CommentTabsFlexAdapter getCommentsAdapter() {
    return commentsAdapter;
  }

  /**
   * Taps on both the referral text and the copy icon arrive here. Nothing is reported unless a
   * current referral with non-empty text exists, so tapping the link label when there is no
   * referral text does nothing.
   */
  @Override
  public void onClick(final View v) {
    if (v.getId() == R.id.txt_referral_code || v.getId() == R.id.ic_referral) {
      if (deal.getCurrentReferral() != null && StringUtils.hasValue(deal.getCurrentReferral().getReferralText())) {
        listener.onReferralCopied(
            deal.getReferralState(), deal.getCurrentReferral().getReferralText());
      }
    }
  }

  /**
   * This and the other empty overrides below receive a DealCommentItem callback and do nothing
   * with it.
   */
  @Override
  public void onCommentClicked(CommentsData comment) {

  }

  @Override
  public void onCommentReply(CommentsData comment, int adapterPosition) {
    listener.onCommentReply(comment, adapterPosition);
  }

  /**
   * Follow toggles on a top comment are reported to the listener as likes.
   */
  @Override
  public void onFollowToggled(CommentsData comment, boolean isFollowed, int adapterPosition) {
    listener.onCommentLiked(comment, isFollowed, adapterPosition);
  }

  @Override
  public void onReactionSelected(CommentsData comment, int reactionId, int position) {

  }

  @Override
  public void onScoreClicked(CommentsData comment) {

  }

  @Override
  public void onEditPost(CommentsData comment, int adapterPosition) {

  }

  @Override
  public void onAlertAdmin(CommentsData comment, int adapterPosition) {

  }

  @Override
  public void onCopyLink(CommentsData comment, int adapterPosition) {

  }

  @Override
  public void onUserClicked(User user) {
  }

  /**
   * Always passes true as the third argument, whatever value top has.
   */
  @Override
  public void onCommentAction(CommentsData comment, int action, boolean top) {
    listener.onCommentAction(comment, action, true);
  }

  /**
   * Holds the bound header views. The matching view binding class fills in and clears these fields
   * and routes clicks to the annotated handlers.
   */
  protected static final class TopicWikiHolder extends BindingViewHolder {
    @BindView(R.id.imgTopCommentsToggle) protected DDImageView imgTopCommentsToggle;
    @BindView(R.id.layoutTopCommentToggle) protected ConstraintLayout layoutTopCommentToggle;
    @BindView(R.id.merchant_hub_layout) protected View merchantHubLayout;
    @BindView(R.id.tvDealsWiki) protected HtmlTextView titleDealWiki;
    @BindView(R.id.textViewMerchantHubUser) protected DDTextView textViewMerchantHubUser;
    @BindView(R.id.textViewMerchantHubDetails) protected DDTextView textViewMerchantHubDetails;
    @BindView(R.id.imageViewMerchantHubUser) protected DDImageView imageViewMerchantHubUser;
    @BindView(R.id.txt_referral_username) protected DDTextView txtReferralUsername;
    @BindView(R.id.txt_referral_code) protected DDTextView txtReferralCode;
    @BindView(R.id.txt_created_at) protected DDTextView txtCreatedAt;
    @BindView(R.id.spinner_sort) protected Spinner spinnerSortBy;
    @BindView(R.id.txt_comment_count) protected DDTextView txtCommentCount;
    @BindView(R.id.label_referral) protected DDTextView labelReferral;
    @BindView(R.id.txt_add_referral) protected DDTextView txtAddReferral;
    @BindView(R.id.cardViewWiki) protected CardLinearLayout cardViewWiki;
    @BindView(R.id.cvGoToLastComment) protected CardLinearLayout cvGoToLastComment;
    @BindView(R.id.btn_submit_referral) protected AppCompatButton btnSubmitReferral;
    @BindView(R.id.input_referral) protected AppCompatEditText inputReferral;
    @BindView(R.id.buttonCreateEdit) protected AppCompatButton buttonCreateEdit;
    @BindView(R.id.layout_referral_add) protected ConstraintLayout layoutAddReferral;
    @BindView(R.id.layout_referral_added) protected ConstraintLayout layoutReferralAdded;
    @BindView(R.id.root_referral_code) protected ConstraintLayout rootReferralCode;
    @BindView(R.id.root_add_referral) protected ConstraintLayout rootAddReferral;
    @BindView(R.id.ic_referral) protected DDImageView icReferral;
    @BindView(R.id.imageViewEdit) protected DDImageView imageViewEdit;
    @BindView(R.id.revTopComments) protected RecyclerView revTopComments;
    private final TopicWikiListener listener;

    TopicWikiHolder(View view, FlexibleAdapter adapter, TopicWikiListener listener) {
      super(view, adapter);
      // Binding happens before listener is stored; listener is read only from click handlers,
      // which run after the constructor returns.
      ButterKnife.bind(this, view);
      this.listener = listener;
    }

    @OnClick({R.id.buttonCreateEdit, R.id.imageViewEdit})
    protected void onCreateWikiClicked(View view) {
      // One handler serves both controls: the button, shown when no wiki exists, asks to create
      // one, and the pencil icon asks to edit it. With a null listener the click is ignored.
      if (view.getId() == R.id.buttonCreateEdit) {
        if (listener != null) listener.onCreateWiki();
      } else if (view.getId() == R.id.imageViewEdit) {
        if (listener != null) listener.onEditWiki();
      }
    }

    /**
     * Flips the list and the icon without touching the session preference. It handles toggle
     * clicks only until bindViewHolder replaces the listener on that view.
     */
    @OnClick(R.id.imgTopCommentsToggle)
    protected void onToggleClick(View view) {
      if (revTopComments.getVisibility() == View.VISIBLE) {
        revTopComments.setVisibility(View.GONE);
        imgTopCommentsToggle.showDrawable(
            ContextCompat.getDrawable(this.getContentView().getContext(), R.drawable.ic_remove_eye));
      } else {
        revTopComments.setVisibility(View.VISIBLE);
        imgTopCommentsToggle.showDrawable(
            ContextCompat.getDrawable(this.getContentView().getContext(), R.drawable.ic_visibility_off));
      }
    }
  }

  /**
   * Before the first bind, adapter is null and only the fields change, for the next bind to use.
   * After that, updateItem makes the adapter rebind this item with the new deal and top comments.
   */
  public void updateDeal(Deals deal, List<CommentsData> topComments) {
    this.deal = deal;
    this.topComments = topComments;
    if (adapter != null) adapter.updateItem(this);
  }

  /**
   * Callbacks through which this item hands user actions and comment events to its host.
   */
  public interface TopicWikiListener {
    void onSortChanged(int position);

    void submitReferralCode(String code);

    void onCreateWiki();

    void onEditWiki();

    void onReferralCopied(String referralState, String referralText);

    void onUserSelected(int userId);

    /**
     * This item always passes true for the last argument.
     */
    void onCommentAction(CommentsData comment, int action, boolean isLoggedIn);

    void onCommentLiked(CommentsData comment, boolean isLiked, int position);

    void onCommentReply(CommentsData comment, int position);
  }
}
