package com.galroro.network.model.chat.models;

import java.util.Date;

/**
 * A chat message as the chat screens show it.
 */
public interface IMessage {

    int getMessageId();

    String getText();

    IUser getUser();

    Date getCreatedAt();

    /**
     * The id of the push message that delivered it, used to match a sent message with its echo.
     */
    String getGcmId();

    int getMessageStatus();
}
