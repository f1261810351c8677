package emoji;

import emoticon.Emoticon;

/**
 * Emoji text helpers for sending comments.
 */
public final class EmojiUtils {

    private EmojiUtils() {
    }

    /** Replaces every picker emoji in the text by its cheat code: "nice \uD83D\uDC4D" gives "nice :thumbsup:". */
    public static String convertToCheatCode(CharSequence text) {
        String result = text.toString();
        for (Emoticon emoticon : Emoticon.ALL) {
            result = result.replace(emoticon.getText(), emoticon.getCheatCode());
        }
        return result;
    }
}
