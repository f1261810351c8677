package app.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

import handlers.Handler2;

import normalizer.Normalizer;

import org.ccil.cowan.tagsoup.HTMLSchema;

import org.ccil.cowan.tagsoup.Schema;
import org.ccil.cowan.tagsoup.Parser;

import transformers.Transformer;

/**
 * The source is normalised first, then passed through the transformers, then built into spans, so
 * transformers always see normalised text.
 */
public class HtmlParser {

    public interface TagHandler {
        /**
         * @param opening Whether the tag will open or close.
         * @param tag The name of the HTML tag.
         * @param output The text content as it is parsed.
         * @return true if you handled the tag
         */
        boolean handleTag(boolean opening, String tag, Editable output, Context context, Attributes a, int currentIndex);
    }

    public interface ContentRenderer {

        interface ImageCallback {
            void onLoadStarted();

            void onLoaded(Drawable d);

            void onFailed(Drawable loaderDrawable);
        }

        /**
         * Renders the given content, reporting image loading to the callback.
         */
        void render(final String htmlUrl, final ImageCallback callback, final int maxImageWidth, final int maxImageHeight);


    }

    /**
     *
     * @param source The HTML source for parsing.
     * @return {@link Spanned} as HTML formatted content.
     */
    public static Spanned fromHtml( String source, TagHandler tagHandler, Context context, List<Handler2> handlers, List<String> vt){
        // A new parser is built on each call; only the schema instance is shared.
        Parser parser = new Parser();
        try {
            // These are TagSoup's schema property and root-bogons feature. Setting it to false
            // keeps elements unknown to the schema from becoming the root.
            parser.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema", SchemaHolder.getSchema());
            parser.setFeature("http://www.ccil.org/~cowan/tagsoup/features/root-bogons", false);
        } catch(SAXNotRecognizedException e) {
            throw new RuntimeException(e);
        } catch(SAXNotSupportedException e) {
            throw new RuntimeException(e);
        }
        String normalized = Normalizer.normalize(source);

        String transformed = applyTransforms(normalized,handlers);
        HtmlBuilder htmlBuilder = new HtmlBuilder(transformed, tagHandler, parser, context, handlers, vt);
        return htmlBuilder.build();
    }

    /**
     * Only Transformer handlers apply, in list order, each receiving the previous output. An empty
     * list returns the source unchanged, and a null list throws.
     */
    private static String applyTransforms(final String source, List<Handler2> handlers) {
        String transformed = source;

        for (Handler2 handler : handlers) {
            if (handler instanceof Transformer) {
                transformed = ((Transformer) handler).transform(transformed);
            }
        }

        return transformed;
    }

    /**
     * For example, attributes href=a and id=b give ` href="a" id="b"`, with a leading space. A
     * null argument gives an empty builder.
     */
    public static StringBuilder attributesToString(Attributes a) {
        StringBuilder sb = new StringBuilder();
        if (a == null) {
            return sb;
        }
        for (int i = 0; i < a.getLength(); i++) {
            sb.append(' ');
            sb.append(a.getLocalName(i)).append("=\"").append(a.getValue(i)).append('"');
        }
        return sb;
    }


    /**
     * Holder for the shared HTML schema.
     */
    private static class SchemaHolder {
        private static final Schema schema = new HTMLSchema();

        static Schema getSchema() {
            return schema;
        }
    }

    public interface HtmlOptions {

    }
}
