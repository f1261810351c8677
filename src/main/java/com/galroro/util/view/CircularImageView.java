/*
 * Clips the image drawing to a circle. The circle is rebuilt whenever the view's size changes and
 * applied around the parent's onDraw.
 */
package com.galroro.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * An image view whose picture is clipped to the largest circle that fits the view.
 */
public class CircularImageView extends DDImageView {

    private final Path clip = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // Centred in the view with a radius of half the shorter side, ignoring padding. For
        // example, 200 by 100 px gives a circle of radius 50 at (100, 50), so the left and right
        // ends of the image are hidden.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the circular clip limited to the image, so anything drawn after
        // onDraw is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
