/*
 * Shows one news post with its header cards, its comments in pages of ten, a comment composer with
 * @-mention suggestions and quote replies, and a vote action in the toolbar. onCreate binds the
 * views, gets NewsDetailsViewModel and registers itself as its listener, then initialize wires the
 * lists and asks for the post; each model the view model publishes goes to bindNewsDetails, which
 * works out the page count and starts loading page 1. Returned pages reach onModelUpdated and are
 * placed into the adapter at computed slots by PageFetchTask on a background thread, while the
 * pagesFetching and pagesFetched sets stop a page from being requested twice. User actions check
 * sign-in, community membership and network before calling the view model, and its callbacks
 * dismiss the shared progressDialog and refresh rows.
 */
package com.galroro.app.newsdetails

import app.galroro.analytics.AnalyticsTracker
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import errors.ApiError
import app.galroro.R
import app.topicdetails.ui.VoteCallback
import app.topicdetails.ui.TopicScrollCallback
import com.galroro.app.auth.LoginActivity
import com.galroro.app.chat.messages.MessageInput
import com.galroro.app.common.activities.DDBaseActivity
import app.galroro.databinding.CommentsActivityBinding
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.topicdetails.ReactedActivity
import com.galroro.app.topicdetails.models.DealCommentItem
import com.galroro.app.topicdetails.models.ErrorItem
import com.galroro.app.topicdetails.models.UserSuggestionsItem
import com.galroro.app.topicdetails.view.QuoteActivity
import com.galroro.app.topicdetails.view.SinglePostActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.app.util.VoteActionsLinearLayout
import com.galroro.app.util.widget.HtmlTextView
import com.galroro.network.model.CommonResponse
import com.galroro.network.model.DDModel
import com.galroro.network.model.Reaction
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.deals.RecentArticles
import com.galroro.network.model.deals.User
import com.galroro.network.model.user.details.DDUser
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mention.UserMention
import app.crashreport.CrashReporter
import app.ui.helpers.StringPairCallback
import app.dialog.CommentActionDialog
import app.dialog.NoteDialog
import app.dialog.VoteController
import emoji.EmojiUtils
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import app.ui.helpers.AppDialogs
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import app.ui.helpers.LoginController
import app.ui.helpers.UiHelper
import app.placeholders.LoaderItem
import logging.Logger
import mentionreceiver.QueryTokenReceiver
import mentiontoken.QueryToken
import mentionvisibility.SuggestionsVisibilityManager
import app.comments.tabs.CommentTabsAdapter
import app.newsdetails.paging.ItemListAdapter
import app.newsdetails.paging.PaginationScrollListener
import app.api2.RequestListener
import app.groups.popular.SystemGroupAdapter
import app.galroro.util.AndroidUtils
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
/**
 * Screen showing the details of a news post together with its paged comments.
 */
@WebDeepLink
open class NewsDetailsActivity : DDBaseActivity(), MessageInput.InputListener,
    MessageInput.ToolbarListener, QueryTokenReceiver, SuggestionsVisibilityManager,
    CommentsTabsRecyclerView.PageListener, NewsDetailsHeaderItem.NewsDetailsHeaderListener,
    DealDetailsHeaderItem.DealDetailsListener,
    NewsDetailsViewModel.NewsDetailsListener, DealCommentItem.CommentActionListener,
    StringPairCallback, VoteCallback, TopicScrollCallback, ErrorItem.RetryListener,
    SharedPreferences.OnSharedPreferenceChangeListener, CommentActionDialog.Listener {
    /**
     * Read from the intent's "permalink" extra in handleDeepLinkIntent, and passed with !! to
     * every load, post and share request made to the view model.
     */
    private var permalink: String? = null
    /**
     * Set to the comment's id when onFollowToggled opens the dialog that adds a bookmark.
     */
    private var pendingBookmarkId = 0
    /**
     * Page numbers, as text, whose comments PageFetchTask has placed into the adapter;
     * loadPageIfNeeded skips them, and onSortSelected empties the set so every page can load again
     * in the new order.
     */
    private lateinit var pagesFetched: LinkedHashSet<String>
    /**
     * Pages requested but not yet placed; fetchCommentsPage adds the page before sending the
     * request, and PageFetchTask removes it on the UI thread in its finally block, so a page is in
     * flight at most once through loadPageIfNeeded.
     */
    private lateinit var pagesFetching: LinkedHashSet<String>
    /**
     * Holds the two scrollable header items first, then comment, loader and error rows;
     * PageFetchTask and onVoteUpSuccess address rows by absolute adapter position, so anything
     * inserted above the comments shifts those positions.
     */
    lateinit var mAdapter: ItemListAdapter
    /**
     * Drives the page-number tabs; updatePageCount sets its item count to totalPages.
     */
    private lateinit var pageNumberAdapter: CommentTabsAdapter
    /**
     * Rows of the mention popup; the view model's user search fills it through the callback set in
     * setSuggestionCallback.
     */
    private lateinit var suggestionAdapter: SystemGroupAdapter
    /**
     * Both header items are built in setupHeaderAndWiki before any data arrives, and are later
     * updated in place rather than replaced.
     */
    private lateinit var newsHeaderItem: NewsDetailsHeaderItem
    private lateinit var newsWikiItem: DealDetailsHeaderItem
    private lateinit var viewModel: NewsDetailsViewModel
    /**
     * Sends post and comment votes; results come back through onVoteUpSuccess, onVoteFailed and
     * onVoteRemoved.
     */
    private lateinit var topicVoteDialog: VoteController
    /**
     * Null until bindNewsDetails receives the first model, although many callbacks dereference it
     * with !!.
     */
    private var deals: Deals? = null
    private var topThreeComments: List<CommentsData>? = null
    private var recentArticles: List<RecentArticles> = emptyList()
    private val logTag = "NewsDetailActivity"
    private var progressDialog: Dialog? = null
    private var currentUser: DDUser? = null
    /**
     * Stays -1 until updatePageCount sees a positive comment count; onCommentLoaded clamps it with
     * max(1, …), so in that state it fetches page 1.
     */
    private var totalPages = -1
    /**
     * When true, PageFetchTask scrolls to the last row after placing a page and then resets it.
     */
    private var scrollToBottomPending = false
    /**
     * Set by onCommentReply and cleared by clearQuote; shouldSend sends it as the parent and quote
     * only while the quote header is visible.
     */
    private var quotedComment: CommentsData? = null
    private var reactions: List<Reaction> = emptyList()
    /**
     * Empty until onSortSelected runs; loadPageIfNeeded treats an empty value as "asc".
     */
    private var sortOrder: String = ""
    private var bookmarkComment: CommentsData? = null
    private lateinit var binding: CommentsActivityBinding
    /**
     * Set by the scroll callbacks; onCreateOptionsMenu offers the vote action only while it is
     * true.
     */
    private var toolbarExpanded = false

    /**
     * The steps run in this order because binding must exist before setupToolbar and initialize
     * touch views, and the view model needs its listener before initialize starts the first load,
     * so every callback reaches this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class inflates the layout into a view stub; that binding is cast to this
        // screen's binding, and every view access below goes through it.
        binding = homeBinding.viewStub.binding as CommentsActivityBinding
        setupToolbar(binding.toolbar, "", true)
        viewModel = ViewModelProviders.of(this)[NewsDetailsViewModel::class.java]
        currentUser = userSettings.getCurrentUser()
        viewModel.setListener(this)
        initialize()
    }

    fun getTotalPages(): Int {
        return totalPages
    }

    /**
     * Counts every adapter row, so header, loader and error rows are included along with the
     * comments.
     */
    open fun getCommentCount(): Int {
        return mAdapter.itemCount
    }

    override fun onCopyLink(data: CommentsData?, position: Int) {
        // The page in the link is the page holding the row, at least 1, mapped the same way as
        // the page tabs (the position less one). "#post_<id>" then addresses the comment within
        // that page.
        val temp = Math.max(1, PaginationScrollListener().getPageCount(position - 1))
        // The link is built from deals and data with !!, so it needs the post to be loaded and a
        // comment to be passed.
        print("page Number news $temp")
        val copyUrl: String
        // In community mode the selected tenant id goes into the path; otherwise the link has no
        // tenant segment. Either way the result goes to the share sheet.
        if (userSettings.isCommunity()) {
            val ddId = userSettings.getSelectedTenant()
            copyUrl = "https://www.newsdeals.example/r/" + ddId + "/news/" + deals!!.permalink + "?page=" + temp + "#post_" + data!!.id
        } else {
            copyUrl = "https://www.newsdeals.example/news/" + deals!!.permalink + "?page=" + temp + "#post_" + data!!.id
        }
        Logger.debug("copyUrl $copyUrl")
        UiHelper.shareText(this@NewsDetailsActivity, "", "", copyUrl)
    }

    /**
     * Inserts the tapped suggestion and returns false, so the flexible adapter does not treat the
     * row as activated.
     */
    private fun onSuggestionClick(rv: View, position: Int): Boolean {
        insertMention(suggestionAdapter.getItem(position) as UserSuggestionsItem)
        return false
    }

    /**
     * After the mention is inserted, the list is emptied and the popup hidden, so the next query
     * starts from an empty list; focus returns to the editor.
     */
    private fun insertMention(suggestion: UserSuggestionsItem?) {
        binding.messageInput.inputEditText.insertMention(UserMention(suggestion!!))
        suggestionAdapter.clear()
        binding.messageInput.inputEditText.requestFocus()
        onSearchCleared()
    }

    /**
     * Returns true only once the comment has been handed to the view model; every false path
     * leaves the text in the editor. The progress dialog opened here closes in onCommentLoaded on
     * success, or in onCommentPosted, which also puts the text back, on failure.
     */
    override fun shouldSend(input: CharSequence?): Boolean {
        if (!StringUtils.hasValue(input.toString())) {
            return false
        }
        binding.messageInput.inputEditText.error = null
        AndroidUtils.hideKeyboard(this@NewsDetailsActivity, binding.messageInput.inputEditText)
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet_connection))
            return false
        }
        if (!userSettings.isLoggedIn()) {
            showError("Please sign in to continue")
            return false
        }
        // The checks run in order: empty text, network, sign-in, then community membership. Only
        // the first one that fails shows its message.
        if (userSettings.isCommunity() && !userSettings.isJoinedCommunity()) {
            onMessage(getString(R.string.community_join_message))
            return false
        }
        val mapComment = HashMap<String, String>()
        val mentionsText = binding.messageInput.inputEditText.text.toString()
        // Emoji are turned into their text codes before sending. The body is trimmed of spaces and
        // control characters at both ends and then of any trailing whitespace, so "  nice post \n"
        // is sent as "nice post".
        val originalComment: CharSequence = EmojiUtils.convertToCheatCode(mentionsText)
        mapComment["body"] = originalComment.trim { it <= ' ' }.toString().replace("\\s+$".toRegex(), "")

        // Attach the quoted comment when the quote box is shown.
        if (binding.includedHeader.root.visibility == View.VISIBLE) {
            if (quotedComment != null) {
                mapComment["parent_post_id"] = quotedComment?.id.toString()
                val quoteComment = quotedComment!!.content!!
                mapComment["quote"] = quoteComment
            }
        }
        // Asks the server to send the new comment back with these fields, which DealCommentItem
        // then renders when onCommentLoaded appends it.
        mapComment["fields"] =
            "id,score,created_at,follow,created_at_in_millis,content,content_html,user{id,login,image_medium,karma,current_title,badge_url,display_title},topic,blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reacted,top_comments"
        progressDialog = UiHelper.showProgressDialog(this)
        viewModel.postComment(permalink!!, mapComment, input!!)
        return true
    }

    /**
     * Both sets start empty, so the first page request always goes out.
     */
    private fun initPageLists() {
        pagesFetching = LinkedHashSet()
        pagesFetched = LinkedHashSet()
    }

    /**
     * Sets up the comment list and the composer. The mention popup uses a reversed vertical
     * layout, so its first suggestion sits at the bottom, next to the input. The quote header
     * starts hidden with an empty name, and its close button drops the quote.
     */
    private fun setupInput() {
        val layoutManagerComments = LinearLayoutManager(this)
        val listAnswers = binding.messagesRecycler
        listAnswers.layoutManager = layoutManagerComments
        listAnswers.setHasFixedSize(true)
        listAnswers.itemAnimator = DefaultItemAnimator()
        // PaginationScrollListener is built here with this activity and the list's layout manager;
        // onCopyLink builds one with no arguments only to map a position to a page.
        listAnswers.addOnScrollListener(PaginationScrollListener(this, this, layoutManagerComments))
        // The item decoration applies only to these row layouts; loader rows are not among them.
        listAnswers.addItemDecoration(
                FlexibleItemDecoration(this).addItemViewType(R.layout.ad_layout).addItemViewType(R.layout.item_deal_comments)
                        .addItemViewType(R.layout.item_news_header).addItemViewType(R.layout.view_state_error)
                        .addItemViewType(R.layout.item_news_wiki)
        )
        // Up to 30 rows that have scrolled off screen stay bound instead of being rebound when
        // they return.
        listAnswers.setItemViewCacheSize(30)
        binding.messageInput.setInputListener(this)
        binding.messageInput.setToolbarListener(this)
        binding.messageInput.inputEditText.hint = getString(R.string.please_enter_comment)
        val inputEditText = binding.messageInput.inputEditText
        inputEditText.setQueryTokenReceiver(this)
        inputEditText.setAvoidPrefixOnTap(true)
        inputEditText.setSuggestionsVisibilityManager(this)
        binding.mentionPopup.setHasFixedSize(true)
        val layoutManagerTemp = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.mentionPopup.layoutManager = layoutManagerTemp
        binding.mentionPopup.visibility = View.GONE
        // quote reply
        binding.includedHeader.textUserName.text = ""
        binding.includedHeader.root.visibility = View.GONE
        binding.includedHeader.buttonClose.setOnClickListener { clearQuote() }
        topicVoteDialog = VoteController(this, this)
        // Tapping the sign-in divider opens login only for signed-out users; updateLoginPrompt and
        // onSharedPreferenceChanged control whether it is shown.
        binding.divider.setOnClickListener {
            if (userSettings.isLoggedOut()) {
                LoginActivity.startWithSessionSource(this@NewsDetailsActivity, logTag, "android_topic_comment")
            }
        }
    }

    /**
     * Negative types are ignored. Both page sets are cleared so every page can be fetched again,
     * and page 1 is requested straight away in the chosen order: 0 is ascending, 1 is descending.
     * Any other type clears the sets but loads nothing and keeps the old order.
     */
    override fun onSortSelected(type: Int) {
        if (type < 0) {
            return
        }
        pagesFetched.clear()
        pagesFetching.clear()
        if (type == 0) {
            sortOrder = "asc"
            viewModel.loadComments(1, permalink!!, "", "asc", 202)
        } else if (type == 1) {
            sortOrder = "desc"
            viewModel.loadComments(1, permalink!!, "", "desc", 202)
        }
    }

    /**
     * Both items start with deals still null and are filled later by bindNewsDetails; the wiki
     * item is added before the news header item.
     */
    private fun setupHeaderAndWiki() {
        println("mDeal In News $deals")
        newsHeaderItem = NewsDetailsHeaderItem(this@NewsDetailsActivity, deals, this)
        newsWikiItem = DealDetailsHeaderItem(this@NewsDetailsActivity, deals,
                currentUser?.isFollowing, recentArticles,
                this@NewsDetailsActivity, topThreeComments, reactions)
        mAdapter.addScrollableHeader(newsWikiItem)
        mAdapter.addScrollableHeader(newsHeaderItem)
    }

    override fun showComments() {
        // Position 2 is the first row after the two scrollable headers, where the comments start.
        mAdapter.smoothScrollToPosition(2)
    }

    /**
     * The page sets and adapters must exist before the headers are added and before any response
     * arrives, and the LiveData observer is registered in observeData before loadDealDetails sends
     * the request.
     */
    private fun initialize() {
        initPageLists()
        setupInput()
        setupRecyclerViews()
        setSuggestionCallback()
        viewModel.initApis()
        setupPageNumbers()
        setupHeaderAndWiki()
        observeData()
        viewModel.loadDealDetails(permalink!!, 288)
    }

    private fun setSuggestionCallback() {
        // The mention search callback: a progress change or a failure empties and hides the popup,
        // and a response replaces the list with the returned users; onSearchStarted then shows the
        // popup only if some users came back.
        viewModel.setModelCallback(object : RequestListener<DDModel> {
            override fun onProgressChanged(progress: Int, requestCode: Int) {
                suggestionAdapter.clear()
                onSearchCleared()
            }

            override fun onResponse(requestType: Int, response: DDModel, requestCode: Int) {
                suggestionAdapter.clear()
                for (user in response.users) {
                    suggestionAdapter.addItem(UserSuggestionsItem(user))
                }
                onSearchStarted()
            }

            override fun onRequestFailed(requestType: Int, message: String, exception: ApiError<*>?, requestCode: Int) {
                suggestionAdapter.clear()
                onSearchCleared()
            }
        })
    }

    /**
     * Each adapter starts empty; setupHeaderAndWiki and PageFetchTask fill mAdapter later.
     */
    private fun setupRecyclerViews() {
        mAdapter = ItemListAdapter(ArrayList())
        pageNumberAdapter = CommentTabsAdapter(this)
        suggestionAdapter = SystemGroupAdapter(ArrayList(),
                FlexibleAdapter.OnItemClickListener { v: View, pos: Int -> onSuggestionClick(v, pos) })
        binding.commentsTabs.adapter = pageNumberAdapter
        binding.messagesRecycler.adapter = mAdapter
        binding.mentionPopup.adapter = suggestionAdapter
    }

    /**
     * The tabs stay hidden until showPageIndicator makes them visible.
     */
    private fun setupPageNumbers() {
        pageNumberAdapter.setTabsView(binding.commentsTabs)
        binding.commentsTabs.setOnFocusedPositionChangedListener(this)
        binding.commentsTabs.visibility = View.GONE
    }

    override fun onFocusedPositionChanged(oldFocusedPosition: Int, newFocusedPosition: Int) {
        Logger.trace()
        println("newFocusedPosition $newFocusedPosition")
        // Each tab stands for ten rows: tab 3 scrolls to adapter position 30, and its page, the
        // tab's label 4, is loaded if needed.
        val newPosition = newFocusedPosition * 10
        println("newPosition $newPosition")
        binding.messagesRecycler.scrollToPosition(newPosition)
        // Redrawing every tab updates which one looks focused.
        pageNumberAdapter.notifyDataSetChanged()
        loadPageIfNeeded(newFocusedPosition + 1)
    }

    /**
     * While reactions is still empty, this calls viewModel.likeDeal; reactions is only filled by
     * onDealLoaded. A page that is already fetched or in flight is not requested again; for
     * example, when "3" is in pagesFetching, asking for page 3 does nothing.
     */
    private fun loadPageIfNeeded(page: Int) {
        val pageKey = page.toString()
        if (reactions.isEmpty()) {
            viewModel.likeDeal()
        }
        val sortMode = if (sortOrder.isEmpty()) "asc" else sortOrder
        if (!pagesFetched.contains(pageKey) && !pagesFetching.contains(pageKey)) {
            fetchCommentsPage(page, sortMode)
        }
    }

    /**
     * When offline, a message is shown and the page is not marked, so it can be asked for again
     * later. Request code 202 is also the code onRetry maps back to updatePageCount.
     */
    private fun fetchCommentsPage(page: Int, sortMode: String) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet_connection))
            return
        }
        try {
            pagesFetching.add(page.toString())
            viewModel.loadComments(page, permalink!!, "", sortMode, 202)
        } catch (e: Exception) {
            CrashReporter.logResponseError(e, "$permalink fetch comments pageNumber $page")
        }
    }

    /**
     * Returns early when the tab is already focused; otherwise the page is clamped to totalPages,
     * so with totalPages 3 a visible page 5 focuses tab 3.
     */
    override fun onPageVisible(firstVisiblePageNumber: Int) {
        if (binding.commentsTabs.focusedPosition == firstVisiblePageNumber) {
            return
        }
        val pageNumber = if (firstVisiblePageNumber > totalPages) totalPages else firstVisiblePageNumber
        binding.commentsTabs.setPosition(pageNumber, true, true)
        binding.commentsTabs.decorator.refresh()
        pageNumberAdapter.notifyDataSetChanged()
    }

    override fun loadPage(pageNumber: Int) {
        loadPageIfNeeded(pageNumber)
    }

    /**
     * Only request type 1 adds an error row. showLoaders(0) first removes every loader row, then a
     * retry row carrying requestCode is appended, so onRetry can repeat the same request.
     */
    override fun onRequestFailed(error: ApiError<*>?, requestType: Int, requestCode: Int) {
        if (requestType == 1) {
            showLoaders(0)
            mAdapter.addItem(ErrorItem(this@NewsDetailsActivity, 1,
                    error!!.errorMessage(), R.drawable.ic_deal, this, requestCode))
        }
    }

    /**
     * Removes the loaders, appends a type 3 retry row with the request code, and keeps the sign-in
     * divider visible.
     */
    override fun onStatusChanged(newProgress: Int, requestCode: Int) {
        showLoaders(0)
        mAdapter.addItem(ErrorItem(this@NewsDetailsActivity, 3,
                this@NewsDetailsActivity, requestCode))
        updateLoginPrompt(false)
    }

    /**
     * Does the same as onStatusChanged: removes the loaders, appends a retry row and keeps the
     * sign-in divider shown.
     */
    override fun onRequestError(requestType: Int, message: String, exception: ApiError<*>?, requestCode: Int) {
        showLoaders(0)
        mAdapter.addItem(ErrorItem(this@NewsDetailsActivity, 3,
                this@NewsDetailsActivity, requestCode))
        updateLoginPrompt(false)
    }

    override fun onReactionError(message: String?, error: ApiError<*>?, requestCode: Int) {}

    /**
     * Sets the post's voteValue from poll: "up" gives 1, "down" gives -1 and anything else 0. The
     * message is then shown and the header item redrawn with the new value.
     */
    override fun onVoteFailed(poll: String?, message: String?, requestCode: Int) {
        Logger.trace()
        if (poll == "up") {
            AnalyticsTracker.logEvent("Deal", "vote_up", "Deal Details")
            deals!!.voteValue = 1
        } else if (poll == "down") {
            AnalyticsTracker.logEvent("Deal", "vote_down", "Deal Details")
            deals!!.voteValue = -1
        } else {
            deals!!.voteValue = 0
        }
        onMessage(message)
        newsHeaderItem.updateDeals(deals!!, true)
        mAdapter.notifyDataSetChanged()
    }

    override fun onVoteActionSelected(voteType: String, deal: Deals) {
        showVoteDialog(voteType, deal)
    }

    /**
     * The vote is sent for the loaded post in deals.
     */
    private fun showVoteDialog(type: String, deal: Deals?) {
        topicVoteDialog.voteDeal(type, deals, -1)
    }

    /**
     * requestCode is used as the adapter position of the voted row. An up vote counts toward the
     * rating prompt only while the rating status is non-zero: a count of 5 becomes 6 with no
     * prompt, and the next up vote, seeing 6, shows the prompt. The row's score goes up by one
     * locally and takes the response's reactions, rather than being fetched again.
     */
    override fun onVoteUpSuccess(voteUpResponse: VoteUpResponse,
            pollType: String, message: String, requestCode: Int) {
        val item = mAdapter.getItem(requestCode)
        if (pollType == "up") {
            AnalyticsTracker.logEvent("Posts", "vote_up", "Deal Details")
            if (userSettings.getRatingStatus() != 0) {
                if (userSettings.getReactionCount() > 5) {
                    AppDialogs.showRatingPromptIfEligible(this@NewsDetailsActivity)
                } else {
                    userSettings.setReactionCount(userSettings.getReactionCount() + 1)
                }
            }
            if (item is DealCommentItem) {
                val updatedScore = item.commentsData.score
                item.commentsData.score = updatedScore + 1
                item.commentsData.topReactions = voteUpResponse.topReactions
                item.commentsData.reacted = voteUpResponse.reacted
            }
        } else if (pollType == "down") {
            AnalyticsTracker.logEvent("Posts", "vote_down", "Deal Details")
        }
        onMessage(message)
        mAdapter.notifyItemChanged(requestCode)
    }

    fun onVoteError(message: String?) {
        showMessage(message)
    }

    fun onMessage(message: String?) {
        showMessage(message)
    }

    /**
     * Opens the note dialog for the comment's id; any exception, including from a null comment, is
     * recorded to Crashlytics rather than thrown.
     */
    override fun onAlertAdmin(comment: CommentsData?, position: Int) {
        try {
            showCommentDialog(2, comment!!.id.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Records on the loaded post whether an admin was alerted; does nothing to the post while
     * deals is null.
     */
    override fun showProgress(alerted: Boolean) {
        deals?.hasAdminAlerted = alerted
        AnalyticsTracker.logEvent("Posts", "report_admin", "Deal Details")
    }

    /**
     * Removes every loader row, then adds count new ones on the UI thread. Each call in this class
     * passes 0, which only clears them.
     */
    private fun showLoaders(count: Int) {
        try {
            mAdapter.removeItemsOfType(R.layout.item_loader_view)
            val loadingItems = ArrayList<LoaderItem>()
            for (i in 0 until count) {
                loadingItems.add(LoaderItem())
            }
            runOnUiThread { addLoadingItems(loadingItems) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addLoadingItems(loadingItems: List<LoaderItem>) {
        try {
            for (loadingItem in loadingItems) {
                mAdapter.addItem(loadingItem)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The only place reactions is filled; comment rows built before this receive the empty list.
     */
    override fun onDealLoaded(response: DDModel?, requestCode: Int) {
        reactions = response!!.reactions
    }

    override fun onError(message: String?) {
        UiHelper.dismissDialog(this, progressDialog)
        showMessage(message)
    }

    /**
     * Also reached from onActivityResult for comments posted through QuoteActivity. The rating
     * count works as in onVoteUpSuccess. The new row is appended, the quote and text are cleared,
     * both counts on the post go up by one, and the last page is fetched again in ascending order
     * so PageFetchTask can replace rows with the server's copies; with totalPages -1 that is page
     * 1.
     */
    override fun onCommentLoaded(comment: CommentsData?) {
        if (userSettings.getRatingStatus() != 0) {
            if (userSettings.getCommentsCount() > 5) {
                AppDialogs.showRatingPromptIfEligible(this@NewsDetailsActivity)
            } else {
                userSettings.setCommentsCount(userSettings.getCommentsCount() + 1)
            }
        }
        UiHelper.dismissDialog(this, progressDialog)
        mAdapter.addItem(DealCommentItem(comment, this, reactions, this, false))
        clearQuote()
        binding.messageInput.inputEditText.setText("")
        binding.messagesRecycler.scrollToPosition(mAdapter.itemCount - 1)
        // Requires the post to be loaded, since deals is dereferenced with !!.
        deals!!.commentsCount = deals!!.commentsCount + 1
        deals!!.postsCount = deals!!.postsCount + 1
        mAdapter.notifyDataSetChanged()
        fetchCommentsPage(Math.max(1, totalPages), "asc")
    }

    /**
     * Puts the unsent text back into the editor so the user can retry, and shows the server's
     * error message.
     */
    override fun onCommentPosted(error: ApiError<*>?, input: CharSequence?) {
        UiHelper.dismissDialog(this, progressDialog)
        binding.messageInput.inputEditText.setText(input)
        showMessage(error?.errorMessage())
    }

    /**
     * Marks the row's comment as followed and rebinds it; position must hold a DealCommentItem,
     * since the cast before the try would otherwise throw.
     */
    override fun onCommentEdited(response: CommonResponse?, position: Int, comments: CommentsData?, requestCode: Int) {
        UiHelper.dismissDialog(this, progressDialog)
        (mAdapter.getItem(position) as DealCommentItem).commentsData.follow = true
        try {
            mAdapter.updateItem(mAdapter.getItem(position) as DealCommentItem)
            mAdapter.notifyItemChanged(position)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Clears the row's follow flag, shows the unsaved message, and rebinds the row; the same
     * DealCommentItem precondition applies.
     */
    override fun onCommentDeleted(response: CommonResponse?, position: Int, comments: CommentsData?, requestCode: Int) {
        UiHelper.dismissDialog(this, progressDialog)
        val message = getString(R.string.text_comment_unsaved)
        onMessage(message)
        (mAdapter.getItem(position) as DealCommentItem).commentsData.follow = false
        try {
            mAdapter.updateItem(mAdapter.getItem(position) as DealCommentItem)
            mAdapter.notifyItemChanged(position)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends an up vote that carries the chosen reaction id as text; the result reaches
     * onVoteUpSuccess.
     */
    override fun onReactionSelected(comment: CommentsData?, reactionId: Int, position: Int) {
        try {
            topicVoteDialog.voteComment("up", comment, position, reactionId.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Request code 701 sends the edited comment back to onActivityResult, which passes it to
     * updateEditedComment along with the returned position.
     */
    override fun onEditPost(comment: CommentsData?, position: Int) {
        QuoteActivity.launchFromActivity(this@NewsDetailsActivity, comment, "", permalink, position, 701)
        AnalyticsTracker.logEvent("Quote", "edit_post", getScreenName())
    }

    /**
     * Only a successful response changes anything. The follow flag is updated, and only the wiki
     * item is rebound, at its current global position, with itself as the payload.
     */
    override fun onFollowChanged(response: CommonResponse?, isFollowing: Boolean) {
        UiHelper.dismissDialog(this, progressDialog)
        if (response!!.success) {
            showMessage(response.message)
            currentUser?.isFollowing = isFollowing
            val index = mAdapter.getGlobalPositionOf(newsWikiItem)
            newsWikiItem.updateDeal(deals!!, recentArticles, isFollowing, topThreeComments)
            mAdapter.notifyItemChanged(index, newsWikiItem)
        }
    }

    override fun onCommentClicked(comment: CommentsData?) {
        openUserProfile(comment!!.user!!)
    }

    override fun onUserClicked(user: User?) {
        if (user != null) {
            openUserProfile(user)
        }
    }

    override fun onUserSelected(user: User?) {
        if (user != null) {
            openUserProfile(user)
        }
    }

    /**
     * Stores the comment as the quote, shows its author and HTML in the quote header, and forces
     * the keyboard open. shouldSend attaches the quote while that header stays visible.
     */
    override fun onCommentReply(commentsData: CommentsData?, position: Int) {
        quotedComment = commentsData
        binding.includedHeader.root.visibility = View.VISIBLE
        if (commentsData?.user != null) {
            binding.includedHeader.textUserName.setTextColor(ContextCompat.getColor(this, R.color.primary_text))
            binding.includedHeader.textUserName.text = commentsData.user?.login!!
        }
        binding.messageInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        binding.includedHeader.textReply.loadHtml(commentsData!!.id.toString(), commentsData.contentHtml)
    }

    /**
     * Opens a progress dialog, then calls likeComment when isBookmark is true and editComment
     * otherwise; the results come back through onCommentEdited or onCommentDeleted.
     */
    override fun onBookmarkChanged(message: String?, type: String?, isBookmark: Boolean, position: Int, comment: CommentsData?) {
        progressDialog = UiHelper.showProgressDialog(this)
        if (isBookmark) {
            viewModel.likeComment(comment!!.id, position, comment)
        } else {
            viewModel.editComment(comment!!.id, position, comment)
        }
    }

    /**
     * Restores the collapsed toolbar colours. invalidateOptionsMenu makes onCreateOptionsMenu run
     * again, and it hides the vote action because toolbarExpanded is now false.
     */
    override fun onScrolledToTop() {
        if (binding.toolbar == null) {
            return
        }
        setBackArrowColor(R.color.secondary_text_new)
        TopicDetailsActivity.tintOverflowIcon(binding.toolbar,
                ContextCompat.getColor(this, R.color.secondary_text_new))
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_new))
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.secondary_text_new))
        toolbarExpanded = false
        invalidateOptionsMenu()
    }

    /**
     * Switches to the expanded colours and rebuilds the menu, which can now show the vote action.
     */
    override fun onScrolledAwayFromTop() {
        if (binding.toolbar == null) {
            return
        }
        setBackArrowColor(R.color.topic_details_back_button_expanded)
        setOverflowIconColor(binding.toolbar, ContextCompat.getColor(this, R.color.expanded_overflow_icon))
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_new))
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.topic_details_back_button_expanded))
        toolbarExpanded = true
        invalidateOptionsMenu()
    }

    /**
     * The icon is wrapped and mutated before tinting, so the tint is not shared with other users
     * of the same drawable.
     */
    open fun setOverflowIconColor(toolbar: Toolbar, color: Int) {
        val overflowIcon = binding.toolbar.overflowIcon
        if (overflowIcon != null) {
            val drawable = DrawableCompat.wrap(overflowIcon)
            DrawableCompat.setTint(drawable.mutate(), color)
            binding.toolbar.overflowIcon = drawable
        }
    }

    /**
     * Loads a fresh back-arrow drawable each time, applies the colour with SRC_ATOP, and sets it
     * as the up indicator; it requires a support action bar.
     */
    private fun setBackArrowColor(color: Int) {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_back_arrow)
        drawable!!.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(drawable)
    }

    /**
     * Shares webUrl when it has a value; otherwise it reports the empty value and shares
     * mobileWebUrl instead.
     */
    override fun onShareLinks(shareUrl: String?,
            deepLink: String?,
            webUrl: String?, mobileWebUrl: String?) {
        UiHelper.dismissDialog(this, progressDialog)
        if (StringUtils.hasValue(webUrl)) {
            UiHelper.shareText(this, shareUrl, deepLink, webUrl)
        } else {
            CrashReporter.logResponseError(Throwable("ShareUrlException"), webUrl)
            UiHelper.shareText(this, shareUrl, deepLink, mobileWebUrl)
        }
    }

    /**
     * Both this and onReadMoreRequested open a progress dialog and ask for share links;
     * onShareLinks closes the dialog.
     */
    override fun onActionRequested() {
        progressDialog = UiHelper.showProgressDialog(this)
        viewModel.shareDeal(getString(R.string.share_deal_title))
    }

    override fun onReadMoreRequested() {
        progressDialog = UiHelper.showProgressDialog(this)
        viewModel.shareDeal(getString(R.string.share_deal_title))
    }

    /**
     * Always sends an up vote with reaction "1", whatever isLiked is.
     */
    override fun onCommentAction(comment: CommentsData?, position: Int, isLiked: Boolean) {
        try {
            topicVoteDialog.voteComment("up", comment, position, "1")
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sign-in, community membership and network are checked in that order, and the first failure
     * stops before the note dialog opens.
     */
    private fun showCommentDialog(position: Int, postUrl: String) {
        if (!userSettings.isLoggedIn()) {
            onVoteRemoved(getString(R.string.alert_admin_sign_in_snackbar_message), "android_alert_admin")
            return
        }
        if (userSettings.isCommunity() && !userSettings.isJoinedCommunity()) {
            onMessage(getString(R.string.community_join_message))
            return
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet))
            return
        }
        val dialog = NoteDialog(this, postUrl, this, position)
        dialog.show()
    }

    /**
     * Used for votes and for other actions that need sign-in; it shows the login prompt tagged
     * with the source passed in.
     */
    override fun onVoteRemoved(message: String?, source: String?) {
        showLoginPrompt(message, logTag, source)
    }

    /**
     * Hands the composer's trimmed text to QuoteActivity. The request code is 702 with a quote and
     * 703 without one, and onActivityResult sends both to onCommentLoaded.
     */
    override fun onExpandRequested() {
        val text: CharSequence = binding.messageInput.inputEditText.text!!
        var input = ""
        if (text.length > 0) {
            val displayedText: CharSequence = text.toString()
            input = displayedText.trim { it <= ' ' }.toString().replace("\\s+$".toRegex(), "")
        }
        binding.messageInput.inputEditText.error = null
        val comment = quotedComment
        QuoteActivity.launchFromActivity(this@NewsDetailsActivity, comment, input, permalink, 0,
                if (comment == null) 703 else 702)
        AnalyticsTracker.logEvent("Quote", "click", getScreenName())
    }

    /**
     * Hiding the quote header also stops shouldSend from attaching parent_post_id and quote.
     */
    private fun clearQuote() {
        binding.includedHeader.root.visibility = View.GONE
        binding.includedHeader.textReply.text = ""
        binding.includedHeader.textUserName.text = ""
        quotedComment = null
        println("quote layout visibile : " + binding.includedHeader.root.visibility)
    }

    /**
     * The divider is hidden only when the user is signed in and the content has loaded; the error
     * paths pass false, which keeps it visible.
     */
    private fun updateLoginPrompt(isContentLoaded: Boolean) {
        val loggedIn = userSettings.isLoggedIn()
        if (loggedIn && isContentLoaded) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.messageInput.setRootView(rootLayout)
    }

    /**
     * Returns true on every path so the menu is shown. The buy-now button is always hidden, and
     * the vote action is shown only when the toolbar is expanded and the loaded post has an author
     * whose id differs from the current user's; only that case wires the vote buttons.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_news, menu)
        println("isMenuLayoutChanged $toolbarExpanded")
        try {
            val menuAction = menu!!.findItem(R.id.menu_action)
            val menuVote = menuAction.actionView?.findViewById<VoteActionsLinearLayout>(R.id.menu_action_vote)
            menuVote?.applyVoteBorder()
            println("isVoteVisisble " + menuVote?.let { it.visibility == View.VISIBLE }.toString())
            val menuBuyNow = menuAction.actionView?.findViewById<Button>(R.id.menu_action_buynow)
            if (menuBuyNow != null) {
                menuBuyNow.visibility = View.GONE
            }
            if (toolbarExpanded) {
                menuAction.isVisible = true
                println("mDeal $deals")
                println("mDDUser $currentUser")
                println("mDeal?.user " + deals?.user.toString())
                if (deals != null && currentUser != null && deals?.user != null) {
                    // Voting is only offered on deals posted by another user.
                    if (deals?.user?.id != currentUser?.id) {
                        Logger.trace()
                        menuVote?.updateVoteState(deals?.voteValue!!, deals!!.lifeTimeHotness, deals!!.user!!.id, false)
                        menuVote?.setVoteActionsListener { voteType -> onVoteActionSelected(voteType, deals!!) }
                        return true
                    }
                }
                Logger.trace()
                menuAction.isVisible = false
            } else {
                menuAction.isVisible = false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return true
    }

    private fun observeData() {
        initViews()
    }

    /**
     * The progress dialog opened here is closed by the first bindNewsDetails; each model the view
     * model publishes rebinds the screen.
     */
    private fun initViews() {
        progressDialog = UiHelper.showProgressDialog(this)
        viewModel.getModelLiveData().observe(this) { result: DDModel -> bindNewsDetails(result) }
    }

    /**
     * Copies the post, top comments and recent articles into fields, updates both header items in
     * place, and recomputes the pages. An exception, such as from a null deal, is only printed,
     * after the dialog has been dismissed.
     */
    private fun bindNewsDetails(result: DDModel) {
        try {
            UiHelper.dismissDialog(this@NewsDetailsActivity, progressDialog)
            deals = result.deal
            topThreeComments = result.topThreeComments
            binding.toolbar.title = deals?.title
            recentArticles = result.recentArticles
            newsHeaderItem.updateDeals(deals!!)
            newsWikiItem.updateDeal(deals!!, recentArticles, currentUser?.isFollowing, topThreeComments)
            updatePageCount()
            mAdapter.notifyDataSetChanged()
            updateLoginPrompt(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ten comments per page, using integer division: 25 comments give 25/10+1 = 3 pages, and 30
     * give 4. A zero or negative count leaves totalPages, the tabs and the loading untouched. It
     * is also reached through onRetry with request code 202.
     */
    private fun updatePageCount() {
        val temp = deals ?: return
        val count = temp.commentsCount
        if (count <= 0) {
            return
        }
        totalPages = temp.commentsCount / 10 + 1
        println("mTotalNumberOfPage $totalPages")
        pageNumberAdapter.setItemCount(totalPages)
        loadPageIfNeeded(1)
        viewModel.likeDeal()
    }

    /**
     * Registered in onStart and removed in onStop, so preference changes only update the divider
     * while the screen is started.
     */
    override fun onStart() {
        super.onStart()
        userSettings.getPreferences().registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        userSettings.getPreferences().unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Clears the API client cache and sends the permalink back as the result, so a caller that
     * used startForResult knows which post was open.
     */
    override fun onBackPressed() {
        ApiClient.clearCache()
        if (binding.messageInput != null) {
            binding.messageInput.inputEditText.error = null
        }
        val intent = Intent()
        intent.putExtra("permalink", permalink)
        setResult(Activity.RESULT_OK, intent)
        try {
            HtmlTextView.releaseResources()
        } catch (x: Exception) {
            x.printStackTrace()
        }
        super.onBackPressed()
    }

    /**
     * The comment comes from the "quote" extra. A missing extra makes the cast throw, which is
     * caught and recorded, and the comment becomes null, so the 701, 702 and 703 cases return
     * without changes. Other request codes and non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var position: Int? = null
            val comment: CommentsData? = if (data != null) {
                try {
                    data.extras?.get("quote") as CommentsData
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            } else {
                null
            }
            when (requestCode) {
                701 -> {
                    if (comment == null) {
                        return
                    }
                    try {
                        val extras = data?.extras
                        if (extras != null) {
                            // When the "position" key is absent, getInt returns 0, and
                            // updateEditedComment then skips the update.
                            position = extras.getInt("position")
                        }
                        updateEditedComment(position, comment)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                702, 703 -> {
                    if (comment == null) {
                        return
                    }
                    try {
                        Logger.trace()
                        onCommentLoaded(comment)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Replaces the row at the returned position with a freshly built item; position 0 is never
     * replaced.
     */
    private fun updateEditedComment(position: Int?, comment: CommentsData) {
        if (position == null || position != 0) {
            try {
                val item = DealCommentItem(comment, this, reactions, this, false)
                HtmlTextView.releaseResources()
                mAdapter.updateItem(position!!, item, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Signs in through LoginController with the returned email and device token.
     */
    override fun handleFirst(email: String?, deviceToken: String?) {
        val loginController = LoginController(this, logTag, userSettings)
        loginController.login(email!!, deviceToken!!)
    }

    /**
     * Shows the credential failure message and opens the login screen, passing the session source
     * only when one was given.
     */
    override fun handleSecond(tag: String?, source: String?) {
        showMessage(getString(R.string.text_fetch_credential_failure))
        if (TextUtils.isEmpty(source)) {
            LoginActivity.start(this, tag!!)
        } else {
            LoginActivity.startWithSessionSource(this, tag!!, source!!)
        }
    }

    /**
     * Any preference change, whatever the key, re-evaluates the sign-in divider.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?,
            key: String?) {
        if (binding.divider != null) {
            binding.divider.visibility = if (userSettings.isLoggedIn()) View.GONE else View.VISIBLE
        }
    }

    /**
     * A null model is dropped. Otherwise the rows are placed on a background thread, and the page
     * stays in pagesFetching until PageFetchTask finishes.
     */
    override fun onModelUpdated(model: DDModel?, pageNumber: Int, requestCode: Int) {
        if (model != null) {
            AsyncTask.execute(PageFetchTask(model, pageNumber))
        }
    }

    /**
     * The popup is shown only when it has suggestions, and it is always scrolled to its first row.
     */
    override fun onSearchStarted() {
        if (binding.mentionPopup.visibility == View.GONE) {
            if (suggestionAdapter.itemCount > 0) {
                binding.mentionPopup.visibility = View.VISIBLE
            }
        }
        binding.mentionPopup.scrollToPosition(0)
    }

    /**
     * Only acts while the popup is visible: it hides it and, when suggestions remain, empties them
     * and turns the editor's scrollbar back on.
     */
    override fun onSearchCleared() {
        if (binding.mentionPopup.visibility == View.VISIBLE) {
            binding.mentionPopup.visibility = View.GONE
            if (suggestionAdapter.itemCount > 0) {
                suggestionAdapter.clear()
                binding.messageInput.inputEditText.isVerticalScrollBarEnabled = true
            }
        }
    }

    /**
     * While suggestions show, the editor's scrollbar is turned off and the editor is scrolled to
     * the top of the caret's line; onSearchCleared turns the scrollbar back on.
     */
    override fun displaySuggestions(display: Boolean) {
        if (display) {
            onSearchStarted()
            if (suggestionAdapter.itemCount > 0) {
                binding.messageInput.inputEditText.isVerticalScrollBarEnabled = false
                val line = UiHelper.getCurrentLine(binding.messageInput.inputEditText)
                val layout: Layout = binding.messageInput.inputEditText.layout
                val lineTop = layout.getLineTop(line)
                binding.messageInput.inputEditText.scrollTo(0, lineTop)
            }
        } else {
            onSearchCleared()
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        var displaying = false
        if (binding.mentionPopup != null) {
            if (binding.mentionPopup.visibility == View.VISIBLE) {
                displaying = true
            }
        }
        return displaying
    }

    /**
     * Used by PageFetchTask to add a row from its background thread.
     */
    private fun addItemOnUiThread(position: Int, item: AbstractFlexibleItem<*>) {
        this.runOnUiThread { mAdapter.addItem(position, item) }
    }

    /**
     * Used by PageFetchTask to replace a row from its background thread, with no payload.
     */
    private fun postUpdateOnUi(position: Int, item: AbstractFlexibleItem<*>) {
        try {
            runOnUiThread { mAdapter.updateItem(position, item, null) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null because the suggestions arrive later, through the callback set in
     * setSuggestionCallback.
     */
    override fun onTagsResult(queryToken: QueryToken): List<String>? {
        viewModel.onSearchQuery(queryToken)
        return null
    }

    override fun onGroupSelected(permalink: String) {
        SystemGroupDetailsActivity.start(this@NewsDetailsActivity, permalink)
    }

    override fun onMuteChanged(isAutoFollowEnabled: Boolean) {}

    override fun onEmoticonRequested() {
        binding.messageInput.toggleEmojiPopup()
    }

    fun onCloseRequested() {
        finish()
    }

    override fun hidePageIndicator() {
        if (binding.commentsTabs == null) {
            return
        }
        if (binding.commentsTabs.visibility != View.INVISIBLE) {
            binding.commentsTabs.visibility = View.INVISIBLE
        }
    }

    /**
     * Makes the tabs visible if needed and moves the focus to page, clamped as in onPageVisible.
     */
    override fun showPageIndicator(page: Int) {
        if (binding.commentsTabs == null) {
            return
        }
        if (binding.commentsTabs.visibility != View.VISIBLE) {
            binding.commentsTabs.visibility = View.VISIBLE
        }
        onPageVisible(page)
    }

    /**
     * Uses the same checks as showCommentDialog. currentUser is reloaded when missing, and its
     * present follow state is passed, so the view model can switch it; onFollowChanged closes the
     * dialog.
     */
    override fun onFollowUser(userId: Int) {
        if (!userSettings.isLoggedIn()) {
            showLoginPrompt(getString(R.string.login_toast_message), logTag, "android_become_a_fan")
            return
        }
        if (userSettings.isCommunity() && !userSettings.isJoinedCommunity()) {
            onMessage(getString(R.string.community_join_message))
            return
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet_connection))
            return
        }
        if (currentUser == null) {
            currentUser = userSettings.getCurrentUser()
        }
        progressDialog = UiHelper.showProgressDialog(this)
        viewModel.followUser(userId, currentUser?.isFollowing!!)
    }

    /**
     * Signed-in users get a confirm dialog of the add or the remove type, and only the add type
     * records pendingBookmarkId; signed-out users get the sign-in prompt.
     */
    override fun onFollowToggled(comment: CommentsData?, add: Boolean, position: Int) {
        if (userSettings.isLoggedIn()) {
            bookmarkComment = comment!!
            val dialog: Dialog
            if (add) {
                pendingBookmarkId = comment.id
                dialog = CommentActionDialog(this, "type_comment_bookmark", "", this, position, comment)
            } else {
                dialog = CommentActionDialog(this, "type_comment_bookmark_remove", "", this, position, comment)
            }
            dialog.show()
        } else {
            onVoteRemoved(getString(R.string.post_save_sign_in_snackbar_message), "android_topic_comment")
        }
    }

    /**
     * Codes 200 and 201 reload the post with the same code, and 202 runs updatePageCount, which
     * asks for page 1 again unless it is already fetched or in flight. Other codes do nothing.
     */
    override fun onRetry(requestCode: Int) {
        when (requestCode) {
            200, 201 -> viewModel.loadDealDetails(permalink!!, requestCode)
            202 -> updatePageCount()
            else -> {
            }
        }
    }

    /**
     * Has an empty body, so the sign-in message from shouldSend shows nothing unless a subclass
     * overrides it.
     */
    open fun showError(message: String?) {}

    override fun handleDeepLinkIntent(intent: Intent?) {
        super.handleDeepLinkIntent(intent)
        if (intent == null) {
            return
        }
        permalink = intent.getStringExtra("permalink")
        val data = intent.data ?: return
        val fragment = data.fragment
        if (StringUtils.hasValue(fragment)) {
            // Links to a single post carry "#post_<id>" and open that post instead.
            if (data.toString().contains("#")) {
                val parts: Array<String> = fragment?.let { Regex("#").split(it, 0) }?.toTypedArray() ?: arrayOf()
                val postId: String? = parts[0].replace("post_", "")
                SinglePostActivity.start(this, permalink, postId, 2)
                finish()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_topic_details
    }

    /**
     * Shows the offline message instead of opening the profile when there is no network.
     */
    private fun openUserProfile(user: User) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet_connection))
            return
        }
        UserProfileActivity.openProfile(this, user.id, user)
    }

    override fun onCommentsRequested() {
        showComments()
    }

    override fun onScoreClicked(comments: CommentsData) {
        ReactedActivity.start(this, comments.id)
    }

    /**
     * This runs off the main thread through AsyncTask.execute, so every adapter insert or replace
     * is posted back to the UI thread. Changes to the fetched and fetching sets are posted to the
     * UI thread as well.
     */
    private inner class PageFetchTask(private val model: DDModel, private val pageNumber: Int) : Runnable {
        /**
         * Page 1 starts at slot 2, right after the headers; page 3 starts at (3-1)*10+2+1 = 23.
         * Each post goes to that slot plus its index. A slot beyond the end is added, and an
         * existing slot is replaced only if it holds a loader or a comment, so header and error
         * rows stay where they are.
         */
        override fun run() {
            try {
                val pageNumber = pageNumber
                // Comments follow the header items; pages after the first are shifted by one more slot.
                var firstIndexInPage: Int = (pageNumber - 1) * 10 + 2
                if (pageNumber > 1) {
                    firstIndexInPage += 1
                }
                val size = model.posts.size
                for (i in 0 until size) {
                    val position = firstIndexInPage + i
                    val item = DealCommentItem(model.posts[i], this@NewsDetailsActivity, reactions, this@NewsDetailsActivity, false)
                    if (mAdapter.itemCount <= position) {
                        addItemOnUiThread(position, item)
                    } else {
                        // Only replace loader placeholders or existing comments.
                        val currItem = mAdapter.getItem(position)
                        if (currItem != null && (currItem.layoutRes == R.layout.item_loader_view || currItem.layoutRes == R.layout.item_deal_comments)) {
                            postUpdateOnUi(position, item)
                        }
                    }
                }
                if (scrollToBottomPending) {
                    // This runs through the list's message queue after the row changes already
                    // queued, so the scroll to the last row sees the placed rows.
                    binding.messagesRecycler.post {
                        binding.messagesRecycler.scrollToPosition(mAdapter.itemCount - 1)
                        scrollToBottomPending = false
                    }
                }
                // The page is marked fetched only after all its rows are queued. The finally block
                // removes it from pagesFetching even after an exception, so a failed page can be
                // requested again.
                runOnUiThread { pagesFetched.add(pageNumber.toString()) }
            } catch (e: Exception) {
                CrashReporter.logError(e)
            } finally {
                runOnUiThread { pagesFetching.remove(pageNumber.toString()) }
            }
        }
    }

    /**
     * start opens the screen for a permalink. startForResult opens it from a fragment with request
     * code 200, and the fragment gets back the permalink set in onBackPressed.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, permalink: String) {
            val intent = Intent(context, NewsDetailsActivity::class.java)
            intent.putExtra("permalink", permalink)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, permalink: String) {
            val intent = Intent(fragment.context, NewsDetailsActivity::class.java)
            intent.putExtra("permalink", permalink)
            fragment.startActivityForResult(intent, 200)
        }
    }
}
