/*
 * Represents one number on the board of called numbers, drawn with the ticket-cell layout. It
 * keeps the number, a called flag that starts false, and a two-digit formatter; bind formats the
 * number and styles the cell from the flag. Equality and hash code both come from the number
 * alone, so a new item for the same number matches one already in the list.
 */
package com.galroro.app.game.housie.view;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class HousieCalledNumberItem extends AbstractFlexibleItem<HousieCalledNumberItem.HousieCalledNumberViewHolder> {

    private final DecimalFormat formatter;

    private boolean called;
    private int number;
    private final Context context;

    public HousieCalledNumberItem(Context context, int number) {
        this.context = context;
        this.number = number;
        this.called = false;
        // The pattern pads to at least two digits: 7 becomes "07", 45 stays "45", and 100 prints
        // as "100".
        formatter = new DecimalFormat("00");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_housie_ticket_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HousieCalledNumberViewHolder holder
            , int position, List<Object> payloads) {

        String textToShow = formatter.format(number);
        holder.numberTextView.setText(textToShow);

        // Both branches set the text color and the background, because a recycled holder keeps
        // whatever the previous item left on it.
        if (called) {
            holder.numberTextView.setTextColor(ContextCompat.getColor(context, R.color.text_white));
            holder.itemView.setBackgroundResource(R.drawable.housie_circle);
        } else {
            holder.numberTextView.setTextColor(ContextCompat.getColor(context, R.color.uncalled_housie_number_text_color));
            holder.itemView.setBackgroundResource(R.color.linear_card_bg);
        }
    }

    @Override
    public HousieCalledNumberViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HousieCalledNumberViewHolder(view, adapter);
    }

    /**
     * Only updates the flag; the cell changes its look on its next bind.
     */
    public void setCalled(boolean called) {
        this.called = called;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HousieCalledNumberItem
                && this.number == ((HousieCalledNumberItem) o).number;
    }

    @Override
    public int hashCode() {
        return number;
    }

    class HousieCalledNumberViewHolder extends FlexibleViewHolder {
        @BindView(R.id.numberTextView)
        AppCompatTextView numberTextView;

        HousieCalledNumberViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            // Runs once per holder and overrides the text size from the shared layout with 12sp
            // for every number the holder later shows.
            numberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }
}
