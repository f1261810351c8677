/*
 * Stores a user's notification as a Realm object keyed by a string id. read is the only field with
 * a setter, so marking a notification as seen is the only change this class makes possible.
 */
package com.galroro.network.model.notifications;

import com.galroro.network.model.deals.User;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A notification of the user; read marks it seen.
 */
public class Notifications extends RealmObject {

    /**
     * With a String primary key, Realm allows only one stored notification for each id.
     */
    @PrimaryKey
    private String id;

    private String action;

    private String message;

    private String url;

    /**
     * createdAt is returned as a raw long and is not converted to a date here.
     */
    private long createdAt;

    private boolean read;

    private User user;

    private String identifierKey;

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public boolean getRead() {
        return read;
    }

    /**
     * On a managed object, this setter changes the stored row and must run inside a Realm write
     * transaction.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    public User getUser() {
        return user;
    }

    public String getIdentifierKey() {
        return identifierKey;
    }

}
