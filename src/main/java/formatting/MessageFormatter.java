package formatting;

import emoji.EmojiUtils;
import emoticon.Emoticon;

/**
 * Chat text as the server takes it (emoji as cheat codes, ":thumbsup:") and as the app shows it
 * (cheat codes as emoji).
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String formatForServer(String text) {
        if (text == null) {
            return "";
        }
        return EmojiUtils.convertToCheatCode(text);
    }

    public static String formatForApp(String text) {
        if (text == null) {
            return null;
        }
        String result = text;
        for (Emoticon emoticon : Emoticon.ALL) {
            result = result.replace(emoticon.getCheatCode(), emoticon.getText());
        }
        return result;
    }
}
