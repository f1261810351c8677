/*
 * Sits between a news or deal detail screen and several request helpers, turning their callbacks
 * into calls on one NewsDetailsListener. setModelCallback must run before initApis, because
 * SearchApi receives modelCallback when it is constructed. initApis must run before any request
 * method, since the helper fields are lateinit and would throw if read first. Results are mostly
 * passed straight through, some filtered by request code. onResponse records the latest model for
 * shareDeal and publishes code 288 results to LiveData.
 */
package com.galroro.app.newsdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.CommonApi
import app.api.SubmitService
import app.api.OneTapSignInUtils
import app.api.ReactionApi
import app.api.SearchApi
import app.api2.RequestListener
import com.galroro.network.model.CommonResponse
import com.galroro.network.model.DDModel
import com.galroro.network.model.deals.CommentsData
import errors.ApiError
import app.network.ApiClient
import mentiontoken.QueryToken
class NewsDetailsViewModel : ViewModel(), SubmitService.DealView, SubmitService.PostListView,
    SubmitService.PostActionView, SubmitService.CommentView, CommonApi.ShareListener,
    OneTapSignInUtils.FollowCallback, ReactionApi.ReactionCallback {

    private lateinit var mDealApi: SubmitService
    private lateinit var mCommonApi: CommonApi
    private lateinit var mSearchApi: SearchApi
    private lateinit var mProfileApi: OneTapSignInUtils
    private lateinit var mReactionApi: ReactionApi
    private val modelLiveData = MutableLiveData<DDModel>()
    /**
     * Set by every onResponse whatever its request code, and read only by shareDeal.
     */
    private var currentModel: DDModel? = null
    /**
     * Every forward uses a safe call, so callbacks arriving while no listener is set are dropped.
     */
    private var listener: NewsDetailsListener? = null
    private var modelCallback: RequestListener<DDModel>? = null

    override fun onFollowChanged(response: CommonResponse?, isFollowing: Boolean) {
        listener?.onFollowChanged(response, isFollowing)
    }

    override fun onDeleteTopicDone(response: CommonResponse?, requestId: Int) {

    }

    /**
     * Only request codes 200 and 201 are reported. Failures with other codes are silently ignored.
     */
    override fun onRequestFailed(requestId: Int, message: String, exception: ApiError<*>?, requestCode: Int) {
        when (requestCode) {
            200, 201 -> {
                listener?.onRequestError(requestId, message, exception, requestCode)
            }
        }
    }

    override fun onDeletePostDone(response: CommonResponse?, requestId: Int) {

    }

    override fun onActionFailed(exception: ApiError<*>?, requestCode: Int) {}

    fun onSearchQuery(queryToken: QueryToken) {
        // A search runs only for an explicit token longer than two characters. For example, "ab"
        // clears the search, while "abc" clears the ApiClient cache and then queries.
        if (!queryToken.isExplicit() || queryToken.keywords.length <= 2) {
            listener?.onSearchCleared()
            return
        }

        ApiClient.clearCache()
        mSearchApi.searchByQuery(queryToken.keywords)
        listener?.onSearchStarted()
    }


    /**
     * The request code fills the listener's requestId parameter.
     */
    override fun onReactionLoaded(model: DDModel?, requestCode: Int) {
        listener?.onDealLoaded(model, requestCode)
    }

    fun setListener(listener: NewsDetailsListener?) {
        this.listener = listener
    }

    fun setModelCallback(callback: RequestListener<DDModel>?) {
        this.modelCallback = callback
    }

    /**
     * Each helper is built with this object as its callback target, so the callbacks below run
     * against this instance.
     */
    fun initApis() {
        mDealApi = SubmitService()
            .setDealView(this)
            .setPostListView(this)
            .setPostActionView(this)
            .setCommentView(this)

        mCommonApi = CommonApi()
            .setShareListener(this)

        mSearchApi = SearchApi(modelCallback)

        mProfileApi = OneTapSignInUtils()
            .setFollowCallback(this)

        mReactionApi = ReactionApi()
            .setCallback(this)
    }

    fun followUser(userId: Int, isFollowing: Boolean) {
        mProfileApi.setFollowState(userId, isFollowing)
    }

    fun loadDealDetails(permalink: String, requestId: Int) {
        mDealApi.loadDealDetails(permalink, requestId)
    }

    fun loadComments(
        requestCode: Int, permalink: String,
        query: String, sortBy: String, page: Int
    ) {
        mDealApi.loadComments(requestCode, permalink, query, sortBy, page)
    }

    fun postComment(
        permalink: String, map: HashMap<String, String>,
        input: CharSequence
    ) {
        mDealApi.updatePost(permalink, map, input)
    }

    fun editComment(dealId: Int, index: Int, comment: CommentsData) {
        // Goes through deleteComment with request code 321, and its result returns through
        // onDeleteCommentDone.
        mDealApi.deleteComment(dealId, index, comment, 321, false)
    }

    fun likeComment(dealId: Int, index: Int, comment: CommentsData) {
        // Goes through restoreComment with request code 320, and its result returns through
        // onRestoreDone as onCommentEdited.
        mDealApi.restoreComment(dealId, index, comment, 320, false)
    }

    fun shareDeal(permalink: String?) {
        // Before any onResponse has arrived, currentModel is null, so the title and share URL are
        // passed as null.
        mCommonApi.fetchShareUrl(
            permalink, currentModel?.deal?.title, currentModel?.deal?.shareUrl, ""
        )
    }

    /**
     * Returns the mutable instance itself, so callers can observe it or post to it.
     */
    fun getModelLiveData(): MutableLiveData<DDModel> {
        return modelLiveData
    }

    /**
     * Codes 200 and 201 produce the same notification. Other codes are dropped.
     */
    override fun onProgressChanged(requestId: Int, requestCode: Int) {
        when (requestCode) {
            200 -> listener?.onStatusChanged(requestId, requestCode)
            201 -> listener?.onStatusChanged(requestId, requestCode)
        }
    }

    override fun showPosts(response: DDModel?, requestId: Int, requestCode: Int) {
        listener?.onModelUpdated(response, requestId, requestCode)
    }

    override fun showEmptyPosts(requestId: Int, requestCode: Int) {

    }

    override fun onResponse(requestId: Int, data: DDModel, requestCode: Int) {
        currentModel = data
        when (requestCode) {
            // postValue allows delivery from a background thread, and the value reaches observers
            // on the main thread.
            288 -> modelLiveData.postValue(data)
        }
    }

    override fun onPostListError(exception: ApiError<*>?, requestId: Int, requestCode: Int) {
        listener?.onRequestFailed(exception, requestId, requestCode)
    }

    override fun onCommentLoaded(response: CommentsData?) {
        listener?.onCommentLoaded(response)
    }

    override fun onCommentError(exception: ApiError<*>?, comment: CharSequence?) {
        listener?.onCommentPosted(exception, comment)
    }

    override fun onCommentSaved(response: CommentsData?, requestId: Int) {

    }

    override fun onDeleteCommentDone(
        response: CommonResponse?,
        dealId: Int,
        comment: CommentsData,
        requestCode: Int,
        deleted: Boolean
    ) {
        // The listener receives requestCode in its index parameter, and the deleted flag is not
        // passed on.
        listener?.onCommentDeleted(response, dealId, comment, requestCode)
    }

    override fun onRestoreDone(
        response: CommonResponse?,
        dealId: Int,
        comment: CommentsData,
        requestCode: Int,
        restored: Boolean
    ) {
        // The listener receives requestCode in its index parameter, and the restored flag is not
        // passed on.
        listener?.onCommentEdited(response, dealId, comment, requestCode)
    }

    override fun onFollowError(errorMsg: String?) {
        listener?.onError(errorMsg)
    }

    override fun onReactionError(errorMsg: String?, exception: ApiError<*>?, requestCode: Int) {
        listener?.onReactionError(errorMsg, exception, requestCode)
    }

    fun likeDeal() {
        // The result arrives through onReactionLoaded or onReactionError.
        mReactionApi.loadReactionInfo(286)
    }

    override fun onShareUrl(
        shortUrl: String?,
        longUrl: String?,
        deepLinkUrl: String?,
        dlUrl: String?,
        title: String?
    ) {
        // The title supplied by the share helper is not forwarded.
        listener?.onShareLinks(
            shortUrl, longUrl, deepLinkUrl, dlUrl
        )
    }


    /**
     * Implemented by the screen so it receives the results forwarded above. onModelUpdated,
     * onDealLoaded and the comment callbacks carry the payload, and the remaining callbacks report
     * status or errors.
     */
    interface NewsDetailsListener {
        fun onStatusChanged(requestId: Int, requestCode: Int)
        fun onModelUpdated(model: DDModel?, requestId: Int, requestCode: Int)
        fun onError(errorMsg: String?)
        fun onReactionError(errorMsg: String?, exception: ApiError<*>?, requestCode: Int)
        fun onRequestFailed(
            exception: ApiError<*>?,
            requestId: Int,
            requestCode: Int
        )

        fun onCommentLoaded(commentsData: CommentsData?)
        fun onCommentPosted(error: ApiError<*>?, comment: CharSequence?)
        fun onCommentEdited(
            response: CommonResponse?,
            dealId: Int,
            it: CommentsData?,
            index: Int
        )

        fun onSearchStarted()
        fun onShareLinks(
            shortUrl: String?,
            longUrl: String?,
            deepLinkUrl: String?,
            dlUrl: String?
        )

        fun onSearchCleared()
        fun onDealLoaded(model: DDModel?, requestId: Int)
        fun onCommentDeleted(response: CommonResponse?, requestId: Int, it: CommentsData?, index: Int)
        fun onRequestError(requestId: Int, message: String, exception: ApiError<*>?, requestCode: Int)
        fun onFollowChanged(response: CommonResponse?, isFollowing: Boolean)
    }

}
