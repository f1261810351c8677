/*
 * Draws the wheel's pie as equal segments, one per prize in list order, coloured from a repeating
 * palette and labelled with each prize name. setData swaps the list and asks for a redraw,
 * onMeasure keeps the view square so the arcs form a circle, and onDraw lays out every segment and
 * label from the list size alone. getSegmentCount exposes that same size so the caller can work
 * out each segment's angle the same way onDraw does.
 */
package com.galroro.app.game.spinwheel.spinwheellib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galroro.network.model.spinthewheel.Prizes;

import java.util.ArrayList;
import java.util.List;

/**
 * The pie of the spin wheel, placed by its layout under the wheel's pointer: one segment per
 * prize, clockwise from the top, each with the prize name. SpinWheelView turns it.
 */
public class PielView extends View {

    /**
     * Segment i takes entry i % 6, so with eight prizes segments 6 and 7 reuse the first two
     * colours.
     */
    private static final int[] SEGMENT_COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835,
            0xFF8E24AA, 0xFFFB8C00};

    /**
     * The paints and the bounds rectangle are created once and reused on every draw, so onDraw
     * allocates nothing.
     */
    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Never null: setData turns null into an empty list, so onDraw and getSegmentCount call size()
     * without checks.
     */
    private List<Prizes> prizes = new ArrayList<>();

    public PielView(@NonNull Context context) {
        super(context);
        init();
    }

    public PielView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PielView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14 scaled pixels converted with scaledDensity, so label size follows the user's
        // font-size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<Prizes> prizes) {
        // The given list is kept as the one drawn from, not copied here.
        this.prizes = prizes != null ? prizes : new ArrayList<Prizes>();
        invalidate();
    }

    public int getSegmentCount() {
        return prizes.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller side so the pie is a circle; if one side measured 0, the larger side
        // is used so the view does not collapse to nothing.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = prizes.size();
        // With no prizes nothing is drawn, which also avoids dividing 360 by zero below.
        if (count == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        bounds.set(0, 0, size, size);
        // Example: 4 prizes give a 90-degree sweep; segment 0 then spans -135 to -45, where
        // Android's 0 degrees is three o'clock and angles grow clockwise.
        float sweep = 360f / count;
        float radius = size / 2f;
        for (int i = 0; i < count; i++) {
            // Segment 0 is centred under the pointer at the top.
            float start = -90f - sweep / 2f + i * sweep;
            segmentPaint.setColor(SEGMENT_COLORS[i % SEGMENT_COLORS.length]);
            canvas.drawArc(bounds, start, sweep, true, segmentPaint);
            String name = prizes.get(i).getName();
            if (name != null) {
                // The label sits at 60% of the radius along the segment's middle line; for segment
                // 0 the angle is -90 degrees, so x = radius and y = 0.4 * radius, straight above
                // the centre, with the text centred on x and its baseline at y.
                double angle = Math.toRadians(start + sweep / 2f);
                float x = (float) (radius + radius * 0.6 * Math.cos(angle));
                float y = (float) (radius + radius * 0.6 * Math.sin(angle));
                canvas.drawText(name, x, y, textPaint);
            }
        }
    }
}
