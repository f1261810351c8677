package com.galroro.app.home.pager;

import eu.davidea.viewholders.FlexibleViewHolder;

class NavigationItemImageHeader$NavigationItemImageVH extends FlexibleViewHolder {

    /**
     * Passes null for both the view and the adapter to the base holder, as no other constructor is
     * declared.
     */
    protected NavigationItemImageHeader$NavigationItemImageVH() {
        super(null, null);
    }
}
