/*
 * Builds styled text by appending strings to one SpannableStringBuilder and attaching spans from a
 * recorded start offset to the current end. A span may be a single object or a SpanList, whose
 * entries are each attached over the same range in list order. build closes any pending spans left
 * on the stack and returns the builder itself rather than a copy.
 */
package app.text.spans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

public class RichTextBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<PendingSpan> spanStack = new ArrayDeque<>();

    private void applySpan(PendingSpan span) {
        Object object = span.span;
        if (object instanceof SpanList) {
            for (Object subSpan : ((SpanList) object).getSpans()) {
                attachSpan(subSpan, span.start);
            }
        } else {
            attachSpan(object, span.start);
        }
    }

    private void attachSpan(Object span, int start) {
        setSpanRange(span, start, builder.length());
    }

    private void setSpanRange(Object span, int start, int end) {
        // INCLUSIVE_EXCLUSIVE means text inserted at the start picks up the span, while text
        // inserted at the end does not.
        builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public RichTextBuilder appendSpan(Object span) {
        // Puts the span on a single space, giving image-like spans a character to occupy.
        return appendWithSpan(" ", span);
    }

    public RichTextBuilder append(String content) {
        builder.append(content);
        return this;
    }

    public RichTextBuilder appendWithSpan(String content, Object span) {
        // The start offset is captured before appending; with "ab" already present,
        // appendWithSpan("cd", s) covers offsets 2 to 4.
        PendingSpan pending = new PendingSpan(builder.length(), span);
        builder.append(content);
        applySpan(pending);
        return this;
    }

    public RichTextBuilder appendLine(String content) {
        return append(content + "\n");
    }

    public RichTextBuilder appendLineWithSpan(String content, Object span) {
        // The trailing newline falls inside the span range.
        return appendWithSpan(content + "\n", span);
    }

    public CharSequence build() {
        while (!spanStack.isEmpty()) {
            closeSpan();
        }
        // Later appends through this builder change the returned sequence.
        return builder;
    }

    public RichTextBuilder appendNewline() {
        return append("\n");
    }

    public RichTextBuilder appendBlankLine() {
        return appendNewline().appendNewline();
    }

    public RichTextBuilder closeSpan() {
        // removeLast throws NoSuchElementException on an empty stack; the span runs from its
        // recorded start to the current end.
        applySpan(spanStack.removeLast());
        return this;
    }

    private static final class PendingSpan {
        final int start;
        final Object span;
        public PendingSpan(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
