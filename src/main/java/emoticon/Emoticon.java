/*
 * Holds the fixed table of picker emoji, each pairing the text put into a message with a
 * colon-wrapped cheat code. The array order is the grid order. EmojiUtils and MessageFormatter
 * walk ALL in sequence, swapping each text for its code or each code back for its text.
 */
package emoticon;

/**
 * One emoji of the picker: the character(s) inserted into the text and the cheat code (":smile:")
 * the server stores in its place.
 */
public class Emoticon {

    /** The picker's emoji, in grid order. */
    public static final Emoticon[] ALL = {
        new Emoticon("\uD83D\uDE00", ":grinning:"), new Emoticon("\uD83D\uDE02", ":joy:"),
        new Emoticon("\uD83D\uDE0A", ":blush:"), new Emoticon("\uD83D\uDE0D", ":heart_eyes:"),
        new Emoticon("\uD83D\uDE09", ":wink:"), new Emoticon("\uD83D\uDE0E", ":sunglasses:"),
        new Emoticon("\uD83D\uDE22", ":cry:"), new Emoticon("\uD83D\uDE21", ":rage:"),
        new Emoticon("\uD83D\uDE2E", ":open_mouth:"), new Emoticon("\uD83E\uDD14", ":thinking:"),
        new Emoticon("\uD83D\uDE4F", ":pray:"), new Emoticon("\uD83D\uDC4D", ":thumbsup:"),
        new Emoticon("\uD83D\uDC4E", ":thumbsdown:"), new Emoticon("\uD83D\uDC4F", ":clap:"),
        new Emoticon("\uD83D\uDD25", ":fire:"), new Emoticon("\u2764\uFE0F", ":heart:"),
        new Emoticon("\uD83C\uDF89", ":tada:"), new Emoticon("\uD83D\uDCB0", ":moneybag:"),
        new Emoticon("\uD83D\uDED2", ":shopping_cart:"), new Emoticon("\uD83C\uDF81", ":gift:"),
        new Emoticon("\uD83D\uDE0B", ":yum:"), new Emoticon("\uD83D\uDE34", ":sleeping:"),
        new Emoticon("\uD83D\uDE31", ":scream:"), new Emoticon("\uD83D\uDCAF", ":100:"),
    };

    /**
     * In every entry of ALL the text is two chars long, so it is matched and replaced as a
     * substring, never as a single char.
     */
    private final String text;
    private final String cheatCode;

    /**
     * Nothing checks the two values; a null text or code would make the String.replace loops that
     * walk ALL throw.
     */
    public Emoticon(String text, String cheatCode) {
        this.text = text;
        this.cheatCode = cheatCode;
    }

    public String getText() {
        return text;
    }

    public String getCheatCode() {
        return cheatCode;
    }
}
