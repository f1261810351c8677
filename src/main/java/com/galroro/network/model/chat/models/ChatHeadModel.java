package com.galroro.network.model.chat.models;

/**
 * Posted on the event bus when the chat head should be shown or refreshed.
 */
public class ChatHeadModel {
}
