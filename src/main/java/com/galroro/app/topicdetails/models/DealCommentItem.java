/*
 * Renders one comment row in a FlexibleAdapter list. bindViewHolder fills the row from the item's
 * CommentsData: the author, an optional forum and topic line, an HTML body gated by approval
 * state, a quoted block, the score and reactions. It also enables or disables reply and like
 * according to approval and ownership. The nested view holder wires its click handlers once, when
 * it is created. On each tap it looks up the item now at its adapter position and forwards to
 * CommentActionListener; a long press on the like view opens a reaction picker popup. The first
 * bind that finds the session's showcase flag set clears it and attaches a
 * ReactionShowcaseScrollListener for a one-time tutorial.
 */
package com.galroro.app.topicdetails.models;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import viewholders.BindingViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import logging.Logger;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;
import app.galroro.databinding.ItemDealCommentsBinding;
import app.galroro.util.DateUtils;
import app.galroro.util.StringUtils;
import app.session.AppPrefs;
import app.topicdetails.ui.OverlapItemDecoration;

import com.galroro.app.DDApplication;
import com.galroro.app.newsdetails.NewsDetailsActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.topicdetails.adapter.ReactedAdapter;
import com.galroro.app.topicdetails.adapter.ReactionAdapter;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.editor.mention.ui.PopupRecyclerView;
import com.galroro.network.model.Reaction;
import com.galroro.network.model.deals.BlockQuote;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.User;

import java.util.Collections;
import java.util.List;

public class DealCommentItem extends AbstractFlexibleItem<DealCommentItem.CommentViewHolder> {

    // Resembles the default boolean value
    private Boolean defaultFlag = false;

    private final CommentActionListener actionListener;
    /**
     * Reactions offered in the long-press picker; when null or empty the long press shows nothing
     * and returns false.
     */
    public List<Reaction> reactions;
    /**
     * The comment this row shows; equals compares items by its id alone.
     */
    public CommentsData commentsData;
    private Context context;
    /**
     * Session read for the current user's id and for the one-time showcase flag.
     */
    private final AppPrefs session;

    /**
     * Callbacks fired by the holder with the comment now at its adapter position; position
     * arguments are read from getAdapterPosition at the moment of the tap.
     */
    public interface CommentActionListener {
        void onCommentClicked(CommentsData comment);

        void onUserClicked(User userData);

        void onCommentReply(CommentsData comment, int position);

        /**
         * changeImage is always false when sent from this class's like-button tap.
         */
        void onCommentAction(CommentsData comment, int position, boolean changeImage);

        void onScoreClicked(CommentsData data);

        /**
         * active is the state being requested, which is the opposite of the follow toggle's
         * current selected state.
         */
        void onFollowToggled(CommentsData data, boolean active, int position);
        void onReactionSelected(CommentsData data, int reactionId, int position);

        void onAlertAdmin(CommentsData data, int position);

        void onEditPost(CommentsData data, int position);

        void onCopyLink(CommentsData data, int position);
    }

    /**
     * The session is fetched from the application singleton here, so DDApplication must already
     * exist. The context is used for profile launches and popup inflation, and is cast to an
     * activity to start screens and showcases.
     */
    public DealCommentItem(CommentsData commentsData, CommentActionListener actionListener, @Nullable List<Reaction> reactions, Context context, boolean showTopicInfo) {
        this.context = context;
        this.commentsData = commentsData;
        this.actionListener = actionListener;
        this.reactions = reactions;
        session = DDApplication.getInstance().getSession();
        this.showTopicInfo = showTopicInfo;
    }

    /**
     * Field initializers run before the constructor body, so the value passed to the constructor
     * replaces this default.
     */
    private Boolean showTopicInfo = defaultFlag;

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_comments;
    }

    /**
     * An unapproved comment shows the notice with its server message and reveals the author and
     * body only to the author or to a user allowed to edit; anyone else sees neither. An approved
     * comment hides the notice and always shows the author and body.
     */
    private void bindApprovalState(CommentViewHolder holder, CommentsData comment) {
        if (!comment.getApprovedFlag()) {
            holder.binding.userInfoBinding.getRoot().setVisibility(View.VISIBLE);
            holder.binding.userInfoBinding.unapprovedLayout.setVisibility(View.VISIBLE);
            holder.binding.userInfoBinding.unapprovedText.setText(comment.getUnapprovedPostMessage());

            // Ids are compared as ints: with a session id of 42 and an author id of 42, the body
            // shows even while the comment is unapproved.
            if (comment.getUser() != null && (session.getUserIdAsInt() == comment.getUser().getId() || comment.isCurrentUserAllowToEdit())) {
                holder.binding.userLayout.setVisibility(View.VISIBLE);
                bindContent(holder, comment);
            } else {
                holder.binding.userLayout.setVisibility(View.GONE);
                holder.binding.htmlText.setVisibility(View.GONE);
            }

        } else {
            holder.binding.userInfoBinding.getRoot().setVisibility(View.GONE);
            holder.binding.userLayout.setVisibility(View.VISIBLE);
            bindContent(holder, comment);
        }
    }

    /**
     * For an unapproved comment the quote body is hidden and cleared, while the reply layout
     * around it stays visible.
     */
    private void bindBlockQuote(CommentViewHolder holder, BlockQuote blockQuote, CommentsData commentsData) {
        if (!commentsData.getApprovedFlag()) {
            holder.binding.shareHtml.setVisibility(View.GONE);
            holder.binding.shareHtml.clear();
        } else {
            holder.binding.shareHtml.setVisibility(View.VISIBLE);
            holder.binding.shareHtml.setText(blockQuote.getQuoteHtml());
        }
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final CommentViewHolder holder, final int position, List<Object> payloads) {
        // Views are set in both branches throughout, because a recycled holder still shows
        // whatever the previous comment left.
        User user = commentsData.getUser();

        if (user != null) {
            holder.binding.userImageView.setVisibility(View.VISIBLE);
            holder.binding.userImage.setVisibility(View.VISIBLE);
            holder.binding.userImageView.loadImage(user.getImageMedium());
            holder.binding.userImage.loadBadge(user.getBadgeUrl());
            holder.binding.userName.setText(user.getLogin());

            // A null or empty display title hides the subtitle.
            if (user.getDisplayTitle() != null && StringUtils.hasValue(user.getDisplayTitle())) {
                holder.binding.subtitle.setVisibility(View.VISIBLE);
                holder.binding.subtitle.setText(user.getDisplayTitle());
            } else {
                holder.binding.subtitle.setVisibility(View.GONE);
            }
        } else {
            holder.binding.userImageView.setVisibility(View.GONE);
            holder.binding.userImage.setVisibility(View.GONE);
            holder.binding.userName.setText("");
            holder.binding.subtitle.setVisibility(View.GONE);
        }

        // The follow toggle's selected state mirrors getFollow; the avatar click handler reads it
        // back to decide what to request.
        holder.binding.avatarImage.setSelected(commentsData.getFollow());


        // With showTopicInfo set, the row shows a breadcrumb such as "Forum / Title". This path
        // requires getForum and getTopic to be non-null.
        if(showTopicInfo) {
            holder.binding.commentText.setText(commentsData.getForum().getName() + " / ");
            holder.binding.titleText.setText(commentsData.getTopic().getTitle());
            holder.binding.commentText.setVisibility(View.VISIBLE);
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.commentsFooter.setVisibility(View.VISIBLE);
            holder.binding.divider.setVisibility(View.VISIBLE);
        } else {
            holder.binding.commentText.setVisibility(View.GONE);
            holder.binding.titleText.setVisibility(View.GONE);
            holder.binding.commentsFooter.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
        }

        // The HTML is first set as text. bindApprovalState may then hide it, or reload it through
        // loadHtml keyed by the comment id. Approval state is applied only when there is HTML to
        // show.
        if (StringUtils.hasValue(commentsData.getContentHtml())) {
            holder.binding.htmlText.setVisibility(View.VISIBLE);
            holder.binding.htmlText.setText(commentsData.getContentHtml());
            bindApprovalState(holder, commentsData);
        } else {
            holder.binding.htmlText.setVisibility(View.GONE);
            holder.binding.htmlText.setText("");
        }

        // The commentCount view holds the formatted creation time, or null text when the timestamp
        // is zero or negative.
        holder.binding.commentCount.setText((commentsData.getCreatedAtInMillis() > 0) ? DateUtils.formatTime(commentsData.getCreatedAtInMillis()) : null);

        // The score text is set here even though the view may be hidden below when there are no
        // top reactions.
        holder.binding.dealText.setText(String.valueOf(commentsData.getScore()));

        final BlockQuote blockQuote = commentsData.getBlockquote();

        // A quote counts only when its HTML is non-empty. Otherwise the reply layout is hidden,
        // its text is cleared and its click listener is removed, so a recycled row cannot open the
        // previous quote's author.
        if (blockQuote != null && StringUtils.hasValue(blockQuote.getQuoteHtml())) {
            holder.binding.replyLayout.setVisibility(View.VISIBLE);
            // Shows the quoted author's login followed by a space, or a single space when the
            // quote has no user.
            holder.binding.txtTime.setText(String.format("%s ", blockQuote.getUser() != null ? blockQuote.getUser().getLogin() : ""));
            bindBlockQuote(holder, blockQuote, commentsData);

            holder.binding.txtTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A quote without a user opens no profile.
                    if (blockQuote.getUser() != null) {
                        UserProfileActivity.openProfile(context, blockQuote.getUser().getId(), blockQuote.getUser());
                    }
                }
            });

        } else {
            holder.binding.replyLayout.setVisibility(View.GONE);
            holder.binding.txtTime.setText("");
            holder.binding.shareHtml.clear();
            holder.binding.txtTime.setOnClickListener(null);

        }

        // A forum type of "news" opens NewsDetailsActivity; any other type opens
        // TopicDetailsActivity, which needs the context to be an AppCompatActivity. The position
        // passed is the one captured at bind time. This listener is set even when the title is
        // hidden.
        holder.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.debug("Topic Name.. " + commentsData.getTopic().getPermalink());

                if (commentsData.getForum().getForumType().equals("news")) {
                    NewsDetailsActivity.start(context, commentsData.getTopic().getPermalink());
                } else {
                    TopicDetailsActivity.start((AppCompatActivity) context, commentsData.getTopic().getPermalink(), "dealsTopic", position);
                }

            }
        });

        // A comment that already has a reaction shows its first reaction's image in place of the
        // like button.
        if (commentsData.getReacted() != null && !commentsData.getReacted().isEmpty()) {
            holder.binding.shareImage.setVisibility(View.VISIBLE);
            if (commentsData.getReacted().get(0).getReactionUrl() != null)
                holder.binding.shareImage.loadReactionImage(commentsData.getReacted().get(0).getReactionUrl());
            holder.binding.dealImage.setVisibility(View.GONE);
        } else {
            holder.binding.dealImage.setVisibility(View.VISIBLE);
            holder.binding.shareImage.setVisibility(View.GONE);
        }

        // Disable the like button on the current user's own comment
        if (user != null && user.getLogin() != null && String.valueOf(user.getId()).equals(session.getUserId())) {
            holder.binding.dealImage.setEnabled(false);
        } else {
            holder.binding.dealImage.setEnabled(true);
        }

        // Each bind builds a fresh ReactedAdapter for the top reactions. The score text is shown
        // only together with them.
        if (commentsData.getTopReactions() != null && !commentsData.getTopReactions().isEmpty()) {
            ReactedAdapter adapter1 = new ReactedAdapter(context, commentsData.getTopReactions(), commentsData.getId(), false);
            holder.binding.commentsList.setAdapter(adapter1);
            holder.binding.commentsList.setVisibility(View.VISIBLE);
            holder.binding.dealText.setVisibility(View.VISIBLE);
            // The holder is recycled, so the overlap decoration is added only when none exists;
            // adding one on every bind would stack decorations on the list.
            if (holder.binding.commentsList.getItemDecorationCount() == 0) {
                holder.binding.commentsList.addItemDecoration(new OverlapItemDecoration());
            }

        } else {
            holder.binding.commentsList.setVisibility(View.GONE);
            holder.binding.dealText.setVisibility(View.GONE);
        }

        // This runs after the own-comment check and keeps the like button disabled on own comments.
        // Unapproved comments can be neither reacted to nor replied to.
        if (!commentsData.getApprovedFlag()) {
            holder.binding.dealImage.setEnabled(false);
            holder.binding.replyImage.setEnabled(false);
        } else {
            holder.binding.dealImage.setEnabled(!(user != null && user.getLogin() != null && String.valueOf(user.getId()).equals(session.getUserId())));
            holder.binding.replyImage.setEnabled(true);
        }

        // The reaction showcase is shown only once
        if (session.shouldShowcaseReaction()) {
            // The flag is cleared before attaching, so later binds, including rebinds of this row,
            // attach no second listener.
            session.setShouldShowcaseReaction(false);
            attachScrollListener(adapter, holder, position);
        }
    }

    /**
     * Adds a listener to the adapter's RecyclerView that waits for scrolling to stop before
     * showing the showcase; the showcase reads its context from this item.
     */
    private void attachScrollListener(final FlexibleAdapter<IFlexible> adapter, CommentViewHolder holder, final int position) {
        adapter.getRecyclerView().addOnScrollListener(new ReactionShowcaseScrollListener(this, adapter));
    }

    /**
     * Makes the body visible and loads the HTML, using the comment id as its key.
     */
    private void bindContent(CommentViewHolder holder, CommentsData commentsData) {
        holder.binding.htmlText.setVisibility(View.VISIBLE);
        holder.binding.htmlText.loadHtml(String.valueOf(commentsData.getId()),
                commentsData.getContentHtml());
    }

    @Override
    public CommentViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CommentViewHolder(view, adapter, actionListener);
    }

    /**
     * Every attach resets the list to FOCUS_BEFORE_DESCENDANTS, which also lifts a
     * FOCUS_BLOCK_DESCENDANTS left by the showcase. On Android O and later it turns off the
     * default focus highlight. Exceptions are printed and ignored so the attach still completes.
     */
    @Override
    public void onViewAttached(final FlexibleAdapter<IFlexible> adapter, CommentViewHolder holder, int position) {
        super.onViewAttached(adapter, holder, position);
        try {
            adapter.getRecyclerView().setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                adapter.getRecyclerView().setDefaultFocusHighlightEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two items built for the same comment id compare equal even when their reactions, listener or
     * showTopicInfo differ.
     */
    @Override
    public boolean equals(Object inObject) {

        if (inObject instanceof DealCommentItem) {
            DealCommentItem inItem = (DealCommentItem) inObject;
            return this.commentsData.getId() == inItem.commentsData.getId();
        }
        return false;
    }

    /**
     * This is an inner class: the context and session used in its handlers belong to the item that
     * created the holder. The comment itself comes from whichever item sits at the holder's
     * current adapter position.
     */
    public class CommentViewHolder extends BindingViewHolder implements ReactionAdapter.OnReactionClickListener, PopupMenu.OnMenuItemClickListener {

        ItemDealCommentsBinding binding;

        /**
         * The listener passed in from createViewHolder, which is the creating item's
         * actionListener.
         */
        private final CommentActionListener actionListener;
        /**
         * One picker adapter and one popup per holder, reused for every long press; the adapter
         * starts empty and is filled from the tapped item's reactions.
         */
        private ReactionAdapter reactionAdapter;
        PopupWindow reactionPopup;

        public CommentViewHolder(View view, final FlexibleAdapter flexibleAdapter,
                          final CommentActionListener listener) {
            super(view, flexibleAdapter);

            binding = ItemDealCommentsBinding.bind(view);

            this.actionListener = listener;
            reactionAdapter = new ReactionAdapter(Collections.emptyList(), this);
            reactionPopup = new PopupWindow();

            // Handlers are installed once and resolve the item at tap time, because the holder is
            // rebound to other comments.
            binding.replyImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    listener.onCommentReply(item.commentsData, getAdapterPosition());
                }
            });
            binding.dealImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.trace();
                    // NO_POSITION is returned while the row is being removed or awaiting layout,
                    // so the tap is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    // Taps are ignored once the comment has a reaction.
                    if (item.commentsData.getReacted() != null && !item.commentsData.getReacted().isEmpty()) {
                        return;
                    }
                    listener.onCommentAction(item.commentsData, getAdapterPosition(), false);
                }
            });

            binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.trace();
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    // Requests the opposite of the current selected state, so selected true sends
                    // false. The toggle is not flipped here; it follows getFollow on the next
                    // bind.
                    listener.onFollowToggled(item.commentsData, !binding.avatarImage.isSelected(), getAdapterPosition());
                }
            });

            // Returns true only when the picker is shown; returning false leaves the long press
            // unconsumed.
            binding.dealImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Logger.trace();
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return false;
                    }

                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    Logger.log(item);
                    if (item == null) {
                        return false;
                    }

                    if (item.commentsData.getReacted() != null && !item.commentsData.getReacted().isEmpty()) {
                        return false;
                    }

                    if (item.reactions != null && !item.reactions.isEmpty()) {
                        Logger.log("size :" + item.reactions.size());
                        // The picker layout is inflated anew on each long press and then set as
                        // the popup's content.
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = inflater.inflate(R.layout.layout_reaction_rev, null);
                        PopupRecyclerView recyclerView = popupView.findViewById(R.id.rev_reactions);
                        recyclerView.setAdapter(reactionAdapter);
                        // This holder is passed as the click target, so the choice arrives in
                        // onReactionSelected below.
                        reactionAdapter.updateData(item.reactions, CommentViewHolder.this);
                        reactionAdapter.notifyDataSetChanged();
                        reactionPopup.setContentView(popupView);
                        reactionPopup.setAnimationStyle(R.style.PopupWindowAnimation);
                        reactionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        reactionPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A focusable popup receives key events, such as back to dismiss it.
                        reactionPopup.setFocusable(true);

                        // Show the reaction picker slightly above the anchor view
                        int[] location = new int[2];
                        binding.commentContainer.getLocationOnScreen(location);
                        // The popup's top-left sits at the container's screen x and 60 pixels
                        // above its top; a container at (0, 500) puts the popup at (0, 440).
                        int yPosition = location[1] - 60;
                        int xPosition = location[0];

                        reactionPopup.showAtLocation(binding.commentContainer, Gravity.NO_GRAVITY, xPosition, yPosition);

                        // The first scroll while the picker is showing dismisses it and removes
                        // this listener.
                        mAdapter.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                if (reactionPopup.isShowing()) {
                                    reactionPopup.dismiss();
                                    recyclerView.removeOnScrollListener(this);
                                }
                            }
                        });
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            binding.dealText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.trace();
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    listener.onScoreClicked(item.commentsData);
                }
            });

            // A tap on the subtitle reports the whole comment, not the user.
            binding.subtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    listener.onCommentClicked(item.commentsData);
                }
            });

            // The avatar and the user name both report the author; nothing is sent when the
            // comment has no user.
            binding.userImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }

                    if (item.commentsData != null && item.commentsData.getUser() != null) {
                        listener.onUserClicked(item.commentsData.getUser());
                    }
                }
            });

            binding.userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }

                    if (item.commentsData != null && item.commentsData.getUser() != null) {
                        listener.onUserClicked(item.commentsData.getUser());
                    }
                }
            });

            // The more menu needs an author. Alert admin is hidden on the current user's own
            // comments, and edit shows only when the comment allows the current user to edit.
            binding.likeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final DealCommentItem item = (DealCommentItem) mAdapter.getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    CommentsData commentsData = item.commentsData;
                    if (commentsData == null) {
                        Logger.trace();
                        return;
                    }

                    User commentsDataUser = commentsData.getUser();
                    if (commentsDataUser == null) {
                        Logger.trace();
                        return;
                    }

                    PopupMenu popupMenu = new PopupMenu(context, binding.likeImage);
                    popupMenu.setOnMenuItemClickListener(CommentViewHolder.this);
                    popupMenu.inflate(R.menu.menu_more_comments);

                    MenuItem showAlertOption = popupMenu.getMenu().findItem(R.id.action_alert_admin);
                    MenuItem editPostOption = popupMenu.getMenu().findItem(R.id.action_edit_post);

                    showAlertOption.setVisible(session.getUserIdAsInt() != commentsDataUser.getId());
                    editPostOption.setVisible(item.commentsData.isCurrentUserAllowToEdit());

                    popupMenu.show();

                }
            });
        }

        /**
         * Ignores the picker's position argument and uses this holder's adapter position instead;
         * the popup is closed before the callback runs.
         */
        @Override
        public void onReactionSelected(int reactionId, int position) {
            Logger.trace();
            final int adapterPosition = getAdapterPosition();
            final DealCommentItem item = (DealCommentItem) mAdapter.getItem(adapterPosition);
            if (item == null) {
                return;
            }

            if (item.commentsData == null) {
                return;
            }
            if (reactionPopup.isShowing()) {
                reactionPopup.dismiss();
            }
            actionListener.onReactionSelected(item.commentsData, reactionId, adapterPosition);
        }

        /**
         * Dispatches by menu id to alert admin, edit post or copy link; unknown ids do nothing,
         * and the result is always false.
         */
        @Override
        public boolean onMenuItemClick(MenuItem item) {

            int position = getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) {
                return false;
            }

            final DealCommentItem dealCommentItem = (DealCommentItem) mAdapter.getItem(position);

            if (item == null) {
                return false;
            }

            int itemId = item.getItemId();
            if (itemId == R.id.action_alert_admin) {
                actionListener.onAlertAdmin(dealCommentItem.commentsData, getAdapterPosition());
            } else if (itemId == R.id.action_edit_post) {
                actionListener.onEditPost(dealCommentItem.commentsData, position);
            } else if (itemId == R.id.action_copy_link) {
                actionListener.onCopyLink(dealCommentItem.commentsData, position);
            }
            return false;
        }
    }

    /**
     * Package-level accessor so the showcase listeners in this package can reach the item's
     * private context.
     */
    static Context getContext(DealCommentItem dealCommentItem){
        return dealCommentItem.context;
    }
}
