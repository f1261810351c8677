/*
 * Lets the conversation list show any conversation type. The MESSAGE parameter makes
 * getLastMessage and setLastMessage use the same IMessage implementation.
 */
package com.galroro.network.model.chat.models;

import java.util.List;

/**
 * A conversation as the conversation list shows it.
 */
public interface IDialog<MESSAGE extends IMessage> {

    String getId();

    String getDialogPhoto();

    String getDialogName();

    List<? extends IUser> getUsers();

    MESSAGE getLastMessage();

    void setLastMessage(MESSAGE message);

    boolean getOnlineStatus();

    int getUnreadCount();

    void setReadUnreadStatus(boolean readUnreadStatus);
}
