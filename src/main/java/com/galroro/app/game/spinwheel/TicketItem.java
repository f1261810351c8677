/*
 * Turns one voucher code into a FlexibleAdapter list item. SpinWheelActivity creates one per code,
 * createViewHolder builds a TicketItemVH whose constructor binds txtTicket through ButterKnife,
 * and bindViewHolder writes the code into that view.
 */
package com.galroro.app.game.spinwheel;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class TicketItem extends AbstractFlexibleItem<TicketItem.TicketItemVH> {

    private String ticketCode;

    TicketItem(String ticketCode){
        this.ticketCode = ticketCode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_spin_ticket;
    }

    @Override
    public TicketItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new TicketItemVH(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, TicketItemVH holder, int position, List<Object> payloads) {
        // Payloads are ignored, and every bind rewrites the whole text.
        holder.txtTicket.setText(ticketCode);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by identity only, so two items holding the same code never count as equal.
        return this == o;
    }

    public class TicketItemVH extends FlexibleViewHolder {

        @BindView(R.id.txt_ticket) protected DDTextView txtTicket;

        TicketItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding fills txtTicket from the inflated view, which has to happen before
            // bindViewHolder reads it.
            ButterKnife.bind(this, view);
        }

    }
}
