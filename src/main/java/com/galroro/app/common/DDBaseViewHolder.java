/*
 * Static helpers that look up a view in a BaseViewHolder by id and hand it an image URL or HTML
 * text. The image helpers pass the URL to the app's image view, and the text helper passes the
 * text to the app's text view.
 */
package com.galroro.app.common;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public class DDBaseViewHolder {

    public static void setImageUrl(BaseViewHolder holder, String imageUrl, @IdRes int id) {
        // The view found at id must be a DDImageView, or this assignment throws
        // ClassCastException; the same holds for the other image helpers.
        DDImageView imageView = holder.getView(id);
        imageView.loadImage(imageUrl);
    }

    public static void setImageUrlCropped(BaseViewHolder holder, String imageUrl, @IdRes int id) {
        DDImageView imageView = holder.getView(id);
        imageView.loadCroppedImage(imageUrl);
    }

    public static void setImageUrlFit(BaseViewHolder holder, String imageUrl, @IdRes int id) {
        DDImageView imageView = holder.getView(id);
        imageView.loadFitImage(imageUrl);
    }

    public static void setHtmlText(BaseViewHolder holder, @IdRes int id, String text) {
        DDTextView textView = holder.getView(id);
        textView.setHtmlTextWithoutSpan(text);
    }
}
