/*
 * Base activity that runs Google sign-in and hands the resulting account to the login view model.
 * onCreate must run first: it gets the LoginViewModel and builds the sign-in client, which asks
 * for the email and an ID token. startGoogleSignIn checks Play services and the network, then
 * launches the sign-in intent with request code 0. onActivityResult turns the result for that code
 * into an account task, and handleGoogleSignInResult either logs in through the view model or
 * reports the failure. A granted permission result for code 0 also starts the flow, and subclasses
 * supply the view that anchors the snackbar shown on denial.
 */
package app.auth.signup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.galroro.R;

import com.galroro.app.common.activities.DDBaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.crashreport.CrashReporter;
import app.ui.helpers.UiHelper;

import app.login.LoginViewModel;

import app.galroro.util.NetworkUtils;

public abstract class GoogleSignInActivity extends DDBaseActivity implements GoogleApiClient.OnConnectionFailedListener {

  private LoginViewModel viewModel;
  private GoogleSignInClient googleSignInClient;
  /**
   * Set from the "session_source" extra of each deep link intent, and null when that extra is
   * absent.
   */
  private String sessionSource;

  protected void startGoogleSignIn() {
    // Stops here with no message from this method when the Play services check fails.
    if (!UiHelper.checkPlayServices(this)) {
      return;
    }

    if (!NetworkUtils.isNetworkAvailable(this)) {
      showNoInternetMessage();
      return;
    }

    //signing flow
    Intent signInIntent = googleSignInClient.getSignInIntent();
    // Request code 0 is the code onActivityResult matches before it parses the sign-in result.
    startActivityForResult(signInIntent, 0);
  }

  /**
   * Does nothing while the client is null, which is the case until onCreate has built it.
   */
  public void signOutFromGoogle() {
    if (googleSignInClient != null) {
      googleSignInClient.signOut();
    }
  }

  /**
   * There are three outcomes. A successful task with an account logs in with provider "open_id"
   * and the account id, ID token and email. A successful task without an account signs out and
   * shows an error. A failed task records its exception. A null task is treated as the user
   * cancelling.
   */
  protected void handleGoogleSignInResult(Task<GoogleSignInAccount> task) {
    FirebaseCrashlytics.getInstance().log("W/TAG : handleGoogleSignIn result : " + task);
    if (task != null) {
      if (task.isSuccessful()) {
        // Signed in successfully.
        GoogleSignInAccount acct = task.getResult();
        if (acct != null) {
          viewModel.loginWithSocial("open_id", acct.getId(), acct.getIdToken(), acct.getEmail(),
              userSettings.getUtmTracking());
        } else {
          // Signs out so the client keeps no account after this failed result.
          signOutFromGoogle();

          FirebaseCrashlytics.getInstance().log("E/TAG : handleGoogleSignInignIn Account is null");
          CrashReporter.logError(new Throwable("GooglePlusAccountError"));
          showMessage(getString(R.string.google_account_null_error));
        }
      } else {
        CrashReporter.logError(new Throwable("GoogleAuthError"));
        FirebaseCrashlytics.getInstance().recordException(task.getException());
        showMessage("Google authentication failure, please try again. ");
      }
    } else {
      CrashReporter.logError(new Throwable("UserCancelGoogleAuth"));
      showMessage(getString(R.string.google_login_cancel));
    }
  }

  @Override
  protected void handleDeepLinkIntent(Intent intent) {
    super.handleDeepLinkIntent(intent);
    sessionSource = intent.getStringExtra("session_source");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for other request codes are handled only by the superclass call above.
    if (requestCode == 0) {
      // Any exception while reading the result is reported with both codes and does not reach the
      // caller. For example, code 0 with result 0 logs "Request Code : 0 responseCode : 0".
      try {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        handleGoogleSignInResult(task);
      } catch (Exception e) {
        String error = "Request Code : " + requestCode + " responseCode : " + resultCode;
        CrashReporter.logResponseError(e, error);
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    // DEFAULT_SIGN_IN with requestEmail and requestIdToken makes the account carry the email and
    // ID token that handleGoogleSignInResult sends to the view model.
    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
        .build();

    googleSignInClient = GoogleSignIn.getClient(this, gso);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    if (requestCode == 0) {
      // Exactly one granted result is required. An empty array, as when the request is
      // interrupted, or a denial shows the snackbar instead.
      if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        startGoogleSignIn();
      } else {
        Snackbar.make(getSnackbarAnchor(), R.string.contact_permission_not_granted_msg, Snackbar.LENGTH_SHORT).show();
      }
    } else {
      // Permission results for codes other than 0 are passed to the superclass.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    // Only shows a short toast; nothing here retries the connection.
    Toast.makeText(this, getString(R.string.google_play_services_error), Toast.LENGTH_SHORT).show();
  }

  protected abstract View getSnackbarAnchor();
}
