package res;

import app.galroro.R;

/**
 * Layouts of the editor toolbar buttons.
 */
public final class Layouts {

    public static final int galleryButton = R.layout.editor_gallery_button;

    private Layouts() {
    }
}
