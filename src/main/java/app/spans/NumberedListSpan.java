/*
 * Draws a list marker in an 80-pixel leading margin: the item number followed by a dot, or a
 * bullet when the number is -1.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

public class NumberedListSpan implements ListMarginSpan {

    private int number;

    public NumberedListSpan(int i) {
        number = i;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 80;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // This matches only on the span's first line, so the marker is drawn once per item; text
        // must be a Spanned.
        if (((Spanned)text).getSpanStart(this) == start) {
            Paint.Style originalStyle = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            // Number 3 draws "3." 30 pixels past x+dir, while the bullet for -1 is drawn at x+dir
            // with no offset.
            if (number != -1) {
                canvas.drawText(number + ".", x+dir + 30, baseline, paint);
            } else {
                canvas.drawText("\u2022", x+dir, baseline, paint);
            }
            paint.setStyle(originalStyle);
        }
    }
}
