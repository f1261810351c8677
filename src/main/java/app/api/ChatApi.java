/*
 * Wraps the chat endpoints of TokenApi.ChatApi. Each load or submit method builds a service
 * through ApiClient.createService, starts one request and registers an anonymous ResponseHandler
 * that routes the result to a listener or presenter held in a field. The chained setters near the
 * end fill those fields. The handlers call them without null checks, so the matching setter must
 * run before that request's callback fires. Conversation lists go to conversationPresenter and
 * message pages go to messagePresenter, while the remaining calls each report to their own
 * listener interface declared at the bottom.
 */
package app.api;

import androidx.annotation.NonNull;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.chat.ChannelId;
import com.galroro.network.model.user.UserChatDetail;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ChatApi {

    /**
     * Receives the chat user detail, or null when that request fails.
     */
    private UserDetailListener userDetailListener;
    /**
     * Gets the results of loadMessages, with the page number passed as its request id and 0 as its
     * last argument.
     */
    private RequestListener<DDModel> messagePresenter;
    /**
     * Shared by loadConversation and loadConversations, so a caller tells the two apart by the
     * request id and last argument each one passes.
     */
    private RequestListener<DDModel> conversationPresenter;
    private ActionListener actionListener;
    private MobileListener mobileListener;

    /**
     * Requests one page of conversations with the field list below; requestId is also the value
     * sent as the first argument of getChats, while currentPage only travels back to the
     * presenter.
     */
    public void loadConversation(final int requestId, final int currentPage) {

        // Comma-separated names of the fields the server should return for each conversation;
        // loadConversations and loadChannel send the same list.
        String fields = "conversation_id,chat_start_time,chat_start_time_in_millis,recipient_user,last_message,unread_conversation";

        ApiClient.createService(TokenApi.ChatApi.class)
                .getChats(String.valueOf(requestId), ApiClient.PER_PAGE, fields)
                .registerListener(new ResponseHandler<DDModel>() {

                    @Override
                    public void onRequestChanged(ApiError error) {
                        // Failures are reported with the same requestId and currentPage the call
                        // was made with, so the presenter can match them to the page it asked for.
                        conversationPresenter.onRequestFailed(requestId, error.getMessage(), error, currentPage);
                    }

                    @Override
                    public void onSuccess(DDModel list) {

                        // A null body is treated as an empty page, so it calls onProgressChanged
                        // instead of onResponse.
                        if (list == null) {
                            conversationPresenter.onProgressChanged(requestId, currentPage);
                        } else {
                            conversationPresenter.onResponse(requestId, list, currentPage);
                        }
                    }
                });
    }

    /**
     * Searches conversations by query and closed flag; unlike loadConversation, the presenter
     * always gets 1 as its request id, and this method's requestId arrives in the last argument.
     */
    public void loadConversations(String query, boolean closed, final int requestId) {

        String fields = "conversation_id,chat_start_time,chat_start_time_in_millis,recipient_user,last_message,unread_conversation";

        ApiClient.createService(TokenApi.ChatApi.class)
                .searchChats(query, closed, fields)
                .registerListener(new ResponseHandler<DDModel>() {

                    @Override
                    public void onRequestChanged(ApiError error) {
                        conversationPresenter.onRequestFailed(1, error.getMessage(), error, requestId);
                    }

                    @Override
                    public void onSuccess(DDModel list) {

                        // The result counts as empty only when the body is null or has neither
                        // conversations nor related users, so either list alone is enough for
                        // onResponse, e.g. a search that matches users but no conversations.
                        if (list == null || (list.conversations == null && list.relatedUsers == null)) {
                            conversationPresenter.onProgressChanged(1, requestId);
                        } else {
                            conversationPresenter.onResponse(1, list, requestId);
                        }
                    }
                });
    }

    /**
     * Loads one page of messages of a conversation; currentPage is sent as the page and doubles as
     * the presenter's request id, with 0 in the last argument of every callback.
     */
    public void loadMessages(String conversationId, final int currentPage) {

        // Nested braces select sub-fields of the sender object.
        String fields = "id,message_for_app,message_html,created_at_in_millis,sender{name,image_url,app_user_id},gcm_message_id";

        ApiClient.createService(TokenApi.ChatApi.class)
                .getMessages(conversationId, String.valueOf(currentPage), fields)
                .registerListener(new ResponseHandler<DDModel>() {

                    @Override
                    public void onRequestChanged(ApiError error) {
                        messagePresenter.onRequestFailed(currentPage, error.getMessage(), error, 0);
                    }

                    @Override
                    public void onSuccess(DDModel list) {

                        // A null body or a missing message list is reported as an error built from
                        // ApiError.defaultError(), while a present but empty list is only a
                        // progress change, e.g. messages of size 0 calls onProgressChanged.
                        if (list == null || list.messages == null) {
                            ApiError defaultError = ApiError.defaultError();
                            messagePresenter.onRequestFailed(currentPage, defaultError.getMessage(), defaultError, 0);
                        } else {
                            if (list.messages.size() > 0) {
                                messagePresenter.onResponse(currentPage, list, 0);
                            } else {
                                messagePresenter.onProgressChanged(currentPage, 0);
                            }
                        }
                    }
                });
    }

    /**
     * Resolves the channel id of a conversation and hands it, or the error, to the listener passed
     * in, which is not kept in a field.
     */
    public void loadChannel(String conversationId, final ChannelListener listener) {

        String fields = "conversation_id,chat_start_time,chat_start_time_in_millis,recipient_user,last_message,unread_conversation";

        ApiClient.createService(TokenApi.ChatApi.class)
                .getChannelId(conversationId, fields)
                .registerListener(new ResponseHandler<ChannelId>() {
                    @Override
                    public void onRequestChanged(ApiError cl) {
                        listener.onChannelError(cl);
                    }

                    @Override
                    public void onSuccess(ChannelId channelId) {
                        // The channel id is forwarded as received, with no null check.
                        listener.onChannelLoaded(channelId);
                    }
                });
    }

    public void loadUserChatDetail() {

        ApiClient.createService(TokenApi.ChatApi.class)
                .getChatUser()
                .registerListener(new ResponseHandler<UserChatDetail>() {

                    @Override
                    public void onRequestChanged(ApiError error) {
                        // The failure's throwable is recorded in Crashlytics before the listener
                        // is called with null, so userDetailListener must accept null.
                        FirebaseCrashlytics.getInstance().recordException(error.getThrowable());
                        userDetailListener.onUserDetail(null);
                    }

                    @Override
                    public void onSuccess(UserChatDetail list) {
                        userDetailListener.onUserDetail(list);
                    }
                });
    }

    /**
     * Sends a mark-read request for channelId; id is not sent and only tells actionListener which
     * item succeeded.
     */
    public void removeConversation(final String id, String channelId) {

        ApiClient.createService(TokenApi.ChatApi.class)
                .markConversationRead(channelId)
                .registerListener(new ResponseHandler<CommonResponse>() {

                    @Override
                    public void onRequestChanged(ApiError cl) {
                        actionListener.onActionError(cl);
                    }

                    @Override
                    public void onSuccess(CommonResponse clResp) {
                        // Only a non-null response whose success flag is true reaches the
                        // listener; a null body or a false flag produces no callback at all.
                        if (clResp != null && clResp.getSuccess()) {
                            actionListener.onActionSuccess(id);
                        }
                    }
                });
    }

    /**
     * Sends text as a message to id; num is not sent and is handed back to mobileListener on
     * success.
     */
    public void submitMobile(String text, final String id, final String num) {

        ApiClient.createService(TokenApi.ChatApi.class)
                .sendMessage(text, id)
                .registerListener(new ResponseHandler<CommonResponse>() {

                    @Override
                    public void onRequestChanged(@NonNull ApiError cl) {
                        mobileListener.onError(cl.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonResponse clResp) {
                        // As in removeConversation, a null or unsuccessful response calls neither
                        // onSuccess nor onError.
                        if (clResp != null && clResp.getSuccess()) {
                            mobileListener.onSuccess(id, num);
                        }
                    }
                });
    }

    //---------------------------------------------------------------------------------------------
    // Listener setters
    //---------------------------------------------------------------------------------------------

    public ChatApi setUserDetailListener(UserDetailListener listener) {
        // Each setter returns this so listeners can be chained on one ChatApi; calling a setter
        // again replaces the earlier listener.
        this.userDetailListener = listener;
        return this;
    }

    public ChatApi setMessagePresenter(RequestListener<DDModel> listener) {
        this.messagePresenter = listener;
        return this;
    }

    public ChatApi setConversationPresenter(RequestListener<DDModel> listener) {
        this.conversationPresenter = listener;
        return this;
    }

    public ChatApi setActionListener(ActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    public ChatApi setMobileListener(MobileListener listener) {
        this.mobileListener = listener;
        return this;
    }

    /**
     * Called with null after a failed detail request.
     */
    public interface UserDetailListener {
        void onUserDetail(UserChatDetail list);
    }

    public interface MobileListener {
        void onSuccess(String id, String num);

        void onError(String msg);
    }

    /**
     * onActionSuccess receives the id passed to removeConversation.
     */
    public interface ActionListener {
        void onActionSuccess(String msg);

        void onActionError(ApiError cl);
    }


    /**
     * Used only by loadChannel, which takes it as an argument instead of through a setter.
     */
    public interface ChannelListener {
        void onChannelLoaded(ChannelId channelId);

        void onChannelError(ApiError cl);
    }
}
