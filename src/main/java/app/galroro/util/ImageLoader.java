/*
 * Loads remote, resource and GIF images into views with Glide, and tints views and drawables. Most
 * loaders build a Glide request from the given Context and a URL, using RequestOptions such as
 * fit-center or center-crop, placeholders or no animation. The placeholder-based public loaders
 * all go through one private method, which also handles empty URLs. In the guarded paths, failures
 * are recorded in Crashlytics, and a placeholder is shown where one was given. The rest are a
 * full-screen image dialog, a blocking bitmap download with its AsyncTask wrapper, and chip icons
 * loaded through a custom target.
 */
package app.galroro.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.chip.Chip;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import logging.Logger;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    public static void clear(ImageView imageView) {
        // Cancels any pending Glide load for this view and releases its resource, so a reused view
        // does not later receive an old image.
        com.bumptech.glide.Glide.with(imageView.getContext()).clear(imageView);
    }

    public static void showImageDialog(Context context, String imageUrl) {
        try {
            // Null, blank or literal "null" URLs open no dialog.
            if (!StringUtils.hasValue(imageUrl)) {
                return;
            }

            AppCompatDialog dialog = new AppCompatDialog(context);

            // A transparent window background leaves only the layout's own content visible,
            // without the default dialog background.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.setContentView(DialogLayoutIds.layout_product_image_dialog);
            dialog.setCanceledOnTouchOutside(true);

            // The dialog is shown before its views are looked up, and each lookup below is
            // null-checked before use.
            dialog.show();

            final ProgressBar progressBar = dialog.findViewById(ViewIds.progress);
            // Both callbacks only hide the spinner; returning false lets Glide go on and set the
            // bitmap or error image on the target itself.
            RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    return false;
                }
            };
            ImageView ivImage = dialog.findViewById(ViewIds.iv_zoomed);

            View tvClose = dialog.findViewById(ViewIds.cancel);

            if (tvClose != null) {
                tvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Avoids dismissing a dialog that is no longer showing.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
            // fitCenter scales the whole image to fit inside the view without cropping.
            RequestOptions options = new RequestOptions().fitCenter();

            if (ivImage != null) {
                com.bumptech.glide.Glide
                        .with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(options)
                        .listener(requestListener)
                        .into(ivImage);
            }
        } catch (Exception exception) {
            // The URL is logged next to the exception so the failing image can be identified.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(imageUrl);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Get Bitmap
     *
     * @param imageURL : image url
     * @return : bitmap
     */
    @Nullable
    public static Bitmap downloadBitmap(String imageURL) {

        try {
            /*
             * Getting the connection
             */
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection
                    .instrument(new URL(imageURL).openConnection());
            // The call runs on the calling thread and must not be made from the main thread, where
            // Android rejects network calls; the connection is wrapped by Firebase Performance to
            // record network metrics.
            connection.setDoInput(true);
            connection.connect();

            /*
             * Get Input stream
             */
            InputStream input = connection.getInputStream();

            /*
             * Setting input stream to bitmap
             */
            try {
                // decodeStream returns null when the bytes are not a decodable image; the finally
                // block closes the stream and disconnects on success or failure.
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
                connection.disconnect();
            }

        } catch (IOException exception) {
            // Malformed URLs and connection or read failures are logged, and the method returns
            // null.
            Logger.e(exception.toString());
        }

        return null;
    }

    /**
     * Image download task
     */
    public static class ImageDownloadTask extends AsyncTask<String, String, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... url) {
            // Runs on AsyncTask's background thread; only url[0] is used and any further arguments
            // are ignored.
            return downloadBitmap(url[0]);
        }

    }

    public static Uri getDrawableUri(@DrawableRes int id) {
        // Builds an android.resource URI from the hard-coded package and the numeric id, so id 123
        // gives a URI ending in "/123".
        return Uri.parse("android.resource://com.example.dealapp/" + id);
    }

    public static void loadImage(Context context, ImageView view, String url,
                                 @DrawableRes int placeHolder, @DrawableRes int errorHolder) {

        // Passes the extension flag as false.
        loadImageWithPlaceholder(context, view, url, placeHolder, errorHolder, false);
    }

    public static void loadImageWithOptions(Context context, ImageView view, String url,
                                            @DrawableRes int placeHolder,
                                            @DrawableRes int errorHolder,
                                            boolean useDefaultUrlExtension) {

        loadImageWithPlaceholder(context, view, url, placeHolder, errorHolder, useDefaultUrlExtension);
    }

    private static void loadImageWithPlaceholder(Context context, ImageView view, String url, @DrawableRes int placeHolder, @DrawableRes int errorHolder, boolean useDefaultUrlExtension) {

        // The placeholder drawable is resolved once and reused as the loading image and as the
        // image for empty URLs and exceptions.
        Drawable placeHolderDrawable = ContextCompat.getDrawable(context, placeHolder);

        try {

            // TextUtils.isEmpty treats only null and "" as empty, so whitespace or "null" strings
            // still go to Glide, unlike StringUtils.hasValue.
            if (!TextUtils.isEmpty(url)) {

                // The error image is passed as a resource id, while the placeholder is an already
                // resolved drawable.
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .placeholder(placeHolderDrawable)
                        .error(errorHolder)
                        .dontAnimate();

                com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide
                        .with(context)
                        .asBitmap()
                        .load(url)
                        .apply(requestOptions);

                builder.dontAnimate();

                builder.into(view);

            } else {
                // With no URL, the placeholder is shown at once and no Glide request is made.
                view.setImageDrawable(placeHolderDrawable);
            }

        } catch (Exception exception) {
            // Any exception while building the request leaves the placeholder visible and is
            // recorded.
            view.setImageDrawable(placeHolderDrawable);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    public static void loadImageDirect(Context context, ImageView view, String url) {
        // centerCrop fills the view and crops what overflows; there is no catch, so exceptions
        // reach the caller.
        com.bumptech.glide.Glide
                .with(context)
                .load(url)
                .centerCrop()
                .into(view);
    }

    public static void loadRawImage(ImageView imageView, @RawRes int rawRes) {

        if (imageView == null)
            return;

        // 0 is not a valid resource id, so it is treated as no image.
        if (rawRes == 0)
            return;

        try {
            // asGif decodes the raw resource as an animated GIF; with(imageView) ties the request
            // to that view's lifecycle.
            com.bumptech.glide.Glide
                    .with(imageView)
                    .asGif()
                    .load(rawRes)
                    .into(imageView);
        } catch (Exception exception) {

            // Only a non-null message is logged to Crashlytics; the exception itself is printed,
            // not recorded.
            if (exception.getMessage() != null) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(exception.getMessage());
            }

            exception.printStackTrace();
        }
    }

    public static void loadChipIcon(Context context, String chipIconUrl, Chip chip) {
        // A CustomTarget is needed because a Chip is not an ImageView; the loaded drawable is
        // passed to setChipIcon.
        com.bumptech.glide.Glide
                .with(context)
                .asDrawable()
                .centerCrop()
                .load(chipIconUrl)
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        chip.setChipIcon(resource);
                    }

                });
    }

    public static void loadImageWithDefault(Context context, ImageView view, String url) {
        // The same default drawable is both the placeholder and the error image.
        loadImage(context, view, url, DrawableIds.defaultPlaceholder, DrawableIds.defaultPlaceholder);
    }

    public static void loadImageWithDefaultFlag(Context context, ImageView view, String url, boolean useDefaultUrlExtension) {
        loadImageWithOptions(context, view, url, DrawableIds.defaultPlaceholder, DrawableIds.defaultPlaceholder, useDefaultUrlExtension);
    }

    public static void loadImageWithFallback(Context context, ImageView view, String url) {
        // The fallback drawable is both the placeholder and the error image.
        loadImage(context, view, url, DrawableIds.fallbackPlaceholder, DrawableIds.fallbackPlaceholder);
    }

    public static void loadImageHidingProgress(final Context context, final ImageView view, final ProgressBar progressBar, String url) {
        // Loads are not started for an activity that is finishing; other Context types go straight
        // through.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;

            if (activity.isFinishing()) {
                return;
            }
        }

        RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // The progress bar is hidden on both outcomes, and false leaves the result or
                // error display to Glide.
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        };

        com.bumptech.glide.Glide
                .with(context)
                .asBitmap()
                .load(url)
                .listener(requestListener)
                .into(view);
    }

    public static void loadImageNoAnimation(Context context, ImageView view, String url) {

        try {

            // An empty URL does nothing: no placeholder is set, and the view keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(url)) {

                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .dontAnimate();

                com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide
                        .with(context)
                        .asBitmap()
                        .load(url)
                        .apply(requestOptions);

                builder.dontAnimate();

                builder.into(view);
            }
        } catch (Exception exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    public static void setBackgroundTint(View view, ColorStateList list) {
        // Replaces the view's background tint with the given state list.
        view.setBackgroundTintList(list);
    }

    public static void setImageTintColor(Context context, AppCompatImageView appCompatImageView, @ColorRes int color) {
        if (appCompatImageView == null || context == null) {
            return;
        }

        // SRC_ATOP paints the colour only over the image's non-transparent pixels, so the image
        // keeps its shape.
        appCompatImageView.setColorFilter(ContextCompat.getColor(context, color), android.graphics.PorterDuff.Mode.SRC_ATOP);
    }

    public static void tintCompoundDrawables(Context context, AppCompatTextView textView, @DrawableRes int compoundDrawableRelative, @ColorRes int tintColor) {
        if (textView == null || context == null)
            return;

        try {
            // Relative slots are start, top, end and bottom; empty slots are null and are skipped.
            Drawable[] drawables = textView.getCompoundDrawablesRelative();

            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    // wrap().mutate() gives the drawable its own state, so the tint does not
                    // spread to other users of the same resource.
                    DrawableCompat.setTint(
                            DrawableCompat.wrap(drawable).mutate(),
                            ContextCompat.getColor(context, tintColor)
                    );
                }
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

}
