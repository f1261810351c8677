package com.galroro.app.game.spinwheel;

import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * One voucher code as an item in the ticket grid.
 */
public class TicketItem extends c_2<TicketItem.TicketItemVH> {

    private String ticketCode;

    TicketItem(String ticketCode){
        this.ticketCode = ticketCode;
    }

    @Override
    public int C() {
        return R.layout.item_spin_ticket;
    }

    @Override
    public TicketItemVH u(View view, b_2<h_2> adapter) {
        return new TicketItemVH(view, adapter);
    }

    @Override
    public void s(b_2<h_2> adapter, TicketItemVH holder, int position, List<Object> payloads) {
        // Binding only sets the code text, and payloads are ignored.
        holder.txtTicket.setText(ticketCode);
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality matches the inherited hashCode and keeps two tickets with the same
        // code as separate items.
        return this == o;
    }

    public class TicketItemVH extends f_2 {

        @BindView(R.id.txt_ticket) protected DDTextView txtTicket;

        TicketItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }

    }
}
