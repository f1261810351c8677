/*
 * Represents one cell of a player's ticket: a number, or -1 for an empty cell, with a selected
 * flag that starts false. bind colors the cell from these two values, and equality compares
 * numbers only. The item can also be written to a Parcel and rebuilt from one; the Parcel carries
 * the number and the flag but not the context.
 */
package com.galroro.app.game.housie.view;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class HousieTicketNumberItem extends AbstractFlexibleItem<HousieTicketNumberItem.HousieTicketViewHolder> implements Parcelable {

    /**
     * Public, and also settable through setSelected. bind reads it, so a change shows after the
     * next bind.
     */
    public boolean selected;
    private int number;
    private Context context;

    /**
     * The Integer is unboxed on assignment, so passing null throws NullPointerException.
     */
    public HousieTicketNumberItem(Context context, Integer number) {
        this.context = context;
        this.number = number;
        this.selected = false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_housie_ticket_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HousieTicketViewHolder holder
            , int position, List<Object> payloads) {

        // -1 marks an empty cell on the ticket
        if (number != -1) {
            holder.numberTextView.setText(String.valueOf(number));
            // Each branch sets the color and the background together, because a recycled holder
            // keeps the previous cell's styling.
            if (selected) {
                holder.numberTextView.setTextColor(ContextCompat
                        .getColor(context, R.color.text_white));
                holder.itemView.setBackgroundResource(R.color.accent);
            } else {
                holder.numberTextView.setTextColor(ContextCompat
                        .getColor(context, R.color.ticket_unselected_text_color));
                holder.itemView.setBackgroundResource(R.color.ticket_unselected_number_cell);
            }
        } else {
            // Blanking the text matters because a recycled holder may still show the last cell's
            // number.
            holder.numberTextView.setText("");
            holder.numberTextView.setTextColor(ContextCompat
                    .getColor(context, R.color.white));
            holder.itemView.setBackgroundColor(ContextCompat
                    .getColor(context, R.color.ticket_no_number_cell));
        }
    }

    @Override
    public HousieTicketViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HousieTicketViewHolder(view, adapter);
    }

    public int getNumber() {
        return number;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two cells with the same number are equal whatever their selected state, and all empty
        // cells, each holding -1, are equal to one another.
        return o instanceof HousieTicketNumberItem
                && this.number == ((HousieTicketNumberItem) o).number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the flag follows as one byte; the Parcel constructor must read
        // them in this same order.
        dest.writeInt(this.number);
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }

    protected HousieTicketNumberItem(Parcel in) {
        this.number = in.readInt();
        // Any nonzero byte reads as selected.
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild items, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<HousieTicketNumberItem> CREATOR = new Creator<HousieTicketNumberItem>() {
        @Override
        public HousieTicketNumberItem createFromParcel(Parcel source) {
            return new HousieTicketNumberItem(source);
        }

        @Override
        public HousieTicketNumberItem[] newArray(int size) {
            return new HousieTicketNumberItem[size];
        }
    };

    class HousieTicketViewHolder extends FlexibleViewHolder {
        @BindView(R.id.numberTextView)
        AppCompatTextView numberTextView;

        HousieTicketViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }
}
