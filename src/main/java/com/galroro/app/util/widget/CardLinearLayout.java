package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import android.widget.LinearLayout;

/**
 * A vertical linear layout drawn as a card: in the cards' colour (white, dark in the dark theme), slightly raised.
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
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.home_card_bg));
        setElevation(getResources().getDisplayMetrics().density * 2);
    }
}
