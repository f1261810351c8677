package com.galroro.app.search.models;

import viewholders.BindingViewHolder;

/**
 * Holder for deal search results, built with a null view and a null adapter passed to the base
 * class.
 */
public final class SearchDeal$DealsViewHolder extends BindingViewHolder {
    protected SearchDeal$DealsViewHolder() {
        super(null, null);
    }
}
