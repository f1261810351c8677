/*
 * Connects SlotMachineView's annotated fields to views in the inflated layout by id and sends
 * play-button clicks to play(). The constructor fills the fields. unbind clears them, together
 * with the click listener, and may run only once.
 */
package com.galroro.app.malamaalWeekly.view;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SlotMachineView_ViewBinding implements Unbinder {
    private SlotMachineView target;

    private View playButtonView;

    @UiThread
    public SlotMachineView_ViewBinding(final SlotMachineView target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks the id. The message names the field that
        // needed it.
        target.mPlayBtnLayout = Utils.findRequiredView(source, R.id.dime_layout, "field 'mPlayBtnLayout'");
        target.mViewFlipper1 = Utils.findRequiredViewAsType(source, R.id.reel1, "field 'mViewFlipper1'", AdapterViewFlipper.class);
        target.mViewFlipper2 = Utils.findRequiredViewAsType(source, R.id.reel2, "field 'mViewFlipper2'", AdapterViewFlipper.class);
        target.mViewFlipper3 = Utils.findRequiredViewAsType(source, R.id.reel3, "field 'mViewFlipper3'", AdapterViewFlipper.class);
        target.mTotalTicketsText = Utils.findRequiredViewAsType(source, R.id.total_dimes, "field 'mTotalTicketsText'", DDTextView.class);
        target.mSpinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerId, "field 'mSpinnerView'", Spinner.class);
        View playButton = Utils.findRequiredView(source, R.id.play, "field 'mPlayButton' and method 'play'");
        target.mPlayButton = Utils.castView(playButton, R.id.play, "field 'mPlayButton'", Button.class);
        // Keeps the button so unbind can detach its listener after the target's fields are
        // cleared.
        playButtonView = playButton;
        // DebouncingOnClickListener drops clicks that arrive right after another one, so quick
        // repeat taps do not start two rounds.
        playButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.play();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SlotMachineView target = this.target;
        // A second unbind call fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayBtnLayout = null;
        target.mViewFlipper1 = null;
        target.mViewFlipper2 = null;
        target.mViewFlipper3 = null;
        target.mTotalTicketsText = null;
        target.mSpinnerView = null;
        target.mPlayButton = null;

        playButtonView.setOnClickListener(null);
        playButtonView = null;
    }
}
