/*
 * Binds the claim winner row's picture, user name and claim label into a
 * HousieClaimWinnerViewHolder and clears them on unbind. Each lookup throws an
 * IllegalStateException naming the field when the view is missing or has a different type. unbind
 * nulls target first and then the three fields, so only the first call succeeds and a second one
 * throws.
 */
package com.galroro.app.game.housie.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.CircularImageView;

import butterknife.internal.Utils;

public class HousieClaimWinnerItem$HousieClaimWinnerViewHolder_ViewBinding implements Unbinder {
    private HousieClaimWinnerItem.HousieClaimWinnerViewHolder target;

    @UiThread
    public HousieClaimWinnerItem$HousieClaimWinnerViewHolder_ViewBinding(HousieClaimWinnerItem.HousieClaimWinnerViewHolder target, View source) {
        this.target = target;

        // CircularImageView comes from the app's util package; the cast fails if the layout uses
        // another view class.
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", CircularImageView.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", AppCompatTextView.class);
        target.textViewClaimType = Utils.findRequiredViewAsType(source, R.id.textViewClaimType, "field 'textViewClaimType'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousieClaimWinnerItem.HousieClaimWinnerViewHolder housieClaimWinnerViewHolder = target;
        if (housieClaimWinnerViewHolder != null) {
            target = null;
            housieClaimWinnerViewHolder.userImageView = null;
            housieClaimWinnerViewHolder.userNameTextView = null;
            housieClaimWinnerViewHolder.textViewClaimType = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
