package com.galroro.app.chat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import com.galroro.app.DDApplication;
import com.galroro.app.chat.messages.MessageAdapter;
import com.galroro.app.chat.messages.MessageInput;
import com.galroro.app.common.activities.BaseHomeActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.chat.ChannelId;
import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.Sender;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.notifications.UnreadNotifications;

import app.api.ChatApi;

import app.galroro.databinding.ChatMessagesBinding;

import app.galroro.util.DateUtils;

import errors.ApiError;

import formatting.MessageFormatter;

import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import loading.LoadingHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.melvitro.ConversationRepository;

import app.crashreport.NoRecordException;

import app.api2.RequestListener;

import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

/**
 * Shows one conversation: cached messages, paged server loads, sending, and live events from the
 * event bus.
 */
public class ChatDetailsActivity extends BaseHomeActivity implements RequestListener<DDModel>, MessageAdapter.LoadMoreListener, DateUtils.DateHeaderFormatter, OutgoingMessageSender.OutgoingMessageListener, MessageInput.InputListener, MessageInput.ToolbarListener {
    protected LoadingHelper loadingHelper;
    private String mConversationId;
    private MessageAdapter<LastMessage> mMessageAdapter;
    private boolean messageSent;
    private ChatMessagesBinding binding;
    private ChatApi mChatApi;
    private ConversationRepository mChatRepository;
    private OutgoingMessageSender mMessageSender;
    private Sender recipientUser;
    private List<LastMessage> chatMessages;
    private String message;

    /**
     * Without a network, only a snackbar is shown and no request is made. The page number is
     * passed straight to the API.
     */
    private void loadMessages(int page) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            this.mChatApi.loadMessages(this.mConversationId, page);
            return;
        }
        SnackbarUtils.showSnackbar(this.binding.getRoot(), getString(R.string.no_internet_connection));
    }

    private void setupAdapter() {
        int userId = DDApplication.getInstance().getSession().getUserIdAsInt();
        this.mMessageAdapter = new MessageAdapter<>(userId, this.loadingHelper);
        MessageAdapter<LastMessage> messageAdapter = this.mMessageAdapter;
        messageAdapter.init();
        this.mMessageAdapter.setLoadMoreListener(this);
        this.mMessageAdapter.setDateHeaderFormatter(this);
        this.binding.messagesList.setAdapter(this.mMessageAdapter);
        // Cached messages are added to the end without scrolling, and the empty or list state is
        // then updated.
        this.mMessageAdapter.addToEnd(this.chatMessages, false);
        updateEmptyState();
    }

    /**
     * The recipient becomes the sender of the first cached message not written by the current
     * user. If no such message exists, the recipient set from the intent stays in place.
     */
    private void loadConversation() {
        this.mChatRepository = new ConversationRepository();
        this.chatMessages = this.mChatRepository.getMessages(this.mConversationId);
        int myUserId = this.userSettings.getUserIdAsInt();
        Iterator<LastMessage> iterator = this.chatMessages.iterator();
        while (iterator.hasNext()) {
            LastMessage lastMessage = iterator.next();
            if (myUserId != lastMessage.getUser().getUserId()) {
                this.recipientUser = lastMessage.getSender();
                break;
            }
        }
        updateHeader();
    }

    private void onProfileClicked(View view) {
        openUserProfile();
    }

    /**
     * Acts only when there are items. An empty adapter leaves the views as they are.
     */
    private void updateEmptyState() {
        if (this.mMessageAdapter.getItemCount() > 0) {
            this.binding.messagesList.setVisibility(View.VISIBLE);
            this.binding.messagesContainerView.setVisibility(View.GONE);
            this.binding.progressBarView.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty layout only for an existing, empty adapter. The action button is hidden and
     * its click listener cleared.
     */
    private void showEmptyState() {
        MessageAdapter<LastMessage> messageAdapter = this.mMessageAdapter;
        if (messageAdapter != null && messageAdapter.getItemCount() <= 0) {
            this.binding.messagesProductDetailView.cardView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chat));
            this.binding.messagesProductDetailView.messageText.setText("You've no conversation yet.");
            this.binding.messagesProductDetailView.avatarView.setText("Start a new chat");
            this.binding.messagesProductDetailView.avatarView.setVisibility(View.GONE);
            this.binding.messagesList.setVisibility(View.GONE);
            this.binding.messagesContainerView.setVisibility(View.VISIBLE);
            this.binding.progressBarView.loadingView.setVisibility(View.GONE);
            this.binding.messagesProductDetailView.avatarView.setOnClickListener(null);
        }
    }

    /**
     * Exceptions while updating views are reported to Crashlytics instead of thrown.
     */
    private void showEmptyMessage(String message) {
        try {
            MessageAdapter<LastMessage> messageAdapter = this.mMessageAdapter;
            if (messageAdapter != null && messageAdapter.getItemCount() <= 0) {
                this.binding.messagesProductDetailView.cardView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chat));
                this.binding.messagesProductDetailView.messageText.setText(message);
                this.binding.messagesProductDetailView.avatarView.setVisibility(View.GONE);
                this.binding.messagesContainerView.setVisibility(View.VISIBLE);
                this.binding.progressBarView.loadingView.setVisibility(View.GONE);
                this.binding.messagesList.setVisibility(View.GONE);
            }
        } catch (Exception error) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    /**
     * The spinner replaces the list only when nothing is shown yet, so loading more pages keeps
     * existing messages visible.
     */
    private void showLoading() {
        MessageAdapter<LastMessage> messageAdapter = this.mMessageAdapter;
        if (messageAdapter != null && messageAdapter.getItemCount() <= 0) {
            this.binding.progressBarView.loadingView.setVisibility(View.VISIBLE);
            this.binding.messagesList.setVisibility(View.GONE);
            this.binding.messagesContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the online label from the cached conversation. For an unread conversation it calls
     * removeConversation and, on success, marks it read locally and refreshes the stored unread
     * count. A missing cached conversation is only printed.
     */
    private void checkOnlineStatus() {
        try {
            Conversations conversation = this.mChatRepository.getConversation(this.mConversationId);
            if (conversation.getOnlineStatus()) {
                this.binding.subTitleText.setText(R.string.txt_online);
            } else {
                this.binding.subTitleText.setText(R.string.txt_offline);
            }
            if (conversation.realmGet$unreadConversation()) {
                // The listener is set before the request so that a quick response still reaches
                // it.
                this.mChatApi.setActionListener(new ChatApi.ActionListener() {
                    @Override
                    public void onActionSuccess(String conversationId) {
                        Conversations updated;
                        int unreadConversationCount;
                        try {
                            updated = ChatDetailsActivity.this.mChatRepository.getConversation(conversationId);
                            updated.realmSet$unreadConversation(false);
                            ChatDetailsActivity.this.mChatRepository.saveConversation(updated, false);
                        } catch (NoRecordException error) {
                            error.printStackTrace();
                            return;
                        }
                        try {
                            unreadConversationCount = ChatDetailsActivity.this.mChatRepository.getUnreadConversations().size();
                            ChatDetailsActivity.this.userSettings.setUnreadConversationsCount(unreadConversationCount);
                            UnreadNotifications unreadNotifications = new UnreadNotifications();
                            unreadNotifications.setUnreadNotificationsCount(ChatDetailsActivity.this.userSettings.getNotificationUnreadCount());
                            unreadNotifications.setUnreadConversationsCount(unreadConversationCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onActionError(ApiError error) {
                    }
                });
                this.mChatApi.removeConversation(conversation.realmGet$conversationId(), String.valueOf(conversation.realmGet$recipientUser().getAppUserId()));
            }
        } catch (NoRecordException error) {
            error.printStackTrace();
        }
    }

    private void updateHeader() {
        // The name and the image are each hidden when they have no value.
        if (StringUtils.hasValue(this.recipientUser.realmGet$name())) {
            this.binding.titleText.setText(this.recipientUser.realmGet$name());
            this.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            this.binding.titleText.setVisibility(View.GONE);
        }
        if (StringUtils.hasValue(this.recipientUser.realmGet$imageUrl())) {
            this.binding.avatarImage.setVisibility(View.VISIBLE);
            this.binding.avatarImage.loadProfileImage(this.recipientUser.realmGet$imageUrl());
            return;
        }
        this.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * With no conversation id, it fetches the channel, caches the conversation, and calls itself
     * again with the returned id. If the response lacks a conversation or recipient, only the
     * dialog is dismissed.
     */
    public static void openConversation(final AppCompatActivity activity, String conversationId, String recipientName, final String message, final int recipientUserId) {
        if (StringUtils.isNullOrEmpty(conversationId)) {
            // no conversation yet: fetch or create the channel first, then reopen with its id
            final Dialog progressDialog = UiHelper.showProgressDialog(activity);
            ChatApi api = new ChatApi();
            ChatApi.ChannelListener listener = new ChatApi.ChannelListener() {
                @Override
                public void onChannelError(ApiError error) {
                    UiHelper.dismissDialog(activity, progressDialog);
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error.getThrowable());
                    Toast.makeText(activity, error.getErrorMessage(), 0).show();
                }

                @Override
                public void onChannelLoaded(ChannelId chat) {
                    UiHelper.dismissDialog(activity, progressDialog);
                    if (!(chat == null || chat.getConversation() == null || chat.getConversation().realmGet$recipientUser() == null)) {
                        try {
                            ConversationRepository chatRepository = new ConversationRepository();
                            chatRepository.saveConversation(chat.getConversation(), false);
                            chatRepository.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        ChatDetailsActivity.openConversation(activity, chat.getConversation().realmGet$conversationId(), chat.getConversation().realmGet$recipientUser().getName(), message, recipientUserId);
                    }
                }
            };
            api.loadChannel(String.valueOf(recipientUserId), listener);
            return;
        }
        Intent intent = new Intent(activity, ChatDetailsActivity.class);
        intent.putExtra("conversation_id", conversationId);
        intent.putExtra("conversation_name", recipientName);
        // The message extra is added only when it has a value. The calling activity is finished
        // only in that case.
        if (StringUtils.hasValue(message)) {
            intent.putExtra("message", message);
        }
        intent.putExtra("user_id", recipientUserId);
        activity.startActivityForResult(intent, 243);
        if (StringUtils.hasValue(message)) {
            activity.finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_details;
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        this.recipientUser = new Sender();
        this.mConversationId = intent.getStringExtra("conversation_id");
        this.recipientUser.realmSet$name(intent.getStringExtra("conversation_name"));
        this.recipientUser.realmSet$appUserId(intent.getIntExtra("user_id", 0));
        if (intent.getExtras() != null) {
            this.message = intent.getExtras().getString("message", "");
        }
    }

    @Override
    public void onMessageCreated(LastMessage lastMessage) {
        // The text is converted to display form before insertion at the start of the list.
        lastMessage.setMessageForApp(MessageFormatter.formatForApp(lastMessage.getMessageForApp()));
        this.mMessageAdapter.addToStart(lastMessage, true);
    }

    @Override
    public boolean shouldSend(CharSequence input) {
        if (!StringUtils.hasValue(String.valueOf(input))) {
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return false;
        }
        String msg = MessageFormatter.formatForServer(this.binding.messageInput.getInputEditText().getText().toString()).trim().replaceFirst("\\s+$", "");
        Sender sender = new Sender();
        sender.realmSet$appUserId(this.userSettings.getUserIdAsInt());
        sender.realmSet$imageUrl(this.userSettings.getImage());
        sender.realmSet$name(this.userSettings.getUserName());
        this.mMessageSender.sendMessage(this.mConversationId, msg, sender);
        // Makes onBackPressed return the conversation id to the caller.
        this.messageSent = true;
        this.binding.messageInput.dismissEmojiPopup();
        updateEmptyState();
        return true;
    }

    @Override
    public void onResponse(int requestId, DDModel response, int totalPages) {
        // Every response is cached. Requests other than id 1 append their messages at the end.
        this.mChatRepository.saveMessagesForConversation(response.messages, this.mConversationId);
        if (requestId != 1) {
            this.mMessageAdapter.addToEnd(response.messages, false);
            updateEmptyState();
            return;
        }
        // The list is reversed and each item added to the start, so the adapter keeps response
        // order. For example, [A,B,C] reversed is [C,B,A], and adding C, then B, then A to the
        // start gives [A,B,C].
        Collections.reverse(response.messages);
        for (LastMessage message : response.messages) {
            this.mMessageAdapter.addToStart(message, true);
        }
        updateEmptyState();
        // This walks the reversed list, so the recipient comes from the last qualifying message in
        // response order. Messages with a null user are skipped.
        Iterator<LastMessage> iterator = response.messages.iterator();
        while (iterator.hasNext()) {
            LastMessage lastMessage = iterator.next();
            if (!(lastMessage.getUser() == null || lastMessage.getUser().getUserId() == this.userSettings.getUserIdAsInt())) {
                this.recipientUser = lastMessage.getSender();
                break;
            }
        }
        updateHeader();
    }

    @Override
    public void onRequestFailed(int requestId, @NonNull String message, @NonNull ApiError error, int errorType) {
        showEmptyMessage(message);
    }

    protected void openUserProfile() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }
        User appUser = new User();
        appUser.setId(this.recipientUser.realmGet$appUserId());
        appUser.setImageMedium(this.recipientUser.realmGet$imageUrl());
        appUser.setLogin(this.recipientUser.realmGet$name());
        UserProfileActivity.openProfile(this, this.recipientUser.realmGet$appUserId(), appUser);
    }

    @Override
    public void onExpandRequested() {
    }

    @Override
    public void onEmoticonRequested() {
        this.binding.messageInput.toggleEmojiPopup();
    }

    @Override
    public String formatDateHeader(Date date) {
        if (DateUtils.isToday(date)) {
            return getString(R.string.date_header_today);
        }
        if (DateUtils.isYesterday(date)) {
            return getString(R.string.date_header_yesterday);
        }
        if (DateUtils.isCurrentYear(date)) {
            return DateUtils.formatDate(date, DateUtils.DateFormatStyle.STRING_DAY_MONTH);
        }
        return DateUtils.formatDate(date, DateUtils.DateFormatStyle.STRING_DAY_MONTH_YEAR);
    }

    @Override
    public void onMessageDispatched(LastMessage lastMessage, String uniqueID) {
        // The entry added under uniqueID is replaced by the dispatched message with status 11.
        lastMessage.setStatus(11);
        this.mMessageAdapter.replace(uniqueID, lastMessage);
    }

    @Override
    public void onLoadMore(int currentPageNumber, int totalItemsCount) {
        // Requests the page after the current one, for example page 3 after page 2.
        loadMessages(currentPageNumber + 1);
    }

    @Override
    public void onProgressChanged(int newTotalItemCount, int newPageCount) {
        showEmptyState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before any method below that touches views.
        this.binding = (ChatMessagesBinding) this.homeBinding.viewStub.getBinding();
        this.mChatApi = new ChatApi().setMessagePresenter(this);
        setSupportActionBar(this.binding.toolbar);
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatDetailsActivity.this.onBackPressed();
            }
        });
        this.binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        this.binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.secondary_text_new));
        this.loadingHelper = new LoadingHelper() {
        };
        // loadConversation must run before setupAdapter, because the adapter is filled from
        // chatMessages.
        loadConversation();
        setupAdapter();
        this.mMessageSender = new OutgoingMessageSender(this);
        this.binding.messageInput.setInputListener(this);
        this.binding.messageInput.setToolbarListener(this);
        UiHelper.cancelNotification(978948, this);
        if (StringUtils.hasValue(this.mConversationId)) {
            loadMessages(1);
        } else {
            logging.Logger.error("mConversationId is null");
            // finish() does not return, so the rest of onCreate still runs.
            finish();
        }
        checkOnlineStatus();
        this.binding.messageInput.setRootView(this.binding.messageInputLayout);
        if (StringUtils.hasValue(this.message)) {
            this.binding.messageInput.getInputEditText().setText(this.message);
        }
        this.binding.contentLayout.setOnClickListener(view -> onProfileClicked(view));
    }

    @Override
    protected void onDestroy() {
        // The repository is closed before the activity is torn down.
        this.mChatRepository.close();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(final LastMessage message) {
        logging.Logger.trace();
        // Messages sent by the current user are ignored here, because they are already shown
        // through the sending path.
        if (message.getSender() != null && message.getSender().realmGet$appUserId() == this.userSettings.getUserIdAsInt()) {
            logging.Logger.trace();
            return;
        }
        try {
            // Only messages from the current recipient are shown. Messages from anyone else are
            // just stored with a different final flag.
            if (message.getSender().realmGet$appUserId() == this.recipientUser.realmGet$appUserId()) {
                this.mMessageAdapter.addToStart(message, true);
                message.setUnreadMessage(true);
                this.mChatRepository.saveLastMessage(message, message.getConversationId(), 0, false);
            } else {
                this.mChatRepository.saveLastMessage(message, message.getConversationId(), 0, true);
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageVerificationReceived(final String uniqueID) {
        logging.Logger.trace();
        try {
            int pos = this.mMessageAdapter.getMessagePosition(uniqueID);
            // -1 means the message is not in the adapter. A message already at status 11 from
            // onMessageDispatched is left unchanged.
            if (pos != -1) {
                logging.Logger.trace();
                LastMessage message = this.mMessageAdapter.getItem(pos);
                if (message.getStatus() != 11) {
                    logging.Logger.trace();
                    message.setStatus(13);
                    this.mMessageAdapter.update(message);
                }
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The conversation id is returned only when a message was sent during this visit.
        if (this.messageSent) {
            Intent intent = new Intent();
            intent.putExtra("id", this.mConversationId);
            setResult(-1, intent);
        } else {
            setResult(0);
        }
        super.onBackPressed();
    }
}
