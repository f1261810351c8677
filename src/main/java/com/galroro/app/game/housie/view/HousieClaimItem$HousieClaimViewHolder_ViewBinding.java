/*
 * Binds the claim row's label and icon into a HousieClaimViewHolder and releases them on unbind.
 * Each lookup throws if the view is missing or is not the expected AppCompat type. unbind nulls
 * target before the fields, so a second call finds it null and throws IllegalStateException.
 */
package com.galroro.app.game.housie.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class HousieClaimItem$HousieClaimViewHolder_ViewBinding implements Unbinder {
    private HousieClaimItem.HousieClaimViewHolder target;

    @UiThread
    public HousieClaimItem$HousieClaimViewHolder_ViewBinding(HousieClaimItem.HousieClaimViewHolder target, View source) {
        this.target = target;

        // If textViewClaimType is absent, the quoted text names the field in the exception
        // message.
        target.textViewClaimType = Utils.findRequiredViewAsType(source, R.id.textViewClaimType, "field 'textViewClaimType'", AppCompatTextView.class);
        target.claimTypeImageView = Utils.findRequiredViewAsType(source, R.id.claimTypeImageView, "field 'claimTypeImageView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        HousieClaimItem.HousieClaimViewHolder housieClaimViewHolder = target;
        if (housieClaimViewHolder != null) {
            target = null;
            housieClaimViewHolder.textViewClaimType = null;
            housieClaimViewHolder.claimTypeImageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
