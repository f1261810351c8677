package com.galroro.network.model.deals;

import io.realm.RealmObject;

/**
 * Who wrote or last changed the wiki of a deal, and when.
 */
public class WikiCreatedDetails extends RealmObject {

    private String wikiText;

    private int userId;

    private String username;

    private String updatedAt;

    public String getWikiText() {
        return wikiText;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

}
