/*
 * Puts the AdView found under R.id.ad_view1 in a holder's root view into the holder's adView
 * field; unbind drops that field and this object's reference to the holder.
 */
package com.galroro.app.topicdetails.models;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import butterknife.internal.Utils;

public final class AdItem$AdViewHolder_ViewBinding implements Unbinder {
    private AdItem.AdViewHolder target;

    @UiThread
    public AdItem$AdViewHolder_ViewBinding(AdItem.AdViewHolder adViewHolder, View view) {
        this.target = adViewHolder;
        // Throws if the root view has no view with that id or it is not an AdView; the quoted
        // field name is used in that error.
        adViewHolder.adView = Utils.findRequiredViewAsType(view, R.id.ad_view1, "field 'adView'", AdView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdItem.AdViewHolder adViewHolder = this.target;
        if (adViewHolder == null) {
            // Reached on a second unbind, since the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        adViewHolder.adView = null;
    }
}
