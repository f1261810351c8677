package app.message;

/**
 * A screen that shows messages on behalf of the fragments it hosts. The code tells which request
 * or state the message belongs to.
 */
public interface MessageHost {

    void showMessage(String message, int code);
}
