/*
 * Single-method callback that receives the view that was clicked.
 */
package app.ui.helpers;

import android.view.View;

public interface ViewClickCallback {
    void onClick(View view);
}
