/*
 * Callback that receives a pair of strings through either of two handlers.
 */
package app.ui.helpers;

public interface StringPairCallback {
    void handleFirst(String first, String second);
    void handleSecond(String first, String second);

}
