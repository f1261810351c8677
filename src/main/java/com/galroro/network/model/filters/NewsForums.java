package com.galroro.network.model.filters;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A news forum of the filters; a parent forum also shows among the discussion forums.
 */
public class NewsForums extends RealmObject {

    @PrimaryKey
    private String name;

    private String permalink;

    private boolean isDefault;

    private boolean isParent;

    public String getName() {
        return name;
    }

    public String getPermalink() {
        return permalink;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isParent() {
        return isParent;
    }

}
