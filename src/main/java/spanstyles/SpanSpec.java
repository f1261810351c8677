package spanstyles;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import customspans.CustomSpan;

/**
 * Markers that CustomSpan draws at the start of a paragraph.
 */
public class SpanSpec {

    /**
     * A round bullet in a box of the given width and height, drawn in foregroundColor.
     */
    public static class Dimens implements CustomSpan.Renderer {

        public int foregroundColor = Color.BLACK;

        private final int width;
        private final int height;

        public Dimens(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public void draw(Canvas canvas, Paint paint, int left, int top, int baseline, int bottom) {
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            paint.setColor(foregroundColor);
            paint.setStyle(Paint.Style.FILL);
            // The bullet sits in the middle of the box, on the middle of the first line.
            float radius = Math.min(width, height) / 6f;
            canvas.drawCircle(left + width / 2f, (top + bottom) / 2f, radius, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
    }
}
