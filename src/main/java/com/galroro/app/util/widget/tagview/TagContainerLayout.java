package com.galroro.app.util.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.ChipGroup;

/**
 * Lays its tags out in rows, starting a new row when the next tag no longer fits.
 */
public class TagContainerLayout extends ChipGroup {

    public TagContainerLayout(Context context) {
        super(context);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
