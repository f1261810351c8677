/*
 * Binds and releases the ticket text view for TicketItem.TicketItemVH by storing the
 * R.id.txt_ticket view from source in the holder's txtTicket field.
 */
package com.galroro.app.game.spinwheel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class TicketItem$TicketItemVH_ViewBinding implements Unbinder {
    private TicketItem.TicketItemVH target;

    @UiThread
    public TicketItem$TicketItemVH_ViewBinding(TicketItem.TicketItemVH target, View source) {
        this.target = target;
        target.txtTicket = Utils.findRequiredViewAsType(source, R.id.txt_ticket, "field 'txtTicket'", DDTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketItem.TicketItemVH target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txtTicket = null;
    }
}
