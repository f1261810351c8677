/*
 * Sends a chat message in two stages and reports each stage to its listener. sendMessage creates a
 * message id, queues a ChatUserLookupRunnable on the network executor, and at once reports a local
 * LastMessage with status 12. When ChatApi reports success, onSuccess builds a second LastMessage
 * with status 11 from the stored sender and chatId. The fields messageId, sender and chatId are
 * shared across these steps and are overwritten by each sendMessage call.
 */
package com.galroro.app.chat;

import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.Sender;

import app.api.ChatApi;

import app.galroro.util.AppExecutors;
import app.galroro.util.DateUtils;
import app.galroro.util.StringUtils;

import app.ui.helpers.UiHelper;

public class OutgoingMessageSender implements ChatApi.MobileListener {

  private String messageId;

  private String chatId;

  private Sender sender;

  private LastMessage lastMessage;

  private final ChatApi messageService;

  private OutgoingMessageSender.OutgoingMessageListener listener;

  public OutgoingMessageSender(OutgoingMessageSender.OutgoingMessageListener listener) {
    this.listener = listener;
    messageService = new ChatApi().setMobileListener(this);
  }

  /**
   * Static accessor that the lookup classes in this package use to read the current message id.
   */
  static String getMessageId(OutgoingMessageSender sender) {
    return sender.messageId;
  }

  // Submits the message once the chat user lookup has finished.
  static void sendPendingMessage(OutgoingMessageSender sender, String conversationId, String chatMessage,
      String gcmMessageId) {
    sender.queueMessage(conversationId, chatMessage, gcmMessageId);
  }

  private void queueMessage(String conversationId, String chatMessage, String gcmMessageId) {
    messageService.submitMobile(conversationId, chatMessage, gcmMessageId);
  }

  @Override
  public void onError(String error) {
  }

  @Override
  public void onSuccess(String chatMessage, String gcmMessageId) {
    // Builds a fresh local LastMessage and leaves the field of the same name as it is; its id,
    // sender and conversation come from the fields as they stand when the callback runs.
    LastMessage lastMessage = new LastMessage();
    lastMessage.setId(UiHelper.nextId());
    lastMessage.setMessageForApp(chatMessage);
    lastMessage.setUnreadMessage(false);
    lastMessage.setSender(sender);
    lastMessage.setCreatedAtInMillis(System.currentTimeMillis());

    lastMessage.setConversationId(chatId);
    lastMessage.setGcmMessageId(gcmMessageId);
    // Status 11 marks the dispatched copy, unlike 12 on the copy created in sendMessage.
    lastMessage.setStatus(11);

    listener.onMessageDispatched(lastMessage, gcmMessageId);
  }

  public void sendMessage(String conversationId, String chatMessage, Sender sender) {
    // The id is "m-", then 28 random alphanumerics, then the timestamp string, and it is stored
    // before the runnable is queued so the runnable can read it.
    messageId = "m-" + StringUtils.randomAlphanumeric(28) + DateUtils.getTimestamp();
    // The runnable is queued before sender and chatId are assigned below; onSuccess reads those
    // fields later.
    AppExecutors.getInstance().networkIO().execute(new ChatUserLookupRunnable(this, conversationId, chatMessage));

    this.sender = sender;
    this.chatId = conversationId;

    lastMessage = new LastMessage();
    lastMessage.setId(UiHelper.nextId());
    lastMessage.setMessageForApp(chatMessage);
    lastMessage.setUnreadMessage(false);
    lastMessage.setSender(this.sender);
    lastMessage.setCreatedAtInMillis(System.currentTimeMillis());

    lastMessage.setConversationId(conversationId);
    lastMessage.setGcmMessageId(messageId);
    // Status 12 marks the locally created message before the server confirms it.
    lastMessage.setStatus(12);

    // The listener gets the local copy at once, before the background submit has finished.
    listener.onMessageCreated(lastMessage);
  }

  public interface OutgoingMessageListener {
    void onMessageCreated(LastMessage message);

    void onMessageDispatched(LastMessage message, String messageId);
  }
}
