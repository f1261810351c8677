package errors;

import org.json.JSONObject;

/**
 * The error a request ends with: the message to show, the error code, the raw error body the
 * server sent, and the throwable behind it. T is the type the request would have returned.
 * A transport failure (no response) keeps the IOException Retrofit reported as its throwable.
 */
public class ApiError<T> {
    public static final String DEFAULT_MESSAGE = "Something went wrong. Please try again.";

    private final String message;
    private final int errorCode;
    private final int httpStatusCode;
    private final String body;
    private final Throwable throwable;

    public ApiError(String message, int errorCode, Throwable throwable) {
        this(message, errorCode, 0, null, throwable);
    }

    public ApiError(String message, int errorCode, int httpStatusCode, String body, Throwable throwable) {
        this.message = message != null ? message : DEFAULT_MESSAGE;
        this.errorCode = errorCode;
        this.httpStatusCode = httpStatusCode;
        this.body = body;
        this.throwable = throwable != null ? throwable : new Exception(this.message);
    }

    /**
     * Builds the error of a response with a non-2xx status. The back end answers
     * {"error": "...", "code": N} (or "message" / "errors" in place of "error"); the code falls
     * back to the HTTP status when the body has none.
     */
    public static <T> ApiError<T> fromResponse(int httpStatusCode, String body) {
        String message = null;
        int code = httpStatusCode;
        if (body != null) {
            try {
                JSONObject json = new JSONObject(body);
                message = firstText(json, "error", "message", "errors", "error_description");
                code = json.optInt("code", httpStatusCode);
            } catch (Exception ignored) {
                // Not JSON: keep the default message.
            }
        }
        return new ApiError<>(message, code, httpStatusCode, body, null);
    }

    /**
     * Builds the error of a request that got no response (no network, timeout, unreadable body).
     */
    public static <T> ApiError<T> fromThrowable(Throwable throwable) {
        return new ApiError<>(DEFAULT_MESSAGE, 0, 0, null, throwable);
    }

    private static String firstText(JSONObject json, String... names) {
        for (String name : names) {
            Object value = json.opt(name);
            if (value instanceof String && !((String) value).isEmpty()) {
                return (String) value;
            }
            if (value instanceof org.json.JSONArray && ((org.json.JSONArray) value).length() > 0) {
                return ((org.json.JSONArray) value).optString(0);
            }
            if (value instanceof JSONObject) {
                String nested = firstText((JSONObject) value, "message", "error");
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }

    /**
     * An error with the default message and no code, for failures with nothing better to say.
     */
    public static <T> ApiError<T> defaultError() {
        return new ApiError<>(DEFAULT_MESSAGE, 0, null);
    }

    public static <T> ApiError<T> unknown() {
        return defaultError();
    }

    public static <T> ApiError<T> unknownError() {
        return defaultError();
    }

    public static <T> ApiError<T> empty() {
        return defaultError();
    }

    public static <T> ApiError<T> createDefault() {
        return defaultError();
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    public String errorMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getCode() {
        return errorCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * The raw error body the server sent, or null when there was no response.
     */
    public String getBody() {
        return body;
    }

    /**
     * Never null: an error built from a response carries an exception with its message.
     */
    public Throwable getThrowable() {
        return throwable;
    }

    public Throwable getException() {
        return throwable;
    }

    public Throwable getError() {
        return throwable;
    }
}
