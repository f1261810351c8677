package app.galroro.util;

import app.galroro.R;

/**
 * Layouts of the dialogs shown by the helpers in this package.
 */
public final class DialogLayoutIds {
    public static final int layout_product_image_dialog = R.layout.layout_product_image_dialog;

    private DialogLayoutIds() {
    }
}
