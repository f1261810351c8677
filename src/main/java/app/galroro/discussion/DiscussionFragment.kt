/*
 * Shows a paged list of discussion topics that CommunityDealsApi loads, with this fragment as its
 * RequestListener, and caches them through RealmUtils. loadData builds each request from the list
 * view's page number, the type argument, the forum ids and the search key. onResponse replaces the
 * rows on page 1 and appends them on later pages, while onProgressChanged and onRequestFailed
 * handle empty and failed results. For the "dealsTopic" type outside community mode, a header
 * filter reports forums through onDiscussionForumChosen or onNewsForumsChosen; these set forumIds
 * and, after the first forum callback, reset and reload, and news forums also become single-select
 * chips. Item taps open news or topic details, and votes pass through voteOnDeal to
 * VoteController, whose outcomes come back through the vote callbacks.
 */
package app.galroro.discussion

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.galroro.analytics.AnalyticsTracker
import app.api.CommunityDealsApi
import app.galroro.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galroro.app.auth.LoginActivity
import com.galroro.app.common.DealsDropDownView
import com.galroro.app.common.DiscussionTopicFilter
import com.galroro.app.discussion.adapter.TopicDiscussionAdapter
import com.galroro.app.newsdetails.NewsDetailsActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.stores.StoreDetailsActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.network.model.DDModel
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.filters.NewsForums
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import listeners.DealVoteListener
import app.galroro.dialog.GiveKarmaDialog
import errors.ApiError
import app.crashreport.NoRecordException
import filters.FilterListFragment
import app.ui.helpers.LoginController
import logging.Logger
import app.melvitro.RealmUtils
import app.api2.RequestListener
import app.topicdetails.ui.VoteCallback
import app.galroro.util.ListUtils
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
import app.dialog.VoteController

class DiscussionFragment : FilterListFragment<TopicDiscussionAdapter>(),
    RequestListener<DDModel>,
    VoteCallback,
    DealsDropDownView.SelectionListener,
    DealVoteListener,
    DiscussionTopicFilter.ForumSelectionListener,
    GiveKarmaDialog.KarmaListener {

    companion object {
        /**
         * Used as the LoginController tag, the karma dialog's fragment tag and the tag given to
         * showLoginPrompt.
         */
        private const val TAG: String = "TopicDiscussionFragment"
        /**
         * Sent as the request code of every loadDeals call; the Byte widens to the Int 101.
         */
        private const val ACTION_CODE: Byte = 101

        @JvmStatic
        fun newInstance(dealType: String): DiscussionFragment {
            val args = Bundle()
            args.putString("type", dealType)
            val fragment = DiscussionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Decides whether the forum header is shown, whether forum_ids is required, and whether a
     * search key must be present before loading.
     */
    private var type: String? = null
    private var permalink: String? = null
    /**
     * Set by the forum callbacks and chip clicks, and sent as forum_ids for "dealsTopic" outside
     * community mode.
     */
    private var forumIds: String? = null
    private var forums: List<NewsForums>? = null
    /**
     * Stays true until the first forum callback or chip click; that first selection only records
     * forumIds and does not call loadData.
     */
    private var firstLoad = true
    private var userId: Int = 0

    private var dataLoader: CommunityDealsApi? = null
    private lateinit var oneTapSignInUtils: LoginController
    private var voteManager: VoteController? = null
    private var filter: DiscussionTopicFilter? = null
    /**
     * True only after news forums are chosen; loadData reads it to show or hide the chip group.
     */
    private var hasForums = false
    /**
     * Set only by search; a "searchDiscussion" list sends no request while it is empty.
     */
    private var searchKey: String? = null

    override fun getScreenName(): String = "Discussion Topics"

    override fun getViewBinding(): ViewBinding = viewBinding

    override fun readArguments(bundle: Bundle) {
        super.readArguments(bundle)
        permalink = bundle.getString("permalink", "")
        userId = bundle.getInt("user_id", 0)
        type = bundle.getString("type")
    }

    override fun initData() = Unit

    override fun initViews(view: View) {
        super.initViews(view)
        // loadData and voteOnDeal dereference these with !!, so they must not run before
        // initViews.
        dataLoader = CommunityDealsApi(this)
        voteManager = VoteController(context, this)
        oneTapSignInUtils = LoginController(
            activity as AppCompatActivity,
            TAG,
            preferences
        )
    }

    override fun handleFirst(credentialId: String?, password: String?) {
        // Both credentials are forced non-null, so a null value throws NullPointerException here.
        oneTapSignInUtils.login(credentialId!!, password!!)
    }

    override fun handleSecond(credentialUserName: String?, credentialPassword: String?) {
        showToast(requireActivity().getString(R.string.text_fetch_credential_failure))
        // TextUtils.isEmpty is true for null or "", so a missing password opens login with the
        // user name alone; the user name itself must still be non-null.
        if (TextUtils.isEmpty(credentialPassword)) {
            LoginActivity.startForResult(
                requireActivity(),
                credentialUserName!!
            )
        } else {
            LoginActivity.startWithSessionSource(
                requireActivity(),
                credentialUserName!!,
                credentialPassword!!
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 is handled; a null data throws inside the try and is caught by the
        // outer catch.
        if (requestCode == 200) {
            try {
                if (data!!.extras == null) {
                    return
                }
                val bundle = data.extras
                val permalink = bundle!!.getString("permalink", "")
                if (StringUtils.isNotEmpty(permalink)) {
                    try {
                        // Replaces the matching row with the cached copy; indexOf relies on Deals
                        // equality, and -1 leaves the list unchanged, while a permalink with no
                        // cached deal raises NoRecordException.
                        val deals = RealmUtils.findDealByPermalink(permalink)
                        val index = adapter.data.indexOf(deals)
                        if (index != -1) {
                            adapter.setData(index, deals)
                        }
                    } catch (nre: NoRecordException) {
                        nre.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        filter?.release()
        super.onDestroy()
    }

    override fun createAdapter(): TopicDiscussionAdapter {
        return TopicDiscussionAdapter(ArrayList(), this)
    }

    override fun onResponse(pageNumber: Int, response: DDModel, requestCode: Int) {
        // View updates need the fragment attached and the list view present, but the rows below
        // are updated either way.
        if (isAdded && listView != null) {
            listView!!.stopRefreshing()
            listView!!.setView(5)
        }
        try {
            // An empty page goes to onProgressChanged, which clears the rows only when it is page
            // 1, so later pages keep what is already shown.
            if (ListUtils.isEmpty(response.discussions)) {
                onProgressChanged(pageNumber, requestCode)
                return
            }
            // For example, a refresh loading page 1 replaces every row, while scrolling on to page
            // 2 appends its discussions to the existing ones.
            if (pageNumber == 1) {
                adapter.setNewInstance(response.discussions)
            } else {
                adapter.addData(response.discussions as Collection<Deals>)
            }
            if (pageNumber == 1 && listView != null) {
                // The scroll is queued on the view instead of run directly, so it happens after
                // the adapter update.
                listView!!.post(Runnable { scrollToTop() })
            }
            // Caching the page is what lets onActivityResult later find these deals by permalink.
            RealmUtils.saveDeals(response.discussions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the list view or its layout manager is missing.
     */
    override fun scrollToTop() {
        var layoutManager: RecyclerView.LayoutManager? = null
        if (listView != null) {
            layoutManager = listView!!.recyclerView.layoutManager
        }
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0)
        }
    }

    override fun onVoteUpSuccess(
        response: VoteUpResponse,
        type: String,
        message: String,
        position: Int
    ) = Unit

    override fun onError(response: String) {
        onVoteError(response)
    }

    fun onVoteError(response: String) {
        showMessage(response)
    }

    /**
     * A removed vote leads to the login prompt, carrying the deal id and vtoken.
     */
    override fun onVoteRemoved(id: String?, vtoken: String?) {
        showLoginPrompt(id, TAG, vtoken)
    }

    /**
     * A failure on page 1 empties the list; a failure on a later page keeps the loaded rows and
     * shows the message.
     */
    override fun onRequestFailed(pageNumber: Int, message: String, exception: ApiError<*>?, requestCode: Int) {
        if (isAdded && listView != null) {
            if (pageNumber == 1) {
                adapter.setNewInstance(ArrayList())
            }
            listView!!.stopRefreshing()
            listView!!.setViewWithMessage(1, message)
        }
    }

    override fun onVoteRequested(type: String, position: Int, deals: Deals) {
        voteOnDeal(deals, type, position)
    }

    override fun isAutoLoadEnabled(): Boolean = true

    override fun onProgressChanged(pageNumber: Int, requestCode: Int) {
        if (isAdded && listView != null) {
            if (pageNumber == 1) {
                adapter.setNewInstance(ArrayList())
            }
            listView!!.stopRefreshing()
            listView!!.setViewWithIcon(3, R.drawable.ic_deal)
        }
    }

    override fun showProgress(enabled: Boolean) = Unit

    /**
     * Clearing hasForums hides the chip group on the next loadData.
     */
    override fun onDiscussionForumChosen(forumIds: String) {
        this.forumIds = forumIds
        hasForums = false
        if (!firstLoad) {
            listView?.let { it.reset() }
            loadData()
        }
        firstLoad = false
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        return false
    }

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        return false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val deals = this.adapter.getItem(position) ?: return
        when (view.id) {
            // The profile opens only when the item has a user.
            R.id.imageViewUser, R.id.textViewUserName -> if (deals.user != null) UserProfileActivity.openProfile(
                activity, deals.user!!.id, deals.user
            )
            R.id.textViewRank -> {
                // The karma dialog needs a user with a non-empty current title; otherwise the tap
                // is ignored.
                if (deals.user == null || !StringUtils.isNotEmpty(deals.user!!.currentTitle)) {
                    return
                }
                GiveKarmaDialog.newInstance(
                    this,
                    0,
                    deals.user!!.id.toLong(),
                    deals.user!!.login,
                    deals.user!!.currentTitle
                ).show(childFragmentManager, TAG)
            }
            R.id.textViewStoreName -> StoreDetailsActivity.openWithStore(activity, deals.store, 0)
            else -> try {
                // The nullable equals yields false when forum or forumType is null, so such items
                // open topic details.
                if (deals.forum?.forumType.equals("news")) {
                    Logger.trace()
                    // A null permalink throws here; the catch records it to Crashlytics instead of
                    // crashing.
                    NewsDetailsActivity.startForResult(this, deals.permalink!!)
                } else {
                    TopicDetailsActivity.startFromFragment(
                        this,
                        deals.permalink,
                        "dealsTopic",
                        position
                    )
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(ex)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            val deals = this.adapter.getItem(position) ?: return
            System.out.println("Forum type : " + deals.forum?.forumType)
            if (deals.forum?.forumType.equals("news")) {
                Logger.trace()
                NewsDetailsActivity.startForResult(this, deals.permalink!!)
            } else {
                TopicDetailsActivity.startFromFragment(
                    this,
                    deals.permalink,
                    "dealsTopic",
                    position
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(ex)
        }
    }

    override fun loadData() {
        // When offline, page 1 is cleared, the list view shows its offline state and no request is
        // sent.
        if (!NetworkUtils.isConnected(activity)) {
            if (listView != null) {
                if (listView!!.pageNumber == 1) {
                    adapter.setNewInstance(null)
                }
                listView!!.setView(2)
            }
            return
        }
        if (hasForums) {
            chipGroup.visibility = View.VISIBLE
        } else {
            chipGroup.visibility = View.GONE
        }
        val params = HashMap<String, String>()
        // For example, type "dealsTopic" outside community mode with forumIds still null returns
        // here; once a forum callback sets forumIds, the next call adds it as forum_ids.
        if (!StringUtils.isNotEmpty(forumIds) && type == "dealsTopic" && !preferences.isCommunity()) {
            return
        }
        if (type == "searchDiscussion" && StringUtils.isEmpty(searchKey)) {
            return
        }
        if (type == "dealsTopic" && !preferences.isCommunity()) {
            params["forum_ids"] = forumIds!!
        }
        // A request is sent only when the list view exists; page 1 also turns on the refresh
        // indicator.
        if (listView != null) {
            if (listView!!.pageNumber == 1) {
                listView!!.setRefreshing(true)
            }
            try {
                listView!!.setView(4)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dataLoader!!.loadDeals(
                if (listView != null) listView!!.pageNumber else 1,
                type,
                params,
                permalink,
                searchKey,
                userId,
                ACTION_CODE.toInt()
            )
        }
    }

    /**
     * Repeating the current key does nothing; a new key clears the rows, resets paging and calls
     * onRefresh on the list view.
     */
    fun search(searchKey: String) {
        try {
            if (searchKey == this.searchKey) return
            this.searchKey = searchKey
            adapter.setNewInstance(ArrayList())
            if (listView != null) {
                listView!!.reset()
                listView!!.onRefresh()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Regex(type).matches("up") is true when the pattern in type matches the whole string "up",
     * for example when type is "up".
     */
    override fun onVoteFailed(type: String, message: String, position: Int) {
        if (position != -1) {
            val deals = adapter.getItem(position)
            if (deals != null) {
                // The vote type is used as the pattern
                if (Regex(type).matches("up")) {
                    // The row's voteValue is set and the row is redrawn, and later voteOnDeal
                    // calls treat any nonzero value as already voted.
                    deals.voteValue = 1
                } else if (Regex(type).matches("down")) {
                    deals.voteValue = -1
                }
                adapter.enableAnimation()
                adapter.notifyItemChanged(position)
            }
            RealmUtils.saveDeal(deals)
        }
        // Analytics are logged whatever the position; only the down case also shows the report
        // toast.
        if (Regex(type).matches("up")) {
            AnalyticsTracker.logEvent("Deal", "vote_up", screenName)
        } else if (Regex(type).matches("down")) {
            AnalyticsTracker.logEvent("Deal", "vote_down", screenName)
            showToast("Post reported to admin.")
        }
    }

    override fun getHeaderLayoutId(): Int {
        // The dropdown header exists only for "dealsTopic" outside community mode; 0 is returned
        // otherwise.
        return if (type == "dealsTopic" && !preferences.isCommunity()) R.layout.layout_dropdown_spinner else 0
    }

    override fun onHeaderViewCreated(mInflatedView: View) {
        if (type == "dealsTopic" && !preferences.isCommunity()) {
            // The filter loads forums and reports them through the forum callbacks; onDestroy
            // releases it.
            filter = DiscussionTopicFilter(activity, mInflatedView, this)
            filter!!.loadForums()
        }
    }

    fun voteOnDeal(deals: Deals, type: String, position: Int) {
        // Any nonzero voteValue blocks a second vote and shows the already-voted message through
        // onVoteError.
        if (deals.voteValue != 0) {
            val errorMsg = getString(R.string.voted_already)
            onVoteError(errorMsg)
            return
        }
        voteManager!!.voteDeal(type, deals, position)
    }

    override fun onNewsForumsChosen(forumIds: String, list: List<NewsForums>?) {
        // Setting hasForums makes the chip group visible on the next loadData, and the chips are
        // rebuilt from the new list.
        hasForums = true
        forums = list

        this.forumIds = forumIds
        addForumChips()
        if (!firstLoad) {
            listView?.let { it.reset() }
            loadData()
        }
        firstLoad = false

    }

    /**
     * Does nothing for a null or empty forum list and leaves existing chips in place.
     */
    private fun addForumChips() {
        if (forums == null || forums!!.isEmpty()) {
            return
        }
        val inflater = LayoutInflater.from(context)
        // The old chips are removed before new ones are added, so repeated callbacks do not
        // duplicate them.
        chipGroup.removeAllViews()
        chipGroup.setSingleSelection(true)
        for (i in forums!!.indices) {
            val forum = forums!![i]
            val chip = inflater.inflate(R.layout.item_choice_chip, chipGroup, false) as Chip
            chip.text = forum.name
            chip.isClickable = true
            chip.isCheckable = true
            chip.id = ViewCompat.generateViewId()
            chip.setOnClickListener { v: View -> onForumChipClick(forum, v) }
            chipGroup.addView(chip)
            // Checking the first chip does not call its click listener, so forumIds keeps the
            // value from onNewsForumsChosen until a chip is tapped.
            if (i == 0) {
                chipGroup.check(chip.id)
            }
        }
    }

    override fun onSelected(position: Int, dealType: String) {
    }

    private fun onForumChipClick(forum: NewsForums, view: View) {
        // A forum with no permalink is traced and ignored, leaving the current forumIds and list
        // unchanged.
        if (forum.permalink == null) {
            Logger.trace()
            return
        }
        // The tapped forum's permalink replaces forumIds and is sent as forum_ids on the reload.
        forumIds = forum.permalink
        if (!firstLoad) {
            listView?.let { it.reset() }
            loadData()
        }
        firstLoad = false
    }

    override fun trackFilterEvent(type: String) {
        // Filter events use the screen name as the category and the filter type as the value.
        AnalyticsTracker.logEvent(screenName, "filter", type)
    }
}
