/*
 * Binds the DealBabaSpottedItem view holder's four views by id. It routes clicks on the close
 * image and on the score text to the holder's onViewClicked. The constructor keeps both clickable
 * views so unbind can detach their listeners after nulling the holder's fields.
 */
package com.galroro.app.contest;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class DealBabaSpottedItem$DealBabaSpottedItemVH_ViewBinding implements Unbinder {
    private DealBabaSpottedItem.DealBabaSpottedItemVH target;

    /**
     * Kept only so unbind can remove the listener set on the close view.
     */
    private View closeView;

    /**
     * Kept only so unbind can remove the listener set on the score view.
     */
    private View scoreView;

    @UiThread
    public DealBabaSpottedItem$DealBabaSpottedItemVH_ViewBinding(final DealBabaSpottedItem.DealBabaSpottedItemVH target, final View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imageViewClose, "field 'imageViewClose' and method 'onViewClicked'");
        target.imageViewClose = Utils.castView(view, R.id.imageViewClose, "field 'imageViewClose'", DDImageView.class);
        closeView = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive together, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The same handler serves both views; the clicked view is passed on so its id can
                // be checked later.
                target.onViewClicked(clickedView);
            }
        });
        target.imageViewDealBaba = Utils.findRequiredViewAsType(source, R.id.imageViewDealBaba, "field 'imageViewDealBaba'", DDImageView.class);
        view = Utils.findRequiredView(source, R.id.textViewScore, "field 'textViewScore' and method 'onViewClicked'");
        target.textViewScore = Utils.castView(view, R.id.textViewScore, "field 'textViewScore'", TextViewCompatTint.class);
        scoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.textViewSubTitle = Utils.findRequiredViewAsType(source, R.id.textViewSubTitle, "field 'textViewSubTitle'", DDTextView.class);
    }

    @Override
    public void unbind() {
        DealBabaSpottedItem.DealBabaSpottedItemVH target = this.target;
        // Clearing twice throws, because target is nulled on the first call before the saved views
        // are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageViewClose = null;
        target.imageViewDealBaba = null;
        target.textViewScore = null;
        target.textViewSubTitle = null;

        closeView.setOnClickListener(null);
        closeView = null;
        scoreView.setOnClickListener(null);
        scoreView = null;
    }
}
