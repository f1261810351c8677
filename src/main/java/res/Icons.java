package res;

import app.galroro.R;

/**
 * Icons drawn by the rich text spans.
 */
public final class Icons {

    /**
     * The play button drawn over a video's picture.
     */
    public static final int overlay = R.drawable.ic_play_overlay;

    private Icons() {
    }
}
