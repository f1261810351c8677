/*
 * Picks an image through the system content picker, then crops and saves it. crop() decodes the
 * image and cuts out the largest centred region that matches the size given in the launching
 * intent's extras. It scales that region to the size and writes a JPEG to the cache directory.
 * onActivityResult turns the outcome into RESULT_OK with the file's Uri, RESULT_CANCELED, or the
 * CropImage error code with the exception message.
 */
package com.galroro.util.view.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick a picture, then crops its centre to the requested size (a square for an oval
 * shape) and returns the saved file. Cancelling the pick returns RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    /**
     * Request code that onActivityResult checks, so results of any other request are ignored.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after the activity is recreated, the picker's result still
        // arrives in onActivityResult, so launching again would open a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        // Backing out of the picker, or a result without a Uri, ends with RESULT_CANCELED and no
        // extras.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Uri cropped = crop(data.getData());
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, cropped));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, String.valueOf(e.getMessage())));
        }
        finish();
    }

    private Uri crop(Uri source) throws Exception {
        Bitmap picture;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            picture = BitmapFactory.decodeStream(in);
        }
        if (picture == null) {
            throw new IllegalArgumentException("Not a picture: " + source);
        }
        Intent request = getIntent();
        int width = request.getIntExtra(CropImage.EXTRA_WIDTH, 0);
        int height = request.getIntExtra(CropImage.EXTRA_HEIGHT, 0);
        boolean oval = CropImageView.CropShape.OVAL.name().equals(request.getStringExtra(CropImage.EXTRA_SHAPE));
        // Missing or non-positive size extras fall back to a square of the picture's shorter side,
        // e.g. 4000x3000 gives 3000x3000.
        if (width <= 0 || height <= 0) {
            width = height = Math.min(picture.getWidth(), picture.getHeight());
        }
        // The oval shape forces a square of the smaller requested side, so 800x600 becomes
        // 600x600.
        if (oval) {
            height = width = Math.min(width, height);
        }
        // The largest centred part of the picture with the requested aspect ratio.
        float scale = Math.min(picture.getWidth() / (float) width, picture.getHeight() / (float) height);
        // Example: a 4000x3000 picture and a 1000x1000 target give scale min(4, 3) = 3, so a
        // 3000x3000 part starting at x 500, y 0 is cut out and then scaled down to 1000x1000.
        int cropWidth = Math.round(width * scale);
        int cropHeight = Math.round(height * scale);
        Bitmap part = Bitmap.createBitmap(picture, (picture.getWidth() - cropWidth) / 2,
                (picture.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap result = Bitmap.createScaledBitmap(part, width, height, true);
        // The millisecond time stamp gives each crop its own name in the cache directory unless
        // two crops happen in the same millisecond.
        File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90, so any transparency in the picture is lost.
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
