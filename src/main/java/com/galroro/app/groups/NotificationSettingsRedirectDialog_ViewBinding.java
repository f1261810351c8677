/*
 * Binds a notification-settings dialog: its text view is looked up by id and stored on the dialog,
 * and taps on the settings button go through a debouncing listener to onSettingsButtonClicked.
 * unbind reverses this once and throws IllegalStateException if called again.
 */
package com.galroro.app.groups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galroro.app.util.widget.HtmlTextView;

public class NotificationSettingsRedirectDialog_ViewBinding implements Unbinder {
    private NotificationSettingsRedirectDialog target;

    private View settingsButtonView;

    @UiThread
    public NotificationSettingsRedirectDialog_ViewBinding(final NotificationSettingsRedirectDialog target, View source) {
        this.target = target;

        View view;
        target.textViewNotification = Utils.findRequiredViewAsType(source, R.id.textViewNotification, "field 'textViewNotification'", HtmlTextView.class);
        // The button has no field on the dialog; settingsButtonView is the only reference and
        // exists so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.buttonNotificationSettings, "method 'onSettingsButtonClicked'");
        settingsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettingsButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationSettingsRedirectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewNotification = null;

        // Removing the listener drops its hold on the dialog passed to the constructor.
        settingsButtonView.setOnClickListener(null);
        settingsButtonView = null;
    }
}
