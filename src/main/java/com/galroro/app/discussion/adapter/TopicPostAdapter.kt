package com.galroro.app.discussion.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import com.chad.library.adapter.base.BaseViewHolder
import com.galroro.app.common.BaseAdapter
import com.galroro.app.common.DDBaseViewHolder
import com.galroro.app.topicdetails.adapter.ReactedAdapter
import com.galroro.app.util.widget.DDTextView
import com.galroro.app.util.widget.HtmlTextView
import com.galroro.network.model.deals.BlockQuote
import com.galroro.network.model.deals.CommentsData
import com.galroro.util.view.DDImageView
import app.topicdetails.ui.ItemSpacingDecoration
import app.galroro.util.DateUtils
import util.StringUtils

/**
 * Binds the posts of a topic. Visibility is set on every bind because holders are reused across
 * posts with and without user, topic, quote or reactions.
 */
class TopicPostAdapter(data: List<CommentsData>) : BaseAdapter<CommentsData, BaseViewHolder>(R.layout.item_deal_comments, data) {

    override fun convertItem(holder: BaseViewHolder, item: CommentsData) {

        item.user?.run {
            DDBaseViewHolder.setImageUrl(holder, imageUrl = imageMedium, imageViewId = R.id.userImageView)
            DDBaseViewHolder.setImageUrl(holder, imageUrl = badgeUrl, imageViewId = R.id.userBadge)
            holder.setText(R.id.textViewUserName, login)
            if (displayTitle != null && StringUtils.hasValue(displayTitle)) {
                holder.setText(R.id.textViewReputation, displayTitle)
            } else {
                holder.setVisible(R.id.textViewReputation, false)
            }
            // Logged-out viewers keep the like button enabled. Ids are compared as strings through
            // toString against session.currentUserId().
            if (session.isLoggedIn()) {
                // The own post of the signed-in user cannot be liked
                if (item.user!!.id.toString() == session.currentUserId()) {
                    holder.getView<DDImageView>(R.id.ic_like).isEnabled = false
                } else {
                    holder.getView<View>(R.id.ic_like).isEnabled = true
                }
            } else {
                holder.getView<View>(R.id.ic_like).isEnabled = true
            }
        }
                ?: kotlin.run {
                    // With no user on the item, the header falls back to the signed-in session's
                    // image and name, and karma, like and reputation are removed.
                    DDBaseViewHolder.setImageUrl(holder, imageUrl = session.currentUserImage(), imageViewId = R.id.userImageView)
                    holder.setText(R.id.textViewUserName, session.currentUserName())
                    holder.setGone(R.id.textViewKarma, false)
                    holder.setGone(R.id.ic_like, false)
                    holder.setGone(R.id.textViewReputation, false)
                }

        item.topic?.run {
            holder.setVisible(R.id.topicNameTextView, true)
            holder.setVisible(R.id.forumNameTextView, true)
            holder.setVisible(R.id.topicLayout, true)
            holder.setVisible(R.id.divider, true)


            holder.setText(R.id.topicNameTextView, title)
            // Prefixes the forum before the topic title. A forum named "Mobiles" gives "Mobiles /
            // ", and no forum gives an empty prefix.
            holder.setText(R.id.forumNameTextView, if (item.forum != null) "${item.forum!!.name!!} / " else "")

            holder.setVisible(R.id.imgNewTopic, true)

        }
                ?: kotlin.run {
                    holder.setGone(R.id.topicNameTextView, false)
                    holder.setGone(R.id.forumNameTextView, false)
                    holder.setGone(R.id.topicLayout, false)
                    holder.setGone(R.id.divider, false)
                    holder.setGone(R.id.icReply, false)
                }

        if (StringUtils.hasValue(item.contentHtml)) {
            bindComment(holder, item)
        } else {
            holder.setGone(R.id.textViewComment, true)
            holder.setText(R.id.textViewComment, "")
        }

        holder.setText(R.id.createdAtTextView, DateUtils.formatTime(item.createdAtInMillis))
        holder.setText(R.id.textViewLikesCount, item.score.toString())

        // The unapproved-post layout is removed for every post bound here.
        holder.setGone(R.id.layoutUnapprovedPost, false)

        // A quote with a user shows the box with "<login> " and the quoted HTML. A quote without a
        // user, or no quote at all, removes the box and clears its text.
        item.blockquote?.run {
            if (user != null) {
                holder.setText(R.id.textViewQuoteUser, user!!.login!! + " ")
                bindQuote(holder, this)
                holder.setGone(R.id.relativeLayoutQuote, true)
            } else {
                holder.setGone(R.id.relativeLayoutQuote, false)
                holder.setText(R.id.textViewQuoteUser, "")

                holder.setGone(R.id.textViewQuotedText, true)
                holder.setText(R.id.textViewQuotedText, "")
            }
        } ?: kotlin.run {
            holder.setGone(R.id.relativeLayoutQuote, false)
            holder.setText(R.id.textViewQuoteUser, "")

            holder.setGone(R.id.textViewQuotedText, true)
            holder.setText(R.id.textViewQuotedText, "")
        }

        holder.getView<RecyclerView>(R.id.revReacted).apply {
            // The reactions strip needs a non-empty list and a score above zero. When shown, it
            // takes the place of the plain likes count.
            if (item.topReactions != null && item.topReactions!!.isEmpty().not() && item.score > 0) {
                adapter = ReactedAdapter(mContext, item.topReactions, item.id, item.newTopic)
                visibility = View.VISIBLE
                holder.setGone(R.id.textViewLikesCount, true)
                addItemDecoration(ItemSpacingDecoration())
            } else {
                visibility = View.GONE
                holder.setGone(R.id.textViewLikesCount, false)
            }
        }

        // With no reaction from the viewer, the reaction image is removed. Otherwise the first
        // reaction's image stands in for the like icon.
        if (item.reacted == null || item.reacted!!.isEmpty()) {
            if (holder.getView<View>(R.id.ic_like).visibility != View.VISIBLE)
                holder.setGone(R.id.ic_like, true)

            holder.setGone(R.id.imgReaction, false)
        } else {

            holder.setGone(R.id.imgReaction, true)
            if (item.reacted?.get(0)?.reactionUrl != null)
                DDBaseViewHolder.setImageUrlFit(
                        holder,
                        imageUrl = item.reacted!![0]?.reactionUrl, imageViewId = R.id.imgReaction
                )

            holder.setGone(R.id.ic_like, false)
        }
        if (item.follow) holder.getView<DDImageView>(R.id.icBookmark).setImageResource(R.drawable.ic_bookmark_selected)
        else holder.getView<DDImageView>(R.id.icBookmark).setImageResource(R.drawable.ic_bookmark)

        // Overrides the visibility set in the topic block, so only newTopic decides this icon.
        holder.setVisible(R.id.imgNewTopic, item.newTopic)
        // Runs after the user block. It can only turn like off for new topics and never re-enables
        // a like disabled for the user's own post.
        if (holder.getView<DDImageView>(R.id.ic_like).isEnabled) holder.getView<DDImageView>(R.id.ic_like).isEnabled = !item.newTopic
        holder.getView<DDImageView>(R.id.icQuote).isEnabled = !item.newTopic
        holder.setVisible(R.id.icReply, true)

        holder.addOnClickListener(R.id.textViewQuoteUser)
        holder.addOnClickListener(R.id.ic_like)
        holder.addOnClickListener(R.id.icQuote)
        holder.addOnClickListener(R.id.textViewLikesCount)
        holder.addOnClickListener(R.id.userImageView)
        holder.addOnClickListener(R.id.topicNameTextView)
        holder.addOnClickListener(R.id.textViewUserName)
        holder.addOnClickListener(R.id.textViewKarma)
        holder.addOnClickListener(R.id.icMore)
        holder.addOnClickListener(R.id.icReply)
        // The like icon reports both taps and long presses.
        holder.addOnLongClickListener(R.id.ic_like)
        holder.addOnClickListener(R.id.icBookmark)
    }

    private fun bindComment(holder: BaseViewHolder, comment: CommentsData) {
        holder.getView<DDTextView>(R.id.textViewComment).run {
            visibility = View.VISIBLE
            text = comment.contentHtml
        }
    }

    private fun bindQuote(holder: BaseViewHolder, blockQuote: BlockQuote) {
        holder.getView<HtmlTextView>(R.id.textViewQuotedText).run {
            visibility = View.VISIBLE
            text = blockQuote.quoteHtml
        }
    }

    override fun onItemRecycled(holder: BaseViewHolder) {
    }
}
