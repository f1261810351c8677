package html;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;

/**
 * Keeps the formatting HTML of user content (text styles, lists, links, images, inline styles)
 * and drops everything else, such as scripts and unknown tags.
 */
public final class HtmlCleaner {

    private HtmlCleaner() {
    }

    public static String clean(String html) {
        if (html == null) {
            return "";
        }
        return Jsoup.clean(html, Safelist.relaxed().addAttributes(":all", "style"));
    }
}
