/*
 * Connects a winner row's views to its HousieWinnerViewHolder and later disconnects them. The
 * constructor finds the profile picture, user name, claim type and background views in the row,
 * stores them in the holder's fields, and sends taps on the picture to onUserClick. unbind
 * reverses this by nulling each field and removing the click listener; it works once, and a second
 * call throws.
 */
package com.galroro.app.game.housie.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HousieAllWinnerItem$HousieWinnerViewHolder_ViewBinding implements Unbinder {
    private HousieAllWinnerItem.HousieWinnerViewHolder target;
    /**
     * Kept so that unbind can detach the listener from the same view the constructor attached it
     * to.
     */
    private View userImageClickView;

    @UiThread
    public HousieAllWinnerItem$HousieWinnerViewHolder_ViewBinding(final HousieAllWinnerItem.HousieWinnerViewHolder target, View source) {
        this.target = target;

        // Throws an IllegalStateException naming the quoted field and method if the row has no
        // such view, so a layout without it fails at bind time instead of later.
        View view = Utils.findRequiredView(source, R.id.userImageView, "field 'userImageView' and method 'onUserClick'");
        target.userImageView = Utils.castView(view, R.id.userImageView, "field 'userImageView'", CircularImageView.class);
        userImageClickView = view;
        // The debouncing listener swallows rapid repeat taps, so a double tap does not fire
        // onUserClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserClick();
            }
        });
        target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", AppCompatTextView.class);
        target.textViewClaimType = Utils.findRequiredViewAsType(source, R.id.textViewClaimType, "field 'textViewClaimType'", AppCompatTextView.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.backgroundImageView, "field 'backgroundImageView'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousieAllWinnerItem.HousieWinnerViewHolder housieWinnerViewHolder = target;
        if (housieWinnerViewHolder != null) {
            // Clearing target first makes the null check above reject any later call.
            target = null;
            housieWinnerViewHolder.userImageView = null;
            housieWinnerViewHolder.textViewUserName = null;
            housieWinnerViewHolder.textViewClaimType = null;
            housieWinnerViewHolder.backgroundImageView = null;
            userImageClickView.setOnClickListener(null);
            userImageClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
