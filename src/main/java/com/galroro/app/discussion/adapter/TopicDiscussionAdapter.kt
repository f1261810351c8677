/*
 * Binds forum topics of type Deals into list rows and picks one of two layouts for each row by its
 * forum type. convertItem runs for each bound row. It sets the vote widget first, then calls
 * bindNewsLayout or bindDiscussionLayout, and then fills in the user, title, counts and time. The
 * two bind helpers switch the same views in opposite directions, so a recycled row does not keep
 * views from the other mode. The animationPending flag is state shared between calls:
 * enableAnimation sets it, and the next convertItem call uses it once and clears it.
 */
package com.galroro.app.discussion.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.galroro.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galroro.app.common.BaseAdapter
import com.galroro.app.common.DDBaseViewHolder
import com.galroro.app.util.VoteActionsLinearLayout
import com.galroro.app.util.widget.DDTextView
import com.galroro.app.util.widget.HtmlTextView
import com.galroro.network.model.deals.Deals
import com.galroro.util.view.CircularImageView
import com.galroro.util.view.DDImageView
import html.HtmlUtils
import listeners.DealVoteListener
import app.text.spans.RichTextBuilder
import app.text.spans.SpanList
import app.galroro.util.DateUtils

/**
 * Lists forum topics; topics of the "news" forum type get a separate news layout.
 */
class TopicDiscussionAdapter(private val dealList: List<Deals>,
                             private val actionListener: DealVoteListener?) : BaseAdapter<Deals, BaseViewHolder>(R.layout.item_discussion, dealList) {

    /**
     * Only the next convertItem call reads this flag, and that call resets it, so one
     * enableAnimation call animates the vote state of whichever row binds first.
     */
    private var animationPending: Boolean = false

    /**
     * Registering these ids sends taps on the avatar, rank, name and title to the adapter's child
     * click listener rather than the row click.
     */
    init {
        addChildClickViewIds(R.id.imageViewUser)
        addChildClickViewIds(R.id.textViewRank)
        addChildClickViewIds(R.id.textViewUserName)
        addChildClickViewIds(R.id.textViewDealTitle)
    }

    override fun convertItem(holder: BaseViewHolder, item: Deals?) {
        // A null item binds nothing, so the recycled view keeps whatever the previous bind left in
        // it.
        item ?: return

        holder.getView<VoteActionsLinearLayout>(R.id.voteActionsLinearLayout)
                .apply {
                    // A topic without a user passes 0 as the user id.
                    updateVoteState(item.voteValue,
                            item.lifeTimeHotness,
                            item.user?.id ?: 0,
                            animationPending)
                    // Dont animate until asked
                    animationPending = false
                    // The listener is set again on each bind, and adapterPosition is read when the
                    // click happens, so a recycled view reports its current item and position.
                    setVoteActionsListener { vote ->
                        actionListener?.onVoteRequested(vote, holder.adapterPosition, item)
                    }
                }

        // Show content for News / Discussion
        if (item.forum?.forumType.equals("news")) {
            // This branch runs only when forumType is exactly "news", compared case-sensitively. A
            // null forum or a null type compares false and gets the discussion layout.
            bindNewsLayout(holder, item)
        } else {
            bindDiscussionLayout(holder)
        }

        // Both branches write all three user views, so a row without a user never shows the
        // previous user's avatar or name.
        if (item.user != null){
            DDBaseViewHolder.setImageUrlCropped(holder, item.user!!.imageMedium, R.id.imageViewUser)
            holder.setText(R.id.textViewUserName, item.user!!.login)
            holder.setText(R.id.textViewRank, item.user!!.currentTitle)
        } else {
            DDBaseViewHolder.setImageUrlCropped(holder, "", R.id.imageViewUser)
            holder.setText(R.id.textViewUserName, "")
            holder.setText(R.id.textViewRank, "")
        }

        holder.getView<HtmlTextView>(R.id.textViewDealTitle).apply {
            text = HtmlUtils.fromHtml(item.title)
            // LinkMovementMethod lets the links inside the HTML title be tapped.
            movementMethod = LinkMovementMethod()
        }

        holder.setText(R.id.textViewCommentsCount, item.postsCount.toString())
        holder.setText(R.id.textViewViewCount, item.viewCount.toString())

        holder.setText(R.id.textViewCreatedAt, DateUtils.formatTime(item.createdAtInMillis))
    }

    /**
     * Each view this method touches is also set by bindDiscussionLayout with the opposite
     * visibility. The one exception is frameLayoutHotness, which here follows displayHotnessIcon.
     */
    private fun bindNewsLayout(holder: BaseViewHolder, deals: Deals?) {
        holder.getView<AppCompatTextView>(R.id.textViewUserName).visibility = View.GONE
        holder.getView<AppCompatTextView>(R.id.textViewRank).visibility = View.GONE
        holder.getView<CircularImageView>(R.id.imageViewUser).visibility = View.GONE
        holder.getView<AppCompatTextView>(R.id.textViewCreatedAt).visibility = View.GONE
        holder.getView<AppCompatTextView>(R.id.textViewViewCount).visibility = View.GONE

        // Show news layout stuff
        holder.getView<AppCompatTextView>(R.id.textViewDealType).visibility = View.VISIBLE
        holder.getView<DDImageView>(R.id.imageViewDeal).visibility = View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.textViewNewsViewCount).visibility = View.VISIBLE
        holder.getView<DDTextView>(R.id.txt_news_author).visibility = View.VISIBLE

        holder.getView<AppCompatTextView>(R.id.textViewDealType).apply {
            text = deals?.forum?.name
            // tagColorCode must be a string that Color.parseColor accepts, such as "#RRGGBB".
            setBackgroundColor(Color.parseColor(deals?.tagColorCode))
        }

        holder.getView<DDImageView>(R.id.imageViewDeal).loadImage(deals?.imageMedium)
        // The !! holds because convertItem returns early on a null item before calling this
        // method.
        holder.getView<FrameLayout>(R.id.frameLayoutHotness).visibility = if (deals!!.displayHotnessIcon) View.VISIBLE else View.GONE
        holder.getView<AppCompatTextView>(R.id.textViewNewsViewCount).apply {
            text = deals.viewCount.toString()
        }
        holder.getView<AppCompatTextView>(R.id.txt_news_author).apply {
            // This builds "by <login> <date>" and tints only the login with primary_text. The date
            // uses DATE_FORMAT, while discussion rows show formatTime in textViewCreatedAt.
            text = RichTextBuilder()
                    .append("by ")
                    .appendWithSpan(deals.user?.login, SpanList().addForegroundColor(ContextCompat.getColor(context, R.color.primary_text)))
                    .append(" ${DateUtils.formatDate(deals.createdAtInMillis, DateUtils.DATE_FORMAT)}")
                    .build()
        }
    }

    /**
     * Restores the discussion views and hides every news-only view, including the hotness frame.
     */
    private fun bindDiscussionLayout(holder: BaseViewHolder) {
        holder.getView<AppCompatTextView>(R.id.textViewUserName).visibility = View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.textViewRank).visibility = View.VISIBLE
        holder.getView<CircularImageView>(R.id.imageViewUser).visibility = View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.textViewCreatedAt).visibility = View.VISIBLE
        holder.getView<AppCompatTextView>(R.id.textViewViewCount).visibility = View.VISIBLE

        // Hide news layout stuff
        holder.getView<AppCompatTextView>(R.id.textViewDealType).visibility = View.GONE
        holder.getView<DDImageView>(R.id.imageViewDeal).visibility = View.GONE
        holder.getView<FrameLayout>(R.id.frameLayoutHotness).visibility = View.GONE
        holder.getView<AppCompatTextView>(R.id.textViewNewsViewCount).visibility = View.GONE
        holder.getView<DDTextView>(R.id.txt_news_author).visibility = View.GONE
    }

    /**
     * Call this before the data is rebound so that the next row bound animates its vote change.
     */
    fun enableAnimation() {
        animationPending = true
    }

    /**
     * Nothing is released when a row is recycled.
     */
    override fun onItemRecycled(holder: BaseViewHolder) {
    }
}
