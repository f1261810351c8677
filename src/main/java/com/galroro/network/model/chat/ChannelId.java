package com.galroro.network.model.chat;

/**
 * The conversation with a recipient, opened or found by the server.
 */
public class ChannelId {

    private Conversations conversation;

    public Conversations getConversation() {
        return conversation;
    }

}
