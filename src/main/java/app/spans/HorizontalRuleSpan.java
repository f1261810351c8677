/*
 * Replaces its text with a horizontal line lineWidth pixels long, centred vertically in the line
 * box, and serialises back as an hr tag.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.Colors;

public class HorizontalRuleSpan extends ReplacementSpan implements TagSpan {

    private int lineWidth = Colors.width;

    @Override
    public String getSourceText() {
        return "<hr />";
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setStrokeWidth(1);
        // Midpoint of the line box; for top 10 and bottom 40 this gives 25.
        int centerY = top + (bottom - top) / 2;
        canvas.drawLine(x + (int) (0.0f * lineWidth / 2), centerY, x + (int) (1.0f * lineWidth), centerY, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        // The reported width matches the drawn line, so the layout reserves exactly lineWidth
        // pixels for it.
        return (int) (1.0f * lineWidth);
    }
}
