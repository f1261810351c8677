package app.galroro.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server writes them (DATE_FORMAT) and as the app shows them.
 */
public class DateUtils {
    /** The server's date-time text, also used for the dates the app sends. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** A date as shown to the user. */
    public static final String FORMAT = "dd MMM yyyy";
    private static final String DATE_TIME_FORMAT = "dd MMM yyyy, hh:mm a";

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public enum DateFormatStyle {
        STRING_DAY_MONTH("d MMMM"),
        STRING_DAY_MONTH_YEAR("d MMMM yyyy");

        private final String pattern;

        DateFormatStyle(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * Gives the header text shown above the messages of one day.
     */
    public interface DateHeaderFormatter {
        String formatDateHeader(Date date);
    }

    public static String formatDate(long millis) {
        return formatDate(millis, FORMAT);
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Server text shown as a date; text that does not parse is returned as it is.
     */
    public static String formatDate(String serverDate) {
        Date date = parseDate(serverDate);
        return date != null ? formatDate(date.getTime()) : serverDate;
    }

    public static String formatDate(Date date, DateFormatStyle style) {
        return new SimpleDateFormat(style.pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateTime(long millis) {
        return formatDate(millis, DATE_TIME_FORMAT);
    }

    /**
     * How long ago: "just now", "5 min ago", "3 hours ago", "2 days ago", then the date.
     */
    public static CharSequence formatTime(long millis) {
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed < MINUTE) {
            return "just now";
        } else if (elapsed < HOUR) {
            return (elapsed / MINUTE) + " min ago";
        } else if (elapsed < DAY) {
            long hours = elapsed / HOUR;
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        } else if (elapsed < 7 * DAY) {
            long days = elapsed / DAY;
            return days + (days == 1 ? " day ago" : " days ago");
        }
        return formatDate(millis);
    }

    /**
     * Time left until millis: "2 days left", "5 hours left", "10 min left", or "Expired".
     */
    public static CharSequence getRemainingTime(long millis) {
        long remaining = millis - System.currentTimeMillis();
        if (remaining <= 0) {
            return "Expired";
        } else if (remaining >= DAY) {
            long days = remaining / DAY;
            return days + (days == 1 ? " day left" : " days left");
        } else if (remaining >= HOUR) {
            long hours = remaining / HOUR;
            return hours + (hours == 1 ? " hour left" : " hours left");
        }
        return Math.max(1, remaining / MINUTE) + " min left";
    }

    /**
     * Server text as a Date, or null when it does not parse.
     */
    public static Date parseDate(String text) {
        return parseDate(text, DATE_FORMAT);
    }

    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Server text as epoch millis, or 0 when it does not parse.
     */
    public static long toMillis(String text) {
        Date date = parseDate(text);
        return date != null ? date.getTime() : 0L;
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Now in the server's format: a query starting here sees only refreshes made from now on.
     */
    public static String refreshQueryValue() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday);
    }

    public static boolean isCurrentYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    private static boolean isSameDay(Date date, Calendar day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
