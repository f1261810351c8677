/*
 * Shows the confirm dialog that asks to restart after the drawer theme switch flips; HomeActivity
 * posts it 200 ms after the toggle. darkTheme carries the requested mode to RestartPromptListener.
 * Any failure while showing the dialog is only printed.
 */
package com.galroro.app.home.pager;

import app.galroro.R;

import com.galroro.app.util.widget.ConfirmDialog;

class RestartPromptRunnable implements Runnable {

    final HomeActivity activity;
    final boolean darkTheme;

    RestartPromptRunnable(HomeActivity activity, boolean darkTheme) {
        this.activity = activity;
        this.darkTheme = darkTheme;
    }

    @Override
    public
    void run() {
        try {
            ConfirmDialog alert = new ConfirmDialog(activity,
                    new RestartPromptListener(this));
            alert.show("Change Theme?",
                    "The application must be restarted for the change to take effect. \n" +
                            "Would you like to restart it now?",
                    "Restart",
                    activity.getString(R.string.cancel),
                    1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
