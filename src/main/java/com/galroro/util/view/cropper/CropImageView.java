package com.galroro.util.view.cropper;

import android.net.Uri;

/**
 * The options and the result of an image crop (see CropImage).
 */
public final class CropImageView {

    private CropImageView() {
    }

    /**
     * Whether crop guidelines are shown.
     */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    /**
     * The shape of the crop window. An oval crop keeps the square around the oval.
     */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    /**
     * The cropped image's file, or the error when cropping failed.
     */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
