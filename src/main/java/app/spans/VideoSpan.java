/*
 * Shows a bitmap in place of a video and serialises it back as a video tag.
 */
package app.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.style.ImageSpan;

public class VideoSpan extends ImageSpan implements TagSpan, SourceSpan {

    private String url;

    private String altUrl;

    public VideoSpan(Context context, Bitmap bitmap, String url, String spanAltUrl) {
        super(context, bitmap);
        this.url = url;
        this.altUrl = spanAltUrl;
    }

    @Override
    public String getSourceText() {
        // src uses altUrl when it is non-empty and url otherwise, while uri always holds url; with
        // url v.mp4 and no altUrl, both attributes read v.mp4.
        return "<video src=\"" + (TextUtils.isEmpty(altUrl) ? url : altUrl) +
                "\" uri=\"" + url + "\" controls=\"controls\">" +
                "</video>";
    }

    public String getAltUrl() {
        return altUrl;
    }
}
