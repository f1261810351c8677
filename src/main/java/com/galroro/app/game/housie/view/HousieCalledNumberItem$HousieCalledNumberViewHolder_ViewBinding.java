/*
 * Binds the number cell's text view into a HousieCalledNumberViewHolder and clears it again on
 * unbind. The constructor throws if the cell has no numberTextView of the expected type. unbind
 * nulls the field and target, so a second call throws IllegalStateException.
 */
package com.galroro.app.game.housie.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HousieCalledNumberItem$HousieCalledNumberViewHolder_ViewBinding implements Unbinder {
    private HousieCalledNumberItem.HousieCalledNumberViewHolder target;

    @UiThread
    public HousieCalledNumberItem$HousieCalledNumberViewHolder_ViewBinding(HousieCalledNumberItem.HousieCalledNumberViewHolder target, View source) {
        this.target = target;

        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousieCalledNumberItem.HousieCalledNumberViewHolder housieCalledNumberViewHolder = target;
        if (housieCalledNumberViewHolder != null) {
            // Nulling target first is what lets the null check catch a repeated unbind.
            target = null;
            housieCalledNumberViewHolder.numberTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
