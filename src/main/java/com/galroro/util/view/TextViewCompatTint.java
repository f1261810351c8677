/*
 * Tints the compound drawables of a text view with its text colour list. The tint is set at
 * construction and again whenever setTextColor(int) is called.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose compound drawables take the text colour.
 */
public class TextViewCompatTint extends AppCompatTextView {

    public TextViewCompatTint(Context context) {
        super(context);
        init();
    }

    public TextViewCompatTint(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewCompatTint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The tint list is taken from the text colours after the superclass constructor has
        // applied the layout's textColor.
        TextViewCompat.setCompoundDrawableTintList(this, getTextColors());
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Reading getTextColors() after the super call gives the list that now holds the new
        // colour, so the tint follows it.
        TextViewCompat.setCompoundDrawableTintList(this, getTextColors());
    }
}
