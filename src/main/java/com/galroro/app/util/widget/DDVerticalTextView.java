/*
 * Draws a text view's text turned anticlockwise so it reads bottom to top: onMeasure swaps the
 * measured width and height, and onDraw rotates the canvas before drawing the layout.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.graphics.Canvas;
import android.text.TextPaint;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn turned a quarter turn, reading from bottom to top.
 */
public class DDVerticalTextView extends AppCompatTextView {

    public DDVerticalTextView(Context context) {
        super(context);
    }

    public DDVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DDVerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Swapped specs lay the text out as if it were horizontal, and swapping the result back
        // makes a 200 by 40 text take 40 by 200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // Moving to the bottom edge and then turning −90° maps the text's top-left to the view's
        // bottom-left, with the text running upward.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
