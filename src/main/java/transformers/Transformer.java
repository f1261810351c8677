package transformers;

import handlers.Handler2;

/**
 * Rewrites the HTML source before it is parsed.
 */
public interface Transformer extends Handler2 {

    String transform(String source);
}
