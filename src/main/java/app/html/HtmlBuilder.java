/*
 * Turns an HTML string into a SpannableStringBuilder by receiving TagSoup's SAX events. Text is
 * appended as it arrives, each opening tag records the current length on a stack, and each closing
 * tag finds its record and spans the text added since. A caller's TagHandler sees every start and
 * end tag before the built-in handling and can take it over. Block tags put their text on its own
 * line, and build drives the parse and returns the same builder the events wrote into.
 */
package app.html;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import handlers.Handler2;

/**
 * Builds styled text from HTML with a TagSoup parser. Every tag goes to the TagHandler first; tags
 * it does not handle get the basic styles here (b, strong, i, em, u, s, strike, a, br, p, div, li,
 * h1 to h6). With a list of valid tags, only those tags are styled; the text of the others is
 * kept plain.
 */
class HtmlBuilder implements ContentHandler {

    private final String source;
    private final HtmlParser.TagHandler tagHandler;
    private final Parser parser;
    private final Context context;
    private final List<Handler2> handlers;
    private final List<String> validTags;
    private final SpannableStringBuilder output = new SpannableStringBuilder();
    /**
     * Open tags, newest first: push adds to the head, so walking the deque finds the innermost
     * open tag with a given name first.
     */
    private final Deque<OpenTag> openTags = new ArrayDeque<>();

    private static final class OpenTag {
        final String tag;
        final int start;
        final String href;

        OpenTag(String tag, int start, String href) {
            this.tag = tag;
            this.start = start;
            this.href = href;
        }
    }

    HtmlBuilder(String source, HtmlParser.TagHandler tagHandler, Parser parser, Context context,
                List<Handler2> handlers, List<String> validTags) {
        this.source = source;
        this.tagHandler = tagHandler;
        this.parser = parser;
        this.context = context;
        this.handlers = handlers;
        this.validTags = validTags;
    }

    /**
     * Parse errors come back wrapped in a RuntimeException. Each call appends to the same output,
     * so calling build twice repeats the text.
     */
    Spanned build() {
        parser.setContentHandler(this);
        try {
            parser.parse(new InputSource(new StringReader(source)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return output;
    }

    private boolean isStyled(String tag) {
        return validTags == null || validTags.isEmpty() || validTags.contains(tag);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String tag = localName.toLowerCase(Locale.ROOT);
        // The handler gets the current length as its start position; when it returns true, the tag
        // is neither styled nor pushed here.
        if (tagHandler != null && tagHandler.handleTag(true, tag, output, context, attributes, output.length())) {
            return;
        }
        if (!isStyled(tag)) {
            return;
        }
        switch (tag) {
            // br is not pushed, and its end tag is skipped below, so all it does is add a line
            // break.
            case "br":
                output.append('\n');
                break;
            case "p":
            case "div":
            case "li":
            case "h1":
            case "h2":
            case "h3":
            case "h4":
            case "h5":
            case "h6":
                // The start offset is taken after the line break, so the block's span does not
                // cover it.
                startBlock();
                openTags.push(new OpenTag(tag, output.length(), null));
                break;
            default:
                // Every other tag is pushed, known or not, with its href or null when it has none;
                // unknown tags are later popped without a span.
                openTags.push(new OpenTag(tag, output.length(), attributes.getValue("href")));
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String tag = localName.toLowerCase(Locale.ROOT);
        if (tagHandler != null && tagHandler.handleTag(false, tag, output, context, null, output.length())) {
            return;
        }
        if (!isStyled(tag) || tag.equals("br")) {
            return;
        }
        // Finds the innermost open tag of this name. With mismatched nesting such as
        // <b><i></b></i>, b is closed and i stays open until its own end tag.
        OpenTag open = null;
        for (OpenTag candidate : openTags) {
            if (candidate.tag.equals(tag)) {
                open = candidate;
                break;
            }
        }
        // An end tag with no open match, such as a stray </b>, is ignored.
        if (open == null) {
            return;
        }
        openTags.remove(open);
        int end = output.length();
        switch (tag) {
            case "b":
            case "strong":
            case "h1":
            case "h2":
            case "h3":
            case "h4":
            case "h5":
            case "h6":
                setSpan(new StyleSpan(Typeface.BOLD), open.start, end);
                break;
            case "i":
            case "em":
                setSpan(new StyleSpan(Typeface.ITALIC), open.start, end);
                break;
            case "u":
                setSpan(new UnderlineSpan(), open.start, end);
                break;
            case "s":
            case "strike":
            case "del":
                setSpan(new StrikethroughSpan(), open.start, end);
                break;
            case "a":
                if (open.href != null) {
                    setSpan(new URLSpan(open.href), open.start, end);
                }
                break;
            default:
                break;
        }
        // Any tag whose name starts with h ends its line here; p, div and li get no span, only the
        // line breaks.
        if (tag.equals("p") || tag.equals("div") || tag.equals("li") || tag.startsWith("h")) {
            startBlock();
        }
    }

    private void startBlock() {
        int length = output.length();
        // Adds a newline only when the text is not empty and does not already end in one, so
        // nested blocks never stack blank lines and a leading block adds none.
        if (length > 0 && output.charAt(length - 1) != '\n') {
            output.append('\n');
        }
    }

    private void setSpan(Object span, int start, int end) {
        // An element with no text, like <b></b>, gets no span.
        if (end > start) {
            output.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Runs of white space count as one space, as in a browser.
        StringBuilder text = new StringBuilder();
        for (int i = start; i < start + length; i++) {
            char c = ch[i];
            if (c == ' ' || c == '\n' || c == '\t') {
                // The previous character is the last one kept in this chunk, else the end of the
                // output, else a newline at the very start, so leading white space is dropped. For
                // a chunk of two spaces, a, space, newline, tab, b, arriving after output that
                // ends in x, the text added is " a b".
                int last = text.length() > 0 ? text.charAt(text.length() - 1)
                        : (output.length() > 0 ? output.charAt(output.length() - 1) : '\n');
                if (last != ' ' && last != '\n') {
                    text.append(' ');
                }
            } else {
                text.append(c);
            }
        }
        output.append(text);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) {
    }

    @Override
    public void setDocumentLocator(Locator locator) {
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) {
    }

    @Override
    public void endPrefixMapping(String prefix) {
    }

    @Override
    public void processingInstruction(String target, String data) {
    }

    @Override
    public void skippedEntity(String name) {
    }
}
