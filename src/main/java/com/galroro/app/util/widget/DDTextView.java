package com.galroro.app.util.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, with helpers to empty, hide and fill it from HTML.
 */
public class DDTextView extends AppCompatTextView {

    public DDTextView(Context context) {
        super(context);
    }

    public DDTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DDTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empties the text and shows the view again, for a reused list row.
     */
    public void reset() {
        setText(null);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Shows the text of the HTML without its markup, links or styles.
     */
    public void setHtmlTextWithoutSpan(String html) {
        super.setText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim(), BufferType.NORMAL);
    }
}
