/*
 * A FlexibleAdapter row that displays a date string. The adapter inflates
 * item_question_date_header, and createViewHolder builds a holder whose constructor binds the text
 * view. The date is written on bind, and the text view is reset on unbind so a recycled header
 * starts blank.
 */
package com.galroro.app.game.predictandwin.view;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class QuestionsDateHeaderItem extends AbstractFlexibleItem<QuestionsDateHeaderItem.QuestionsDateHeaderVH> {
    /**
     * Public and mutable; changing it while the item is in a list changes its equality and hash.
     */
    public String date;

    public QuestionsDateHeaderItem(String date) {
        this.date = date;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_question_date_header;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, QuestionsDateHeaderVH holder, int position, List<Object> payloads) {
        holder.textViewDate.setText(date);
    }

    @Override
    public QuestionsDateHeaderVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new QuestionsDateHeaderVH(view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, QuestionsDateHeaderVH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.textViewDate.reset();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof QuestionsDateHeaderItem) {
            QuestionsDateHeaderItem item = (QuestionsDateHeaderItem) o;
            // Dates match ignoring case; this side's date must be non-null or the call throws.
            return date.equalsIgnoreCase(item.date);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Lower-casing makes "MON" and "mon" hash the same, as equalsIgnoreCase treats them as
        // equal.
        return date != null ? date.toLowerCase().hashCode() : 0;
    }

    protected static final class QuestionsDateHeaderVH extends FlexibleViewHolder {

        @BindView(R.id.textViewDate)
        protected DDTextView textViewDate;

        QuestionsDateHeaderVH(View view, FlexibleAdapter adapter) {
            // The false argument tells FlexibleViewHolder this holder is not a sticky header.
            super(view, adapter, false);
            ButterKnife.bind(this, view);
        }
    }
}
