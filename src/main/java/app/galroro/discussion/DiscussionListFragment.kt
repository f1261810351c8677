/*
 * Shows one forum's paged feed of discussions or deals in a list, with a recent-comments header, a
 * recent-posts strip, and handling for taps, votes and sign-in prompts. newInstance stores the
 * feed type, forum id and filter in the arguments, readArguments copies them into fields, and
 * initViews creates the two request objects and the vote controller with this fragment as their
 * listener. onLoadMore picks a request from the type, and onResponse turns each page into list
 * items chosen by request code. Empty pages go to onProgressChanged for the empty state. The
 * recent-posts reply and page 1 can arrive in either order, so both paths check the list before
 * inserting the strip at index 4.
 */
package app.galroro.discussion

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import app.galroro.analytics.AnalyticsTracker
import app.api.CommunityDealsApi
import app.api.PostsApi
import app.galroro.R
import base.BaseFragment2
import callbacks.ActivityCallbacks
import com.galroro.app.auth.LoginActivity
import com.galroro.app.discussion.RecentPostActivity
import com.galroro.app.newsdetails.NewsDetailsActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.stores.StoreDetailsActivity
import com.galroro.app.submit.SubmitDealActivity
import com.galroro.app.submit.SubmitDiscussionActivity
import com.galroro.app.topicdetails.view.SinglePostActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.network.model.DDModel
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.Deals
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.galroro.databinding.ItemFlexibleErrorBinding
import listeners.DealVoteListener
import app.deals.items.DealItem
import app.galroro.dialog.GiveKarmaDialog
import errors.ApiError
import app.groups.popular.SystemGroupAdapter.PageListener
import app.ui.helpers.LoginController
import com.galroro.app.common.activities.DDBaseActivity
import app.ui.helpers.StringPairCallback
import e1.DealDiscussionItem
import e1.RecentCommentItem
import e1.RecentPostAdapter
import e1.RecentPostsItem
import app.melvitro.RealmUtils
import app.api2.RequestListener
import app.topicdetails.ui.VoteCallback
import app.galroro.util.StringUtils
import app.dialog.VoteController

/**
 * One object serves as the listener for requests, paging, votes, item and post clicks, the karma
 * dialog and the two-way sign-in choice, so every callback below shares the same fields and list.
 */
class DiscussionListFragment : BaseFragment2(),
    RequestListener<DDModel>,
    PageListener,
    VoteCallback,
    ActivityCallbacks, DealVoteListener,
    GiveKarmaDialog.KarmaListener,
    RecentCommentItem.RecentCommentClickListener,
    StringPairCallback,
    RecentPostAdapter.RecentPostListener, FlexibleAdapter.OnItemClickListener {

    /**
     * This is the host activity, assigned in onViewCreated; because it is lateinit, building
     * discussion rows or the dealsNews empty-state action throws if either runs before
     * onViewCreated.
     */
    private lateinit var itemListener: DealDiscussionItem.DealActionListener
    private var votePresenter: VoteController? = null
    /**
     * Holds the recent posts from the reply with request code 222. It stays null until that reply
     * arrives, and onDiscussionsAdded and onDealsAdded read it to decide whether to place the
     * strip.
     */
    private var posts: List<CommentsData>? = null
    private var presenter: CommunityDealsApi? = null
    private var feedPresenter: PostsApi? = null
    /**
     * Compared against "dealsTopic", "dealsNews", "forumDeals" and "searchDiscussion" to choose
     * the request, the row type and the empty-state texts.
     */
    private var type: String? = null
    private var forumId: String? = null
    private var filterType: String? = null
    /**
     * Passed to loadDeals; when type is "searchDiscussion" and this is null or empty, onLoadMore
     * sends nothing.
     */
    private var searchText: String? = null
    private lateinit var oneTapSignInUtils: LoginController
    private lateinit var binding: ItemFlexibleErrorBinding

    companion object {
        /**
         * The request codes are stored as Byte and widened with toInt wherever they are sent or
         * compared; the recent-posts request uses the Int literal 222 instead.
         */
        private val REQUEST_DISCUSSIONS: Byte = 101
        private val REQUEST_DEALS: Byte = 102

        private val TAG = "DiscussionListFragment"

        fun newInstance(
            topicType: String,
            filterType: String,
            forumId: String
        ): DiscussionListFragment {
            // The keys written here must match the ones readArguments reads back.
            val args = Bundle()
            Log.e(TAG, "New Instance For Forum $forumId")
            args.putString("type", topicType)
            args.putString("forum_id", forumId)
            args.putString("filterType", filterType)
            val fragment = DiscussionListFragment()
            fragment.arguments = args
            return fragment
        }

        // Action button of the empty state: show news, or submit a deal / discussion.
        private fun onEmptyStateActionClicked(discussionListFragment: DiscussionListFragment) {
            // Each branch mirrors the empty-state texts chosen in onProgressChanged, so the button
            // label and its action stay paired per type.
            when {
                discussionListFragment.type.equals("dealsNews") -> {
                    discussionListFragment.itemListener.onForumSelected("news-articles")
                    return
                }
                discussionListFragment.type.equals("forumDeals") -> {
                    // Only signed-in users reach the submit screen; others get the sign-in prompt
                    // instead.
                    if (discussionListFragment.preferences.isLoggedIn) {
                        SubmitDealActivity.launch(discussionListFragment.requireActivity() as AppCompatActivity, null, 245)
                    } else {
                        discussionListFragment.showLoginPrompt(discussionListFragment.getString(R.string.please_sign_in), TAG)
                    }
                }
                else -> {
                    if (discussionListFragment.preferences.isLoggedIn) {
                        SubmitDiscussionActivity.start(discussionListFragment.requireActivity() as AppCompatActivity, null, 319)
                    } else {
                        discussionListFragment.showLoginPrompt(discussionListFragment.getString(R.string.please_sign_in), TAG)
                    }
                }
            }
        }

        /**
         * Index 4 places the strip after the header at 0 and three feed rows at 1 to 3.
         */
        private fun addRecentPostsItem(discussionListFragment: DiscussionListFragment, posts1: List<CommentsData>) {
            val adapter = discussionListFragment.recyclerView.adapter
            adapter.addItem(4, RecentPostsItem(discussionListFragment.requireActivity(), posts1, discussionListFragment))
        }

        /**
         * Runs posted after page 1 of discussions is in the list. If the recent posts already
         * arrived and there are more than 3 rows, it hands them to updatePosts. For example, a
         * header plus 2 discussions gives 3 rows, so no strip is added. It always scrolls back to
         * the top.
         */
        private fun onDiscussionsAdded(discussionListFragment: DiscussionListFragment) {
            if (discussionListFragment.posts != null && discussionListFragment.recyclerView.adapter.itemCount > 3)
                discussionListFragment.updatePosts(discussionListFragment.posts ?: emptyList())
            discussionListFragment.recyclerView?.layoutManager?.
                scrollToPosition(0)
        }

        /**
         * This is the deals counterpart of onDiscussionsAdded; if the recent posts are still
         * missing here, the later 222 reply in onResponse places the strip itself.
         */
        private fun onDealsAdded(discussionListFragment: DiscussionListFragment) {
            if (discussionListFragment.posts != null && discussionListFragment.recyclerView.adapter.itemCount > 3)
                discussionListFragment.updatePosts(discussionListFragment.posts ?: emptyList())
            discussionListFragment.recyclerView?.layoutManager?.
                scrollToPosition(0)
        }

    }

    override fun getLayoutType(): Int = 0

    override fun getEmptyStateIcon(): Int {
        return 0
    }

    override fun getScreenName(): String {
        return "Discussion Topics"
    }

    /**
     * Load-more is enabled at start-up and on scroll, so requests start only through onLoadMore.
     */
    override fun initRecyclerView() {
        recyclerView.setErrorDrawable(ContextCompat.getDrawable(requireActivity(),
            R.drawable.ic_groups))
        recyclerView.setLoadMoreAtStartUpEnabled(true)
        recyclerView.setErrorDrawable(ContextCompat.getDrawable(requireActivity(),
            R.drawable.ic_discussion))
        recyclerView.setLoadMoreEnabled(true)
        recyclerView.setupRecyclerView(this)
    }

    /**
     * The API objects and vote controller take this fragment as their callback. LoginController
     * needs the activity as an AppCompatActivity, and the cast throws for any other host.
     */
    override fun initViews(view: View?) {
        super.initViews(view)
        presenter = CommunityDealsApi(this)
        feedPresenter = PostsApi(this)
        votePresenter = VoteController(context, this)
        oneTapSignInUtils = LoginController(activity as AppCompatActivity,
            TAG,
            preferences)
    }

    override fun initAdapter() {}

    /**
     * With no arguments the fields stay null, so onLoadMore returns at its first check unless the
     * app is in community mode.
     */
    override fun readArguments(args: Bundle?) {
        super.readArguments(args)
        if (args == null) {
            return
        }
        type = args.getString("type")
        forumId = args.getString("forum_id")
        filterType = args.getString("filterType")
    }

    override fun bindViews(view: View?) {
    }

    /**
     * Builds the filter map and sends at most two requests per page: the recent-posts fetch on
     * page 1 and one feed request chosen by type.
     */
    override fun onLoadMore() {
        val filters = HashMap<String, String>()
        // With no forum id outside community mode nothing is requested; in community mode the
        // inner branch below is skipped too, so no request is sent either.
        if (forumId == null && !preferences.isCommunity) {
            return
        } else if (type == "searchDiscussion" && StringUtils.isNullOrEmpty(searchText)) {
            // Nothing to search for yet.
        } else {
            if (!preferences.isCommunity) {
                filters["forum_ids"] = forumId ?: ""
                // A missing filter falls back to "hot", and a missing forum id to an empty string.
                filters["type"] = filterType ?: "hot"
                if (type == "dealsTopic" || type == "dealsNews") {
                    if (recyclerView != null) {
                        // Recent posts are fetched only with page 1, so scrolling to later pages
                        // does not refetch or reinsert the strip.
                        if (recyclerView.pageNumber == 1) {
                            feedPresenter?.loadPostsByType("recentPost",
                                0,
                                forumId,
                                1,
                                "2",
                                222)
                        }
                        Log.e(TAG,
                            "Api Call With Page Number - " + recyclerView.pageNumber)
                        // The page number comes from the list and falls back to 1;
                        // REQUEST_DISCUSSIONS makes onResponse build DealDiscussionItem rows.
                        presenter?.loadDeals(recyclerView?.pageNumber ?: 1,
                            type, filters, forumId, searchText, 0, REQUEST_DISCUSSIONS.toInt())
                    }
                } else if (type == "forumDeals" && presenter != null) {
                    // REQUEST_DEALS routes the reply to the deals branch of onResponse, which
                    // builds DealItem rows.
                    presenter?.loadDeals(recyclerView?.pageNumber ?: 1,
                        type,
                        filters,
                        forumId,
                        searchText,
                        0,
                        REQUEST_DEALS.toInt())
                }
            }
        }
    }

    override fun onResponse(page: Int, response: DDModel, requestCode: Int) {
        // Recent posts are stored here and inserted after page 1 of discussions or deals has been
        // added. A reply that arrives after that point places the strip itself.
        if (requestCode == 222) {
            // The posts are kept even when the fragment is detached, but the strip is inserted
            // only while it is added.
            posts = response.posts
            val adapter = recyclerView.adapter
            // This runs only when page 1 is already shown (header at index 0, more than 3 rows)
            // and no strip sits at index 4 yet, so a strip already placed by updatePosts is not
            // added twice.
            if (isAdded && posts != null && adapter.itemCount > 3 && adapter.getItem(0) is RecentCommentItem && adapter.getItem(4) !is RecentPostsItem)
                addRecentPostsItem(this, posts ?: emptyList())
            return
        }
        if (!isAdded) return // a page the pager removed while its request was out
        if (requestCode == REQUEST_DISCUSSIONS.toInt()) {
            // A null or empty page goes to onProgressChanged, which shows the empty state on page
            // 1 and a no-data message otherwise.
            if (response.discussions == null || response.discussions.isEmpty()) {
                onProgressChanged(page, requestCode)
                return
            }
            val items = ArrayList<AbstractFlexibleItem<*>>()
            // The row flag is true only for the "all" and "news-articles" forums.
            val forumNews = forumId.equals("all") || forumId.equals("news-articles")
            // The header is added only with page 1, which keeps it at index 0, where the 222
            // branch checks for it.
            if (page == 1) items.add(RecentCommentItem(this))

            val nightMode = preferences.appTheme == 2
            for (deal in response.discussions) {
                items.add(DealDiscussionItem(deal, this,
                    forumNews, itemListener, nightMode))
            }
            recyclerView.onResponse(page, items, requestCode)
            // Posting defers the check until the list has applied the new rows, so the item count
            // it reads includes them.
            if (page == 1) {
                recyclerView?.post {
                    onDiscussionsAdded(this)
                }
            }
            return
        }
        if (requestCode == REQUEST_DEALS.toInt()) {
            if (response.deals == null || response.deals.isEmpty()) {
                onProgressChanged(page, REQUEST_DEALS.toInt())
                return
            }
            val items = ArrayList<AbstractFlexibleItem<*>>()
            if (page == 1) {
                items.add(RecentCommentItem(this))
            }
            for (deal in response.deals) {
                // Deal rows receive the fragment's type, which onItemClick also forwards when it
                // opens topic details.
                items.add(DealItem(activity, deal, this, type))
            }

            recyclerView.onResponse(page, items, REQUEST_DEALS.toInt())

            if (page == 1) {
                recyclerView?.post {
                    onDealsAdded(this)
                }
            }
        }
    }

    /**
     * This is the single path for an empty result: page 1 gets a styled empty state with an action
     * button, and later pages get only the list's no-data message.
     */
    public override fun onProgressChanged(page: Int, requestCode: Int) {
        if (!isAdded) return // a page the pager removed while its request was out
        Log.e(TAG, "onNoContent")
        recyclerView.setRefreshing(false)
        // A fresh error binding is inflated and styled on every call. The retry button of the
        // list's own shown error view is reused as the empty-state action.
        binding = ItemFlexibleErrorBinding.inflate(layoutInflater)
        if (page == 1) {
            if (binding.textViewError != null) {
                binding.textViewError.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                binding.textViewError.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.textViewError.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                    R.color.primary_text)))
            }
            if (binding.imageError != null) {
                // LinearLayout.LayoutParams sizes and margins are raw pixels, so the 300 by 300
                // image and the 60 top margin scale with screen density.
                val imageParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(300, 300)
                imageParams.setMargins(0, 60, 0, 0)
                imageParams.gravity = Gravity.CENTER
                binding.imageError.layoutParams = imageParams
            }
            if (binding.textViewErrorSubtitle != null) {
                binding.textViewErrorSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.textViewErrorSubtitle.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                    R.color.primary_text)))
                val textParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                textParams.setMargins(30, 30, 30, 0)
                binding.textViewErrorSubtitle.layoutParams = textParams
            }

            if (binding.buttonRetry != null) {
                val buttonParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                buttonParams.setMargins(0, 60, 0, 0)
                buttonParams.gravity = Gravity.CENTER
                binding.buttonRetry.layoutParams = buttonParams
                binding.buttonRetry.background = ContextCompat.getDrawable(requireActivity(),
                    R.drawable.bg_btn_rounded_accent)
            }

            // The retry button inside the list's error view is reused as the empty-state action.
            // The !! throws if the list has no view with that id, and each call replaces the
            // previous listener.
            recyclerView.findViewById<View>(R.id.buttonRetryError)!!.setOnClickListener { onEmptyStateActionClicked(this) }

            when {
                // The action label matches onEmptyStateActionClicked: news, deals and discussions
                // show "all news", "submit deal" and "submit discussion" respectively.
                type.equals("dealsNews") -> recyclerView.showEmptyWithIcon(resources.getString(R.string.txt_no_recent_news),
                    resources.getString(R.string.txt_empty_news_desc),
                    R.drawable.discussion_empty,
                    resources.getString(R.string.all_news))
                type.equals("forumDeals") -> recyclerView.showEmptyWithIcon(resources.getString(R.string.txt_no_recent_deals),
                    resources.getString(R.string.txt_empty_deals_desc),
                    R.drawable.discussion_empty,
                    resources.getString(R.string.submit_deal))
                else -> recyclerView.showEmptyWithIcon(resources.getString(R.string.txt_no_recent_discussions),
                    resources.getString(R.string.txt_empty_discussion_desc),
                    R.drawable.discussion_empty,
                    resources.getString(R.string.submit_discussion))
            }
            return
        }
        recyclerView.showNoDataMessage()
    }

    override fun onError(error: String?) {
        showMessage(error)
    }

    /**
     * Messages reach the user only when the host is a DDBaseActivity; with any other host they are
     * dropped.
     */
    override fun showMessage(message: String?) {
        (host as? DDBaseActivity)?.showMessage(message)
    }

    /**
     * With position -1 no row is touched, but the analytics event and toast below still run.
     * Otherwise the row's vote value is set, the row is refreshed and the deal is saved to Realm.
     */
    override fun onVoteFailed(voteType: String?, note: String?, position: Int) {
        if (position != -1) {
            val item = recyclerView.adapter.getItem(position)
            if (item is DealDiscussionItem) {
                // Here voteType is compiled as the pattern and "up" is the input, so the branch
                // runs only when the pattern matches the whole word "up".
                if (voteType != null && Regex(voteType).matches("up")) {
                    item.deals?.voteValue = 1
                } else if (voteType != null && Regex(voteType).matches("down")) {
                    item.deals?.voteValue = -1
                }
                // A non-null payload makes the list rebind the row with that payload rather than
                // with none.
                item.markVotePending()
                recyclerView.adapter.notifyItemChanged(position, Any())
                RealmUtils.saveDeal(item.deals)
            } else if (item is DealItem) {
                // Deal rows use plain string equality, and any type other than "up" or "down"
                // resets the value to 0.
                if (voteType == "up") {
                    item.deal.voteValue = 1
                } else if (voteType == "down") {
                    item.deal.voteValue = -1
                } else {
                    item.deal.voteValue = 0
                }
                try {
                    recyclerView.adapter.notifyItemChanged(position, Any())
                    RealmUtils.saveDeal(item.deal)
                } catch (e: Exception) {
                    // A failing refresh or save is sent to Crashlytics and does not crash the
                    // screen.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        when {
            voteType != null && Regex(voteType).matches("up") -> AnalyticsTracker.logEvent("Deal", "vote_up", screenName)
            voteType != null && Regex(voteType).matches("down") -> {
                // Only a down vote shows the report toast; both vote directions log an analytics
                // event.
                AnalyticsTracker.logEvent("Deal", "vote_down", screenName)
                showToast("Post reported to admin.")
            }
        }

    }

    override fun showProgress(enabled: Boolean) {
        // Do nothing.
    }

    override fun onVoteRemoved(id: String?, type: String?) {
        showLoginPrompt(id, TAG, type)
    }

    override fun onVoteUpSuccess(response: VoteUpResponse?, voteType: String?, voterId: String?, position: Int) {
    }

    /**
     * The list can be gone by the time a reply fails, hence the null check before clearing the
     * refresh spinner and forwarding the failure.
     */
    override fun onRequestFailed(page: Int, message: String, exception: ApiError<*>?, requestCode: Int) {
        if (recyclerView != null) {
            recyclerView.setRefreshing(false)
            recyclerView.onRequestFailed(page, message, exception, requestCode)
        }
    }

    override fun handleFirst(voteType: String?, note: String?) {
        // The !! operators throw if either value is null; this is the first choice of the
        // StringPairCallback.
        oneTapSignInUtils.login(voteType!!, note!!)
    }

    override fun handleSecond(voteType: String?, note: String?) {
        // The second choice shows a failure toast and falls back to LoginActivity, passing the
        // note only when it is non-empty.
        showToast(requireActivity().getString(R.string.text_fetch_credential_failure))
        if (TextUtils.isEmpty(note)) {
            LoginActivity.startForResult(requireActivity(), voteType!!)
        } else {
            LoginActivity.startWithSessionSource(requireActivity(), voteType!!, note!!)
        }
    }

    override fun onVoteRequested(
        type: String,
        position: Int,
        deals: Deals
    ) {
        voteDeal(deals, type, position)
    }

    fun voteDeal(deals: Deals, type: String, position: Int) {

        // A value of 1 or -1 means a vote is recorded. onVoteFailed sets those values, so rows it
        // updated refuse further votes here.
        if (deals.voteValue != 0) {
            showMessage(getString(R.string.voted_already))
            return
        }

        // The !! requires initViews to have run first, since that is where votePresenter is
        // created.
        votePresenter!!.voteDeal(type, deals, position)
    }

    /**
     * Dispatches on the tapped child view's id for discussion rows and on the forum type for deal
     * rows. It returns false on every path.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        val item = recyclerView.adapter.getItem(position)
        if (item is DealDiscussionItem) {
            if (item.deals == null) return false
            val id = view?.id
            when {
                id == R.id.textViewStoreName -> StoreDetailsActivity.openWithStore(activity, item.deals.store, 0)
                // The profile opens only when both the user and the user's id are present.
                id == R.id.imageViewUser || id == R.id.textViewUserName -> if (item.deals.user != null && item.deals.user?.id != null) UserProfileActivity.openProfile(requireActivity(), item.deals.user!!.id, item.deals.user)
                id == R.id.textViewRank -> {
                    // The karma dialog opens only when the user has a non-empty current title, and
                    // the tap is then treated as handled locally.
                    if (item.deals.user != null && StringUtils.hasValue(item.deals.user!!.currentTitle)) {
                        GiveKarmaDialog.newInstance(this,
                            0L,
                            item.deals.user!!.id.toLong(),
                            item.deals.user!!.login,
                            item.deals.user!!.currentTitle)
                            .show(childFragmentManager, TAG)
                    }
                    return false
                }
                else -> try {
                    val permalink = item.deals.permalink
                    val forum = item.deals.forum
                    // The safe call makes a null forum compare as not equal, so such rows open
                    // topic details. News rows need a permalink, or nothing opens.
                    if (forum?.forumType.equals("news")) {
                        if (permalink != null) {
                            NewsDetailsActivity.start(requireActivity(), permalink)
                        }
                    } else {
                        TopicDetailsActivity.startFromFragment(this,
                            permalink,
                            "dealsTopic",
                            position)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else if (item is DealItem) {
            Log.e("OnItemClick", item.deal?.permalink ?: "")
            if (item.deal == null) return false
            // News deals open with startForResult, so the result returns to this fragment's
            // onActivityResult; other deals open topic details with the fragment's type and row
            // position.
            if (item.deal.forum != null && item.deal.forum!!.forumType == "news") {
                item.deal.permalink?.let { NewsDetailsActivity.startForResult(this, it) }
            } else {
                TopicDetailsActivity.startFromFragment(this, item.deal.permalink, type, position)
            }
        }
        return false
    }

    override fun onUserClicked(position: Int) {
        if (recyclerView == null) return
        if (!(recyclerView.adapter.getItem(position) is DealItem)) return
        val item = recyclerView.adapter.getItem(position) as DealItem
        if (item.deal == null || item.deal.user == null) return
        UserProfileActivity.openProfile(context, item.deal.user!!.id, item.deal.user)
    }

    override fun onStoreClicked(position: Int) {
        // Store taps are ignored in community mode, for rows that are not DealItem, and for deals
        // without a store.
        if (recyclerView == null || preferences.isCommunity) return
        if (!(recyclerView.adapter.getItem(position) is DealItem)) return
        val item = recyclerView.adapter.getItem(position) as DealItem
        if (item.deal == null || item.deal.store == null) return
        StoreDetailsActivity.openWithStore(context, item.deal.store, 0)
    }

    override fun onCommentClicked() {
        openRecentPosts()
    }

    override fun onViewAllClicked() {
        openRecentPosts()
    }

    fun openRecentPosts() {
        RecentPostActivity.start(requireActivity())
    }

    /**
     * If the strip is already at index 4 nothing happens; otherwise the insertion is posted to run
     * after the current layout pass.
     */
    private fun updatePosts(posts1: List<CommentsData>) {
        val firstItem = recyclerView.adapter.getItem(4)
        if (firstItem is RecentPostsItem) {
            return
        }

        // Add Recent Posts item
        recyclerView.post {
            addRecentPostsItem(this, posts1)
        }
    }

    override fun onPostClicked(id: String?, position: Int) {
        SinglePostActivity.start(requireActivity(), id, position.toString(), 1)
    }

    fun handleResult(name: String?, date: String?) {
        // The two strings are forwarded to showLoginPrompt along with this fragment's tag.
        showLoginPrompt(name, TAG, date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws a ClassCastException if the host activity does not implement
        // DealActionListener.
        itemListener = activity as DealDiscussionItem.DealActionListener
    }
}
