package com.galroro.app.util.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * A text view that shows HTML with working links. Long text can be collapsed to a few lines and
 * expanded again. HTML loaded with an id is parsed once and kept until releaseResources().
 */
public class HtmlTextView extends DDTextView {

    private static final int COLLAPSED_LINES = 3;
    private static final Map<String, Spanned> parsedHtml = new HashMap<>();
    private boolean expanded = true;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static Spanned parse(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Callers hand the HTML fields (a topic's description, a quote's quote_html, a post's
     * content_html) straight to setText, so plain strings with markup or entities are shown as HTML.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        boolean markup = text instanceof String && (((String) text).indexOf('<') >= 0 || ((String) text).indexOf('&') >= 0);
        super.setText(markup ? parse((String) text) : text, type);
    }

    public void setHtml(String html) {
        setText(parse(html));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Like setHtml, reusing the text parsed for the same id before.
     */
    public void loadHtml(String id, String html) {
        // keyed by the HTML as well, so a row never shows another text kept under the same id
        String key = id == null ? null : id + '\u0000' + html;
        Spanned text = key == null ? null : parsedHtml.get(key);
        if (text == null) {
            text = parse(html);
            if (key != null) parsedHtml.put(key, text);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Switches between the first few lines and the whole text.
     */
    public void toggleExpanded() {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public void clear() {
        setText(null);
    }

    public void clearContent() {
        clear();
    }

    /**
     * Drops the HTML kept by loadHtml.
     */
    public static void releaseResources() {
        parsedHtml.clear();
    }
}
