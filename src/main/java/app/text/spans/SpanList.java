/*
 * Ordered collection of Android span objects built through chained add methods that each return
 * this. Click actions are inserted at the front and every other span is appended, so
 * RichTextBuilder attaches the clickable span first when it walks getSpans. getSpans returns the
 * internal list itself, not a copy.
 */
package app.text.spans;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.IconMarginSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import customspans.CustomSpan;

public class SpanList {
    private List<Object> spans = new ArrayList<>();

    public SpanList addClickAction(final ClickAction action) {
        // Inserting at index 0 means several click actions end up in reverse order, newest first.
        spans.add(0, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The clicked widget is ignored; only the callback runs.
                action.onSpanClick();
            }
        });
        return this;
    }

    public SpanList addIcon(Bitmap icon, int padding) {
        spans.add(new IconMarginSpan(icon, padding));
        return this;
    }

    public SpanList addCustomSpan(CustomSpan.Renderer renderer) {
        spans.add(new CustomSpan(renderer));
        return this;
    }

    public SpanList addStyle(FontStyle style) {
        StyleSpan styleSpan;
        // NORMAL falls to the default branch; a null style throws NullPointerException from the
        // switch.
        switch (style) {
            case BOLD:
                styleSpan = new StyleSpan(Typeface.BOLD);
                break;
            case ITALIC:
                styleSpan = new StyleSpan(Typeface.ITALIC);
                break;
            default:
                styleSpan = new StyleSpan(Typeface.NORMAL);
                break;
        }
        spans.add(styleSpan);
        return this;
    }

    public List<Object> getSpans() {
        return spans;
    }

    public SpanList addDrawable(Drawable drawable, int verticalAlign) {
        // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size here;
        // this mutates the caller's drawable.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spans.add(new ImageSpan(drawable, verticalAlign));
        return this;
    }

    public SpanList addIndentedCustomSpan(CustomSpan.Renderer renderer, int horizontalMargin) {
        spans.add(new CustomSpan(renderer, horizontalMargin));
        return this;
    }

    public SpanList addForegroundColor(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanList addAbsoluteSize(int sizePx) {
        // The size is in pixels, as the single-argument AbsoluteSizeSpan constructor takes.
        spans.add(new AbsoluteSizeSpan(sizePx));
        return this;
    }

    public enum FontStyle {
        NORMAL,
        BOLD,
        ITALIC
    }

    public enum Alignment {
        LEFT,
        CENTER,
        RIGHT
    }

    public interface ClickAction {
        void onSpanClick();
    }
}
