/*
 * Paints a circle centred in the view's padded area, in a colour picked from two resources. Each
 * setter resolves the colour resource and calls invalidate, so the next draw shows the new colour.
 */
package com.galroro.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import android.view.View;

/**
 * A filled circle in one colour.
 */
public class DotView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotView(Context context) {
        super(context);
        // Each constructor sets the inactive colour, so the dot never draws with the Paint's
        // default colour.
        reset();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        reset();
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reset();
    }

    /**
     * Green: the thing the dot marks is live.
     */
    public void setActive() {
        setColor(R.color.dot_active);
    }

    /**
     * Grey: the thing the dot marks is not live.
     */
    public void setInactive() {
        setColor(R.color.dot_inactive);
    }

    /**
     * Green for an online user, grey otherwise.
     */
    public void setUserStatus(boolean online) {
        if (online) {
            setActive();
        } else {
            setInactive();
        }
    }

    /**
     * Back to the inactive colour.
     */
    public void reset() {
        setInactive();
    }

    private void setColor(int colorRes) {
        // Resolved through the view's context, so the colour follows that context's resources.
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half of the shorter padded side. For example, a 20 by 30 view with 2 px
        // padding on every side has a 16 by 26 area and a radius of 8.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The centre is the middle of the padded area, so uneven padding moves the dot away from
        // the middle of the view.
        canvas.drawCircle(getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f,
                getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f, radius, paint);
    }
}
