/*
 * Section header that shows a date label above ChatMessageItem rows; headers with the same label
 * text are equal, so a caller can find an existing header by building a new one with that text and
 * looking it up.
 */
package com.galroro.app.dealbabapicks;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

import eu.davidea.flexibleadapter.items.AbstractHeaderItem;

class DateHeaderItem extends AbstractHeaderItem<DateHeaderItem.DateHeaderViewHolder> {

    /**
     * Label shown in the header and the sole basis of equals and hashCode; it must be non-null for
     * both.
     */
    public String dateText;

    public DateHeaderItem(String dateText) {
        this.dateText = dateText;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_pick_date;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DateHeaderViewHolder holder,
                               int position, List<Object> payloads) {
        holder.dateView.setText(dateText);
    }

    @Override
    public DateHeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new DateHeaderViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DateHeaderItem) {
            DateHeaderItem other = (DateHeaderItem) obj;
            // Two headers with the same text are equal, which is how indexOf on a list of headers
            // finds the one for a given day.
            return this.dateText.equals(other.dateText);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return dateText.hashCode();
    }

    protected static class DateHeaderViewHolder extends FlexibleViewHolder {

        DDTextView dateView;

        DateHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            dateView = view.findViewById(R.id.textViewDate);
        }
    }
}
