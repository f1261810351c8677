/*
 * Fades the frame's alpha from 1 down to 0.4 and back, 800 ms each way, repeating from the moment
 * it is attached until it is detached.
 */
package com.galroro.app.util.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A placeholder frame whose content pulses between faint and full while it is on screen, to show
 * that the real content is still loading.
 */
public class ShimmerFrameLayout extends FrameLayout {

    private ObjectAnimator animator;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startShimmer() {
        // A running shimmer is kept rather than stacked, so repeated attaches or calls start only
        // one animator.
        if (animator != null) return;
        animator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Cancelling leaves alpha wherever the pulse was, for example 0.7, so it is set back to
        // fully opaque.
        setAlpha(1f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
