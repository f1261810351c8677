/*
 * Models the footer row of a FlexibleAdapter list. The caller sets a status and rebinds, and
 * bindViewHolder turns that status into the visibility of the spinner and the message. The item
 * inflates progress_item, and its holder looks up the bar and message views once, when it is
 * created.
 */
package com.galroro.app.util;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import app.galroro.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * The footer of an endless list. Status 0: more rows are loading (a spinner); 2: there are no more
 * rows; 5: loading the rows failed. Other values show nothing.
 */
public class ProgressItem extends AbstractFlexibleItem<ProgressItem.ProgressViewHolder> {

    public static final int STATUS_MORE_TO_LOAD = 0;
    public static final int STATUS_NO_MORE_LOAD = 2;
    public static final int STATUS_ERROR = 5;

    /**
     * A new footer starts in the loading state, so it shows the spinner until setStatus changes
     * it.
     */
    private int status = STATUS_MORE_TO_LOAD;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Equality is by identity: two footers are never equal, and each instance counts as its own
     * item. hashCode matches this by using the identity hash.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.progress_item;
    }

    @Override
    public ProgressViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ProgressViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ProgressViewHolder holder, int position,
                               List<Object> payloads) {
        // The spinner shows only for status 0. For 2 or 5 it is hidden and a message takes its
        // place; for example, status 5 hides the bar and shows something_went_wrong.
        holder.progressBar.setVisibility(status == STATUS_MORE_TO_LOAD ? View.VISIBLE : View.GONE);
        switch (status) {
            case STATUS_NO_MORE_LOAD:
                holder.message.setVisibility(View.VISIBLE);
                holder.message.setText(R.string.no_more_data);
                break;
            case STATUS_ERROR:
                holder.message.setVisibility(View.VISIBLE);
                holder.message.setText(R.string.something_went_wrong);
                break;
            default:
                holder.message.setVisibility(View.GONE);
                break;
        }
    }

    static class ProgressViewHolder extends FlexibleViewHolder {

        final ProgressBar progressBar;
        final TextView message;

        ProgressViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            progressBar = view.findViewById(R.id.progress_bar);
            message = view.findViewById(R.id.progress_message);
        }
    }
}
