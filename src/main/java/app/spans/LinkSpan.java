/*
 * URLSpan that opens its url when clicked and is also marked as a SourceSpan.
 */
package app.spans;

import android.text.style.URLSpan;

public class LinkSpan extends URLSpan implements SourceSpan {
    public LinkSpan(String url){
        super(url);
    }
}
