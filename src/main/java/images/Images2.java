package images;

/**
 * Image links of rich text.
 */
public final class Images2 {

    private Images2() {
    }

    /**
     * What tapping an image or video in rich text opens: the link, and the link to try when no app
     * can open the first one.
     */
    public static class ImageCallback {
        public final String url;
        public final String fallbackUrl;

        public ImageCallback(String url, String fallbackUrl) {
            this.url = url;
            this.fallbackUrl = fallbackUrl;
        }
    }
}
