/*
 * Draws a badge into the top right of its bounds: a filled circle holding a count, or a smaller
 * plain dot. setCount and setDotVisible set the flags that draw reads, and each calls
 * invalidateSelf so the host redraws.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.galroro.R;

/**
 * The badge in the top right corner of a menu icon: a red circle with a count, or a plain dot.
 * A count of "" or "0" draws nothing unless the dot is on.
 */
public class BadgeDrawable extends Drawable {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private String count = "";
    private boolean showCount;
    private boolean showDot;

    public BadgeDrawable(Context context) {
        badgePaint.setColor(ContextCompat.getColor(context, R.color.badge_background));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.badge_text_size));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(String count) {
        this.count = count == null ? "" : count;
        // A null count is stored as empty, and only a non-empty count other than the exact string
        // "0" is shown, so "00" still draws.
        showCount = !this.count.isEmpty() && !this.count.equals("0");
        invalidateSelf();
    }

    public void setDotVisible(boolean visible) {
        showDot = visible;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!showCount && !showDot) return;
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        // A count circle's radius is a quarter of the width and a dot's is an eighth. Bounds 48 px
        // wide give 12 or 6 px, centred one radius in from the right and top so the circle touches
        // both edges.
        float radius = showCount ? width / 4f : width / 8f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, badgePaint);
        if (showCount) {
            textPaint.getTextBounds(count, 0, count.length(), textBounds);
            // Adding half the text's height to the centre drops the baseline so the digits sit
            // about mid-circle, while CENTER alignment handles the horizontal.
            canvas.drawText(count, centerX, centerY + textBounds.height() / 2f, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
