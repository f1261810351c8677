package com.galroro.app.search.models;

import viewholders.BindingViewHolder;

/**
 * Holder for discussion search results, built with a null view and a null adapter passed to the
 * base class.
 */
public final class SearchDiscussion$DiscussionViewHolder extends BindingViewHolder {
    protected SearchDiscussion$DiscussionViewHolder() {
        super(null, null);
    }
}
