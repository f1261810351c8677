package com.galroro.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.galroro.R;

/**
 * An image view that loads its picture from a URL (through Glide), a drawable resource or a
 * drawable. While a URL loads, and when it is empty or fails, a placeholder shows.
 */
public class DDImageView extends AppCompatImageView {

    public DDImageView(Context context) {
        super(context);
    }

    public DDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DDImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void load(String url, @DrawableRes int placeholder, boolean crop) {
        if (url == null || url.isEmpty()) {
            clear();
            setImageResource(placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder);
        request = crop ? request.centerCrop() : request.fitCenter();
        request.into(this);
    }

    /**
     * Loads the picture at the URL as it is, keeping the view's scale type.
     */
    public void loadImage(String url) {
        if (url == null || url.isEmpty()) {
            clear();
            setImageResource(R.drawable.placeholder_image);
            return;
        }
        Glide.with(this).load(url).placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image).into(this);
    }

    public void setImageUrl(String url) {
        loadImage(url);
    }

    public void loadUrl(String url) {
        loadImage(url);
    }

    public void loadImageUrl(String url) {
        loadImage(url);
    }

    /**
     * Loads the picture scaled to fit inside the view.
     */
    public void loadFitImage(String url) {
        load(url, R.drawable.placeholder_image, false);
    }

    /**
     * Loads the picture scaled to fill the view, cropping what overflows.
     */
    public void loadCroppedImage(String url) {
        load(url, R.drawable.placeholder_image, true);
    }

    /**
     * A user's picture; the avatar placeholder shows without one.
     */
    public void loadProfileImage(String url) {
        load(url, R.drawable.placeholder_avatar, true);
    }

    /**
     * A badge or reaction icon, shown whole; nothing shows without one.
     */
    public void loadBadgeImage(String url) {
        load(url, R.drawable.placeholder_badge, false);
    }

    public void loadBadge(String url) {
        loadBadgeImage(url);
    }

    public void loadReactionImage(String url) {
        loadBadgeImage(url);
    }

    /**
     * Shows the drawable, cancelling a URL load still running for this view.
     */
    public void loadDrawable(Drawable drawable) {
        clear();
        setImageDrawable(drawable);
    }

    public void loadDrawable(@DrawableRes int drawableRes) {
        loadResource(drawableRes);
    }

    public void loadResource(@DrawableRes int drawableRes) {
        clear();
        setImageResource(drawableRes);
    }

    public void setDrawable(Drawable drawable) {
        loadDrawable(drawable);
    }

    public void setImage(Drawable drawable) {
        loadDrawable(drawable);
    }

    public void showDrawable(Drawable drawable) {
        loadDrawable(drawable);
        setVisibility(VISIBLE);
    }

    public void setIconDrawable(Drawable drawable) {
        loadDrawable(drawable);
    }

    /**
     * Cancels a running load and empties the view.
     */
    public void clear() {
        Glide.with(this).clear(this);
        setImageDrawable(null);
    }
}
