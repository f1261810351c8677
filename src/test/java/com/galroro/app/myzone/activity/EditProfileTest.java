package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.galroro.R;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/** Edit profile and change mobile, from the profile in My Zone; the back end then holds both. */
public class EditProfileTest extends BackendTest {

    @Test
    public void editProfileAndChangeMobile() {
        Activity edit = openEditProfile();
        App.type(edit, R.id.editTextBio, "Deals every day");
        App.click(edit, R.id.submitButton);
        assertTrue(App.texts(edit).contains("Profile Updated Successfully"));

        App.click(edit, R.id.textViewChangeMobileNumber);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, R.id.mobileNumberEditText, "9123456789");
        click(dialog, R.id.sendOtpButton);
        type(dialog, R.id.otpEditText, BackendServer.current().lastOtp("9123456789"));
        click(dialog, R.id.verifyOtpButton);
        assertEquals("9123456789", ((TextView) edit.findViewById(R.id.editTextMobileNumber)).getText().toString());

        Activity again = openEditProfile();
        assertEquals("Deals every day", ((TextView) again.findViewById(R.id.editTextBio)).getText().toString());
        assertEquals("9123456789", ((TextView) again.findViewById(R.id.editTextMobileNumber)).getText().toString());
    }

    @Test
    public void aTooShortUserNameIsRefused() {
        Activity edit = openEditProfile();
        App.click(edit, R.id.editTextDisplayName);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, R.id.displayNameInput, "");
        click(dialog, R.id.saveButton);
        assertEquals("Please enter a valid username",
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.displayNameLayout)).getError()));
        assertEquals("asha", ((TextView) edit.findViewById(R.id.editTextDisplayName)).getText().toString());
    }

    /** Logs in, opens My Zone's profile (loaded from the back end) and its edit button. */
    private static Activity openEditProfile() {
        Activity home = App.login("asha");
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(4).performClick();
        App.settle();
        App.click(home, R.id.editButton);
        return App.next();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        App.idle();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        App.settle();
    }
}
