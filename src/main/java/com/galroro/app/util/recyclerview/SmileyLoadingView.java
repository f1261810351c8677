/*
 * Draws a spinning smiley: an arc for the mouth, rotated by the current angle, and two fixed dots
 * for eyes, all stroked in the accent colour. start builds an endless ValueAnimator whose updates
 * store the angle and redraw the view. stop cancels the animator, and detaching from the window
 * stops it without resetting the angle.
 */
package com.galroro.app.util.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import app.galroro.R;

/**
 * A loading indicator: a smiling mouth that turns round while loading, with two eyes above it.
 */
public class SmileyLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float rotation;

    public SmileyLoadingView(Context context) {
        this(context, null);
    }

    public SmileyLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmileyLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, R.color.accent));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is 3 dp turned into pixels, for example 9 px on a density-3 screen. The
        // round cap also makes each eye point a dot of that width.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
    }

    /**
     * Starts turning; a running animation keeps going.
     */
    public void start() {
        if (animator != null && animator.isRunning()) return;
        // One full turn, 0 to 360 degrees, every 1000 ms at a constant rate, repeated without end.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void startLoading() {
        start();
    }

    /**
     * Stops turning; with reset the smile goes back to its resting position, otherwise it stays
     * where it stopped.
     */
    public void stop(boolean reset) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (reset) rotation = 0f;
        invalidate();
    }

    public void stopLoading() {
        stop(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke width is inset on every side so the thick arc is not clipped at the view's
        // edge.
        float inset = paint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.save();
        canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
        // The arc runs from 20 to 160 degrees, with 0 pointing right and angles going clockwise.
        // At rotation 0 it is therefore the lower curve of a smile.
        canvas.drawArc(bounds, 20f, 140f, false, paint);
        canvas.restore();
        float eyeY = bounds.top + bounds.height() * 0.35f;
        float eyeOffset = bounds.width() * 0.2f;
        canvas.drawPoint(bounds.centerX() - eyeOffset, eyeY, paint);
        canvas.drawPoint(bounds.centerX() + eyeOffset, eyeY, paint);
    }
}
