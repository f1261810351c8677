/*
 * Feeds a horizontal list of recent posts followed by a single View all footer. The footer takes
 * the last position, one past the posts. Each post row shows the poster's avatar and login, the
 * topic title and the formatted creation time. A tap on a post reports its topic permalink and id
 * to RecentPostListener, and a tap on the footer button calls onViewAllClicked. onCreateViewHolder
 * stores each newly inflated binding in a field, and the footer bind reads that field.
 */
package e1

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import com.galroro.network.model.deals.CommentsData
import app.galroro.util.DateUtils
import app.galroro.databinding.CircularProfileBinding
import app.galroro.databinding.ViewAllHeaderBinding

class RecentPostAdapter(private val posts: List<CommentsData>, private val mListener: RecentPostListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var postBinding: CircularProfileBinding
    private lateinit var viewAllBinding: ViewAllHeaderBinding
    private val tag = "RecentPostAdapter"

    override fun getItemCount(): Int {
        // One extra slot holds the footer: 3 posts give 4 items, with positions 0 to 2 as posts
        // and 3 as the footer.
        return posts.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == (itemCount - 1)) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e(tag, "position $position")
        Log.e(tag, "getItemViewType(position) $holder")
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                // The binding is taken from the row's own view rather than from the postBinding
                // field, which holds only the most recently inflated row. A view with no binding
                // is left unbound.
                val postBinding = DataBindingUtil.getBinding<CircularProfileBinding>(holder.itemView) ?: return
                if (posts[position].user != null) {
                    Log.e(TAG, "user : ${posts[position].topic?.title}")
                    postBinding.avatar.loadProfileImage(posts[position].user?.imageMedium)
                    postBinding.countText.setText(posts[position].user?.login ?: "")
                }
                postBinding.dateText.setText(posts[position].topic?.title ?: "")

                println("CreatedTime ${DateUtils.formatDateTime(posts[position].createdAtInMillis)}")
                postBinding.statusText.setText(
                    DateUtils.formatDateTime(posts[position].createdAtInMillis) ?: ""
                )
                // The listener captures position from this bind, so it reads the post at that
                // index when tapped.
                holder.itemView.setOnClickListener {
                    mListener.onPostClicked(posts[position].topic?.permalink, posts[position].id)
                }
            }
            VIEW_TYPE_FOOTER -> {
                // Uses the viewAllBinding field, which is set when the footer holder is inflated
                // in onCreateViewHolder.
                viewAllBinding.btnViewAll.setOnClickListener {
                    mListener.onViewAllClicked()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                postBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recent_post,
                    parent,
                    false
                )
                val layoutParams = postBinding.root.layoutParams
                // Each post card is 80% of the list's width, so a 1000 px list gives 800 px cards;
                // a list not yet laid out has width 0.
                layoutParams.width = (parent.width * 0.80).toInt()
                postBinding.root.layoutParams = layoutParams
                PostViewHolder(postBinding.root)
            }
            VIEW_TYPE_FOOTER -> {
                viewAllBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_view_all,
                    parent,
                    false
                )
                ViewAllViewHolder(viewAllBinding.root)

            }
            else -> {
                Log.e(tag, "Did Not Return Anything!!!")
                PostViewHolder(View(parent.context))
            }
        }
    }

    companion object {
        private const val TAG = "RecentPostAdapter"
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_FOOTER = 1
    }

    class PostViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface RecentPostListener {
        fun onViewAllClicked()
        fun onPostClicked(permalink: String?, id: Int)
    }

    class ViewAllViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
