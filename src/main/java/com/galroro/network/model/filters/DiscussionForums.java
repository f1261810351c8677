/*
 * Stores a discussion forum as a Realm object keyed by permalink. Every field has a getter and a
 * setter, so stored rows can be edited in place.
 */
package com.galroro.network.model.filters;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A discussion forum of the filters.
 */
public class DiscussionForums extends RealmObject {

    /**
     * The permalink identifies the forum. Realm does not allow the primary key of a managed object
     * to be changed, so setPermalink is only usable before the object is stored.
     */
    @PrimaryKey
    private String permalink;

    private String name;

    private boolean isDefault;

    private String forumType;

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The boolean accessors are named isDefault and setDefault, so they differ from the field
     * name.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getForumType() {
        return forumType;
    }

    public void setForumType(String forumType) {
        this.forumType = forumType;
    }

}
