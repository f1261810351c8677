/*
 * Binds posts of type CommentsData into rows. convertItem fills the author, topic header, body,
 * quote, reactions, bookmark and new-topic state, in that order. Most sections write their views
 * in both branches, so recycled rows do not keep stale state. The like icon is set in several
 * steps, and the order matters: the own-post check enables or disables it, the reaction check
 * hides or restores it, and the final newTopic step can only disable it further. Taps on the
 * quote, like, reply, bookmark, user and topic views go to child click listeners, and a long press
 * on the like icon goes to the long-click listener.
 */
package com.galroro.app.discussion.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galroro.app.common.BaseAdapter
import com.galroro.app.common.DDBaseViewHolder
import com.galroro.app.topicdetails.adapter.ReactedAdapter
import com.galroro.app.util.widget.DDTextView
import com.galroro.app.util.widget.HtmlTextView
import com.galroro.network.model.deals.BlockQuote
import com.galroro.network.model.deals.CommentsData
import com.galroro.util.view.DDImageView
import app.topicdetails.ui.OverlapItemDecoration
import app.galroro.util.DateUtils
import app.galroro.util.StringUtils

class TopicPostAdapter(data: List<CommentsData>) : BaseAdapter<CommentsData, BaseViewHolder>(R.layout.item_deal_comments, data) {

    /**
     * ic_like is registered for both click and long click.
     */
    init {
        addChildClickViewIds(R.id.textViewQuoteUser)
        addChildClickViewIds(R.id.ic_like)
        addChildClickViewIds(R.id.icQuote)
        addChildClickViewIds(R.id.textViewLikesCount)
        addChildClickViewIds(R.id.userImageView)
        addChildClickViewIds(R.id.topicNameTextView)
        addChildClickViewIds(R.id.textViewUserName)
        addChildClickViewIds(R.id.textViewKarma)
        addChildClickViewIds(R.id.icMore)
        addChildClickViewIds(R.id.icReply)
        addChildClickViewIds(R.id.icBookmark)
        addChildLongClickViewIds(R.id.ic_like)
    }

    override fun convertItem(holder: BaseViewHolder, item: CommentsData) {

        // When the post has a user, ic_like is disabled only when that user's id, as a string,
        // equals the signed-in user's id from appComponent. Without a user, the row shows the
        // signed-in user's own image and name and hides karma, like and reputation.
        item.user?.run {
            DDBaseViewHolder.setImageUrl(holder, imageMedium, R.id.userImageView)
            DDBaseViewHolder.setImageUrl(holder, badgeUrl, R.id.userBadge)
            holder.setText(R.id.textViewUserName, login)
            // The null check comes before hasValue, so a missing title and an empty title both
            // hide the reputation view.
            if (displayTitle != null && StringUtils.hasValue(displayTitle)) {
                holder.setText(R.id.textViewReputation, displayTitle)
                holder.setVisible(R.id.textViewReputation, true)
            } else {
                holder.setVisible(R.id.textViewReputation, false)
            }
            if (appComponent.isLoggedIn()) {
                // The own post of the signed-in user cannot be liked
                if (item.user!!.id.toString() == appComponent.getUserId()) {
                    holder.getView<DDImageView>(R.id.ic_like).isEnabled = false
                } else {
                    holder.getView<View>(R.id.ic_like).isEnabled = true
                }
            } else {
                holder.getView<View>(R.id.ic_like).isEnabled = true
            }
        }
                ?: kotlin.run {
                    DDBaseViewHolder.setImageUrl(holder, appComponent.getImage(), R.id.userImageView)
                    holder.setText(R.id.textViewUserName, appComponent.getUserName())
                    holder.setGone(R.id.textViewKarma, true)
                    holder.setGone(R.id.ic_like, true)
                    holder.setGone(R.id.textViewReputation, true)
                }

        // When the post has a topic, it shows the topic header. When it has none, it hides the
        // header and the reply icon.
        item.topic?.run {
            holder.setVisible(R.id.topicNameTextView, true)
            holder.setVisible(R.id.forumNameTextView, true)
            holder.setVisible(R.id.topicLayout, true)
            holder.setVisible(R.id.divider, true)


            holder.setText(R.id.topicNameTextView, title)
            // A forum named Tech gives "Tech / " before the topic title; a post without a forum
            // gives an empty prefix.
            holder.setText(R.id.forumNameTextView, if (item.forum != null) "${item.forum!!.name!!} / " else "")

            // This is overwritten later by setVisible(imgNewTopic, item.newTopic).
            holder.setVisible(R.id.imgNewTopic, true)

        }
                ?: kotlin.run {
                    holder.setGone(R.id.topicNameTextView, true)
                    holder.setGone(R.id.forumNameTextView, true)
                    holder.setGone(R.id.topicLayout, true)
                    holder.setGone(R.id.divider, true)
                    // icReply is made visible again at the end of convertItem for every row.
                    holder.setGone(R.id.icReply, true)
                }

        if (StringUtils.hasValue(item.contentHtml)) {
            bindComment(holder, item)
        } else {
            // When there is no content, textViewComment stays in the layout but is emptied, so a
            // recycled row does not show the previous post's text.
            holder.setGone(R.id.textViewComment, false)
            holder.setText(R.id.textViewComment, "")
        }

        holder.setText(R.id.createdAtTextView, DateUtils.formatTime(item.createdAtInMillis))
        holder.setText(R.id.textViewLikesCount, item.score.toString())

        // The unapproved-post layout is hidden on every row.
        holder.setGone(R.id.layoutUnapprovedPost, true)

        item.blockquote?.run {
            if (user != null) {
                // The quote is shown only when it has a user; for login sam the header reads "sam
                // ".
                holder.setText(R.id.textViewQuoteUser, user!!.login!! + " ")
                bindQuote(holder, this)
                holder.setGone(R.id.relativeLayoutQuote, false)
            } else {
                holder.setGone(R.id.relativeLayoutQuote, true)
                holder.setText(R.id.textViewQuoteUser, "")

                // The quoted text is emptied but stays in the layout, while its parent
                // relativeLayoutQuote is hidden.
                holder.setGone(R.id.textViewQuotedText, false)
                holder.setText(R.id.textViewQuotedText, "")
            }
        } ?: kotlin.run {
            holder.setGone(R.id.relativeLayoutQuote, true)
            holder.setText(R.id.textViewQuoteUser, "")

            holder.setGone(R.id.textViewQuotedText, false)
            holder.setText(R.id.textViewQuotedText, "")
        }

        holder.getView<RecyclerView>(R.id.revReacted).apply {
            // The reactions strip and the likes count appear only when there is a non-empty
            // topReactions list and the score is above 0. With a score of 0, both are hidden even
            // if reactions exist.
            if (item.topReactions != null && item.topReactions!!.isEmpty().not() && item.score > 0) {
                adapter = ReactedAdapter(context, item.topReactions, item.id, item.newTopic)
                visibility = View.VISIBLE
                holder.setGone(R.id.textViewLikesCount, false)
                // A RecyclerView keeps its decorations across binds, so a second add would stack
                // the overlap offsets. This adds the decoration only once per view.
                if (itemDecorationCount == 0) addItemDecoration(OverlapItemDecoration())
            } else {
                visibility = View.GONE
                holder.setGone(R.id.textViewLikesCount, true)
            }
        }

        // With no reaction from the viewer, the reaction image is removed and a post with a user
        // gets the like icon back. Otherwise the first reaction's image replaces the like icon.
        if (item.reacted == null || item.reacted!!.isEmpty()) {
            // The like icon is shown again only for posts with a user, which undoes the hide from
            // an earlier bind where the viewer had reacted.
            if (item.user != null && holder.getView<View>(R.id.ic_like).visibility != View.VISIBLE)
                holder.setGone(R.id.ic_like, false)

            holder.setGone(R.id.imgReaction, true)
        } else {

            holder.setGone(R.id.imgReaction, false)
            // Only the first reaction's image is shown.
            if (item.reacted?.get(0)?.reactionUrl != null)
                DDBaseViewHolder.setImageUrlFit(
                        holder,
                        item.reacted!![0]?.reactionUrl, R.id.imgReaction
                )

            holder.setGone(R.id.ic_like, true)
        }
        // The bookmark icon follows item.follow.
        if (item.follow) holder.getView<DDImageView>(R.id.icBookmark).setImageResource(R.drawable.ic_bookmark_selected)
        else holder.getView<DDImageView>(R.id.icBookmark).setImageResource(R.drawable.ic_bookmark)

        holder.setVisible(R.id.imgNewTopic, item.newTopic)
        // This step only ever disables the like icon. A post the signed-in user wrote stays
        // disabled even when newTopic is false.
        if (holder.getView<DDImageView>(R.id.ic_like).isEnabled) holder.getView<DDImageView>(R.id.ic_like).isEnabled = !item.newTopic
        holder.getView<DDImageView>(R.id.icQuote).isEnabled = !item.newTopic
        holder.setVisible(R.id.icReply, true)

    }

    /**
     * Passes the contentHtml string to the DDTextView as it stands, and makes the view visible.
     */
    private fun bindComment(holder: BaseViewHolder, comment: CommentsData) {
        holder.getView<DDTextView>(R.id.textViewComment).run {
            visibility = View.VISIBLE
            text = comment.contentHtml
        }
    }

    /**
     * Passes quoteHtml to the HtmlTextView as it stands, and shows the view.
     */
    private fun bindQuote(holder: BaseViewHolder, blockQuote: BlockQuote) {
        holder.getView<HtmlTextView>(R.id.textViewQuotedText).run {
            visibility = View.VISIBLE
            text = blockQuote.quoteHtml
        }
    }

    /**
     * Nothing is released when a row is recycled.
     */
    override fun onItemRecycled(holder: BaseViewHolder) {
    }
}
