package app.galroro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Image Resizer Utility class
 */
public class ImageResizer {

    /**
     * To Get Scaling Factor
     *
     * @param options Option
     * @param reqWidth Width
     * @param reqHeight Height
     * @return Return Scaling Factor
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        // Example: a 4000x3000 image against 1000x750 gives ratio 4. Since 12M/16 = 750k pixels is
        // under the 1.5M cap, 4 is returned.
        final int width = options.outWidth;
        // Images already within the requested size start at 1, and only the pixel cap can raise
        // it.
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Choose the smallest ratio as inSampleSize value,
            // this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // This offers some additional logic in case the image has a strange
        // aspect ratio. For example, a panorama may have a much larger
        // width than height. In these cases the total pixels might still
        // end up being too large to fit into memory. So we should be more
        // aggressive with sample down the image (=larger inSampleSize).

        final float totalPixels = width * height;

        // Anything more than 2x the requested pixels we'll sample down
        // further.
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Panorama example: 8000x1000 against 800x800 starts at the smaller ratio, 1. It grows to
        // 3, the first size where 8M/9 ≈ 889k is not above the 1.28M cap.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * To Reduce image size
     *
     * @param imgPath Source path
     */
    public static String resizeImage(WeakReference<Context> contextWeakReference, String imgPath) {
        // Fits the image into 612x816 and applies the EXIF rotation. It then writes a JPEG at
        // quality 90 to the temp folder under the source file's name. The path is returned even
        // when a step failed, so the file there may be missing or left from an earlier run.
        Bitmap bm;
        // bitmap factory
        BitmapFactory.Options options = new BitmapFactory.Options();
        // decode bounds only
        options.inJustDecodeBounds = true;
        // bitmap decode factory
        bm = BitmapFactory.decodeFile(imgPath, options);
        // bitmap actual height
        final int actualHeight = options.outHeight;
        // bitmap actual width
        final int actualWidth = options.outWidth;
        // bitmap actual for width height ratio
        final float imgRatio = (float) actualWidth / actualHeight;

        int targetHeight = actualHeight;
        int targetWidth = actualWidth;

        // Examples: 4000x3000 (ratio 1.33) becomes 612x459, 2000x4000 (ratio 0.5) becomes 408x816,
        // and 3000x4000 (ratio 0.75) becomes 612x816. Images within both limits keep their size.
        if (actualHeight > 816 || actualWidth > 612) {
            if (imgRatio < (0.75f)) {
                targetWidth = (int) ((816 / (float) actualHeight) * actualWidth);
                targetHeight = 816;
            } else if (imgRatio > (0.75f)) {
                targetHeight = (int) ((612 / (float) actualWidth) * actualHeight);
                targetWidth = 612;
            } else {
                targetHeight = 816;
                targetWidth = 612;
            }
        }

        // The first decode only filled outWidth and outHeight; this pass decodes pixels at the
        // computed sample size.
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            bm = BitmapFactory.decodeFile(imgPath, options);
        } catch (OutOfMemoryError exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }

        Bitmap scaledBitmap = null;

        try {
            scaledBitmap = bm != null ? Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888) : null;

        } catch (OutOfMemoryError exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }

        // Must follow the second decode. outWidth and outHeight now hold the sampled bitmap's
        // size, so these ratios stretch it exactly to the target.
        float ratioX = targetWidth / (float) options.outWidth;
        float ratioY = targetHeight / (float) options.outHeight;
        float middleX = targetWidth / 2.0f;
        float middleY = targetHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        try {
            if (scaledBitmap != null) {
                Canvas canvas = new Canvas(scaledBitmap);
                canvas.setMatrix(scaleMatrix);
                // Scaling about the centre while drawing the bitmap centred on that point fills
                // the target exactly.
                canvas.drawBitmap(bm, middleX - bm.getWidth() / 2, middleY - bm.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
        } catch (NullPointerException exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }

        ExifInterface exif;
        try {
            exif = new ExifInterface(imgPath);
            // Only EXIF orientations 6, 3 and 8 rotate. Any other value, including 0 when the tag
            // is absent, leaves the image as is.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }

            if(scaledBitmap != null) {
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                        matrix, true);
            }
        } catch (IOException | NullPointerException exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }

        // Uses the same name as the source file, so resizing that file again overwrites the
        // earlier result.
        String temporaryFilePath = getTempFilePath(contextWeakReference, new File(imgPath).getName());

        FileOutputStream out;

        try {
            if (scaledBitmap != null) {
                out = new FileOutputStream(temporaryFilePath);
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            }
        } catch (IOException | NullPointerException exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }

        return temporaryFilePath;
    }

    /**
     * To get path of temp file
     *
     * @param fileName : file name of temp file
     */
    public static String getTempFilePath(WeakReference<Context> contextWeakReference, String fileName) {
        // Always the Dealapp/temp folder inside the app's external Pictures directory; it is
        // created on first use.
        final File path, file;

        path = contextWeakReference.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        file = new File(path.getPath(), "Dealapp/temp");

        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath() + "/" + fileName;
    }
}
