package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The up or down vote arrow of a vote bar; a focusable, clickable image.
 */
public class VoteArrowView extends AppCompatImageView {

    public VoteArrowView(Context context) {
        super(context);
        init();
    }

    public VoteArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
    }
}
