/*
 * The overlay bitmap is decoded from a resource once, in the constructor, and reused on every
 * draw. The image callback is only stored and handed back by getCallback.
 */
package app.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import images.Images2;

import res.Icons;

/**
 * Image span that draws an overlay bitmap centred on top of the image.
 */
public class PlayOverlaySpan extends ImageSpan implements SourceSpan {

    protected final Context context;
    private final Images2.ImageCallback callback;
    private Bitmap overlayBitmap;

    public PlayOverlaySpan(Context context, Drawable img, String source, Images2.ImageCallback imageCallback) {
        super(img, source);
        this.context = context;
        this.callback = imageCallback;
        loadOverlay();
    }

    private void loadOverlay() {
        overlayBitmap = BitmapFactory.decodeResource(context.getResources(), Icons.overlay);
    }

    public Images2.ImageCallback getCallback() {
        return callback;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        // Centred against the image's own box, positioned the same way ImageSpan places the image.
        Rect r = getDrawable().getBounds();
        // By default the image bottom sits on the line bottom. Baseline alignment lifts it by the
        // font descent, and any other alignment centres it; for top 0, bottom 100 and a
        // 60-pixel-high image, centring gives 20.
        int transY = bottom - r.bottom;
        if (getVerticalAlignment() == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (getVerticalAlignment() != ALIGN_BOTTOM) {
            transY = top + (bottom - top) / 2 - r.height() / 2;
        }
        // Integer halves of the size difference centre the overlay. A 60-pixel image and a
        // 20-pixel overlay give an offset of 20 on each axis, so with transY 20 the overlay top
        // lands at 40.
        float cardinalX = x + r.left + (r.width() - overlayBitmap.getWidth()) / 2;
        int cardinalY = transY + r.top + (r.height() - overlayBitmap.getHeight()) / 2;

        // A drawing failure is only logged, which leaves the image that super already drew in
        // place.
        try {
            canvas.drawBitmap(overlayBitmap, cardinalX, cardinalY, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
