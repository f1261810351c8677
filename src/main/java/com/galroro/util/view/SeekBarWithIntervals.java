/*
 * Wraps a SeekBar and a value label inflated from layout_seekbar_with_intervals. The bar works in
 * step units from 0 to 10, and the public value is the progress times STEP. A progress listener
 * keeps the label in step with the bar, whether the user drags it or code sets it.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.galroro.R;

/**
 * A seek bar for a hotness value from 0 to 100 in steps of 10, with the chosen value shown under it.
 */
public class SeekBarWithIntervals extends LinearLayout {

    private static final int STEP = 10;
    private SeekBar seekBar;
    private TextView valueText;

    public SeekBarWithIntervals(Context context) {
        super(context);
        init(context);
    }

    public SeekBarWithIntervals(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekBarWithIntervals(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_seekbar_with_intervals, this);
        seekBar = findViewById(R.id.seekbar_intervals_bar);
        valueText = findViewById(R.id.seekbar_intervals_value);
        // A maximum of 100 / 10 = 10 positions maps progress 0 to 10 onto the values 0 to 100.
        seekBar.setMax(100 / STEP);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // A progress of 7 shows "70".
                valueText.setText(String.valueOf(progress * STEP));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * The value is rounded to the nearest step.
     */
    public void setHotnessValue(int hotness) {
        // 47 gives 4.7 and rounds to 5, which is 50. 45 rounds half up to 5, which is also 50.
        // Values outside 0 to 100 are clamped by the SeekBar to progress 0 or 10.
        seekBar.setProgress(Math.round(hotness / (float) STEP));
        // The label is set here as well, because a progress that does not change triggers no
        // change callback.
        valueText.setText(String.valueOf(getHotnessValue()));
    }

    public int getHotnessValue() {
        // The value is always a multiple of 10 from 0 to 100.
        return seekBar.getProgress() * STEP;
    }
}
