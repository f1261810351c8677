/*
 * Lets a signed-in user find another user by name, pick them from a result list, and send them a
 * tic-tac-toe invitation, or share a link to the game. Typing feeds onTextChanged, which starts a
 * conversation search through ChatApi. The reply reaches onResponse under RC_FETCH_SEARCH_RESULTS,
 * and showRelatedUsers turns it into list rows. Tapping a row stores opponentId and shows the
 * challenge button. Its click calls ItemPresenter under RC_FETCH_ITEM_DETAIL, and that reply opens
 * the game screen. The companion's request codes route every callback, and invitationDialog is
 * shared between the invite click and the handlers that dismiss it.
 */
package com.galroro.app.game.tictac

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.galroro.analytics.AnalyticsTracker
import app.api.ChatApi
import app.api.ItemPresenter
import app.galroro.R
import app.api2.RequestListener
import app.chat.list.ConversationItem
import com.galroro.app.auth.LoginActivity
import com.galroro.app.common.activities.DDBaseActivity
import app.galroro.databinding.FlexibleSearchBinding
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.util.recyclerview.flexible.EmptyViewHelper
import com.galroro.network.model.DDModel
import com.galroro.network.model.TicTacToe
import com.galroro.network.model.chat.Conversations
import com.galroro.network.model.chat.RecipientUser
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import errors.ApiError
import app.ui.helpers.DeepLinkShareHelper
import app.ui.helpers.LoginController
import app.ui.helpers.SnackbarUtils
import app.ui.helpers.StringPairCallback
import app.ui.helpers.UiHelper
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import logging.Logger
import app.galroro.util.NetworkUtils

@WebDeepLink
class TicTacActivity : DDBaseActivity(), TextWatcher, RequestListener<DDModel>,
        FlexibleAdapter.OnItemClickListener, View.OnClickListener, DeepLinkShareHelper.ShareCallback, StringPairCallback {

    /**
     * Progress dialog shown while an invitation is pending; null until the first challenge click,
     * and dismissed by the failure, progress and game-start paths.
     */
    private var invitationDialog: Dialog? = null
    /**
     * Id of the user chosen in onUserSelected; stays 0 until a row is picked, and is what the
     * challenge click sends.
     */
    private var opponentId: Int = 0
    /**
     * Assigned in setupViews, so searchUsers must not run before onCreate has called it.
     */
    private lateinit var mChatApi: ChatApi
    private lateinit var binding: FlexibleSearchBinding

    override fun getScreenName() = "Tic Tac Toe"

    override fun getLayoutResId() = R.layout.activity_tic_tac

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is reached through the base class's view stub and cast to the search binding;
        // it must be set before setupViews, which reads it.
        binding = homeBinding.viewStub.binding as FlexibleSearchBinding
        setupToolbarWhite(binding.toolbar, "", true)
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


    private fun setupViews() {
        binding.button.setOnClickListener(this)
        binding.container.setOnClickListener(this)
        binding.searchEditText.addTextChangedListener(this)
        binding.searchEditText.clearFocus()
        mChatApi = ChatApi().setConversationPresenter(this)
        binding.recyclerView.setItemDecoration(FlexibleItemDecoration(this))
        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.setupRecyclerView(this)
        // The list starts hidden and without paging until a search has something to show.
        EmptyViewHelper.hideView(binding.recyclerView)
    }

    /**
     * Every edit hides the challenge button, so a picked opponent has to be picked again after the
     * name changes. Logged-out users get a login prompt instead of a search. Only three or more
     * characters search: "ab" hides the list, while "abc" calls searchUsers and shows it.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        binding.button.visibility = View.GONE
        if (userSettings.isLoggedOut) {
            showLoginPrompt(getString(R.string.tic_tac_toe_login_message), TicTacActivity::class.java.simpleName, "android_tic_tac_toe")
            return
        }
        if (charSequence.length > 2) {
            searchUsers(charSequence.toString())
            EmptyViewHelper.showView(binding.recyclerView)
        } else {
            EmptyViewHelper.hideView(binding.recyclerView)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        Logger.d()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_challenge -> {
                // Logged-out users go straight to login, tagged with this screen's class name and
                // session source.
                if (!userSettings.isLoggedIn) {
                    LoginActivity.startWithSessionSource(this, TicTacActivity::class.java.simpleName, "android_tic_tac_toe")
                    return
                }
                if (NetworkUtils.isNetworkAvailable(this)) {
                    AnalyticsTracker.logEvent(screenName, "click", "Invite Tic Tac Toe")
                    invitationDialog = UiHelper.showProgressDialogWithMessage(this, "Sending invitation")
                    // 281 equals RC_FETCH_ITEM_DETAIL, so onResponse routes the reply to
                    // startGame.
                    ItemPresenter().setCallback(this).fetchItemDetail(opponentId, 281)
                } else {
                    showMessage(getString(R.string.no_internet_connection))
                }
            }
            R.id.layout_share ->
                shareGame()
        }
    }

    private fun searchUsers(query: String) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet_connection))
            return
        }
        // Results come back to onResponse or the failure callbacks tagged with
        // RC_FETCH_SEARCH_RESULTS.
        mChatApi.loadConversations(query, true, RC_FETCH_SEARCH_RESULTS)
    }

    override fun handleFirst(screenName: String?, logAction: String?) {
        // Both arguments are forced non-null, so a null screen name or action throws here.
        LoginController(this, TicTacActivity::class.java.simpleName, userSettings).login(screenName!!, logAction!!)
    }

    override fun handleSecond(screenName: String?, logAction: String?) {
        showMessage(getString(R.string.text_fetch_credential_failure))
        // Without a session source the login screen is opened for a result; otherwise it is
        // started tagged with that source.
        if (TextUtils.isEmpty(logAction))
            LoginActivity.startForResult(this, screenName!!)
        else {
            LoginActivity.startWithSessionSource(this, screenName!!, logAction!!)
        }
    }

    /**
     * The invitation dialog is dismissed whichever request failed; a failed search only hides the
     * list, while any other code shows a snackbar and a retry message in the list.
     */
    override fun onRequestFailed(progress: Int, message: String, exception: ApiError<*>?, requestCode: Int) {
        Logger.d()
        UiHelper.dismissDialog(this, invitationDialog)
        if (requestCode == RC_FETCH_SEARCH_RESULTS) {
            Logger.d()
            EmptyViewHelper.hideView(binding.recyclerView)
        } else {
            SnackbarUtils.showSnackbar(rootLayout, "Failed to send invitation")
            binding.recyclerView.showDefaultRetryError(message)
        }
    }

    /**
     * Handled like a failure: the dialog is dismissed, a search hides the list, and other codes
     * show a snackbar and end the list's loading state.
     */
    override fun onProgressChanged(progress: Int, requestCode: Int) {
        Logger.d()
        UiHelper.dismissDialog(this, invitationDialog)
        if (requestCode == RC_FETCH_SEARCH_RESULTS) {
            EmptyViewHelper.hideView(binding.recyclerView)
        } else {
            SnackbarUtils.showSnackbar(rootLayout, "Failed to send invitation")
            binding.recyclerView.setLoading(false)
        }
    }

    /**
     * Responses with codes other than these two are ignored.
     */
    override fun onResponse(progress: Int, response: DDModel, requestCode: Int) {
        when (requestCode) {

            RC_FETCH_SEARCH_RESULTS ->
                showRelatedUsers(progress, response)

            RC_FETCH_ITEM_DETAIL -> {
                val ticTacToe = response.ticTacToe
                startGame(ticTacToe)
            }
        }
    }

    private fun showRelatedUsers(progress: Int, model: DDModel) {
        val items = ArrayList<AbstractFlexibleItem<*>>()
        // The list is reopened only while no opponent is picked. After onUserSelected sets the
        // field's text, that text triggers one more search, and the visible button keeps those
        // results hidden.
        if (binding.button.visibility != View.VISIBLE) {
            Logger.d()
            EmptyViewHelper.showView(binding.recyclerView)
        }
        // Each related user is wrapped in a conversation with no id or last message so the chat
        // list row can display it.
        for (user in model.relatedUsers) {
            val conversation = Conversations()
            conversation.recipientUser = RecipientUser()
            conversation.recipientUser.appUserId = user.id
            conversation.recipientUser.imageUrl = user.imageMedium
            conversation.recipientUser.name = user.login
            conversation.recipientUser.online = user.online
            conversation.conversationId = null
            conversation.lastMessage = null
            items.add((ConversationItem(this, conversation)))
        }
        // An empty result goes to the list's progress-changed path instead of its response path.
        if (items.isNotEmpty()) {
            Logger.d()
            binding.recyclerView.onResponse(1, items, RC_FETCH_SEARCH_RESULTS)
        } else {
            Logger.d()
            binding.recyclerView.onProgressChanged(1, RC_FETCH_SEARCH_RESULTS)
        }
    }

    override fun onItemClick(view: View?, i: Int): Boolean {
        Logger.e(i)
        // Clicks count only while the list is showing; a failing lookup or cast is caught and
        // printed, and the method returns false in every case.
        if (binding.recyclerView.visibility == View.VISIBLE) {
            try {
                val item = binding.recyclerView.getAdapter().getItem(i) as AbstractFlexibleItem<*>?
                EmptyViewHelper.hideView(binding.recyclerView)
                onUserSelected(item)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return false
    }

    private fun onUserSelected(item: AbstractFlexibleItem<*>?) {
        // A null item leaves the selection unchanged.
        val conversationItem = item as ConversationItem?
        if (conversationItem != null) {
            opponentId = conversationItem.conversation.recipientUser.appUserId
            // setText fires onTextChanged at once, which hides the button and may start a search,
            // so the button is made visible and the list hidden only afterwards.
            binding.searchEditText.setText(conversationItem.conversation.recipientUser.name.toString())
            binding.button.visibility = View.VISIBLE
            EmptyViewHelper.hideView(binding.recyclerView)
        }
    }

    private fun startGame(toe: TicTacToe) {
        if (invitationDialog != null) {
            UiHelper.dismissDialog(this, invitationDialog)
        }
        // The invitation id from the response opens the game screen, and finish removes this
        // search screen from the back stack.
        TicTacGameActivity.startActivity(this, toe.id.toString(), true)
        finish()
    }

    private fun shareGame() {
        DeepLinkShareHelper(this, this).shareLink(TIC_TAC_TOE_LINK, RC_SHARE)
    }

    override fun onLinkReady(link: String?, requestCode: Int) {
        // Links delivered for any other request code are ignored.
        if (requestCode == RC_SHARE)
            UiHelper.shareText(this, "Tic Tac Toe", "Hey, come play the classic Tic Tac Toe on DealSpot.", link)
    }

    companion object {

        // Request codes used to tell the responses of the search, invite and share calls apart
        private val RC_FETCH_SEARCH_RESULTS = 280
        private val RC_FETCH_ITEM_DETAIL = 281
        private val RC_SHARE = 284

        private val TIC_TAC_TOE_LINK = "https://www.dealspot.example/games/tic-tac-toe/"

        /**
         * Opens this screen; it needs no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TicTacActivity::class.java))
        }
    }
}
