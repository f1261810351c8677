package com.galroro.app.search.models;

import viewholders.BindingViewHolder;

/**
 * Holder for store search results, built with a null view and a null adapter passed to the base
 * class.
 */
public final class SearchStore$StoreViewHolder extends BindingViewHolder {
    protected SearchStore$StoreViewHolder() {
        super(null, null);
    }
}
