package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import android.widget.LinearLayout;

/**
 * A vertical linear layout drawn as a card: white, slightly raised.
 */
public class CardLinearLayout extends LinearLayout {

    public CardLinearLayout(Context context) {
        super(context);
        init();
    }

    public CardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setElevation(getResources().getDisplayMetrics().density * 2);
    }
}
