/*
 * Renders the header row of a deal's detail list: author avatar, badge and bio, the group chips, a
 * follow button, a nested list of recent articles and, when the deal has comments, a count title,
 * a sort spinner and a collapsible list of top comments. The host supplies data through the
 * constructor or updateDeal, and bindViewHolder reads those fields on each bind, so new data shows
 * only after the adapter binds the item again. Most user actions are passed on to the
 * DealDetailsListener. Only the top-comments toggle is handled here, and its state is kept in the
 * session preference so it survives rebinds.
 */
package com.galroro.app.newsdetails

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import app.newsdetails.paging.FeedListAdapter
import com.galroro.app.DDApplication
import com.galroro.app.topicdetails.models.DealCommentItem
import com.galroro.network.model.Reaction
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.deals.RecentArticles
import com.galroro.network.model.deals.User
import com.google.android.material.chip.Chip
import app.comments.tabs.CommentTabsFlexAdapter
import app.galroro.databinding.NewsWikiItemBinding
import app.ui.helpers.MarginItemDecoration
import logging.Logger
import spinner.SortSpinnerAdapter
import app.galroro.util.ImageLoader
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder
/**
 * Item for a FlexibleAdapter, and deals may be null. It also implements CommentActionListener, but
 * its callbacks are empty, because the top comment rows are handed the outer listener instead.
 */
class DealDetailsHeaderItem(private val context: Context,
                            private var deals: Deals?,
                            private var following: Boolean?,
                            private var recentArticles: List<RecentArticles>,
                            val listener: DealDetailsListener,
                            private var comments: List<CommentsData>?,
                            private var reactions: List<Reaction>
) : AbstractFlexibleItem<DealDetailsHeaderItem.DealDetailsHeaderHolder>(), DealCommentItem.CommentActionListener {

    /**
     * Spinner labels. The index passed to onSortSelected is a position in this list, where 0 is
     * "Oldest Comments", and position 0 is marked on every bind.
     */
    private var sortOptions = arrayListOf("Oldest Comments", "Newest Comments")
    /**
     * Built again on every bind that shows comments and set to null in unbindViewHolder. The
     * spinner callback reaches it through ?., so a callback after unbind leaves it alone.
     */
    private var sortAdapter: SortSpinnerAdapter? = null

    /**
     * Both nested adapters are created once per item and reused across binds, and binding only
     * replaces their contents.
     */
    private val articlesAdapter: FeedListAdapter
    private val commentsAdapter: CommentTabsFlexAdapter
    /**
     * Session taken from the application singleton. When it is null, isTopToggle() == true is
     * false, so comments start hidden and no choice is stored.
     */
    private val preference = DDApplication.getInstance().session


    init {
        articlesAdapter = FeedListAdapter(ArrayList())
        commentsAdapter = CommentTabsFlexAdapter(null)
    }

    /**
     * Rebuilds the chip row from deals.systemGroups. When the list is non-null, old chips are
     * removed before the empty check, so a rebind never stacks duplicate chips. A null or empty
     * list hides both the tag group and the footer container. A chip click reports the group's
     * permalink only when it is non-null.
     */
    private fun bindGroupChips(holder: DealDetailsHeaderHolder) {
        deals?.systemGroups?.let {
            val inflater = LayoutInflater.from(context)
            holder.binding.tagGroup.removeAllViews()
            if (!it.isEmpty()) {
                holder.binding.tagGroup.visibility = View.VISIBLE
                holder.binding.footerContainer.visibility = View.VISIBLE
                for (gorup in it) {
                    val chip = inflater.inflate(R.layout.item_group_chip, null) as Chip

                    chip.text = gorup.name
                    ImageLoader.loadChipIcon(context, gorup.imageUrl, chip)

                    holder.binding.tagGroup.addView(chip)
                    chip.setOnClickListener { it ->
                        gorup.permalink?.let {
                            listener.onGroupSelected(it)
                        }
                    }
                }

            } else {
                holder.binding.tagGroup.visibility = View.GONE
                holder.binding.footerContainer.visibility = View.GONE
            }
        } ?: kotlin.run {
            holder.binding.tagGroup.visibility = View.GONE
            holder.binding.footerContainer.visibility = View.GONE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_news_wiki
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): DealDetailsHeaderHolder {
        return DealDetailsHeaderHolder(view, adapter)
    }

    /**
     * Two headers are equal only when both deals have a non-null permalink and the two permalinks
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return other is DealDetailsHeaderItem &&
                deals?.permalink != null &&
                other.deals?.permalink != null &&
                deals?.permalink == other.deals?.permalink
    }

    /**
     * Follows equals by hashing the permalink. A null deals or permalink hashes as null, which
     * gives 0 in Kotlin.
     */
    override fun hashCode(): Int {
        return deals?.permalink.hashCode()
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                          holder: DealDetailsHeaderHolder,
                                          position: Int, payloads: List<Any>) {
        // With no deal the method returns before touching any view, so a reused holder keeps
        // whatever it showed last.
        val currentDeals = deals ?: return

        bindGroupChips(holder)
        holder.binding.avatarImage?.loadImage(currentDeals.user?.imageMedium)
        holder.binding.iconImage.loadImage(currentDeals.user?.badgeUrl)
        holder.binding.dateLabel.text = currentDeals.user?.login
        holder.binding.subtitleLabel.text = currentDeals.user?.additionalInfo?.bio

        // The layout manager and animator are set again on every bind. The adapter is the shared
        // articlesAdapter, which unbindViewHolder detaches.
        holder.binding.bottomRecycler.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            this.adapter = articlesAdapter
        }

        // Wraps each recent article in its own row item. The list is handed to articlesAdapter
        // further down and replaces whatever the previous bind put there.
        val list = ArrayList<AbstractFlexibleItem<*>>()
        for (articles in recentArticles) {
            list.add(RecentArticleItem(context, articles))
        }

        holder.binding.actionButton?.let {
            // following is nullable, so null counts as not following and shows the follow label in
            // the accent color.
            if (following == true) {
                it.text = it.context.resources.getString(R.string.unfollow)
                it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.primary))
            } else {
                it.text = it.context.resources.getString(R.string.follow)
                it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.accent))
            }

            // The click reads deals when it happens, not currentDeals, so after updateDeal it uses
            // the newest deal. Nothing is sent when the user or its id is null.
            it.setOnClickListener { deals?.user?.id?.let { id -> listener.onFollowUser(id) } }
        }

        holder.binding.linkLabel.setOnClickListener { it -> listener.onCommentsRequested() }
        articlesAdapter.updateDataSet(list)

        // The whole comments section depends on the deal's count, not on the comments list. A
        // count of 0 hides it even when comments were passed. A positive count with a null or
        // empty list shows the title and spinner but hides the top-comments block.
        if (currentDeals.commentsCount > 0) {
            holder.binding.cardContainer.visibility = View.VISIBLE
            holder.binding.cardView.visibility = View.VISIBLE
            holder.binding.separatorTwo.visibility = View.VISIBLE
            holder.binding.separatorThree.visibility = View.VISIBLE

            val commentscount = currentDeals.commentsCount.toString()
            val dimerscount = currentDeals.postsCount.toString()

            // For example, commentsCount 12 and postsCount 3 give "12 Comment | 3 Dimers".
            holder.binding
                    .titleLabel
                    .text = "$commentscount Comment | $dimerscount Dimers"

            // A new spinner adapter is built on each bind because unbindViewHolder drops the old
            // one. Position 0 is marked before the listener is attached.
            val spinnerAdapter = SortSpinnerAdapter(
                    context,
                    sortOptions,
                    R.layout.item_spinner_comment_sort
            )
            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_sort)
            sortAdapter = spinnerAdapter
            sortAdapter?.setSelectedPosition(0)
            holder.binding.spinner.adapter = sortAdapter
            holder.binding.spinner
                    .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Keeps the adapter's marked row in step with the spinner, then reports the
                    // index into sortOptions.
                    sortAdapter?.setSelectedPosition(position)
                    listener.onSortSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
            // Shown with the eye icon as a default. The branches below hide the block again when
            // there are no top comments, or set the final icon through showComments or
            // hideComments.
            holder.binding.rootLayout.visibility = View.VISIBLE
            holder.binding.thumbnailImage.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_remove_eye))

            comments?.let {
                if (!it.isEmpty()) {
                    holder.binding
                            .rootLayout
                            .visibility = View.VISIBLE
                    //If the user chose to show top comments
                    if (preference?.isTopToggle() == true) {
                        //apply showing comment
                        showComments(holder)
                    } else {
                        //apply hiding comments
                        hideComments(holder)
                    }
                    holder.binding.topRecycler.setHasFixedSize(true)


                    // The holder is reused across binds, so the margin decoration is added only
                    // while none exists, and repeated binds do not stack margins.
                    if (holder.binding.topRecycler.itemDecorationCount < 1) {
                        holder.binding.topRecycler.addItemDecoration(MarginItemDecoration(context).addItemViewType(R.layout.item_deal_comments))
                    }

                    println("ItemDecorationAdded " + holder.binding.topRecycler.itemDecorationCount)

                    // The adapter is cleared before the loop so that each bind does not append a
                    // second copy of the comments.
                    holder.binding.topRecycler.adapter = commentsAdapter
                    commentsAdapter.clear()
                    for (data in it) {
                        // Sets the flag on the caller's CommentsData objects themselves, so it
                        // stays set on them outside this item too.
                        data.isTopComment = true
                        commentsAdapter.addItem(DealCommentItem(data, listener as DealCommentItem.CommentActionListener, reactions, context, false))
                    }
                    if (adapter != null) {
                        commentsAdapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                    }




                    // Toggles from the recycler's current visibility. Each branch also stores the
                    // new state in the session through hideComments or showComments.
                    holder.binding.thumbnailImage.setOnClickListener {
                        if (holder.binding.topRecycler.visibility == View.VISIBLE) {
                            //apply hiding comments
                            hideComments(holder)
                        } else {
                            //apply showing comment
                            showComments(holder)
                        }
                    }

                } else {
                    holder.binding
                            .rootLayout
                            .visibility = View.GONE
                    holder.binding
                            .topRecycler
                            .visibility = View.GONE
                }
            } ?: kotlin.run {
                holder.binding
                        .rootLayout
                        .visibility = View.GONE
                holder.binding
                        .topRecycler
                        .visibility = View.GONE
            }

        } else {
            // With a count of 0, every part of the comments section is hidden, including
            // separatorFour.
            holder.binding.rootLayout.visibility = View.GONE
            holder.binding.topRecycler.visibility = View.GONE
            holder.binding.separatorFour.visibility = View.GONE
            holder.binding.cardView.visibility = View.GONE
            holder.binding.cardContainer.visibility = View.GONE
            holder.binding.separatorTwo.visibility = View.GONE
            holder.binding.separatorThree.visibility = View.GONE
        }

        holder.binding
                .infoContainer
                ?.setOnClickListener {
                    listener.onReadMoreRequested()
                }

        // The avatar and the date label both report the same user. The handler reads deals when
        // the click happens, so the user may be null.
        holder.binding
                .avatarImage
                .setOnClickListener {
                    listener.onUserSelected(deals?.user)
                }

        holder.binding
                .dateLabel
                .setOnClickListener {
                    listener.onUserSelected(deals?.user)
                }


    }

    /**
     * Before the holder is reused, this clears the texts, detaches the articles adapter from the
     * nested recycler and drops sortAdapter so the next bind builds a fresh one. The top-comments
     * recycler keeps its adapter and decoration.
     */
    override fun unbindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                   holder: DealDetailsHeaderHolder?,
                                   position: Int) {
        super.unbindViewHolder(adapter, holder, position)
        Logger.d()

        holder?.binding?.dateLabel?.setText(null)
        holder?.binding?.bottomRecycler?.setAdapter(null)
        holder?.binding?.actionButton?.setText(null)
        sortAdapter = null
    }

    /**
     * Binds the item_news_wiki views once per holder, and bindViewHolder reaches every view
     * through binding.
     */
    class DealDetailsHeaderHolder(view: View,
                                  adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?)
        : FlexibleViewHolder(view, adapter) {
        val binding = NewsWikiItemBinding.bind(view)
    }


    /**
     * Callbacks the host implements for everything the header passes on: the sort index, comments
     * and read-more requests, user taps, group permalinks and follow clicks by user id.
     */
    interface DealDetailsListener {
        fun onSortSelected(position: Int)
        fun onCommentsRequested()
        fun onUserSelected(user: User?)
        fun onGroupSelected(permalink: String)
        fun onFollowUser(id: Int)
        fun onReadMoreRequested()
    }

    /**
     * Replaces the data that bindViewHolder reads, while reactions stay as given to the
     * constructor. The views change only when the item is bound again.
     */
    fun updateDeal(deals: Deals,
                   recentArticles: List<RecentArticles>,
                   following: Boolean?,
                   comments: List<CommentsData>?) {
        this.deals = deals
        this.recentArticles = recentArticles
        this.following = following
        this.comments = comments
        shouldNotifyChange(this)
    }

    /**
     * Comment callbacks that reach this item are ignored.
     */
    override fun onUserClicked(user: User) {

    }

    override fun onCommentClicked(data: CommentsData) {

    }

    override fun onCommentReply(data: CommentsData, position: Int) {

    }

    override fun onEditPost(data: CommentsData, position: Int) {

    }

    override fun onReactionSelected(data: CommentsData, position: Int, id: Int) {

    }

    override fun onCommentAction(data: CommentsData, position: Int, collapsing: Boolean) {

    }

    override fun onFollowToggled(data: CommentsData, selected: Boolean, position: Int) {

    }

    override fun onCopyLink(data: CommentsData, position: Int) {

    }

    override fun onAlertAdmin(data: CommentsData, position: Int) {

    }

    override fun onScoreClicked(data: CommentsData) {

    }

    /**
     * Writes the choice into the session first, so the next bind starts from it, then hides the
     * recycler and sets the eye icon to match.
     */
    private fun hideComments(holder: DealDetailsHeaderHolder) {
        preference?.setTopToggle(false)
        holder.binding.topRecycler.visibility = View.GONE
        holder.binding.thumbnailImage.setIconDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_remove_eye))
    }

    /**
     * Counterpart of hideComments: stores true, shows the recycler and switches to the
     * visibility-off icon.
     */
    private fun showComments(holder: DealDetailsHeaderHolder) {
        preference?.setTopToggle(true)
        holder.binding.topRecycler.visibility = View.VISIBLE
        holder.binding.thumbnailImage.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visibility_off))
    }
}
