package handlers;

/**
 * A step that HtmlParser applies to the HTML it parses; see transformers.Transformer.
 */
public interface Handler2 {
}
