/*
 * Handles the answer to the theme restart dialog. Confirming restarts HomeActivity in the
 * requested theme. Cancelling sets the drawer check back to the opposite of the requested dark
 * setting.
 */
package com.galroro.app.home.pager;

import com.galroro.app.util.widget.ConfirmDialog;

class RestartPromptListener implements ConfirmDialog.ConfirmListener {

    final RestartPromptRunnable runnable;

    RestartPromptListener(RestartPromptRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public
    void onPositiveClick(int actionId) {
        HomeActivity.applyThemeChoice(runnable.activity, runnable.darkTheme);
    }

    @Override
    public
    void onNegativeClick(int actionId) {
        HomeActivity.getNavigationDrawerFragment(runnable.activity).setDrawerChecked(!runnable.darkTheme);
    }
}
