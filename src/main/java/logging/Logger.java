package logging;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's log: every line goes to logcat under one tag, prefixed with the class, method and
 * line that logged it. Values are joined with spaces; a trailing Throwable is logged with its
 * stack trace. init turns logging on or off and sets the tag.
 */
public class Logger {
    private static final String DEFAULT_TAG = "Logger";

    private static boolean enabled = true;
    private static String tag = DEFAULT_TAG;

    public static void init(boolean enable, String logTag) {
        enabled = enable;
        tag = logTag;
    }

    /**
     * Back to the state before init: on, with the default tag.
     */
    public static void reset() {
        enabled = true;
        tag = DEFAULT_TAG;
    }

    public static void d(Object... values) {
        print(Log.DEBUG, values);
    }

    public static void debug(Object... values) {
        print(Log.DEBUG, values);
    }

    public static void log(Object... values) {
        print(Log.DEBUG, values);
    }

    /**
     * Marks that the calling method ran.
     */
    public static void logDebug() {
        print(Log.DEBUG);
    }

    public static void trace(Object... values) {
        print(Log.VERBOSE, values);
    }

    public static void info(Object... values) {
        print(Log.INFO, values);
    }

    public static void warn(Object... values) {
        print(Log.WARN, values);
    }

    public static void e(Object... values) {
        print(Log.ERROR, values);
    }

    public static void error(Object... values) {
        print(Log.ERROR, values);
    }

    /**
     * Logs the view's class, id name and visibility, or that it is null.
     */
    public static void logView(View view) {
        if (view == null) {
            print(Log.DEBUG, "view: null");
            return;
        }
        String id = "no id";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
                id = String.valueOf(view.getId());
            }
        }
        print(Log.DEBUG, view.getClass().getSimpleName(), id, "visibility", view.getVisibility());
    }

    /**
     * Logs a JSON object or array indented; other text is logged as it is.
     */
    public static void json(String json) {
        String text = json;
        try {
            if (json != null) {
                String trimmed = json.trim();
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(2);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(2);
                }
            }
        } catch (Exception ignored) {
            text = json;
        }
        print(Log.DEBUG, text);
    }

    private static void print(int priority, Object... values) {
        if (!enabled) {
            return;
        }
        StringBuilder message = new StringBuilder(caller());
        Throwable throwable = null;
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (i == values.length - 1 && value instanceof Throwable) {
                throwable = (Throwable) value;
            } else {
                message.append(' ').append(value);
            }
        }
        if (throwable != null) {
            message.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(priority, tag, message.toString());
    }

    /**
     * The first stack frame outside this class, as Class.method(File:line).
     */
    private static String caller() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (!element.getClassName().equals(Logger.class.getName())) {
                String className = element.getClassName();
                return className.substring(className.lastIndexOf('.') + 1) + "." + element.getMethodName()
                        + "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
            }
        }
        return "";
    }
}
