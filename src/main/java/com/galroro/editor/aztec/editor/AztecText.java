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

import f5.AppEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The rich text editor: text styled from HTML, with images that carry their element attributes.
 * toHtml() gives the content back as HTML. Users can be mentioned as in AppEditText.
 */
public class AztecText extends AppEditText {

    /**
     * Chooses elements by their attributes, e.g. images that are still uploading.
     */
    public interface AttributePredicate {
        boolean matches(AztecAttributes attributes);
    }

    /**
     * Hears a tap on an image, with the image's attributes and natural size.
     */
    public interface OnImageTappedListener {
        void onImageTapped(AztecAttributes attributes, int naturalWidth, int naturalHeight);
    }

    /**
     * Hears that the user deleted an image from the text.
     */
    public interface OnMediaDeletedListener {
        void onMediaDeleted(AztecAttributes attributes);
    }

    /**
     * Decides about an error the editor met while loading HTML: true means it is handled and the
     * editor goes on with the text it has; false lets the error through.
     */
    public interface ExceptionHandler {
        boolean onException(Throwable throwable);
    }

    private boolean calypsoMode;
    private Html.ImageGetter imageGetter;
    private OnImageTappedListener imageTappedListener;
    private OnMediaDeletedListener mediaDeletedListener;
    private ExceptionHandler exceptionHandler;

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

    public void setOnImageTappedListener(OnImageTappedListener listener) {
        this.imageTappedListener = listener;
    }

    public void setOnMediaDeletedListener(OnMediaDeletedListener listener) {
        this.mediaDeletedListener = listener;
    }

    /**
     * Loads the pictures of img tags when HTML is set.
     */
    public void setImageGetter(Html.ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
    }

    public void setExceptionHandler(ExceptionHandler handler) {
        this.exceptionHandler = handler;
    }

    /**
     * Replaces the content with the HTML. A parse error goes to the exception handler; when it
     * handles it, the content stays as it was.
     */
    public void fromHtml(String html) {
        try {
            Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
            trackedImages = new ArrayList<>();
            setText(spanned);
        } catch (RuntimeException e) {
            if (exceptionHandler == null || !exceptionHandler.onException(e)) {
                throw e;
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Images are tracked so that one removed by editing is reported as deleted.
        if (trackedImages == null) {
            return;
        }
        List<AztecImageSpan> current = new ArrayList<>();
        Spannable spannable = getText();
        if (spannable != null) {
            for (AztecImageSpan span : spannable.getSpans(0, spannable.length(), AztecImageSpan.class)) {
                current.add(span);
            }
        }
        for (AztecImageSpan span : trackedImages) {
            if (!current.contains(span) && mediaDeletedListener != null) {
                mediaDeletedListener.onMediaDeleted(span.attributes);
            }
        }
        trackedImages = current;
    }

    private List<AztecImageSpan> trackedImages = new ArrayList<>();

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_UP && imageTappedListener != null && getLayout() != null) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            Spannable spannable = getText();
            if (spannable != null) {
                AztecImageSpan[] spans = spannable.getSpans(offset, offset, AztecImageSpan.class);
                if (spans.length > 0) {
                    Drawable drawable = spans[0].getDrawable();
                    imageTappedListener.onImageTapped(spans[0].attributes, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            }
        }
        return super.onTouchEvent(event);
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
        return withCursor ? html.replace("&#8203;", "<aztec_cursor></aztec_cursor>") : html;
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
