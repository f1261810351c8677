package ui;

/**
 * A screen that can show the app's messages: plain info, a message with an action (sign in) for a
 * source, the no-internet notice and a snackbar.
 */
public interface MessageView {

    void showInfoMessage(String message, String tag);

    void showActionMessage(String message, String tag, String source);

    void showNoInternetMessage();

    void showSnackbar(String message);
}
