package customspans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * A leading margin whose content (a bullet, a number, an icon) a Renderer draws at the start of
 * the paragraph's first line. The margin is the renderer's width plus the horizontal margin.
 */
public class CustomSpan implements LeadingMarginSpan {

    /**
     * Draws the marker of a paragraph.
     */
    public interface Renderer {

        /**
         * The room the marker takes, in pixels.
         */
        int getWidth();

        /**
         * Draws the marker in the box from left to left + getWidth(), between top and bottom of
         * the first line; baseline is that line's text baseline.
         */
        void draw(Canvas canvas, Paint paint, int left, int top, int baseline, int bottom);
    }

    private final Renderer renderer;
    private final int horizontalMargin;

    public CustomSpan(Renderer renderer) {
        this(renderer, 0);
    }

    public CustomSpan(Renderer renderer, int horizontalMargin) {
        this.renderer = renderer;
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return renderer.getWidth() + horizontalMargin;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (!first) {
            return;
        }
        int left = dir > 0 ? x + horizontalMargin : x - horizontalMargin - renderer.getWidth();
        renderer.draw(canvas, paint, left, top, baseline, bottom);
    }
}
