/*
 * Drives LoginActivity and the screens it leads to through the App helpers against BackendServer,
 * checking both what each screen shows and, through backendTakes, what the server now accepts. The
 * flows cover login, sign-up, forgotten and changed passwords, one-time-password login, mobile
 * verification and the social buttons. App.next returns the activity started last, so each call to
 * it must follow the click or link that starts that screen. Server answers arrive later, so
 * results are awaited with App.waitUntil rather than asserted at once. Dialog fragments are
 * reached through dialogOf, and their visible texts through textsOf.
 */
package com.galroro.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.activity.RenroVoSelectionActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.home.pager.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.api2.TokenApi;
import app.galroro.R;
import app.galroro.dialog.ChangePasswordDialog;
import app.galroro.dialog.MobileNumberVerificationDialog;
import app.melvitro.GroupRepository;
import app.network.ApiClient;
import app.session.AppPrefs;
import app.session.CurrentUser;
import app.session.NoCurrentUserException;
import auth.otp.OtpDialogFragment;
import backend.BackendServer;
import testsupport.App;
import testsupport.BackendTest;

/** The sign-in jobs of LoginActivity and the account settings they lead to, against the back-end stand-in. */
public class LoginScreenTest extends BackendTest {

    @Test
    public void loginRefusesEmptyShortAndWrongInputThenLogsInAndOut() {
        // openLoginForm has already pressed btnLogin once to reach the form, so the next press
        // submits it with both fields empty.
        LoginActivity login = openLoginForm();
        AppPrefs session = DDApplication.getInstance().getSession();
        App.click(login, R.id.btnLogin);
        assertTrue(App.texts(login).contains("Please enter a valid email address."));
        App.type(login, R.id.userNameEditText, "asha");
        // "abc12" is five characters, so the refusal moves from the email to the password length.
        App.type(login, R.id.passwordEditText, "abc12");
        App.click(login, R.id.btnLogin);
        assertTrue(App.texts(login).contains("Password is too short."));
        App.type(login, R.id.passwordEditText, "not-the-password");
        App.click(login, R.id.btnLogin);
        // A long enough but wrong password does reach the server, and its refusal arrives later,
        // so the test waits for the text.
        App.waitUntil(() -> App.texts(login).contains("Invalid login or password"));
        assertFalse(session.isLoggedIn());

        App.type(login, R.id.passwordEditText, "secret123");
        App.click(login, R.id.btnLogin);
        // Waiting on both conditions ensures HomeActivity has been started before App.next reads
        // it.
        App.waitUntil(() -> session.isLoggedIn() && login.isFinishing());
        Activity home = App.next();
        assertTrue(home instanceof HomeActivity);
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(3).performClick();
        App.settle();
        App.tab(home, "Subscribed"); // the groups it keeps

        Activity profile = openLink("https://www.dealhub.example/users/1");
        assertFalse(new GroupRepository("subscribedGroups").getGroups().isEmpty());
        App.click(profile, R.id.logoutButton);
        assertFalse(session.isLoggedIn());
        // Logout must clear both group repositories, leave an empty access token, make
        // CurrentUser.getCurrent throw and start the login screen again.
        assertTrue(new GroupRepository("subscribedGroups").getGroups().isEmpty() && new GroupRepository("allSystemGroups").getGroups().isEmpty());
        assertEquals("", session.getAccessToken());
        assertThrows(NoCurrentUserException.class, CurrentUser::getCurrent); // not the user who left
        assertTrue(App.next() instanceof LoginActivity);
    }

    @Test
    public void signUpRefusesABadFormThenTheNewAccountFollowsCategories() throws IOException {
        // in the dark theme the sign-in pages stay light (auth_background), their fields' texts dark
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        // The theme is set before the activity opens so the screen is built in dark mode. This
        // flow uses btnEmailSignUp rather than openLoginForm.
        LoginActivity login = App.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        App.click(login, R.id.btnEmailSignUp);
        App.type(login, R.id.userNameEditText, "esha_new");
        App.type(login, R.id.emailEditText, "esha@");
        App.type(login, R.id.passwordEditText, "abc12");
        App.type(login, R.id.confirmPasswordEditText, "abc12");
        App.assertReadable(login.findViewById(R.id.userNameEditText));
        App.assertReadable(login.findViewById(R.id.wishCheckBox));
        App.click(login, R.id.btnSignUp);
        assertTrue(App.texts(login).contains("Please enter a valid email address."));
        assertTrue(App.texts(login).contains("Password is too short."));
        // The refused form must not have created the account on the server.
        assertFalse(backendTakes("esha_new", "abc12"));

        App.type(login, R.id.emailEditText, "esha@example.com");
        App.type(login, R.id.passwordEditText, "secret1234");
        App.type(login, R.id.confirmPasswordEditText, "secret1234");
        App.click(login, R.id.btnSignUp);
        // getLatestDialog is checked for null first because no dialog may have been shown yet when
        // the wait starts.
        App.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog created = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(textsOf(created.getWindow().getDecorView()).contains("Your account has been created."));
        assertTrue(backendTakes("esha_new", "secret1234"));
        // The positive button dismisses the dialog and leaves the login form for the new account's
        // first sign-in.
        created.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.settle();

        App.type(login, R.id.userNameEditText, "esha_new");
        App.type(login, R.id.passwordEditText, "secret1234");
        App.click(login, R.id.btnLogin);
        App.waitUntil(login::isFinishing);
        // A fresh account's first login leads to category selection, not home.
        RenroVoSelectionActivity follow = App.next();
        for (int cell : new int[]{R.id.rlCategory1, R.id.rlCategory2, R.id.rlCategory3}) {
            View tappable = follow.findViewById(cell);
            // Each cell must be laid out with content before it is tapped. After all three taps
            // the follow button is enabled and the result counts 3 groups.
            assertTrue(tappable.getHeight() > 0 && ((ViewGroup) tappable).getChildCount() > 0);
            App.click(follow, cell);
        }
        assertTrue(follow.findViewById(R.id.btnFollowGroups).isEnabled());
        App.click(follow, R.id.btnFollowGroups);
        App.waitUntil(() -> App.texts(follow).contains("You now follow 3 groups"));
        assertTrue(App.next() instanceof HomeActivity);
    }

    @Test
    public void forgotPasswordFromTheLoginFormAndChangePasswordFromTheProfile() throws IOException {
        LoginActivity login = openLoginForm();
        App.click(login, R.id.forgotPassword);
        Dialog forgot = ShadowDialog.getLatestDialog();
        ((EditText) forgot.findViewById(R.id.emailAddressEditText)).setText("asha@");
        // "asha@" is refused on the device, so the dialog stays open and nothing is sent.
        forgot.findViewById(R.id.sendButton).performClick();
        assertTrue(forgot.isShowing());
        ((EditText) forgot.findViewById(R.id.emailAddressEditText)).setText("nobody@example.com");
        forgot.findViewById(R.id.sendButton).performClick();
        // An unknown address reaches the server, and its refusal shows on the login screen. A new
        // dialog is then taken for the next attempt.
        App.waitUntil(() -> App.texts(login).contains("No account with that email or username"));
        App.click(login, R.id.forgotPassword);
        forgot = ShadowDialog.getLatestDialog();
        ((EditText) forgot.findViewById(R.id.emailAddressEditText)).setText("asha@example.com");
        forgot.findViewById(R.id.sendButton).performClick();
        App.waitUntil(() -> App.texts(login).contains("New password link sent to your E-Mail address."));

        // Signs in as a different user whose profile (user 2) offers the edit button.
        App.login("bilal");
        App.click(openLink("https://www.dealhub.example/users/2"), R.id.editButton);
        FragmentActivity edit = App.next();
        App.click(edit, R.id.editTextPassword);
        View change = dialogOf(edit, ChangePasswordDialog.class);
        type(change, R.id.editTextOldPassword, "secret123");
        // "short" is five characters, below the 8-character minimum the dialog checks.
        type(change, R.id.editTextPassword, "short");
        type(change, R.id.editTextPasswordConfirm, "short");
        change.findViewById(R.id.buttonChange).performClick();
        assertTrue(textsOf(change).contains("New password must be at least 8 characters."));
        type(change, R.id.editTextPassword, "secret4567");
        type(change, R.id.editTextPasswordConfirm, "secret4567");
        change.findViewById(R.id.buttonChange).performClick();
        // The condition cannot throw the checked IOException, so it is rethrown as an
        // AssertionError.
        App.waitUntil(() -> {
            try {
                return backendTakes("bilal", "secret4567");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // Once the change is accepted, the old password no longer signs in.
        assertFalse(backendTakes("bilal", "secret123"));
    }

    @Test
    public void twoFactorLoginTakesTheOneTimePasswordAndEditProfileVerifiesAMobile() throws IOException {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES); // the login form's card and the OTP dialog stay light
        LoginActivity login = openLoginForm();
        TextView newHere = login.findViewById(R.id.txtAlreadyHaveAccount);
        int card = ((CardView) login.findViewById(R.id.cardViewLogin)).getCardBackgroundColor().getDefaultColor();
        // 4.5:1 is the WCAG AA contrast minimum for normal text.
        assertTrue(ColorUtils.calculateContrast(newHere.getCurrentTextColor(), card) >= 4.5);
        App.type(login, R.id.userNameEditText, "dev");
        App.type(login, R.id.passwordEditText, "secret123");
        // This account needs a one-time password, so the login opens OtpDialogFragment instead of
        // finishing.
        App.click(login, R.id.btnLogin);
        View otp = dialogOf(login, OtpDialogFragment.class);
        assertTrue(textsOf(otp).contains("We have sent a one time password to your registered mobile number"));
        type(otp, R.id.editTextOtp, "000000");
        App.assertReadable(otp.findViewById(R.id.editTextOtp));
        otp.findViewById(R.id.btnVerifyOTP).performClick();
        App.waitUntil(() -> textsOf(otp).contains("The one time password is wrong"));
        // A wrong code leaves the session logged out and the dialog open for another try.
        assertFalse(DDApplication.getInstance().getSession().isLoggedIn());
        // lastOtp reads the code the server issued for that login.
        type(otp, R.id.editTextOtp, BackendServer.current().lastOtp("dev"));
        otp.findViewById(R.id.btnVerifyOTP).performClick();
        App.waitUntil(() -> DDApplication.getInstance().getSession().isLoggedIn() && login.isFinishing());
        assertEquals("dev", DDApplication.getInstance().getSession().getUserName());
        assertTrue(App.next() instanceof RenroVoSelectionActivity);

        FragmentActivity edit = openLink("https://www.dealhub.example/settings");
        App.click(edit, R.id.textViewChangeMobileNumber);
        View mobile = dialogOf(edit, MobileNumberVerificationDialog.class);
        assertEquals("Verify your mobile number", textsOf(mobile).get(0));
        type(mobile, R.id.mobileNumberEditText, "9876543210");
        mobile.findViewById(R.id.sendOtpButton).performClick();
        // Waits until the server has issued a code for the number. The settle then lets the dialog
        // show its code field.
        App.waitUntil(() -> BackendServer.current().lastOtp("9876543210") != null);
        App.settle();
        // the code's field is wide enough for its whole hint
        EditText code = mobile.findViewById(R.id.otpEditText);
        // The hint's drawn width must fit in the field's content width, that is, its width less
        // the left and right total padding.
        assertTrue(code.getPaint().measureText("Enter the 6-digit code") < code.getWidth() - code.getTotalPaddingLeft() - code.getTotalPaddingRight());
        type(mobile, R.id.otpEditText, BackendServer.current().lastOtp("9876543210"));
        mobile.findViewById(R.id.verifyOtpButton).performClick();
        App.waitUntil(() -> App.texts(edit).contains("9876543210"));
        // The server's own record of the current user, not just the screen, must now mark the
        // mobile as verified.
        assertTrue(ApiClient.createService(TokenApi.UserApi.class).getCurrentUserAsync("id").execute()
                .body().user.getMobileInfo().getMobileVerified());
    }

    @Test
    public void facebookAndGoogleButtonsEndInTheirErrorPath() {
        LoginActivity login = App.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        App.click(login, R.id.facebookLoginButton);
        // The Facebook button ends in the generic error text without leaving the screen.
        assertTrue(App.texts(login).contains("Something went wrong. Please try again."));
        App.click(login, R.id.googleLoginButton);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The Google button instead shows a dialog about Google Play services. In both cases the
        // screen stays open and no session is created.
        assertTrue(textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Google Play services"));
        assertFalse(login.isFinishing());
        assertFalse(DDApplication.getInstance().getSession().isLoggedIn());
    }

    /** The login screen as the launcher opens it, moved on to its form by the options' login button. */
    private static LoginActivity openLoginForm() {
        LoginActivity login = App.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Pressed on the options screen, btnLogin only reveals the form. Pressed again, it
        // submits.
        App.click(login, R.id.btnLogin);
        return login;
    }

    private static <T extends Activity> T openLink(String url) {
        // The VIEW intent is pointed straight at DeepLinkDispatchActivity, which then starts the
        // screen for the URL. That screen is what App.next returns, cast to whatever T the caller
        // expects.
        App.open(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class));
        return App.next();
    }

    /** The window of the dialog fragment of that type that the screen shows. */
    private static View dialogOf(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // The first fragment of the requested type wins. requireDialog throws if that fragment has
        // no dialog.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return ((DialogFragment) fragment).requireDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        // Idling after setText lets work queued by the text change run before the next step.
        App.idle();
    }

    private static java.util.List<String> textsOf(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, java.util.List<String> out) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether the back end now signs the login in with that password. */
    private static boolean backendTakes(String login, String password) throws IOException {
        Map<String, String> params = new HashMap<>();
        // These are the form fields of a password-grant token request. A refused login gives a
        // non-2xx response, hence false, while a network failure throws IOException.
        params.put("grant_type", "password");
        params.put("login", login);
        params.put("password", password);
        return ApiClient.createAuthService(TokenApi.AuthApi.class).loginWithAuthServer(params).execute().isSuccessful();
    }
}
