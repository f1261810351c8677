/*
 * Holds two unread counters that callers read and write through plain getters and setters. Both
 * are primitive ints, so an instance starts with both counts at zero rather than null.
 */
package com.galroro.network.model.notifications;

/**
 * The unread counts of notifications and conversations.
 */
public class UnreadNotifications {

    /**
     * Kept apart from the conversations count, so each can be set without touching the other.
     */
    private int unreadNotificationsCount;

    private int unreadConversationsCount;

    public int getUnreadNotificationsCount() {
        return unreadNotificationsCount;
    }

    public void setUnreadNotificationsCount(int unreadNotificationsCount) {
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    public int getUnreadConversationsCount() {
        return unreadConversationsCount;
    }

    public void setUnreadConversationsCount(int unreadConversationsCount) {
        this.unreadConversationsCount = unreadConversationsCount;
    }

}
