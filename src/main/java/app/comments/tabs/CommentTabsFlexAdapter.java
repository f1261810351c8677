/*
 * Wraps a FlexibleAdapter for the comment tabs and records whether the list has been emptied once
 * through initialize, so callers can check isInitialized before the first rows are added.
 */
package app.comments.tabs;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import androidx.annotation.Nullable;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class CommentTabsFlexAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public CommentTabsFlexAdapter(@Nullable List<AbstractFlexibleItem> list) {
        super(list, null, true);
    }

    /**
     * Stays false until initialize runs.
     */
    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    /** Starts the list empty, once, before the first rows are added. */
    public void initialize() {
        clear();
        initialized = true;
    }
}
