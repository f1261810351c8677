package com.galroro.editor.aztec.editor.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The editor's formatting toolbar: one row of buttons; a toolbar button inflates itself into it
 * (see MediaToolbarButton.inflateInto) and is found again by its view id.
 */
public class AztecToolbar extends LinearLayout {

    public AztecToolbar(Context context) {
        this(context, null);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AztecToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
