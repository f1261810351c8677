package app.ui.helpers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Constants shared by the list filters and the usage stats: the day format, and the first
 * characters that group names are filed under (digits under one "0-9" header, then A to Z).
 */
public final class FilterConstants {

    /**
     * A calendar day, e.g. "14 Dec 2026"; stored dates and shown game dates use it.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    public static final String[] NUMBER_PREFIXES = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    public static final String[] ALPHABET_PREFIXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private FilterConstants() {
    }
}
