package editor;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for the editor.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Scales the bitmap so its longer side is at most maxSize, keeping its proportions. */
    public static Bitmap getScaledBitmapAtLongestSide(Bitmap bitmap, int maxSize) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize <= 0 || longest <= maxSize) {
            return bitmap;
        }
        float scale = (float) maxSize / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
            Math.round(bitmap.getHeight() * scale), true);
    }
}
