/*
 * Wraps a list of recent posts as one FlexibleAdapter row that holds a horizontal RecyclerView.
 * Each bind gives that list a new horizontal LinearLayoutManager and then, through post, a new
 * RecentPostAdapter over the same posts and listener.
 */
package e1

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.galroro.network.model.deals.CommentsData
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.galroro.databinding.RecentPostBinding

class RecentPostsItem(
    private val context: Context, private val posts: List<CommentsData>,
    private val mListener: RecentPostAdapter.RecentPostListener
) :
    AbstractFlexibleItem<RecentPostsItem.RecentPostsViewHolder>() {

    private val tag = "RecentPostItem"

    override fun getLayoutRes(): Int {
        return R.layout.layout_recent_post
    }

    private fun bindNestedAdapter(holder: RecentPostsViewHolder) {
        holder.binding.recentPostsList.adapter = (RecentPostAdapter(posts, mListener))
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: RecentPostsViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.recentPostsList?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )
        // Posting defers the adapter to a later main-thread pass. RecentPostAdapter sizes its
        // cards from the list's width, which is 0 until the list has been laid out.
        holder?.binding?.recentPostsList?.post(Runnable {
            bindNestedAdapter(holder)
        })
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): RecentPostsViewHolder {
        return RecentPostsViewHolder(view, adapter)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to the same instance, so two items built from equal post lists are still
        // distinct.
        return other is RecentPostsItem && other === this
    }

    /**
     * Hashes by the post list, so equal instances, being the same object, share a hash.
     */
    override fun hashCode(): Int {
        return posts.hashCode()
    }

    class RecentPostsViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>?) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecentPostBinding.bind(view)
    }
}
