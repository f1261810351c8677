/*
 * Resizes the compound drawables of a text view to squares as tall as one line of text. This
 * happens once, at construction, after the layout's drawables and text size have been applied.
 */
package com.galroro.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose compound drawables are drawn as high as one line of its text.
 */
public class TextViewRichDrawable extends AppCompatTextView {

    public TextViewRichDrawable(Context context) {
        super(context);
        fitDrawables();
    }

    public TextViewRichDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        fitDrawables();
    }

    public TextViewRichDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fitDrawables();
    }

    private void fitDrawables() {
        // The relative array is ordered start, top, end and bottom, and any slot may be null.
        Drawable[] drawables = getCompoundDrawablesRelative();
        int size = getLineHeight();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // With a line height of 48 px, each drawable becomes 48 by 48, whatever its own
                // size is.
                drawable.setBounds(0, 0, size, size);
            }
        }
        // Setting the drawables again uses the bounds just set, unlike the WithIntrinsicBounds
        // variant, and it makes the view recompute its compound padding.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
