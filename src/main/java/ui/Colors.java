package ui;

import android.content.res.Resources;

/**
 * Sizes that rich text spans draw with.
 */
public final class Colors {

    /**
     * The screen width in pixels: a horizontal rule spans the whole screen.
     */
    public static final int width = Resources.getSystem().getDisplayMetrics().widthPixels;

    private Colors() {
    }
}
