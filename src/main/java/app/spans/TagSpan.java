package app.spans;

/**
 * A span that is written back as its own markup when the text is serialised.
 */
public interface TagSpan {

    /**
     * The markup, e.g. "<hr />".
     */
    String getSourceText();
}
