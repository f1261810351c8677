/*
 * Shows one recently called number as a list row, read from a ValueEntry and printed with at least
 * two digits. bind formats calledNumber.value each time. Unlike the board cells, these items are
 * equal only by identity, so repeated values stay separate rows.
 */
package com.galroro.app.game.housie.view;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;

import java.text.DecimalFormat;
import java.util.List;

import model.ValueEntry;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class HousieRecentCalledNumberItem extends AbstractFlexibleItem<HousieRecentCalledNumberItem.HousieRecentCalledNumberHolder> {

    /**
     * Kept by reference, not copied.
     */
    private ValueEntry calledNumber;
    private DecimalFormat formatter;

    public HousieRecentCalledNumberItem(ValueEntry calledNumber) {
        // Each item builds its own formatter; the "00" pattern turns 3 into "03" and keeps 42 as
        // "42".
        formatter = new DecimalFormat("00");
        this.calledNumber = calledNumber;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_called_number_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HousieRecentCalledNumberHolder holder, int position, List<Object> payloads) {
        // Reads value at bind time, so a change made to the ValueEntry shows up when the row is
        // next bound.
        holder.calledNumberTextView.setText(formatter.format(calledNumber.value));
    }

    @Override
    public HousieRecentCalledNumberHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HousieRecentCalledNumberHolder(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to itself, so two entries with the same value are still
        // distinct.
        return this == obj;
    }

    class HousieRecentCalledNumberHolder extends FlexibleViewHolder {
        @BindView(R.id.calledNumberTextView)
        DDTextView calledNumberTextView;

        HousieRecentCalledNumberHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
