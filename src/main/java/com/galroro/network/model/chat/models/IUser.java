package com.galroro.network.model.chat.models;

/**
 * A participant of a conversation as the chat screens show it.
 */
public interface IUser {

    int getUserId();

    String getName();

    String getAvatar();
}
