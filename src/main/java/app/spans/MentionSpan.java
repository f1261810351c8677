/*
 * Draws a user mention in the mention's own colour in place of its text, and writes it back as the
 * display name wrapped in @@ markers.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import richtext.SpanData;

public class MentionSpan extends ReplacementSpan implements TagSpan, SourceSpan {

    private String userHandle;

    private String displayName;

    private int color;

    /**
     * Copies the three values out of spanData, so reassigning spanData's fields later does not
     * change the span.
     */
    public MentionSpan(SpanData spanData) {
        this.userHandle = spanData.userHandle;
        this.displayName = spanData.displayName;
        this.color = spanData.color;
    }

    @Override
    public String getSourceText() {
        // For a display name of team this gives @@team@@ followed by a space.
        return "@@" + displayName + "@@ ";
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(0);
        canvas.drawRect(x, top, x + paint.measureText(text.toString(), start,
                end), bottom, paint);
        // OR-ing in 0xFF000000 forces full alpha, so a colour stored as plain RGB such as 0x3366CC
        // is drawn as opaque 0xFF3366CC.
        paint.setColor(0xFF000000 | color);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Width is the measured text, so the span takes the same room as the plain text it
        // replaces.
        return (int) paint.measureText(text, start, end);
    }
}
