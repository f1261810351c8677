/*
 * Renders one deal as a discussion row in a FlexibleAdapter list. bindViewHolder copies the deal's
 * vote state, author login, title, counts, date, forum name and tag colours into the
 * ItemDiscussionBinding held by DealViewHolder, and wires the row's views to click handlers. Vote
 * taps go to the DealVoteListener, title taps go to the adapter's item click listener, and forum
 * and user taps go to the DealActionListener. markVotePending sets a flag that only the next bind
 * passes to the vote view. Items are compared and hashed by the deal's permalink.
 */
package e1

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.deals.User
import listeners.DealVoteListener
import app.galroro.util.DateUtils
import app.galroro.util.StringUtils
import html.HtmlUtils
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.galroro.databinding.ItemDiscussionBinding

class DealDiscussionItem(
    val deals: Deals?,
    private val itemListener: DealVoteListener?,
    private val showTopDivider: Boolean,
    private val dealActionListener: DealActionListener?,
    private val darkTheme: Boolean
) :
    AbstractFlexibleItem<DealDiscussionItem.DealViewHolder>() {

    /**
     * Set by markVotePending, then read and cleared by the next bindViewHolder, so the pending
     * state reaches the vote view on one bind only.
     */
    private var votePending: Boolean = false

    override fun getLayoutRes(): Int {
        return R.layout.item_discussion_new
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: DealViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // With no deal nothing is bound and no listener is set, so the handlers below that
        // dereference deals with !! are only attached when deals is non-null; deals is a val, so
        // it stays that way.
        if (deals == null) {
            return
        }

        // A deal without a user passes 0 as the user id.
        holder?.binding?.layoutVoteActions?.updateVoteState(
            deals.voteValue,
            deals.lifeTimeHotness,
            if (deals.user != null) deals.user!!.id else 0,
            votePending
        )
        if (votePending) {
            votePending = false
        }
        holder?.binding?.layoutVoteActions?.setHotnessPadding(26)
        holder?.binding?.layoutVoteActions?.setVoteActionsListener { state ->
            onVoteChanged(holder, state)
        }

        if (deals.user != null) {
            holder?.binding?.textVoteCount?.text = deals.user?.login
        } else {
            holder?.binding?.textVoteCount?.text = null
        }
        holder?.binding?.imageVote?.visibility =
            if (deals.displayHotnessIcon) View.VISIBLE else View.GONE
        holder?.binding?.textBody?.text = HtmlUtils.fromHtml(deals.title)
        holder?.binding?.textComments?.text = deals.postsCount.toString()
        holder?.binding?.textReply?.text = deals.viewCount.toString()
        holder?.binding?.textVoteCount?.setOnClickListener { v: View ->
            onUserClick(
                adapter,
                holder,
                position,
                v
            )
        }
        holder?.binding?.textBody?.setOnClickListener { v: View ->
            onTitleClick(
                adapter,
                holder,
                position,
                v
            )
        }
        // The avatar is shown only when the forum type contains the text "news" anywhere, so a
        // type such as "local_news" also matches; a null forum or forum type hides it.
        if (deals.forum != null && deals.forum!!.forumType != null && deals.forum!!.forumType!!.contains("news")) {
            holder?.binding?.imageAvatar?.visibility = View.VISIBLE
            holder?.binding?.imageAvatar?.loadImage(deals.imageMedium)
        } else {
            holder?.binding?.imageAvatar?.visibility = View.GONE
        }

        holder?.binding?.textViews?.text = DateUtils.formatDate(deals.createdAtInMillis)
        holder?.binding?.layoutRoot?.visibility = if (showTopDivider) View.VISIBLE else View.GONE
        // The forum name and tag colours are applied only when the forum name and tagColorCode are
        // present. The dark theme reads darkThemeTagColorCode instead when it is present.
        if (deals.forum != null && deals.forum!!.name != null && StringUtils.hasValue(deals.tagColorCode)) {
            holder?.binding?.textName?.text = deals.forum!!.name
            if (darkTheme && StringUtils.hasValue(deals.darkThemeTagColorCode)) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // a malformed colour code from the deal fails the whole bind.
                holder?.binding?.layoutRoot?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(deals.darkThemeTagColorCode))
                holder?.binding?.textName?.setTextColor(Color.parseColor(deals.darkThemeTagColorCode))
            } else {
                holder?.binding?.layoutRoot?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(deals.tagColorCode))
                holder?.binding?.textName?.setTextColor(Color.parseColor(deals.tagColorCode))
            }
        }
        holder?.binding?.layoutRoot?.setOnClickListener { v: View -> onForumClick(v) }
        holder?.binding?.textVoteCount?.setOnClickListener { v: View -> onUserProfileClick(v) }
    }

    /**
     * holder.adapterPosition is read when the vote fires, so the listener gets the row's current
     * position rather than the one it was bound at.
     */
    private fun onVoteChanged(holder: DealViewHolder, state: String?) {
        itemListener?.onVoteRequested(state, holder.adapterPosition, deals)
    }

    /**
     * Passes the login view and the position captured at bind time to the adapter's item click
     * listener, so the listener can tell this tap from a title tap by the view it receives.
     */
    private fun onUserClick(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: DealViewHolder,
        position: Int,
        v: View?
    ) {
        adapter?.mItemClickListener?.onItemClick(holder.binding.textVoteCount, position)
    }

    private fun onTitleClick(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: DealViewHolder,
        position: Int,
        v: View?
    ) {
        adapter?.mItemClickListener?.onItemClick(holder.binding.textBody, position)
    }

    private fun onForumClick(v: View) {
        // The permalink is null when the deal has no forum.
        dealActionListener?.onForumSelected(deals!!.forum?.permalink)
    }

    private fun onUserProfileClick(v: View) {
        // Both the id and the user are null when the deal has no user.
        dealActionListener?.onUserSelected(deals!!.user?.id, deals!!.user)
    }

    fun markVotePending() {
        votePending = true
    }

    /**
     * Equal only when both items have a deal with a permalink and this permalink contains the
     * other's as a substring; an item lacking a deal or permalink is unequal even to itself.
     */
    override fun equals(o: Any?): Boolean {
        if (o !is DealDiscussionItem) {
            return false
        }
        val oD: DealDiscussionItem = o
        return deals != null && oD.deals != null && deals.permalink != null && oD.deals.permalink != null &&
            deals.permalink!!.contains(oD.deals.permalink!!)
    }

    override fun hashCode(): Int {
        // A null deal or permalink hashes to 0.
        return deals?.permalink?.hashCode() ?: 0
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): DealViewHolder {
        return DealViewHolder(view, adapter)
    }

    class DealViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>?) :
        FlexibleViewHolder(view, adapter) {
        val binding = ItemDiscussionBinding.bind(view)
    }

    interface DealActionListener {
        fun onForumSelected(forumPermalink: String?)
        fun onUserSelected(uid: Int?, user: User?)
    }

}
