/*
 * Shows a paged list of comments from the "bookmarks" feed and handles each row's actions.
 * onLoadMore asks CommunityDealsApi for a page. The result comes back to onResponse, which wraps
 * each post in a DealCommentItem for the list, or to onRequestFailed. Votes go through
 * VoteController, replies and edits open QuoteActivity, reports open NoteDialog, and bookmark
 * toggles open CommentActionDialog, while onBookmarkChanged sends the save or unsave to
 * SubmitService, whose done callbacks update or remove the row. Sign-in uses stored Google
 * Identity credentials or falls back to LoginActivity, and the binding is inflated in onCreate, so
 * getViewBinding and initViews need it to have run first.
 */
package app.profile.fans

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.galroro.R
import app.galroro.analytics.AnalyticsTracker
import app.galroro.databinding.BookmarkCommentsBinding
import app.galroro.dialog.GiveKarmaDialog
import app.galroro.util.ListUtils
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
import app.api.CommunityDealsApi
import app.api.SubmitService
import app.api2.RequestListener
import app.dialog.CommentActionDialog
import app.dialog.VoteController
import app.dialog.NoteDialog
import app.ui.helpers.AppDialogs
import app.ui.helpers.LoginController
import app.ui.helpers.StringPairCallback
import app.ui.helpers.UiHelper
import base.BaseFragment3
import callbacks.ActivityCallbacks
import com.galroro.app.auth.LoginActivity
import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.topicdetails.ReactedActivity
import com.galroro.app.topicdetails.models.DealCommentItem
import com.galroro.app.topicdetails.view.QuoteActivity
import com.galroro.network.model.CommonResponse
import com.galroro.network.model.DDModel
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.User
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.ApiError
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import app.topicdetails.ui.VoteCallback
import java.util.ArrayList
import java.util.HashMap

class CommentsBookmarkFragment : BaseFragment3(), RequestListener<DDModel>,
    DealCommentItem.CommentActionListener, VoteCallback, GiveKarmaDialog.KarmaListener,
    ActivityCallbacks, SubmitService.PostActionView, CommentActionDialog.Listener, StringPairCallback {


    /**
     * Created in onCreate with this fragment as its PostActionView, so restore and delete results
     * arrive in onRestoreDone and onDeleteCommentDone.
     */
    private lateinit var dealsApi: SubmitService
    private val TAG = "CommentsBookmarkFragment"
    private lateinit var topicVoteDialog: VoteController
    private var selectedComment: CommentsData? = null
    private lateinit var binding: BookmarkCommentsBinding
    /**
     * Replaced on every onBookmarkChanged call and dismissed by the restore or delete done
     * callback.
     */
    private var progressDialog: Dialog? = null
    /**
     * Created in initViews; onLoadMore dereferences it with !!, so a load requested before
     * initViews throws.
     */
    private var bookmarkPresenter: CommunityDealsApi? = null
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    private var signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            onSignInResult(
                result
            )
        }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Requests the list's current page number of the "bookmarks" feed with an empty filter map and
     * blank or zero extra arguments; the answer arrives in onResponse or onRequestFailed.
     */
    override fun onLoadMore() {
        val map = HashMap<String, String>()
        bookmarkPresenter!!.loadDeals(
            binding.commentsList.pageNumber,
            "bookmarks",
            map,
            "",
            "",
            0,
            0
        )
    }

    override fun loadData() {
    }

    /**
     * loadData does nothing, so pages are fetched only through onLoadMore, which the list's
     * load-more settings made here drive, including at startup.
     */
    override fun initViews(view: View?) {
        bookmarkPresenter = CommunityDealsApi(this)
        topicVoteDialog = VoteController(
            requireActivity(),
            this
        )
        binding.commentsList.setLoadMoreAtStartUpEnabled(true)
        binding.commentsList.setErrorDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_discussion
                )
            )
        binding.commentsList.isLoadMoreEnabled = true
        binding.commentsList.setupRecyclerView(this)
    }

    /**
     * The community check comes before the network check, so a user who has not joined sees the
     * join message even while offline.
     */
    private fun showActionDialog(type: Int, id: String) {
        if (preferences.isCommunity && !preferences.isJoinedCommunity) {
            showToast(
                    getString(R.string.community_join_message)
                )
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            showToast(
                    getString(R.string.no_internet)
                )
            return
        }
        NoteDialog(requireActivity(), id, this, type).show()
    }

    private fun openUserProfile(user: User) {
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            showToast(
                    getString(R.string.no_internet_connection)
                )
            return
        }
        UserProfileActivity.openProfile(requireActivity(), user.id, user)
    }

    /**
     * Stops the refresh spinner before forwarding the counts; onResponse also calls this when a
     * page comes back empty.
     */
    override fun onProgressChanged(current: Int, total: Int) {
        binding.commentsList.setRefreshing(false)
        binding.commentsList.onProgressChanged(current, total)
    }

    /**
     * Results other than RESULT_OK are ignored. A credential with both a username and a password
     * logs in directly. A missing value or an ApiException falls back to LoginActivity with the
     * non-empty session source, so handleSecond takes its startWithSessionSource branch.
     */
    private fun onSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val oneTapClient = Identity.getSignInClient(requireActivity())
            var username: String
            var password: String?
            try {
                val credential = oneTapClient.getSignInCredentialFromIntent(data)
                username = credential.id
                password = credential.password
                if (StringUtils.hasValue(username) && StringUtils.hasValue(password)) {
                    handleFirst(username, password)
                } else {
                    handleSecond("tag", "android_deal_alert")
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                handleSecond("tag", "android_deal_alert")
            }
        }
    }


    override fun handleFirst(username: String?, password: String?) {
        // Throws ClassCastException unless the host activity is a DDBaseActivity; both credentials
        // must be non-null.
        val appCompatActivity = requireActivity() as DDBaseActivity
        LoginController(appCompatActivity, "tag", preferences).login(
            username!!,
            password!!
        )
    }

    /**
     * Any exception from the vote call is printed and recorded to Crashlytics instead of reaching
     * the adapter.
     */
    override fun onCommentAction(data: CommentsData?, commentId: Int, isFollow: Boolean) {
        try {
            topicVoteDialog.voteComment("up", data, commentId, "1")
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDeleteTopicDone(response: CommonResponse?, id: Int) {}

    /**
     * A null comment throws here, since data is dereferenced with !!.
     */
    override fun onScoreClicked(data: CommentsData?) {
        ReactedActivity.start(requireActivity(), data!!.id)
    }

    /**
     * The progress dialog is shown first and is dismissed in onRestoreDone or onDeleteCommentDone.
     * follow true restores the bookmark and false deletes it, and a null comment throws on data!!.
     */
    override fun onBookmarkChanged(
        message: String?,
        type: String?,
        follow: Boolean,
        id: Int,
        data: CommentsData?
    ) {
        progressDialog = UiHelper.showProgressDialog(requireActivity())
        if (follow) {
            dealsApi.restoreComment(data!!.id, id, data, 320, false)
        } else {
            dealsApi.deleteComment(data!!.id, id, data, 321, false)
        }
    }

    override fun onReactionSelected(
        data: CommentsData?,
        commentId: Int,
        postion: Int
    ) {
        try {
            topicVoteDialog.voteComment("up", data, postion, commentId.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onMuteChanged(loading: Boolean) {
        TODO("Not yet implemented")
    }

    override fun showMessage(msg: String?) {
    }

    override fun showProgress(enable: Boolean) {
    }

    /**
     * Report type 2 goes through showActionDialog's community and network checks. A null comment
     * throws inside the try and is recorded rather than crashing.
     */
    override fun onAlertAdmin(data: CommentsData?, position: Int) {
        try {
            showActionDialog(2, data!!.id.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDeletePostDone(response: CommonResponse?, id: Int) {}

    override fun onCopyLink(data: CommentsData?, position: Int) {
        val pageNumber: String = "page Number news "+ Math.max(1, position - 10)
        print(pageNumber)

    }

    override fun onVoteFailed(url: String?, voteType: String?, pageNumber: Int) {
    }

    override fun onVoteRemoved(message: String?, sessionSource: String?) {
    }

    /**
     * A null user is ignored, so no profile opens.
     */
    override fun onUserClicked(user: User?) {
        if (user != null) {
            openUserProfile(user)
        }
    }

    /**
     * Marks the row as followed, stores it back with updateItem and then notifies the adapter so
     * the row redraws.
     */
    override fun onRestoreDone(
        response: CommonResponse?,
        layoutPosition: Int,
        data: CommentsData?,
        id: Int,
        isUp: Boolean
    ) {
        UiHelper.dismissDialog(requireActivity(), progressDialog)
        // Assumes the row at layoutPosition is still a DealCommentItem; otherwise the cast throws.
        var item = binding.commentsList.adapter
            .getItem(layoutPosition) as DealCommentItem
        item.commentsData.follow = true

        binding.commentsList.adapter
            .updateItem(layoutPosition, item, this)

        binding.commentsList.adapter.notifyItemChanged(layoutPosition)
    }

    /**
     * The unsaved message is shown as a toast through onError. The row is then removed, because an
     * unbookmarked comment no longer belongs in this list; later rows shift up, so removing row 3
     * of 10 moves the old row 4 to position 3.
     */
    override fun onDeleteCommentDone(
        response: CommonResponse?,
        layoutPosition: Int,
        data: CommentsData?,
        id: Int,
        isUp: Boolean
    ) {
        UiHelper.dismissDialog(requireActivity(), progressDialog)
        onError(requireActivity().getString(R.string.text_comment_unsaved))
        var item = binding.commentsList.adapter
            .getItem(layoutPosition) as DealCommentItem
        item.commentsData.follow = false

        binding.commentsList.adapter
            .removeItem(layoutPosition)
        binding.commentsList.adapter.notifyItemRemoved(layoutPosition)
    }

    override fun onActionFailed(error: ApiError<*>?, actionId: Int) {
    }

    /**
     * A null or empty sessionSource starts the plain login flow; otherwise the source is passed
     * along. In both branches a null tag throws on tag!!.
     */
    override fun handleSecond(tag: String?, sessionSource: String?) {
        if (TextUtils.isEmpty(sessionSource)) {
            LoginActivity.startForResult(
                requireActivity(),
                tag!!
            )
        } else {
            LoginActivity.startWithSessionSource(
                requireActivity(),
                tag!!,
                sessionSource!!
            )
        }
    }

    /**
     * Only successful results count. Request code 702 is the one onCommentReply passes to
     * QuoteActivity; on a matching code the list restarts at page 1 and reloads, so the new reply
     * appears.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 702 ||
            requestCode == 703
        ) {
            binding.commentsList.setPageNumber(1)
            onLoadMore()
        }
    }


    /**
     * The binding must exist before getViewBinding or initViews is called, since the binding field
     * is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookmarkCommentsBinding.inflate(layoutInflater)
        dealsApi = SubmitService().setPostActionView(this)
    }

    /**
     * permalink is null when the comment or its topic is null. The 702 request code brings the
     * result back to onActivityResult, which reloads the list.
     */
    override fun onCommentReply(comment: CommentsData?, pos: Int) {
        selectedComment = comment
        val permalink = comment?.topic?.permalink

        QuoteActivity.launchFromFragment(
            this,
            comment,
            "",
            permalink, pos, 702
        )
    }

    override fun onError(message: String?) {
        showToast(
            message
        )
    }

    /**
     * A logged-in user gets the save or remove dialog chosen by b, and data must then be non-null.
     * Anyone else gets the sign-in message passed to onVoteRemoved.
     */
    override fun onFollowToggled(data: CommentsData?, b: Boolean, pos: Int) {
        if (preferences.isLoggedIn) {
            if (b) {
                CommentActionDialog(
                    requireActivity(),
                    "type_comment_bookmark",
                    "",
                    this, pos, data!!
                ).show()
            } else {
                CommentActionDialog(
                    requireActivity(),
                    "type_comment_bookmark_remove",
                    "",
                    this, pos, data!!
                ).show()
            }
        } else {
            onVoteRemoved(
                getString(R.string.post_save_sign_in_snackbar_message),
                "android_topic_comment"
            )
        }
    }

    /**
     * Launches the editor with request code 701 and then logs the edit_post analytics event under
     * this screen's name.
     */
    override fun onEditPost(data: CommentsData?, position: Int) {
        QuoteActivity.launchFromFragment(
            this,
            data,
            "",
            "", position, 701
        )

        AnalyticsTracker.logEvent("Quote", "edit_post", screenName)
    }

    /**
     * An up vote counts toward the rating prompt only when ratingStatus is non-zero. With
     * reactionCount at 5, the vote raises it to 6 without a prompt; at 6, the prompt helper is
     * called and the count stays at 6. Score and reactions change only for DealCommentItem rows,
     * and response must be non-null on an up vote. The summary message is toasted and the row
     * redraws for every vote type.
     */
    override fun onVoteUpSuccess(
        response: VoteUpResponse?,
        vote: String?,
        summaryMessage: String?,
        layoutPosition: Int
    ) {
        var item = binding.commentsList.adapter.getItem(layoutPosition) as AbstractFlexibleItem<*>?
        if (vote == "up") {
            AnalyticsTracker.logEvent("Posts", "vote_up", "Deal Details")
            if (preferences.ratingStatus != 0) {
                if (preferences.reactionCount > 5) {
                    AppDialogs.showRatingPromptIfEligible(requireActivity())
                } else {
                    preferences.reactionCount = preferences.reactionCount + 1
                }
            }
            if (item is DealCommentItem) {
                item.commentsData.score += 1
                item.commentsData.topReactions = response!!.topReactions
                item.commentsData.reacted = response.reacted
            }
        } else if (vote == "down") {
            AnalyticsTracker.logEvent("Posts", "vote_down", "Deal Details")
        }
        onError(summaryMessage)
        binding.commentsList.adapter.notifyItemChanged(layoutPosition)
    }

    /**
     * Clears the refresh state and shows the list's retry error with the server message.
     */
    override fun onRequestFailed(
        from: Int,
        message: String,
        exception: ApiError<*>?,
        actionId: Int
    ) {
        binding.commentsList.setRefreshing(false)
        binding.commentsList.showDefaultRetryError(message)
    }

    /**
     * A non-empty page becomes one DealCommentItem per post and is handed to the list with its
     * page number. An empty or null page goes to onProgressChanged so loading stops, and any
     * exception is only printed.
     */
    override fun onResponse(from: Int, response: DDModel, page: Int) {
        try {
            if (ListUtils.isNotEmpty(
                    response.posts
                )
            ) {
                val items: MutableList<AbstractFlexibleItem<*>> = ArrayList()
                for (comment in response.posts) {
                    items.add(DealCommentItem(comment, this, comment.topReactions, requireActivity(), true))
                }
                binding.commentsList.onResponse(from, items, page)
            } else {
                onProgressChanged(from, page)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both the comment and its user must be non-null, or the !! throws.
     */
    override fun onCommentClicked(data: CommentsData?) {
        openUserProfile(data!!.user!!)
    }
}
