package com.galroro.app.groups;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import app.galroro.R;
import app.session.BaseDialogFragment;

import com.galroro.app.util.widget.HtmlTextView;

/**
 * Tells the user that the app's notifications are turned off, so alerts of followed groups cannot
 * arrive, and leads to the system's notification settings of the app. The message may be passed
 * as the argument "message"; without it the default text shows.
 */
public class NotificationSettingsRedirectDialog extends BaseDialogFragment {

    protected HtmlTextView textViewNotification;

    private String message;

    public static NotificationSettingsRedirectDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("message", message);
        NotificationSettingsRedirectDialog dialog = new NotificationSettingsRedirectDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void readArguments(Bundle args) {
        message = args.getString("message", null);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_notification_settings_redirect;
    }

    @Override
    protected void setupViews(View view) {
        textViewNotification.setHtml(message != null ? message : getString(R.string.notifications_disabled_message));
    }

    protected void onSettingsButtonClicked() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        startActivity(intent);
        dismiss();
    }
}
