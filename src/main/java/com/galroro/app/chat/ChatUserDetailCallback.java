/*
 * Receives the result of a chat user lookup started by ChatUserLookupRunnable. On a usable result
 * it stores the chat user id in prefs and then submits the pending message that the runnable
 * holds. Otherwise it records an exception, and the message is not sent.
 */
package com.galroro.app.chat;

import com.galroro.network.model.user.UserChatDetail;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.api.ChatApi;

import app.galroro.util.StringUtils;

import app.session.AppPrefs;

import logging.Logger;

class ChatUserDetailCallback implements ChatApi.UserDetailListener {

  final ChatUserLookupRunnable runnable;
  final AppPrefs prefs;

  ChatUserDetailCallback(ChatUserLookupRunnable runnable, AppPrefs prefs) {
    this.runnable = runnable;
    this.prefs = prefs;
  }

  @Override public void onUserDetail(UserChatDetail detail) {
    // A null detail and a detail with an empty chat user id are both treated as failures.
    if (detail != null && StringUtils.hasValue(detail.getChatUserId())) {
      Logger.logDebug();
      prefs.setChatUserId(detail.getChatUserId());
      OutgoingMessageSender sender = runnable.sender;
      // The message id is read from the sender when the callback runs, so it is the id from the
      // sender's latest sendMessage call.
      OutgoingMessageSender.sendPendingMessage(sender, runnable.chatId, runnable.message,
          OutgoingMessageSender.getMessageId(sender));
    } else {
      Logger.logDebug();
      FirebaseCrashlytics.getInstance().recordException(new NullPointerException("Chat user Id is null"));
    }
  }
}
