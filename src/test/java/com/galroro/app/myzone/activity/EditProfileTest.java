/*
 * Exercises the edit-profile screen reached from My Zone's profile tab. It saves a new photo
 * through the crop screen and a bio to the server, and changes the mobile number through its OTP
 * dialog. It checks that an empty user name is refused, that the dialogs read in the dark theme,
 * and that the mobile dialog survives recreation. openEditProfile logs in and walks to the screen
 * each time, so a second call reloads from the server. pickPhoto feeds a generated picture back
 * through two activity results. The private type and click act on views inside a dialog's window
 * and let pending work run.
 */
package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;

import com.galroro.app.DDApplication;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.api2.TokenApi;
import app.galroro.R;
import app.network.ApiClient;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/** Edit profile (a new photo, the bio) and change mobile, from the profile in My Zone; the back end then holds them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest extends BackendTest {

    @Test
    public void editProfileAndChangeMobile() throws IOException {
        Activity edit = openEditProfile("asha");
        App.assertBarsReadable(edit);
        App.assertBarIconsReadable(edit); // the white up arrow on the expanded header
        App.type(edit, R.id.editTextBio, "Deals every day");
        App.click(edit, R.id.imageViewEdit);
        pickPhoto(edit);
        // The picked picture is 640 pixels wide, yet the shown bitmap must be 400 wide, so the
        // image is resized before display.
        assertEquals(400, ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.imageViewUser)).getDrawable()).getBitmap().getWidth());
        App.click(edit, R.id.submitButton);
        assertTrue(App.texts(edit).contains("Profile Updated Successfully"));
        // The server is asked directly, through the API for the image_medium field, and must now
        // hold an uploaded image path.
        assertTrue(ApiClient.createService(TokenApi.UserApi.class).getCurrentUserAsync("image_medium").execute()
                .body().user.getImageMedium().contains("/uploads/"));

        App.click(edit, R.id.textViewChangeMobileNumber);
        // A dialog's views live in its own window, so they are found from its decor view, not from
        // the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(dialog, R.id.mobileNumberEditText, "9123456789");
        click(dialog, R.id.sendOtpButton);
        // lastOtp reads the code the server issued for this number, so verification needs no
        // outside message.
        type(dialog, R.id.otpEditText, BackendServer.current().lastOtp("9123456789"));
        click(dialog, R.id.verifyOtpButton);
        assertEquals("9123456789", ((TextView) edit.findViewById(R.id.editTextMobileNumber)).getText().toString());

        // Logging in again and reopening reloads the profile from the server, so matching values
        // show that both changes persisted.
        Activity again = openEditProfile("asha");
        assertEquals("Deals every day", ((TextView) again.findViewById(R.id.editTextBio)).getText().toString());
        assertEquals("9123456789", ((TextView) again.findViewById(R.id.editTextMobileNumber)).getText().toString());
    }

    @Test
    public void aTooShortUserNameIsRefused() {
        Activity edit = openEditProfile("bilal");
        assertEquals("Verify", ((TextView) edit.findViewById(R.id.textViewChangeMobileNumber)).getText().toString()); // no mobile number yet
        App.click(edit, R.id.editTextDisplayName);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // An empty name must leave the layout's error and keep the screen's name unchanged.
        type(dialog, R.id.displayNameInput, "");
        click(dialog, R.id.saveButton);
        assertEquals("Please enter a valid username",
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.displayNameLayout)).getError()));
        assertEquals("bilal", ((TextView) edit.findViewById(R.id.editTextDisplayName)).getText().toString());
    }

    /** In the dark theme the change-password and mobile dialogs stay white: their hints and what is typed read there. */
    @Test
    public void passwordAndMobileDialogsReadInTheDarkTheme() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        Activity edit = openEditProfile("asha");
        App.click(edit, R.id.editTextPassword);
        View password = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(password, R.id.editTextOldPassword, "secret123");
        App.assertReadable(password.findViewById(R.id.editTextOldPassword));
        // The password dialog is dismissed before the mobile dialog opens, so each check reads its
        // own dialog.
        ShadowDialog.getLatestDialog().dismiss();
        App.click(edit, R.id.textViewChangeMobileNumber);
        View mobile = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int hint = ((TextInputLayout) mobile.findViewById(R.id.mobileNumberLayout)).getDefaultHintTextColor().getDefaultColor();
        // The hint colour is composited over white first, which accounts for any alpha, and must
        // then reach a contrast ratio of at least 4.5 against white.
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(hint, Color.WHITE), Color.WHITE) >= 4.5);
        type(mobile, R.id.mobileNumberEditText, "9123456789");
        App.assertReadable(mobile.findViewById(R.id.mobileNumberEditText));
    }

    /** Turned while the mobile dialog shows: the system makes it anew, without the screen's listener; cancelling it then does not crash. */
    @Test
    public void theMobileDialogCancelsAfterATurn() {
        Activity edit = openEditProfile("bilal");
        App.click(edit, R.id.textViewChangeMobileNumber);
        Dialog shown = ShadowDialog.getLatestDialog();
        // recreate destroys and rebuilds the activity, and the system restores the dialog as a new
        // object; cancelling it afterwards must not throw and must close it.
        edit.recreate();
        App.settle();
        Dialog restored = ShadowDialog.getLatestDialog();
        assertNotSame(shown, restored);
        restored.cancel();
        App.settle();
        assertFalse(restored.isShowing());
    }

    /** Logs in as the user, opens My Zone's profile (loaded from the back end) and its edit button. */
    private static Activity openEditProfile(String user) {
        Activity home = App.login(user);
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(4).performClick();
        App.settle();
        App.click(home, R.id.editButton);
        return App.next();
    }

    /** The crop screen the photo's edit icon started: a 640x360 picture picked in it, its result handed back. */
    private static void pickPhoto(Activity edit) throws IOException {
        // peekNextStartedActivity reads the crop intent without consuming it, so App.next can
        // still return the crop screen. The intent later serves to route the crop's result back to
        // the edit screen.
        Intent cropping = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity crop = App.next();
        File file = new File(crop.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop screen's own request for a picture is answered with the saved file's Uri. Its
        // resulting code and intent are then handed to the edit screen as the answer to the crop
        // intent.
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        shadowOf(edit).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        App.settle();
    }

    /**
     * The text is set directly instead of typed, and App.idle runs before the caller reads any
     * effect.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        App.idle();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        App.settle();
    }
}
