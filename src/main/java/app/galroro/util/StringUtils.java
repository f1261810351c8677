/*
 * String helpers: compact count formatting in two styles, random alphanumeric strings, a degree
 * suffix, presence checks, and lenient long parsing. The presence checks treat blank text and the
 * literal "null" as missing, and all reduce to hasValue.
 */
package app.galroro.util;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;
import java.util.TreeMap;

public class StringUtils {

    private static String[] suffixes = new String[]{"", "k", "m", "b", "t"};

    /**
     * To format large number with a short suffix (k, m, b, t)
     *
     * @param number : number to format
     * @return : formated number String
     */
    public static String formatCount(double number) {
        // Engineering notation keeps exponents at multiples of 3; for a formatted value such as
        // "12E3", the final digit 3 / 3 = 1 selects "k", giving "12k".
        DecimalFormat formatter = new DecimalFormat("##0E0");
        String formatted = formatter.format(number);
        formatted  = formatted.replaceAll("E[0-9]", suffixes[Character.getNumericValue(formatted.charAt(formatted.length() - 1)) / 3]);
        // Each pass drops the second-to-last character, for example "12.5k" becomes "12.k", which
        // still matches the bare-dot pattern, then becomes "12k".
        while (formatted.length() > 4 || formatted.matches("[0-9]+\\.[a-z]")) {
            formatted  = formatted.substring(0, formatted.length() - 2) + formatted.substring(formatted.length() - 1);
        }
        return (formatted);
    }

    // abbreviate with si suffix in java
    private static final NavigableMap<Long, String> suffixMap = new TreeMap<>();
    static {
        // Only thousand and million suffixes exist, so larger values stay in M: 5_000_000_000
        // gives "5000M".
        suffixMap.put(1_000L, "k");
        suffixMap.put(1_000_000L, "M");
    }

    public static String formatCompact(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return formatCompact(Long.MIN_VALUE + 1);
        // Negatives recurse on the magnitude; MIN_VALUE was moved up by one first because its
        // negation overflows.
        if (value < 0) return "-" + formatCompact(-value);
        // Values below 10000 are printed in full, so 9999 stays "9999" rather than "9.9k".
        if (value < 10000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixMap.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // truncated keeps one extra digit: 1_500_000 / 100_000 = 15, and 1.5 differs from 1,
        // giving "1.5M"; 2_000_000 gives 20 and "2M"; 15_300 gives 153, which is at least 100, so
        // "15k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    public static String randomAlphanumeric(int count) {
        String characterSet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // Draws each character uniformly from 62 digits and letters; a count of 0 returns "".
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++)
            sb.append(characterSet.charAt(rnd.nextInt(characterSet.length())));
        return sb.toString();
    }

    public static String appendDegree(String value) {
        return value + "\u00b0";
    }

    public static boolean isNullOrEmpty(String value) {
        return !hasValue(value);
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isNotEmpty(String value) {
        return hasValue(value);
    }

    public static boolean hasValue(String value) {
        // Trimmed text is tested, so "  " and " NULL " both count as having no value.
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }

    /**
     * With checkCondition true the loop stops at the first missing value, so the result is true
     * only when all have values; with false it stops at the first present value, giving true when
     * any has one. No values gives false.
     */
    public static boolean allHaveValue(boolean checkCondition, String... values) {

        boolean stringHasValue = false;

        for(String value : values) {
            stringHasValue = hasValue(value);

            if(checkCondition && ! stringHasValue) {
                break;
            } else if(! checkCondition && stringHasValue) {
                break;
            }
        }

        return stringHasValue;
    }

    public static long parseLongSafe(String string) {
        try {
            // Missing input returns 0 without parsing; text such as " 12 " or "12a", or an
            // out-of-range number, throws, is recorded, and also yields 0.
            if(hasValue(string))
                return Long.parseLong(string);
        } catch (Exception exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }

        return 0L;
    }
}
