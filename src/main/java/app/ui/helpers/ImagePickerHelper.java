/*
 * Starts the camera or a gallery chooser for picking an image, and also provides a fling-velocity
 * helper. For the camera, a timestamped JPEG path under the app's external Pictures/Camera folder
 * is exposed through a FileProvider at the given authority plus ".provider" and set as the
 * ACTION_IMAGE_CAPTURE output, and the path is given to the callback before the camera starts.
 * Capture is tried only when external storage is mounted; otherwise a warning dialog is shown, and
 * an IOException just means no intent is started. Results come back to the activity's
 * onActivityResult with request code 2100 for the camera and 2000 for the gallery.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.galroro.R;

import java.io.File;
import java.io.IOException;

import logging.Logger;

public class ImagePickerHelper {

    public static int getMaxFlingVelocity(@NonNull Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        int maxVelocity = configuration.getScaledMaximumFlingVelocity();

        // Half of the platform's scaled maximum fling velocity, using integer division; for
        // example 8000 becomes 4000 and 8001 also becomes 4000.
        return maxVelocity / 2;
    }

    private static Intent createImageCaptureIntent(Context context, String authority, PhotoCaptureCallback callback) throws IOException {
        // The millisecond timestamp in the name keeps successive captures from sharing one file.
        String filePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator +
                "Camera" + File.separator + "dd-" + System.currentTimeMillis() + ".jpg";
        Logger.log(filePath);

        File imageFile = new File(filePath);
        File imageFileFolder = imageFile.getParentFile();

        Logger.log(imageFileFolder);
        Logger.log(imageFileFolder.exists());
        // This logging call itself runs mkdirs, so the folder is created here, before the check
        // below.
        Logger.log(imageFileFolder.mkdirs());
        Logger.log(!imageFileFolder.exists() && !imageFileFolder.mkdirs());

        // Throws only when the folder still does not exist and cannot be created.
        if (!imageFileFolder.exists() && !imageFileFolder.mkdirs()) {
            Logger.trace();
            IOException exception = new IOException("Path to file could not be created: " + filePath);
            Logger.log(exception);
            throw exception;
        }

        Uri photoURI;

        try {
            // FileProvider throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; both failures become IOException so callers handle a
            // single type.
            photoURI = FileProvider.getUriForFile(context,
                    authority + ".provider",
                    imageFile);
        } catch (IllegalArgumentException e) {
            Logger.error("Cannot access the file planned to store the new media", e);
            throw new IOException("Cannot access the file planned to store the new media");
        } catch (NullPointerException npe) {
            Logger.error("Cannot access the file planned to store the new media - FileProvider.getUriForFile cannot find a valid provider for the authority: " + authority + ".provider", npe);
            throw new IOException("Cannot access the file planned to store the new media");
        }

        Logger.log("file Uri :" + photoURI);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        if (callback != null) {
            Logger.trace();
            // The callback gets the plain file path before the intent is started, so the caller
            // must keep it until the camera result arrives.
            callback.onPhotoCaptured(filePath);
        }

        return intent;
    }

    public static void startImageCapture(AppCompatActivity activity, String authority, PhotoCaptureCallback callback) {
        // A null intent, from unmounted storage or a failed file setup, starts nothing.
        Intent intent = createCaptureIntentOrWarn(activity, authority, callback);
        if (intent != null) {
            activity.startActivityForResult(intent, 2100);
        }
    }

    public static void startGalleryPick(AppCompatActivity activity) {
        Intent intent = createGalleryIntent(activity.getString(R.string.pick_photo));
        activity.startActivityForResult(intent, 2000);
    }

    private static Intent createCaptureIntentOrWarn(Context context, String authority, PhotoCaptureCallback callback) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                return createImageCaptureIntent(context, authority, callback);
            } catch (IOException e) {
                return null;
            }
        } else {
            showSdCardWarning(context);
            return null;
        }
    }

    private static Intent createGalleryIntent(String title) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lets the user pick among the apps that return an image for
        // ACTION_GET_CONTENT, with the given title.
        Intent chooser = Intent.createChooser(intent, title);
        return chooser;
    }

    private static void showSdCardWarning(Context context) {
        // Single OK button that only dismisses; back or an outside tap also closes it because it
        // is cancelable.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getResources().getText(R.string.sdcard_title));
        alertDialogBuilder
                .setMessage(context.getResources().getText(R.string.sdcard_message))
                .setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public interface PhotoCaptureCallback {
        void onPhotoCaptured(String photoPath);
    }
}
