package app.galroro.util;

import app.galroro.R;

/**
 * Views of the product image dialog: its progress bar, the zoomed image and the close button.
 */
public final class ViewIds {
    public static final int progress = R.id.progress;
    public static final int iv_zoomed = R.id.iv_zoomed;
    public static final int cancel = R.id.cancel;

    private ViewIds() {
    }
}
