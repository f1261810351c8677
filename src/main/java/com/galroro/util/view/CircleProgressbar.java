/*
 * Draws a full track circle and, on top of it, an arc whose sweep is progress divided by the
 * maximum, times 360 degrees. Both setters clamp their input and call invalidate. The animated
 * setter runs a ValueAnimator whose frames go through setProgress, so each frame is clamped and
 * redrawn too.
 */
package com.galroro.util.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.galroro.R;

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to the maximum.
 */
public class CircleProgressbar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Never zero or below, because setMaxProgress swaps such values for 1; onDraw divides by it.
     */
    private float maxProgress = 100f;
    private float progress;
    private ValueAnimator animator;

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 4 dp stroke converted to pixels. For example, at density 2 it is 8 px, and both paints
        // use it.
        float stroke = getResources().getDisplayMetrics().density * 4;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.dot_inactive));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // The round cap applies only to the progress arc, so its ends are rounded while the track
        // stays a plain circle.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.accent));
    }

    public void setMaxProgress(float maxProgress) {
        // A non-positive maximum becomes 1, which keeps the division in onDraw finite.
        this.maxProgress = maxProgress > 0 ? maxProgress : 1f;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamped to the range 0 to maxProgress. For example, with a maximum of 100, 130 is stored
        // as 100 and -5 as 0.
        this.progress = Math.max(0f, Math.min(progress, maxProgress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Moves the ring from the current progress to the new one over a short animation.
     */
    public void setProgressWithAnimation(float progress) {
        // Cancelling first stops an earlier animation from fighting this one over the value.
        if (animator != null) animator.cancel();
        // Starts from the value shown now, so an interrupted animation carries on from where it
        // stopped.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(300);
        // Each frame goes through setProgress, so an out-of-range target ends clamped.
        animator.addUpdateListener(a -> setProgress((float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset on every side, so the stroke's outer edge stays inside the
        // padding rather than being cut off at the view's bounds.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, trackPaint);
        // -90 degrees is the top of the circle. For example, progress 25 of 100 sweeps 90 degrees,
        // to the right-hand side.
        canvas.drawArc(bounds, -90f, 360f * progress / maxProgress, false, progressPaint);
    }
}
