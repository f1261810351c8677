package com.galroro.app.malamaalWeekly.view;

import viewholders.BindingViewHolder;

/**
 * Header row holder. It declares no view fields of its own.
 */
class HeaderItem$HeaderViewHolder extends BindingViewHolder {

    protected HeaderItem$HeaderViewHolder() {
        super(null, null);
    }
}
