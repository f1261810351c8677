/*
 * Runs on the network executor for each outgoing message and makes sure a chat user id exists
 * before the message is submitted. If the session has no id, it starts a ChatApi lookup and passes
 * itself to ChatUserDetailCallback, which submits the message later. Otherwise it submits right
 * away through OutgoingMessageSender.
 */
package com.galroro.app.chat;

import com.galroro.app.DDApplication;

import app.api.ChatApi;

import app.galroro.util.StringUtils;

import app.session.AppPrefs;

import logging.Logger;

class ChatUserLookupRunnable implements Runnable {

  final OutgoingMessageSender sender;
  final String chatId;
  final String message;

  ChatUserLookupRunnable(OutgoingMessageSender sender, String chatId, String message) {
    this.sender = sender;
    this.chatId = chatId;
    this.message = message;
  }

  @Override public void run() {
    AppPrefs prefs = DDApplication.getInstance().getSession();
    // A missing id and an empty id both trigger the lookup, and the method returns so the message
    // is not submitted twice.
    if (StringUtils.isNullOrEmpty(prefs.getChatUserId())) {
      Logger.logDebug();
      new ChatApi().setUserDetailListener(new ChatUserDetailCallback(this, prefs)).loadUserChatDetail();
      return;
    }
    // Fast path: the stored id is reused and no network lookup is made.
    OutgoingMessageSender.sendPendingMessage(sender, chatId, message, OutgoingMessageSender.getMessageId(sender));
  }
}
