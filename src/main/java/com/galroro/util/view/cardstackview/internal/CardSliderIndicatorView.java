/*
 * Draws a centred row of dots whose count and highlighted index come from setSlides and
 * setPosition, and redraws on each change. A touch released on the left or right half of the view
 * is reported to a NavigationListener as a request to go back or forward. The view keeps no link
 * to any card stack; the caller must keep slides and position in step with it.
 */
package com.galroro.util.view.cardstackview.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.galroro.R;

/**
 * A row of dots, one per card, with the current card's dot highlighted. A tap on the left half
 * asks to go back (onRewind), on the right half to go on (onAppear).
 */
public class CardSliderIndicatorView extends View {

    public interface NavigationListener {
        void onAppear();

        void onRewind();
    }

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A position outside 0 to slides minus 1 leaves every dot drawn as inactive.
     */
    private int slides;
    private int position;
    private NavigationListener listener;

    public CardSliderIndicatorView(Context context) {
        this(context, null);
    }

    public CardSliderIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activePaint.setColor(ContextCompat.getColor(context, R.color.accent));
        inactivePaint.setColor(ContextCompat.getColor(context, R.color.dot_inactive));
    }

    public void setSlides(int slides) {
        this.slides = slides;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public void setNavigationListener(NavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting counts as a tap, and only while a listener is set. performClick
        // runs only then.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // On a view 300 px wide, a release at x under 150 rewinds, and a release at 150 or
            // more goes on.
            if (event.getX() < getWidth() / 2f) {
                listener.onRewind();
            } else {
                listener.onAppear();
            }
            performClick();
        }
        // Every event is consumed, including the first touch, which is what lets this view receive
        // the later lift.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no slides the row is left blank.
        if (slides <= 0) return;
        // The dot diameter is half the view's height, and neighbouring centres are three radii
        // apart. With a width of 200, a height of 20 and 3 slides, the radius is 5, the gap is 15,
        // the start is (200 - 30) / 2 = 85, and the centres fall at 85, 100 and 115.
        float radius = getHeight() / 4f;
        float gap = radius * 3;
        float start = (getWidth() - gap * (slides - 1)) / 2f;
        for (int i = 0; i < slides; i++) {
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, i == position ? activePaint : inactivePaint);
        }
    }
}
