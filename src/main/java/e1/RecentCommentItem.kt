/*
 * Shows a fixed recent-comments row whose bind step sets no data; a tap anywhere on the row calls
 * the item's RecentCommentClickListener through the inner view holder.
 */
package e1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.galroro.databinding.ConstraintLayoutBinding

class RecentCommentItem(val recentCommentClickListener: RecentCommentClickListener) :
    AbstractFlexibleItem<RecentCommentItem.RecentCommentViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_recent_comments
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: RecentCommentViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): RecentCommentViewHolder {
        // Both the view and the adapter must be non-null, because the !! throws otherwise.
        return RecentCommentViewHolder(view!!, adapter!!)
    }

    /**
     * Never equal to anything, itself included, so the adapter treats every instance as a distinct
     * item.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    interface RecentCommentClickListener {
        fun onCommentClicked()
    }

    /**
     * Declared inner so that the click listener set in init can reach the owning item and its
     * listener.
     */
    inner class RecentCommentViewHolder(itemView: View, adapter: FlexibleAdapter<IFlexible<*>>) :
        FlexibleViewHolder(itemView, adapter) {
        private val binding = ConstraintLayoutBinding.bind(itemView)

        init {
            itemView.setOnClickListener { view -> onItemClick(this@RecentCommentItem, view) }
        }

        private fun onItemClick(item: RecentCommentItem, view: View?) {
            item.recentCommentClickListener.onCommentClicked()
        }

    }
}
