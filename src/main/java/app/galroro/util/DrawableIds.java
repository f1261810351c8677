package app.galroro.util;

import app.galroro.R;

/**
 * The placeholders ImageLoader shows while an image loads or when it cannot be loaded.
 */
public final class DrawableIds {
    public static final int defaultPlaceholder = R.drawable.placeholder_image;
    public static final int fallbackPlaceholder = R.drawable.placeholder_fallback;

    private DrawableIds() {
    }
}
