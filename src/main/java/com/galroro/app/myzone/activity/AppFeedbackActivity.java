/*
 * Collects a feedback message, a feedback type from a radio group and, for signed-out users, a
 * contact email, then posts them with device and network details through CommonApi. onCreate
 * builds the presenter with this activity as its listener. For signed-out users it either reads
 * the device's account emails at once or asks for GET_ACCOUNTS, and onRequestPermissionsResult
 * loads them once granted. The submit button runs submitFeedback, which checks connectivity and
 * input before sendFeedback shows a progress dialog and sends the map. The onSuccess and onFailure
 * callbacks close that dialog, and on success the dismissal of the result snackbar finishes the
 * activity.
 */
package com.galroro.app.myzone.activity;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.network.model.DDModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.galroro.analytics.AnalyticsTracker;
import app.api.CommonApi;
import errors.ApiError;
import app.api2.RequestListener;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;
import app.galroro.util.AndroidUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.galroro.util.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Of the callbacks from the three listener interfaces, only onFailure, onSuccess and onDismissed
 * do any work here; the DDModel callbacks and onRequestFailed have empty bodies.
 */
@WebDeepLink
public class AppFeedbackActivity extends DDBaseActivity implements
        CommonApi.RequestListener,
        SnackbarUtils.DismissListener,
        RequestListener<DDModel> {
  /**
   * These view fields are assigned by AppFeedbackActivity_ViewBinding from the layout ids and set
   * back to null by its unbind.
   */
  @BindView(R.id.emailEditText) protected TextInputEditText mEmailEditText;
  @BindView(R.id.feedbackEditText) protected TextInputEditText mFeedbackEditText;
  @BindView(R.id.feedbackTextInputLayout) protected TextInputLayout mFeedbackInputLayout;
  @BindView(R.id.emailTextInputLayout) protected TextInputLayout mEmailInputLayout;
  @BindView(R.id.rootView) protected View mRootView;
  @BindView(R.id.radioGroup) protected RadioGroup mRadioGroup;
  /**
   * Created in setupPresenterAndEmail and used by sendFeedback to send the request, with this
   * activity registered for its callbacks.
   */
  private CommonApi presenter;
  /**
   * Holds the dialog opened by sendFeedback so that onSuccess and onFailure can dismiss it; it
   * stays null until the first send.
   */
  private Dialog progressDialog12;
  /**
   * Distinct account names that match the email pattern, rebuilt on each loadAccountEmails call;
   * index 0 is prefilled and the selection dialog lists them all.
   */
  private List<String> emailAccounts = new ArrayList<>();

  /**
   * Starts the screen with no extras; what it shows depends only on the user's login state.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, AppFeedbackActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected String getScreenName() {
    return "App Feedback";
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_app_feedback;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setupToolbar(toolbar, getString(R.string.submit_feedback), true);
    // This runs after the toolbar is set up, because it may hide or prefill mEmailEditText and may
    // open the permission prompt.
    setupPresenterAndEmail();
  }

  @Override
  public void onProgressChanged(int requestId, int progress) {

  }

  @Override
  public void onResponse(int requestId, DDModel response, int requestType) {

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override public void onRequestFailed(int requestId, @NonNull String error,
      @NonNull ApiError<?> apiError, int requestType) {
  }

  /**
   * Dismisses the progress dialog before showing the error text as received, so the message does
   * not appear behind a spinner.
   */
  @Override public void onFailure(String error) {
    UiHelper.dismissDialog(AppFeedbackActivity.this, progressDialog12);
    showMessage(error);
  }

  /**
   * The activity is not closed here. The snackbar gets a dismiss listener, and onDismissed
   * finishes the activity once the success message goes away.
   */
  @Override public void onSuccess() {
    UiHelper.dismissDialog(AppFeedbackActivity.this, progressDialog12);

    SnackbarUtils.showSnackbarWithDismissListener(mRootView, getString(R.string.feedback_post_success), this, Snackbar.LENGTH_SHORT);

    // The analytics event is recorded only on a successful post, tagged with this screen's name.
    AnalyticsTracker.logEvent("Submit", "submit_app_feedback", getScreenName());
  }

  /**
   * Only the success snackbar registers this listener, so every dismissal event, whatever its
   * kind, closes the screen.
   */
  @Override
  public void onDismissed(int event) {
    finish();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Code 1001 is the one used by both request paths in requestAccountsPermission. Only one
    // permission is asked for, so exactly one granted result counts as success, and other codes go
    // to the superclass.
    if (requestCode == 1001) {
      if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        showMessage(getString(R.string.contact_permission_granted_msg));
        loadAccountEmails();
      } else {
        showMessage(getString(R.string.contact_permission_not_granted_msg));
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @OnClick(R.id.cancelButton)
  void cancelDeal() {
    // Delegates to back handling, so cancel behaves exactly like the system back key.
    onBackPressed();
  }

  @OnClick(R.id.submitButton)
  void submitFeedback() {
    // The checks run in this order: network, email presence for signed-out users, then non-empty
    // feedback. Email format is checked later in sendFeedback, so "abc" passes here but stops
    // there with invalid_email_error.
    if (!NetworkUtils.isNetworkAvailable(this)) {
      showMessage(getString(R.string.no_internet_connection));
      return;
    }

    if (!userSettings.isLoggedIn()
        && !StringUtils.hasValue(mEmailEditText.getText().toString())) {
      showMessage(getString(R.string.invalid_email_error));
      return;
    }


    // Clears an earlier error first, so a corrected retry does not keep showing the old message.
    UiHelper.clearError(mFeedbackInputLayout);
    if (!StringUtils.hasValue(mFeedbackEditText.getText().toString())) {
      UiHelper.showError(mFeedbackInputLayout, getString(R.string.feedback_should_not_empty));
      mFeedbackInputLayout.setError(getString(R.string.feedback_should_not_empty));
      return;
    }

    sendFeedback();
  }

  /**
   * The argument is used only for the rationale check; both request calls ask for GET_ACCOUNTS
   * with code 1001.
   */
  private void requestAccountsPermission(String permission) {
    final String string = permission;
    // Provide an additional rationale to the user if the permission was not granted
    // and the user would benefit from additional context for the use of the permission.
    // For example if the user has previously denied the permission.
    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
        string)) {
      // The indefinite snackbar keeps the explanation on screen, and the system prompt appears
      // only after the user taps OK.
      Snackbar.make(mRootView, R.string.contact_permission_required_msg,
          Snackbar.LENGTH_INDEFINITE)
          .setAction(getString(R.string.dialog_OK_btn), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ActivityCompat.requestPermissions(AppFeedbackActivity.this,
                  new String[]{Manifest.permission.GET_ACCOUNTS}, 1001);
            }
          })
          .show();
    } else {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS}, 1001);
    }
  }

  private void sendFeedback() {
    // Builds the message body, e.g. the typed text "App crashes" becomes "MESSAGE : App crashes",
    // with network details appended below when available.
    String feedbackText = "MESSAGE : " + (mFeedbackInputLayout.getEditText() != null ? mFeedbackInputLayout.getEditText().getText().toString() : "");
    RadioButton radioButton = findViewById(mRadioGroup.getCheckedRadioButtonId());
    String emailStr = mEmailEditText.getText().toString();

    // For signed-out users, an empty or malformed email stops the send and shows the error on the
    // email field layout.
    if (!userSettings.isLoggedIn()) {
      if (!StringUtils.hasValue(emailStr)) {
        UiHelper.showError(mEmailInputLayout, getString(R.string.email_empty_error));
        return;
      } else if (!ValidationUtils.isValidEmail(emailStr)) {
        UiHelper.showError(mEmailInputLayout, getString(R.string.invalid_email_error));
        return;
      }
    }

    NetworkInfo networkInfo = NetworkUtils.getNetworkInfo(this);

    if (networkInfo != null) {
      feedbackText += "\n NETWORK INFO : " + networkInfo.toString();
    }

    String mRadioButtonText = radioButton.getText().toString();

    String deviceId = AndroidUtils.getDeviceId(this);
    // Device and model strings are joined with no separator between them.
    String deviceName = Build.DEVICE + Build.MODEL;
    String feedbackApp = getString(R.string.APP_NAME);
    String osVersion = String.valueOf(Build.VERSION.SDK_INT);


    // The request carries the feedback type, message, device and app details, and the OS details,
    // plus an email entry for signed-out users only.
    Map<String, String> feedbackMap = new HashMap<>();
    feedbackMap.put("feedback_type", mRadioButtonText);
    feedbackMap.put("message", feedbackText);
    feedbackMap.put("device_id", deviceId);
    feedbackMap.put("device_name", deviceName);
    feedbackMap.put("app_version", "3.7.7");
    feedbackMap.put("os_version", osVersion);
    feedbackMap.put("os", "Android");
    feedbackMap.put("feedback_app", feedbackApp);

    if (!userSettings.isLoggedIn()) {
      feedbackMap.put("email", mEmailEditText.getText().toString());
    }

    // The dialog is shown before the request starts and kept in the field so the result callbacks
    // can close it.
    progressDialog12 = UiHelper.showProgressDialog(this);
    presenter.submitSignIn(feedbackMap);
  }

  private void loadAccountEmails() {
    // The list is cleared and the permission is checked again, so repeated calls never duplicate
    // entries and do nothing without the grant.
    emailAccounts.clear();
    final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
    int getAccountsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS);
    if (getAccountsPermission == PackageManager.PERMISSION_GRANTED) {
      AccountManager accountManager = AccountManager.get(this);
      Account[] accounts = accountManager.getAccounts();

      for (Account account : accounts) {
        if (emailPattern.matcher(account.name).matches()) {
          if (!emailAccounts.contains(account.name)) {
            emailAccounts.add(account.name);
          }
        }
      }
    }
    // With no matching accounts, the field stays empty and gets no click handler, so the user
    // types the email.
    if (emailAccounts != null && emailAccounts.size() > 0) {
      mEmailEditText.setText(emailAccounts.get(0));
      mEmailEditText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showEmailSelectionDialog();
        }
      });
    }
  }

  private void showEmailSelectionDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Item 0 is preselected to match the prefilled first address, so OK without a new choice keeps
    // that address.
    builder.setTitle("Select Email")
        .setSingleChoiceItems(emailAccounts.toArray(new String[0]), 0, null)
        .setPositiveButton(getString(R.string.okay_text), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            int selectedPosition = alertDialog.getListView().getCheckedItemPosition();
            mEmailEditText.setText(emailAccounts.get(selectedPosition));
            dialog.dismiss();
          }
        })
        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.create().show();
  }

  private void setupPresenterAndEmail() {
    // The same activity instance is passed as both user presenter and request listener.
    presenter = new CommonApi().setUserPresenter(this)
        .setRequestListener(this);

    if (!userSettings.isLoggedIn()) {
      int getAccountsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS);
      if (getAccountsPermission == PackageManager.PERMISSION_GRANTED) {
        loadAccountEmails();
      } else {
        requestAccountsPermission(Manifest.permission.GET_ACCOUNTS);
      }
    } else {
      // Signed-in users never send an email entry, so the field is hidden.
      mEmailEditText.setVisibility(View.GONE);
    }
  }
}
