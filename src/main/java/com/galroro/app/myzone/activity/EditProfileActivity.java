/*
 * Lets a logged-in user view and edit their profile. onCreate takes the cached current user, or
 * fetches it with request code 224 when none is usable, then wires the listeners, and bindUser
 * copies the user's fields into the form. Edits go out through the single OneTapSignInUtils
 * instance: saveProfile sends a multipart form and the two-factor switch sends a settings call,
 * both tagged 242. Results return through the RequestListener and UpdateCallback methods, which
 * dismiss the progress dialog held in progressDialog and then update user, CurrentUser and the
 * form. A cropped avatar comes back through onActivityResult and waits in avatarUri until the next
 * save.
 */
package com.galroro.app.myzone.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.api.OneTapSignInUtils;
import app.galroro.R;
import app.galroro.databinding.ActivityEditProfileBinding;
import app.galroro.dialog.ChangePasswordDialog;
import app.galroro.dialog.MobileNumberVerificationDialog;
import errors.ApiError;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;
import logging.Logger;
import app.multipart.PartMap;
import app.api2.RequestListener;
import app.session.CurrentUser;
import app.dialog2.EditNameDialog;
import app.galroro.util.DateUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.details.AdditionalInfo;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.MobileInfo;
import com.galroro.util.view.LabelledSpinner;
import com.galroro.util.view.cropper.CropImage;
import com.galroro.util.view.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Calendar;
import java.util.Locale;

@WebDeepLink
public class EditProfileActivity extends DDBaseActivity implements LabelledSpinner.OnItemChosenListener, DatePickerDialog.OnDateSetListener,
    ChangePasswordDialog.OnPasswordChangeListener, RequestListener<DDUser>, EditNameDialog.NameSubmitListener, OneTapSignInUtils.UpdateCallback {

    /**
     * Inflated in onCreate; every view access goes through it, so no method that touches the form
     * may run before onCreate.
     */
    private ActivityEditProfileBinding binding;

    /**
     * Read from userSettings in onCreate and sent, as a string, to loadProfile when there is no
     * usable cached user.
     */
    private int userId;
    /**
     * The profile the form shows; replaced on each successful response and written back to
     * CurrentUser after each local change, so the cache matches what is displayed.
     */
    private DDUser user;
    /**
     * One service serves every request; this activity gets all of its callbacks, and they tell
     * requests apart by request code.
     */
    private OneTapSignInUtils profileService;

    /**
     * Built in onCreate; showDatePicker rebuilds it if it is null.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Created on the first tap and reused afterwards; onBackPressed clears its listener and drops
     * it.
     */
    private EditNameDialog usernameDialog;
    /**
     * Set only by a successful crop; while null, saveProfile sends no avatar part.
     */
    private Uri avatarUri;
    /**
     * Holds the most recently shown progress dialog; each new request replaces it, and the result
     * callbacks dismiss it.
     */
    private Dialog progressDialog;
    /**
     * The switch state last loaded or sent; onTwoFactorToggled compares against it, so code that
     * sets the switch to this same value sends no request.
     */
    private Boolean twoFactorEnabled = false;

    /**
     * From an Activity, the screen is started for a result with code 242 so the caller can react
     * when it closes; other contexts have no startActivityForResult and get a plain start.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, EditProfileActivity.class);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 242);
        } else {
            context.startActivity(intent);
        }
    }

    private void bindUser() {

        // With no user held the activity finishes, so the field reads below never see a null user.
        if (user == null) {
            finish();
            return;
        }

        binding.userImage.loadImage(user.getImageMedium());

        if (user.getBasicInfo() != null) {

            // The two-factor row shows only when the server marks it needed; twoFactorEnabled is
            // set before setChecked, so the switch listener sees equal values and sends nothing.
            if (user.getBasicInfo().getTwoFactorAuthenticationNeeded()) {
                binding.twoFactorLayout.setVisibility(View.VISIBLE);
                twoFactorEnabled = user.getBasicInfo().getTwoFactorAuthenticationEnabled();
                binding.twoFactorSwitch.setChecked(twoFactorEnabled);
            } else {
                binding.twoFactorLayout.setVisibility(View.GONE);
            }

            binding.displayNameInput.setText(user.getBasicInfo().getUsername());
            // A missing name becomes an empty string so no stale text stays in the field.
            binding.nameInput.setText(StringUtils.hasValue(user.getBasicInfo().getName())
                ? user.getBasicInfo().getName() : "");
        }

        AdditionalInfo additionalInfo = user.getAdditionalInfo();

        if (additionalInfo != null) {
            // Zero millis counts as no date of birth and leaves the field blank.
            if (additionalInfo.getDateOfBirthInMillis() != 0) {
                binding.dobInput.setText(DateUtils.formatDate(additionalInfo.getDateOfBirthInMillis()));
            }
            if (StringUtils.hasValue(additionalInfo.getOccupation()))
                binding.occupationInput.setText(additionalInfo.getOccupation());

            if (StringUtils.hasValue(additionalInfo.getWebsite()))
                binding.websiteInput.setText(additionalInfo.getWebsite());
            if (StringUtils.hasValue(additionalInfo.getBio()))
                binding.bioInput.setText(additionalInfo.getBio());

            // Position 0 stands for not set here and in saveProfile, so a stored gender is also
            // the spinner index: a stored 2 selects the third entry.
            if (additionalInfo.getGender() != 0)
                binding.genderSpinner.setSelection(additionalInfo.getGender());
        }

        // Once a number exists, the action text switches to the change string, shown in capitals.
        if (user.getMobileInfo() != null && StringUtils.hasValue(user.getMobileInfo().getMobileNumber())) {
            binding.mobileNumberInput.setText(user.getMobileInfo().getMobileNumber());
            binding.changeMobileNumberText.setText(getString(R.string.change));
            binding.changeMobileNumberText.setAllCaps(true);
        }
    }

    protected void showDatePicker() {
        if (datePickerDialog == null) {
            createDatePicker();
        }
        // The isShowing check stops a second tap from showing the dialog again while it is open.
        if (!datePickerDialog.isShowing()) datePickerDialog.show();
    }

    protected void showUsernameDialog() {
        // The dialog captures the username at its first creation; later taps reuse that instance.
        if (usernameDialog == null) {
            String hiddenUserName = "";
            if (user.getBasicInfo() != null) {
                hiddenUserName = user.getBasicInfo().getUsername();
            }
            usernameDialog = EditNameDialog.newInstance(this, hiddenUserName);
        }
        usernameDialog.show(getSupportFragmentManager(), "EditProfileActivity");
    }

    private void onDateFieldClick(View view) {
        showDatePicker();
    }

    private void onDateIconClick(View view) {
        showDatePicker();
    }

    private void onMobileFieldClick(View view) {
        verifyMobile();
    }

    private void onMobileIconClick(View view) {
        verifyMobile();
    }

    protected void verifyMobile() {
        // A new verification dialog is made for each tap, with this listener.
        MobileNumberVerificationDialog.newInstance(new MobileNumberVerificationDialog.VerificationListener() {
            @Override
            public void onVerificationSucceeded(MobileInfo info) {
                // A null result leaves the held mobile info as it was.
                if (info == null) return;

                showMessage("Mobile number verified");
                // The verified info goes into the held user and the cache directly, with no
                // profile refetch.
                user.setMobileInfo(info);
                CurrentUser.setCurrent(user);

                binding.mobileNumberInput.setText(info.getMobileNumber());
            }

            @Override
            public void onVerificationFailed(String message) {
                showMessage(message);
            }
        }).show(getSupportFragmentManager(), "EditProfileActivity");
    }

    private void onMobileButtonClick(View view) {
        verifyMobile();
    }

    private void onAvatarClick(View view) {
        showImagePicker();
    }

    protected void showImagePicker() {
        // Opens ChangePasswordDialog with this activity as listener; setupListeners routes the
        // password field and its layout here.
        ChangePasswordDialog.newInstance(this)
            .show(getSupportFragmentManager(), "EditProfileActivity");
    }

    private void onAvatarEditClick(View view) {
        showImagePicker();
    }

    private void onUsernameFieldClick(View view) {
        showUsernameDialog();
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);

        // Only deep-link launches check the login state; a logged-out user sees the snackbar, and
        // the screen closes when it is dismissed.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {

            if (userSettings.isLoggedOut()) {
                SnackbarUtils.showSnackbarWithDismissListener(rootLayout, getString(R.string.login_is_required),
                    new SnackbarUtils.DismissListener() {
                        @Override
                        public void onDismissed(int event) {
                            finish();
                        }
                    }, 0);
            }
        }
    }

    protected void goBack() {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        saveProfile();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onUsernameClick(View view) {
        showUsernameDialog();
    }

    protected void onTwoFactorToggled(CompoundButton compoundButton, boolean isChecked) {

        // Nothing is sent when the switch matches the stored state. The new state is stored before
        // the call returns, and onUpdateError rolls it back from user.
        if (isChecked != twoFactorEnabled) {
            twoFactorEnabled = isChecked;
            progressDialog = UiHelper.showProgressDialog(this);
            // The result comes back to onUpdated under code 242, or to onUpdateError.
            profileService.loadSettings(isChecked, 242);
        }
    }

    protected void saveProfile() {
        progressDialog = UiHelper.showProgressDialog(this);
        PartMap params = new PartMap();
        // Every text field is sent trimmed, even when empty. The date goes as displayed text, in
        // the DateUtils format or the d-M-yyyy format written by onDateSet.
        params.addText("date_of_birth", binding.dobInput.getText().toString().trim());

        int genderValue = binding.genderSpinner.getSpinner().getSelectedItemPosition();

        // Position 0 means no choice, so the gender part is left out.
        if (genderValue != 0) params.addText("gender", String.valueOf(genderValue));
        params.addText("display_name", binding.displayNameInput.getText().toString().trim());
        params.addText("occupation", binding.occupationInput.getText().toString().trim());
        params.addText("website", binding.websiteInput.getText().toString().trim());
        params.addText("bio", binding.bioInput.getText().toString().trim());
        params.addText("full_name", binding.nameInput.getText().toString().trim());

        // An avatar that cannot be attached is only logged; the save still goes ahead without it.
        if (avatarUri != null) {
            try {
                params.addFile("avatar", avatarUri, getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        profileService.loadProfileWithParams(params, 242);
    }

    /**
     * Registered for both the avatar image and its edit icon.
     */
    protected void startImageCrop(View view) {
        // Oval crop requested at 400x400. The result comes back through onActivityResult with code
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.create()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setDoneLabel("Done")
            .setRequestedSize(400, 400)  //  Provide requested size
            .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // super handles the result first; only crop results are handled below.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            // The crop result is read before the result code is checked because both branches need
            // it.
            CropImageView.CropResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                // The image is only previewed here; the server copy changes when saveProfile sends
                // avatarUri.
                avatarUri = result.getUri();
                if (avatarUri != null) {
                    binding.userImage.setImageURI(avatarUri);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The listener is cleared after super so the username dialog no longer calls back into
        // this activity, and dropping it means the next show builds a fresh one.
        super.onBackPressed();

        if (usernameDialog != null) {
            usernameDialog.clearListener();
        }
        usernameDialog = null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Everything below runs only when logged in; otherwise the layout shows with no data and
        // no listeners.
        if (userSettings.isLoggedIn()) {
            Toolbar toolbar = findViewById(R.id.toolbar);

            setupToolbarWhite(toolbar, getString(R.string.edit_profile), true);

            // The full-name row is hidden, though saveProfile still sends full_name from it.
            binding.nameLayout.setVisibility(View.GONE);

            // The activity registers as both the request listener and the update callback of the
            // one service.
            profileService = new OneTapSignInUtils()
                .setUserRequest(this)
                .setUpdateCallback(this);

            // Reading the id or the cached user can throw; the error is logged and finish is
            // requested.
            try {
                userId = userSettings.getUserIdAsInt();

                user = CurrentUser.getCurrent();

            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }

            // An id of 0 counts as no usable cached user. With a network the profile is fetched
            // under 224; without one a snackbar shows and the screen finishes when it is
            // dismissed.
            if (user == null || user.getId() == 0) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = UiHelper.showProgressDialog(this);

                    profileService.loadProfile(true, String.valueOf(userId), 224);
                } else {
                    SnackbarUtils.showSnackbarWithDismissListener(rootLayout, getString(R.string.no_internet_connection),
                        new SnackbarUtils.DismissListener() {
                            @Override
                            public void onDismissed(int event) {
                                finish();
                            }
                        }, 0);
                }
            }

            setupListeners();
            // Built up front so showDatePicker normally reuses it.
            createDatePicker();

            bindUser();
        }
    }

    private void setupListeners() {
        // The date, mobile and username rows each take taps on both the field and its surrounding
        // layout.
        binding.editImage.setOnClickListener(this::startImageCrop);
        binding.userImage.setOnClickListener(this::startImageCrop);
        binding.submitButton.setOnClickListener(this::onSaveClick);
        binding.cancelButton.setOnClickListener(this::onBackClick);
        binding.dobInput.setOnClickListener(this::onDateFieldClick);
        binding.dobLayout.setOnClickListener(this::onDateIconClick);
        binding.mobileNumberInput.setOnClickListener(this::onMobileFieldClick);
        binding.mobileNumberLayout.setOnClickListener(this::onMobileIconClick);
        binding.changeMobileNumberText.setOnClickListener(this::onMobileButtonClick);
        binding.passwordInput.setOnClickListener(this::onAvatarClick);
        binding.passwordLayout.setOnClickListener(this::onAvatarEditClick);
        binding.displayNameInput.setOnClickListener(this::onUsernameFieldClick);
        binding.displayNameInput.setOnClickListener(this::onUsernameClick);

        // Set before bindUser runs, so bindUser's setChecked reaches onTwoFactorToggled; the
        // equality guard there keeps it from sending.
        binding.twoFactorSwitch.setOnCheckedChangeListener(this::onTwoFactorToggled);

        // Index 0 of the gender array is the not-set entry that bindUser, saveProfile and
        // onItemChosen rely on.
        binding.genderSpinner.setItems(R.array.gender, R.layout.item_spinner_resource, R.layout.simple_list_item);
        binding.genderSpinner.setOnItemChosenListener(this);

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean show = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read once, on the first callback, and cached.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Range plus offset is 0 only when fully collapsed: range 300 and offset -300 give
                // the dark toolbar. The show flag applies the white style once per expansion, not
                // on every scroll step.
                if (scrollRange + verticalOffset == 0) {
                    setupToolbar(binding.toolbar, getString(R.string.edit_profile), true);
                    binding.collapsingToolbar.setTitle(getString(R.string.edit_profile));
                    binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.secondary_text_new));
                    show = true;
                } else if (show) {
                    setupToolbarWhite(binding.toolbar, getString(R.string.edit_profile), true);
                    binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(EditProfileActivity.this, R.color.white));
                    show = false;
                }
            }
        });
    }

    @Override
    protected String getScreenName() {
        return "Edit Profile";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onProgressChanged(int status, int requestCode) {
        // Any progress change dismisses the dialog.
        UiHelper.dismissDialog(this, progressDialog);
    }

    @Override
    public void onRequestFailed(int status, @NonNull String message, @NonNull ApiError error, int requestCode) {
        // The form keeps the entered values, so the user can retry.
        UiHelper.dismissDialog(this, progressDialog);
        showMessage(message);
    }

    @Override
    public void onResponse(int status, DDUser response, int requestCode) {
        // Both the initial 224 load and saves answer here.
        UiHelper.dismissDialog(this, progressDialog);

        // the initial profile load (224) shows no success message
        if (requestCode != 224) {
            showMessage("Profile Updated Successfully");
        }

        // The response replaces the held user; a null response leaves user null, and bindUser then
        // finishes the activity.
        user = response;
        CurrentUser.setCurrent(user);
        bindUser();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, hence month + 1; 5 March 2001 becomes "5-3-2001",
        // without zero padding.
        binding.dobInput.setText(String.format(Locale.getDefault(), "%d-%d-%d", day, month + 1, year));
    }

    @Override
    public void onNameSubmitted(String responseMessage, String updateName) {
        // The dialog's message always shows; the local username changes only when user, its basic
        // info and the new name are all present.
        showMessage(responseMessage);

        if (user != null && user.getBasicInfo() != null && updateName != null) {
            user.getBasicInfo().setUsername(updateName);

            CurrentUser.setCurrent(user);
            binding.displayNameInput.setText(updateName);
        }
    }

    @Override
    public void onItemChosen(View view, AdapterView<?> parent, View view1, int i, long l) {
        // Position 0, the not-set entry, clears the label; any other choice shows it.
        if (i == 0) {
            binding.genderSpinner.setLabelText("");
        } else {
            binding.genderSpinner.setLabelText("Gender");
        }
    }

    @Override
    public void onNothingChosen(View view, AdapterView<?> parent) {

    }

    @Override
    public void onUpdated(DDModel response, int requestCode) {

        // Only 242, the code sent by onTwoFactorToggled, is handled; other codes are ignored.
        switch (requestCode) {
            case 242: {
                if (progressDialog != null) {
                    UiHelper.dismissDialog(this, progressDialog);
                }

                if (user.getBasicInfo() != null) {
                    // Copies the already-flipped twoFactorEnabled into the user and the cache, so
                    // a later bindUser shows the new state.
                    user.getBasicInfo().setTwoFactorAuthenticationEnabled(twoFactorEnabled);
                    Logger.e(user.getBasicInfo().getTwoFactorAuthenticationEnabled());
                    CurrentUser.setCurrent(user);
                }

                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onUpdateError(String message) {
        if (progressDialog != null) {
            UiHelper.dismissDialog(this, progressDialog);
        }
        if (user != null && user.getBasicInfo() != null) {
            // The switch returns to the user's stored value; the resulting onTwoFactorToggled call
            // sees matching values and sends nothing.
            twoFactorEnabled = user.getBasicInfo().getTwoFactorAuthenticationEnabled();
            binding.twoFactorSwitch.setChecked(twoFactorEnabled);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPasswordChanged() {
    }

    @Override
    public void onPasswordChangeFailed() {
    }

    private void createDatePicker() {
        // The picker opens on today's date, and this activity receives the chosen date through
        // onDateSet.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(this, R.style.DatePicker, this, year, month, day);
    }
}
