/*
 * Binds the number text view of a ticket cell into a HousieTicketViewHolder and clears it on
 * unbind. The lookup throws when numberTextView is missing or is not an AppCompatTextView. unbind
 * nulls target and the field, so it works once and then throws IllegalStateException.
 */
package com.galroro.app.game.housie.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HousieTicketNumberItem$HousieTicketViewHolder_ViewBinding implements Unbinder {
    private HousieTicketNumberItem.HousieTicketViewHolder target;

    @UiThread
    public HousieTicketNumberItem$HousieTicketViewHolder_ViewBinding(HousieTicketNumberItem.HousieTicketViewHolder target, View source) {
        this.target = target;

        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousieTicketNumberItem.HousieTicketViewHolder housieTicketViewHolder = target;
        if (housieTicketViewHolder != null) {
            // Nulling target first lets the check above reject a second unbind.
            target = null;
            housieTicketViewHolder.numberTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
