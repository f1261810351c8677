/*
 * Throttles repeated clicks by making the view unclickable, then posting a delayed task to the
 * view that makes it clickable again.
 */
package app.ui.helpers;

import android.view.View;

/**
 * Used to avoid multiple clicks on any views.
 **/
public class ClickThrottle {
    private static void enableClick(View view) {
        view.setClickable(true);
    }

    public static void throttleClick(View view, long delay) {
        if (!view.isClickable()) {
            return;
        }

        view.setClickable(false);

        view.postDelayed(() -> enableClick(view), delay);
    }
}
