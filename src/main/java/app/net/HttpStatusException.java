package app.net;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Used to indicate that a given request failed with the given status code.
 */
public final class HttpStatusException extends IOException {
    private final int statusCode;

    public HttpStatusException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpStatusException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    /**
     * The status code is appended to the message, so the default constructor yields "Http request
     * failed, status code: 404".
     */
    public HttpStatusException(String message, int statusCode, @Nullable Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
