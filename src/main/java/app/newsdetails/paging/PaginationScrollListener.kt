/*
 * Watches a RecyclerView's scrolling to request comment pages and to drive a page indicator and
 * top-of-list callbacks through a TopicScrollCallback. The secondary constructor must be used,
 * because the no-argument one leaves activity, listener and layoutManager null, and every method
 * dereferences them with !!. loadState and edgeState are flags that let the show/hide and top/away
 * callbacks fire only when the state changes. onScrollStateChanged requests pages whenever the
 * scroll state is not dragging, while onScrolled updates the indicator.
 */
package app.newsdetails.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galroro.app.newsdetails.NewsDetailsActivity
import app.topicdetails.ui.TopicScrollListener
import app.topicdetails.ui.TopicScrollCallback

open class PaginationScrollListener() : RecyclerView.OnScrollListener() {

    /**
     * pendingLoadState and notAtTopState share the value 1, but they belong to separate flags and
     * are never compared with each other.
     */
    private val noLoadState = 0
    private val pendingLoadState = 1

    private val notAtTopState = 1
    private val atTopState = 2

    private var activity: NewsDetailsActivity? = null
    private var listener: TopicScrollCallback? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Starts at 0, matching neither edge state, until the constructor sets it.
     */
    private var edgeState = 0
    private var loadState = 0

    constructor(
        context: NewsDetailsActivity,
        onDealsScrolledListener: TopicScrollCallback,
        layoutManager: LinearLayoutManager
    ) : this() {
        this.activity = context
        this.listener = onDealsScrolledListener
        this.layoutManager = layoutManager

        // The list starts at the top with the indicator hidden and ready to be shown once.
        edgeState = atTopState
        loadState = pendingLoadState
        listener!!.hidePageIndicator()
    }


    // Converts an item count or position into a 1-based page number
    fun getPageCount(count: Int): Int {

        val adjust = count / 10

        // Treats 10 items as one page, numbered from 1: 0 gives 1, 10 gives 1, 15 gives 2 and 20
        // gives 2.
        return if (count == 0 || count % 10 != 0) adjust + 1 else adjust

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            return
        }

        //handle your recyler view after scrolled here

        val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition() - 1
        // Both positions are shifted down by one, so NO_POSITION (-1) becomes -2 and is rejected
        // by the checks below.
        val lastVisibleItem = layoutManager!!.findLastVisibleItemPosition() - 1

        var pageNumber = getPageCount(firstVisibleItem)

        println("firstVisibleItem ${firstVisibleItem}")
        println("lastVisibleItem ${lastVisibleItem}")
        println("pageNumber ${pageNumber}")
        println(" mContext!!.getCommentsArrayList() " + activity!!.getCommentCount())

        // Requests a page only for a positive position within the comment count; the first and
        // last visible items each trigger a request, possibly for the same page.
        if (firstVisibleItem > 0 && activity!!.getCommentCount() > 0 && activity!!.getCommentCount() >= firstVisibleItem) {
            listener!!.loadPage(pageNumber)
        }

        pageNumber = getPageCount(lastVisibleItem)

        if (lastVisibleItem > 0 && activity!!.getCommentCount() > 0 && activity!!.getCommentCount() >= lastVisibleItem) {
            listener!!.loadPage(pageNumber)
        }

    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)


        try {

            val firstCompleteVisiblePosition =
                layoutManager!!.findFirstCompletelyVisibleItemPosition()

            // Seeing item 0 fully visible hides the indicator once and rearms it.
            if (firstCompleteVisiblePosition == 0 && loadState == noLoadState) {
                listener!!.hidePageIndicator()
                loadState = pendingLoadState
            }
            val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
            // The indicator applies only from position 8 onward and when there are at least 3
            // total pages; one is subtracted from pageForPosition's result before it is passed on.
            if (lastVisibleItemPosition >= 8 && activity?.getTotalPages()!! >= 3) {

                // showPageIndicator fires once per rearm, while onPageVisible fires on every
                // scroll event inside this range.
                if (loadState == pendingLoadState) {
                    listener!!.showPageIndicator(TopicScrollListener.pageForPosition(lastVisibleItemPosition) - 1)
                    loadState = noLoadState
                }

                listener!!.onPageVisible(TopicScrollListener.pageForPosition(lastVisibleItemPosition) - 1)
            } else if (loadState == noLoadState) {
                listener!!.hidePageIndicator()
                loadState = pendingLoadState
            }

            val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
            // Top and away callbacks fire only when edgeState changes, not on every scroll event.
            if (firstVisibleItemPosition == 0) {
                if (edgeState != atTopState) {
                    listener!!.onScrolledToTop()
                    edgeState = atTopState
                }
            } else if (edgeState != notAtTopState) {
                listener!!.onScrolledAwayFromTop()
                edgeState = notAtTopState
            }

        } catch (ex: Exception) {
            // Any exception, including a null dereferenced by !!, is printed instead of
            // propagated.
            ex.printStackTrace()
        }

    }

}
