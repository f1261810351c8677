/*
 * Starts CropImageActivity for a result and reads back what it returns. An ActivityBuilder
 * collects the crop options and sends each one as an intent extra under the package-private keys,
 * which CropImageActivity shares. getActivityResult turns the result intent into a CropResult that
 * holds the result URI and, when an error message was sent, an Exception built from it.
 */
package com.galroro.util.view.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Crops a picture the user picks: create() gives a builder whose start() opens CropImageActivity
 * for result (request code CROP_IMAGE_ACTIVITY_REQUEST_CODE). The activity returns RESULT_OK with
 * the cropped image, or CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error; getActivityResult()
 * reads either from the result intent.
 */
public final class CropImage {

    /**
     * Callers match this request code in onActivityResult to know the result came from the crop
     * screen.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 5203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 5204;

    /**
     * The keys are package-private, so only classes in this package read or write these extras.
     */
    static final String EXTRA_SHAPE = "crop_shape";
    static final String EXTRA_GUIDELINES = "crop_guidelines";
    static final String EXTRA_DONE_LABEL = "crop_done_label";
    static final String EXTRA_WIDTH = "crop_width";
    static final String EXTRA_HEIGHT = "crop_height";
    static final String EXTRA_RESULT_URI = "crop_result_uri";
    static final String EXTRA_RESULT_ERROR = "crop_result_error";

    private CropImage() {
    }

    public static ActivityBuilder create() {
        return new ActivityBuilder();
    }

    /**
     * The result of CropImageActivity; null for a null intent.
     */
    public static CropImageView.CropResult getActivityResult(Intent data) {
        // A null intent, as when the user backs out with no data, gives null and not an empty
        // result.
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(EXTRA_RESULT_URI);
        String error = data.getStringExtra(EXTRA_RESULT_ERROR);
        // With neither extra set, both the URI and the error are null. An error string becomes an
        // Exception that carries that message.
        return new CropImageView.CropResult(uri, error == null ? null : new Exception(error));
    }

    public static final class ActivityBuilder {
        /**
         * Defaults used when a setter is not called: guidelines on touch and a rectangular crop.
         */
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        private String doneLabel;
        /**
         * Width and height stay 0 unless setRequestedSize is called, and 0 is sent as it is.
         */
        private int width;
        private int height;

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        public ActivityBuilder setDoneLabel(String doneLabel) {
            this.doneLabel = doneLabel;
            return this;
        }

        /**
         * The size in pixels of the cropped image.
         */
        public ActivityBuilder setRequestedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public void start(Activity activity) {
            // The enums travel as their name() strings. A done label that was never set goes in as
            // a null String extra.
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_SHAPE, cropShape.name())
                    .putExtra(EXTRA_GUIDELINES, guidelines.name())
                    .putExtra(EXTRA_DONE_LABEL, doneLabel)
                    .putExtra(EXTRA_WIDTH, width)
                    .putExtra(EXTRA_HEIGHT, height);
            // The result comes back to the activity's onActivityResult under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
