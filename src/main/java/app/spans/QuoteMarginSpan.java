/*
 * Quote span that reserves a 45-pixel margin and draws a light grey bar 30 pixels in from the
 * margin edge.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.QuoteSpan;

public class QuoteMarginSpan extends QuoteSpan {

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // Shifting the canvas moves the bar inward; the matching translate at the end undoes it so
        // later drawing is not offset.
        c.translate(30, 0);

        Paint.Style style = p.getStyle();
        int color = p.getColor();

        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.LTGRAY);

        // Bar width depends on dir: left-to-right (1) spans x to x+7, and right-to-left (-1) spans
        // x to x+3.
        c.drawRect(x, top, x + dir * 2 + 5, bottom, p);

        // Style and colour are restored because the same paint goes on to draw the quoted text.
        p.setStyle(style);
        p.setColor(color);
        c.translate(-30, 0);
    }
    @Override
    public int getLeadingMargin(boolean first) {
        return 45;
    }
}
