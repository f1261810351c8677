package app.spans;

/**
 * A span that stands for a piece of the source text (a link, an emoji, a mention, an image or a
 * video) and is written back as that source when the text is serialised.
 */
public interface SourceSpan {
}
