/*
 * A settings screen that shows three chat notification switches (sound, vibrate, notify) loaded
 * from userSettings and writes them back only when the save button is pressed. It takes its layout
 * binding from the base activity's view stub and styles the toolbar as a close-style dialog.
 * Cancel, the toolbar cross and save all leave through onBackPressed.
 */
package com.galroro.app.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.OnClick;

import com.galroro.app.common.activities.DDBaseActivity;

import app.galroro.databinding.SwitchSettingsBinding;

public class ChatNotificationSettings extends DDBaseActivity {

  private SwitchSettingsBinding binding;

  /**
   * Starts the screen with a plain intent that carries no extras, so onCreate always reads its
   * state from userSettings.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, ChatNotificationSettings.class);
    context.startActivity(intent);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_chat_settings;
  }

  @OnClick protected void onCancelClicked() {
    onBackPressed();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The switch views come from the binding inflated into the base activity's view stub, so every
    // later use of binding depends on super.onCreate having inflated it first.
    binding = (SwitchSettingsBinding) homeBinding.viewStub.getBinding();
    setSupportActionBar(binding.includedState.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_action_cross_grey));
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(getString(R.string.chat_notification_settings));
      binding.includedState.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          onBackPressed();
        }
      });
    }
    // The title and its colour are set on the toolbar directly as well, so they apply even when
    // getSupportActionBar returns null.
    binding.includedState.toolbar.setTitle(getString(R.string.chat_notification_settings));
    binding.includedState.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.secondary_text_new));

    // The switches start from the stored values, so an untouched switch is saved back unchanged.
    binding.soundSwitch.setChecked(userSettings.isChatNotificationSound());
    binding.vibrateSwitch.setChecked(userSettings.isChatNotificationVibrate());
    binding.notifySwitch.setChecked(userSettings.isChatNotification());
  }

  /**
   * Returns true without inflating anything, so the options menu stays empty.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  /**
   * All three values are written together only here; leaving through cancel or back keeps the
   * stored settings as they were.
   */
  @OnClick protected void onSaveClicked() {
    userSettings.setChatNotificationSound(binding.soundSwitch.isChecked());
    userSettings.setChatNotificationVibrate(binding.vibrateSwitch.isChecked());
    userSettings.setChatNotification(binding.notifySwitch.isChecked());

    onBackPressed();
  }
}
