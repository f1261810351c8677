package com.galroro.app.chat

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import app.galroro.R
import app.api.ChatApi
import app.api2.RequestListener
import app.galroro.databinding.SearchBinding
import app.melvitro.ConversationRepository
import app.session.CurrentUser
import app.chat.list.ConversationItem
import app.galroro.util.ListUtils
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
import app.network.ApiClient
import app.ui.helpers.UiHelper
import app.ui.helpers.SnackbarUtils
import itemdecoration.ListDividerDecoration
import com.galroro.app.auth.LoginActivity
import com.galroro.app.chat.model.ConversationLoginItem
import com.galroro.app.common.activities.BaseHomeActivity
import com.galroro.app.dealbabapicks.DealBabaPickActivity
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.util.recyclerview.flexible.EmptyViewHelper
import html.HtmlUtils
import com.galroro.network.model.DDModel
import com.galroro.network.model.chat.ChannelId
import com.galroro.network.model.chat.Conversations
import com.galroro.network.model.chat.LastMessage
import com.galroro.network.model.chat.RecipientUser
import com.galroro.network.model.deals.User
import com.galroro.network.model.notifications.UnreadNotifications
import com.google.firebase.crashlytics.FirebaseCrashlytics
import errors.ApiError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import logging.Logger
import eu.davidea.flexibleadapter.FlexibleAdapter
import org.greenrobot.eventbus.ThreadMode
import callbacks.ActivityCallbacks
import java.util.ArrayList

@WebDeepLink
class ConversationsActivity : BaseHomeActivity(), FlexibleAdapter.OnItemClickListener,
    ActivityCallbacks, RequestListener<DDModel>, ChatApi.ActionListener, TextWatcher,
    ChatApi.ChannelListener {

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, ConversationsActivity::class.java))
        }
    }

    private lateinit var binding: SearchBinding
    private var progressDialog: Dialog? = null
    private var conversationListStore: ConversationRepository? = null
    private var presenter: ChatApi? = null
    private var sharedText: String? = null
    private var toolbarTitle: String? = null
    private var isShareIntent: Boolean = false

    private fun searchConversations(searchKeyword: String) {
        if (!NetworkUtils.isConnected(this)) {
            SnackbarUtils.showSnackbar(binding.root,
                    getString(R.string.no_internet_connection))
            return
        }

        // 402: search request
        presenter!!.loadConversations(searchKeyword, true, 402)
    }

    private fun openConversationItem(item: AbstractFlexibleItem<*>?): Boolean {
        item?.let {

            val conversationItem = item as ConversationItem
            val conversation: Conversations? = conversationItem.conversation

            if (conversation == null) {
                return false
            }

            if (StringUtils.isNotEmpty(conversation.conversationId)) {

                conversation.unreadConversation = false
                binding.recyclerViewChats.adapter.updateItem(conversationItem)

                ChatDetailsActivity.openConversation(this, conversation.conversationId, conversation.recipientUser
                        .name, sharedText, conversation.recipientUser.appUserId)

                presenter!!.removeConversation(conversation.conversationId, conversation.recipientUser.appUserId.toString())

            } else {
                if (NetworkUtils.isConnected(this)) {
                    progressDialog = UiHelper.showProgressDialog(this)
                    presenter!!.loadChannel(conversation.recipientUser.appUserId.toString(), this)
                } else {
                    showNoInternetMessage()
                }
            }
        }
        return false
    }

    private fun openDealBabaPicks(): Boolean {
        DealBabaPickActivity.launch(this)
        return false
    }

    private fun setupRecyclerViews() {

        binding.recyclerViewSearch.setErrorDrawable(ContextCompat.getDrawable(this, R.drawable.chat))
        binding.recyclerViewSearch.setItemDecoration(ListDividerDecoration(this))
        binding.recyclerViewSearch.setLoadMoreEnabled(false)
        binding.recyclerViewSearch.setupRecyclerView(this)

        binding.recyclerViewChats.setErrorDrawable(ContextCompat.getDrawable(this, R.drawable.chat))
        binding.recyclerViewChats.setItemDecoration(ListDividerDecoration(this))
        binding.recyclerViewChats.setLoadMoreEnabled(true)
        binding.recyclerViewChats.setupRecyclerView(this)

        binding.searchEditText.addTextChangedListener(this)
        binding.searchEditText.clearFocus()

        EmptyViewHelper.hideView(binding.recyclerViewSearch)
    }

    /*****************************************************************************************
     **************************************** Helpers ****************************************
     ****************************************************************************************/

    inner class ConversationsLoadTask(private var context: Context,
                                      private val conversations: List<Conversations>?,
                                      private val users: List<User>?,
                                      private val systemConversations: List<Conversations>?,
                                      private val page: Int?,
                                      private val requestType: Int?) :
        AsyncTask<Void, Void, List<AbstractFlexibleItem<*>>>() {

        override fun doInBackground(vararg voids: Void?): List<AbstractFlexibleItem<*>> {
            val chatItems = ArrayList<AbstractFlexibleItem<*>>()
            Logger.debug()

            // Add conversations
            if (ListUtils.isNotEmpty(conversations)) {
                conversations!!.forEach {
                    chatItems.add(ConversationItem(context, it))
                }
            }

            // Add recent users list if available
            if (ListUtils.isNotEmpty(users)) {
                users!!.forEach {
                    val conversation = Conversations()
                    conversation.recipientUser = RecipientUser()
                    conversation.recipientUser.appUserId = it.id
                    conversation.recipientUser.imageUrl = it.imageMedium
                    conversation.recipientUser.name = it.login
                    conversation.recipientUser.online = it.online
                    conversation.conversationId = null
                    conversation.lastMessage = null
                    chatItems.add(ConversationItem(context, conversation))
                }
            }

            return chatItems
        }

        override fun onPostExecute(chatItems: List<AbstractFlexibleItem<*>>) {
            super.onPostExecute(chatItems)
            Logger.debug()
            if (page != null && page == 0) {
                return
            }
            try {
                // Setup conversations and recent users list (401: conversations request)
                if (requestType != null && requestType == 401) {
                    if (CurrentUser.isLoggedIn()) {
                        if (ListUtils.isNotEmpty(chatItems)) {
                            binding.recyclerViewChats.onResponse(page!!, chatItems, 401)
                        } else {
                            binding.recyclerViewChats.adapter.onLoadMoreComplete(null)
                        }
                    } else {
                        binding.recyclerViewChats.onResponse(page!!, chatItems, 401)
                        binding.recyclerViewChats.adapter.addScrollableFooter(ConversationLoginItem())
                        binding.recyclerViewChats.adapter.onLoadMoreComplete(null)
                    }

                    // Add system conversations
                    if (ListUtils.isNotEmpty(systemConversations) && userSettings.isDealBabaPickSubscription()) {
                        systemConversations!!.forEach {
                            val conversation = ConversationItem(context, it)

                            if (!userSettings.isDealPickChatHead()) {
                                if (userSettings.chatHeadCount > 0) {
                                    conversation.conversation.unreadConversation = true
                                }
                            }
                            binding.recyclerViewChats.adapter.addScrollableHeader(conversation)
                        }
                    }
                } else if (requestType != null && requestType == 402) {
                    if (ListUtils.isNotEmpty(chatItems)) {
                        binding.recyclerViewSearch.onResponse(1, chatItems, 402)
                    } else {
                        // If no result are available.
                        binding.recyclerViewSearch.onProgressChanged(1, 402)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*****************************************************************************************
     **************************************** Overrides ****************************************
     ****************************************************************************************/

    override fun handleDeepLinkIntent(intent: Intent) {
        super.handleDeepLinkIntent(intent)

        if (Intent.ACTION_SEND == intent.action && "text/plain" == intent.type) {
            val sharedText: String? = intent.getStringExtra(Intent.EXTRA_TEXT)

            if (sharedText != null) {
                this.sharedText = sharedText
                toolbarTitle = getString(R.string.share_with)
                isShareIntent = true
            } else {
                toolbarTitle = getString(R.string.galroro_chat)
            }

        } else {
            toolbarTitle = getString(R.string.galroro_chat)
        }
    }

    override fun getLayoutResId() = R.layout.activity_conversations

    override fun onLoadMore() {
        presenter!!.loadConversation(binding.recyclerViewChats.pageNumber, 401)
    }

    override fun onRequestFailed(page: Int, message: String, exception: ApiError<*>?, requestCode: Int) {
        try {

            when (requestCode) {
                401 -> {
                    binding.recyclerViewChats.onRequestFailed(page, message, exception, requestCode)
                }

                402 -> {
                    binding.recyclerViewSearch.onRequestFailed(page, message, exception, requestCode)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onProgressChanged(page: Int, requestCode: Int) {
        try {

            when (requestCode) {
                401 -> {
                    binding.recyclerViewChats.onProgressChanged(page, requestCode)
                }

                402 -> {
                    binding.recyclerViewSearch.onProgressChanged(page, requestCode)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResponse(page: Int, response: DDModel, requestCode: Int) {

        try {
            ConversationsLoadTask(this, response.conversations, response
                    .relatedUsers, response.systemConversations, page, requestCode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (response.conversations != null) {
            conversationListStore!!.saveConversations(response.conversations, true)
        }
    }

    override fun onItemClick(view: View, position: Int): Boolean {
        try {
            if (binding.recyclerViewSearch.visibility == View.VISIBLE) {
                return try {
                    openConversationItem(binding.recyclerViewSearch.adapter.getItem(position))
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }

            // The first item is the Deal Baba picks chat unless it is hidden
            if (position == 0 && userSettings.isDealBabaPickSubscription()
                    && binding.recyclerViewChats.adapter.scrollableHeaders.isNotEmpty()) {

                val item = binding.recyclerViewChats.adapter.getItem(position)
                if (item is ConversationItem) {
                    item.conversation.unreadConversation = false
                    binding.recyclerViewChats.adapter.notifyItemChanged(position)
                }

                return openDealBabaPicks()
            }

            val item = binding.recyclerViewChats.adapter.getItem(position)
            if (item is ConversationLoginItem) {
                LoginActivity.start(this@ConversationsActivity, localClassName)
            } else {
                openConversationItem(item)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            UiHelper.dismissDialog(this, progressDialog)
        }
        return false
    }

    override fun beforeTextChanged(text: CharSequence, position: Int, before: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence, position: Int, before: Int, after: Int) {
        System.out.print("Conversation search text ${text}")
        if (text.isNotEmpty() && text.length > 2) {
            EmptyViewHelper.hideView(binding.recyclerViewChats)
            EmptyViewHelper.showView(binding.recyclerViewSearch)
            searchConversations(text.toString())
        } else {
            EmptyViewHelper.hideView(binding.recyclerViewSearch)
            EmptyViewHelper.showView(binding.recyclerViewChats)
        }
    }

    override fun afterTextChanged(text: Editable) {

    }

    override fun onActionSuccess(conversationId: String) {
        try {
            // Mark conversation as read
            val conversation: Conversations = conversationListStore!!.getConversation(conversationId)
            conversation.unreadConversation = false
            conversationListStore!!.saveConversation(conversation, false)
            updateUnreadCounts()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onActionError(exception: ApiError<*>) {

    }

    override fun onChannelLoaded(channel: ChannelId) {
        UiHelper.dismissDialog(this, progressDialog)

        val conversation = channel.conversation

        if (conversation != null) {
            binding.searchEditText.setText("")
            conversationListStore!!.saveConversation(conversation, true)

            ChatDetailsActivity.openConversation(this, conversation.conversationId, conversation.recipientUser
                    .name, sharedText, conversation.recipientUser.appUserId)
        }
    }

    override fun onChannelError(exception: ApiError<*>) {
        UiHelper.dismissDialog(this, progressDialog)
        SnackbarUtils.showSnackbar(binding.root, exception.message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = homeBinding.viewStub.binding as SearchBinding
        setupToolbar(binding.includedToolBar.toolbar, toolbarTitle, true)

        conversationListStore = ConversationRepository()
        presenter = ChatApi().setConversationPresenter(this).setActionListener(this)

        setupRecyclerViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!isShareIntent) {
            menuInflater.inflate(R.menu.menu_chat, menu)

            val icon = menu.findItem(R.id.action_settings).icon

            icon?.setColorFilter(ContextCompat.getColor(this, R.color.secondary_text_new),
                    PorterDuff.Mode.SRC_IN)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            Logger.debug()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Logger.debug()

                System.out.println("App Package Name ${packageName}")

                try {
                    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, "chat")
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    startActivity(intent)

                } catch (e: Exception) {
                    Logger.debug()
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            } else {
                Logger.debug()
                ChatNotificationSettings.launch(this)
            }
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        runOnUiThread {
            // Result from the chat details screen carrying its last message
            if (requestCode == 243 && resultCode == Activity.RESULT_OK
                    && data != null) {
                try {
                    val message = data.getParcelableExtra<LastMessage>("last_message")
                    val conversation = Conversations()
                    conversation.conversationId = message?.conversationId
                    var chatItem = ConversationItem(this@ConversationsActivity, conversation)

                    val responseIndex = binding.recyclerViewChats.adapter.getGlobalPositionOf(chatItem)
                    if (responseIndex != -1) {
                        val item = binding.recyclerViewChats.adapter.getItem(responseIndex)
                        if (item is ConversationItem) {
                            item.conversation.lastMessage = message
                            item.conversation.lastMessage.spannedMessage =
                                    SpannableString(message?.messageForApp)

                            chatItem = ConversationItem(this@ConversationsActivity, item.conversation)

                            runOnUiThread { refreshConversationItem(chatItem) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (requestCode == 91 && resultCode == Activity.RESULT_OK) {
                restartActivity()
            }
        }
    }

    /*****************************************************************************************
     ************************************** Event listeners ************************************
     ****************************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLastMessageReceived(message: LastMessage?) {
        try {
            if (message?.sender != null && message.sender!!.appUserId == userSettings
                            .userIdAsInt) {
                conversationListStore!!.saveLastMessage(message, message.conversationId,
                        11, false)

                updateUnreadCounts()

                return
            }

            // Update last message received
            var findAnyMatch = -1

            for ((index, flexibleItem) in binding.recyclerViewChats.adapter.currentItems.withIndex()) {
                if (flexibleItem is ConversationItem) {
                    if (flexibleItem.conversation != null) {
                        if (flexibleItem.conversation.recipientUser != null) {
                            if (message!!.sender != null && flexibleItem.conversation.recipientUser.appUserId == message.sender!!.appUserId) {
                                findAnyMatch = index
                                break
                            }
                        }
                    }
                }
            }

            val position = binding.recyclerViewChats.adapter.scrollableHeaders.size

            if (findAnyMatch != -1) {
                // Update already available conversation
                val attributes = binding.recyclerViewChats.adapter.getItem(findAnyMatch)
                if (attributes != null && attributes is ConversationItem) {
                    message!!.spannedMessage = HtmlUtils.fromHtml(message.messageForApp)
                    attributes.conversation.lastMessage = message
                    attributes.conversation.unreadConversation = true

                    binding.recyclerViewChats.adapter.updateItem(attributes)
                    binding.recyclerViewChats.adapter.moveItem(findAnyMatch,
                            position)
                    binding.recyclerViewChats.recyclerView.scrollToPosition(0)
                    conversationListStore!!.saveConversation(attributes.conversation, true)
                }

            } else {
                Logger.debug()
                // Add new conversation
                val conversation = Conversations()
                conversation.conversationId = message!!.conversationId
                conversation.unreadConversation = true
                conversation.lastMessage = message

                Logger.info(message.messageForApp)
                conversation.recipientUser = RecipientUser()
                conversation.recipientUser.appUserId = message.sender!!.appUserId
                conversation.recipientUser.name = message.sender!!.name
                conversation.recipientUser.imageUrl = message.sender!!.imageUrl
                conversation.recipientUser.online = true

                binding.recyclerViewChats.adapter.addItem(position, ConversationItem(this, conversation))
                binding.recyclerViewChats.recyclerView.scrollToPosition(0)
                conversationListStore!!.saveConversation(conversation, false)
            }

            updateUnreadCounts()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onBackPressed() {
        try {
            // Trim whitespace from the search text
            val text = binding.searchEditText.text!!.toString()
            var start = 0
            var end = text.length - 1

            var startWhitespace = false

            while (start <= end) {
                var charBeingCompared: Char

                if (!startWhitespace) {
                    charBeingCompared = text[start]
                } else {
                    charBeingCompared = text[end]
                }

                var space = (charBeingCompared <= ' ')

                if (!startWhitespace) {
                    if (!space) {
                        startWhitespace = true
                    } else {
                        start++
                    }
                } else {
                    if (!space) {
                        break
                    } else {
                        end--
                    }
                }
            }

            if (StringUtils.isNotEmpty(text.subSequence(start, end + 1).toString())) {
                binding.searchEditText.setText("")
            } else {
                ApiClient.cancelAll()
                super.onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApiClient.cancelAll()
            super.onBackPressed()
        }
    }

    private fun updateUnreadCounts() {
        try {
            val conversations = conversationListStore!!.unreadConversations.size
            userSettings.setUnreadConversationsCount(conversations)
            val unreadNotifications = UnreadNotifications()
            unreadNotifications.setUnreadNotificationsCount(userSettings.notificationUnreadCount)
            unreadNotifications.setUnreadConversationsCount(conversations)
            EventBus.getDefault().post(unreadNotifications)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshConversationItem(ci: ConversationItem) {
        try {
            binding.recyclerViewChats.adapter.updateItem(ci)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun restartActivity() {
        finish()
    }
}
