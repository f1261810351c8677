package html;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML as the server sends and takes it, and as the rich text editor reads and writes it.
 */
public class HtmlUtils {

    /**
     * Null gives an empty Spanned.
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html != null ? html : "", Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The editor keeps line breaks as newlines: server line-break tags become newlines.
     */
    public static String toEditorHtml(String html) {
        if (html == null) {
            return "";
        }
        return html.replace("\r\n", "\n").replaceAll("(?i)<br\\s*/?>", "\n");
    }

    /**
     * The server keeps line breaks as tags: editor newlines become line-break tags.
     */
    public static String toServerHtml(String html) {
        if (html == null) {
            return "";
        }
        return html.replace("\r\n", "\n").replace("\n", "<br>");
    }
}
