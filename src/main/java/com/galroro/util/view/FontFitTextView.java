/*
 * Keeps one line of text inside the view's width by lowering the text size while the view is
 * measured. The full size is the text size at construction. Each measure pass starts from that
 * size, steps down and hands the size it reached to the normal measure.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;

import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text size until the text fits on one line.
 */
public class FontFitTextView extends AppCompatTextView {

    public FontFitTextView(Context context) {
        super(context);
        init();
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FontFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private float maxTextSize;

    private void init() {
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The room for text is the offered width less the compound padding on both sides, which
        // includes any side drawables.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0 && maxTextSize > 0) {
            float size = maxTextSize;
            // Each pass restarts from the full size, so the text can grow back after it was
            // shortened, but never above the size it had at construction.
            getPaint().setTextSize(size);
            CharSequence text = getText();
            // Shrinks in steps of one pixel, down to a third of the full size.
            while (size > maxTextSize / 3 && getPaint().measureText(text, 0, text.length()) > available) {
                // With a full size of 30 px the loop stops at 10 px, even if the text still
                // overflows.
                size -= 1;
                getPaint().setTextSize(size);
            }
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
