package app.galroro.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Class to provide keyboard-level APIs
 */
public final class KeyboardUtils {

    /**
     * To hide keyboard
     *
     * @param activity : activity to be passed
     */
    public static void hideKeyboard(final AppCompatActivity activity) {

        View view = activity.getCurrentFocus();

        // With nothing focused, a fresh View stands in so there is always a view to pass.
        if (view == null) {
            view = new View(activity);
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // check nullity of imm
        if (imm == null) {
            return;
        }

        // hide keyboard
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * To show keyboard
     *
     * @param activity : activity to be passed
     */
    public static void showKeyboard(final AppCompatActivity activity) {

        View view = activity.getCurrentFocus();

        if (view == null) {
            view = new View(activity);
        }

        // The keyboard is shown with SHOW_FORCED, which keeps it open until it is hidden
        // explicitly.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // check nullity of imm
        if (imm == null) {
            return;
        }

        // show keyboard
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

}
