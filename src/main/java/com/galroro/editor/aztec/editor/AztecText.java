package com.galroro.editor.aztec.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The rich text editor: text styled from HTML, with images that carry their element attributes.
 * toHtml() gives the content back as HTML.
 */
public class AztecText extends AppCompatEditText {

    /**
     * Chooses elements by their attributes, e.g. images that are still uploading.
     */
    public interface AttributePredicate {
        boolean matches(AztecAttributes attributes);
    }

    private boolean calypsoMode;

    public AztecText(Context context) {
        super(context);
    }

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * In Calypso mode paragraphs are kept as blank lines rather than p tags.
     */
    public void setCalypsoMode(boolean calypsoMode) {
        this.calypsoMode = calypsoMode;
    }

    public boolean isInCalypsoMode() {
        return calypsoMode;
    }

    /**
     * The widest an image may be shown: the editor's width without its padding, or the screen
     * width before the editor is laid out.
     */
    public int getMaxImagesWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Replaces the content with the HTML.
     */
    public void fromHtml(String html) {
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * The content as HTML; with withCursor a cursor marker comment stands where the cursor is.
     */
    public String toHtml(boolean withCursor) {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        SpannableStringBuilder copy = new SpannableStringBuilder(text);
        if (withCursor) {
            int cursor = Math.max(0, Math.min(getSelectionEnd(), copy.length()));
            copy.insert(cursor, "\u200B");
        }
        String html = Html.toHtml(copy, calypsoMode ? Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL
                : Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        return withCursor ? html.replace("\u200B", "<aztec_cursor></aztec_cursor>") : html;
    }

    /**
     * Puts the image at the cursor; its attributes (src, id, ...) stay with it.
     */
    public void insertImage(Drawable drawable, AztecAttributes attributes) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int start = Math.max(0, getSelectionStart());
        text.insert(start, "\uFFFC");
        text.setSpan(new AztecImageSpan(drawable, attributes), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + 1);
    }

    /**
     * The attributes of every image whose attributes match the predicate.
     */
    public List<AztecAttributes> getAllElementAttributes(AttributePredicate predicate) {
        List<AztecAttributes> result = new ArrayList<>();
        Spannable text = getText();
        if (text == null) {
            return result;
        }
        for (AztecImageSpan span : text.getSpans(0, text.length(), AztecImageSpan.class)) {
            if (predicate.matches(span.attributes)) {
                result.add(span.attributes);
            }
        }
        return result;
    }

    /**
     * An image in the text with its element attributes; written back as an img tag.
     */
    public static class AztecImageSpan extends ImageSpan {
        final AztecAttributes attributes;

        public AztecImageSpan(Drawable drawable, AztecAttributes attributes) {
            super(drawable, attributes.getValue("src") == null ? "" : attributes.getValue("src"));
            this.attributes = attributes;
        }

        public AztecAttributes getAttributes() {
            return attributes;
        }
    }
}
