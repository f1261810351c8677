/*
 * Base for a list footer item that holds a load state code and an optional message. Each setter
 * asks the adapter to redraw the item, so a subclass binds the new state.
 */
package com.galroro.app.util.recyclerview.flexible;

import android.content.Context;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class BaseProgressItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    protected final Context context;
    // 0 loading, 1 no more data, 2 cancelled, 3 error, 4 no connection
    protected int state;
    protected String message;

    public BaseProgressItem(Context context) {
        this.context = context;
        this.state = 0;
    }

    public void setMessage(String message) {
        this.message = message;
        shouldNotifyChange(this);
    }

    public void setState(int state) {
        this.state = state;

        // Going back to loading drops any old error text.
        if (this.state == 0) setMessage(null);
        shouldNotifyChange(this);
    }
}
