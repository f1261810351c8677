/*
 * Draws a bullet in an 80-pixel leading margin for list text.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

public class BulletSpan implements ListMarginSpan {

    @Override
    public int getLeadingMargin(boolean first) {
        return 80;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The span's start equals start only on its first line, so the bullet is drawn once per
        // item and not on wrapped lines; text must be a Spanned.
        if(((Spanned)text).getSpanStart(this) == start){
            // The paint is shared with text drawing, so its style is switched to fill for the
            // glyph and then restored.
            Paint.Style originalStyle = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText("\u2022", x+dir + 30, baseline, paint);
            paint.setStyle(originalStyle);
        }
    }
}
