/*
 * Image span for an emoji drawable that also keeps the source string it was built from.
 */
package app.spans;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class EmojiSpan extends ImageSpan implements SourceSpan {

    protected final Context context;

    private int emojiId;
    private Uri uri;
    private String source;

    public EmojiSpan(Context context, Drawable img, String source) {
        super(img, source);
        this.context = context;
        this.source = source;
    }

    public String getSourceText() {
        return source;
    }

    @Override
    public String getSource() {
        // Prefers the uri, then the source string, and falls back to an id-based key, such as
        // emoji|12 for an id of 12, only when both are null.
        if (uri != null) return uri.toString();
        if (source != null) return source;
        return "emoji|" + emojiId;
    }
}
