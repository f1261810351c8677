/*
 * Holds direct references to the views of the edit-profile layout, found once by ID so callers can
 * skip repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up the
 * 32 child views in a fixed order and throws a NullPointerException naming the first absent ID.
 * Only when every lookup succeeds does it build the binding, and its fields never change after
 * that.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot. Every field is final and set once in the constructor, so a binding never switches to a
 * different view.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private unlike the child fields. bind gets it by casting the
   * view it was given, not by an ID lookup, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The eight TextInputEditText fields from here down to websiteInput each have a TextInputLayout
   * field with the same stem further down, such as bioLayout for bioInput. bind looks those
   * wrappers up separately under their own IDs.
   */
  @NonNull
  public final TextInputEditText bioInput;

  @NonNull
  public final TextInputEditText displayNameInput;

  @NonNull
  public final TextInputEditText dobInput;

  @NonNull
  public final TextInputEditText mobileNumberInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText occupationInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText websiteInput;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final ConstraintLayout twoFactorLayout;

  @NonNull
  public final LabelledSpinner genderSpinner;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final SwitchCompat twoFactorSwitch;

  /**
   * The wrapper layouts around the text inputs above; a lookup can succeed for an input and still
   * fail for its wrapper.
   */
  @NonNull
  public final TextInputLayout bioLayout;

  @NonNull
  public final TextInputLayout displayNameLayout;

  @NonNull
  public final TextInputLayout dobLayout;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout occupationLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout websiteLayout;

  @NonNull
  public final AppCompatTextView changeMobileNumberText;

  @NonNull
  public final AppCompatTextView changePasswordText;

  @NonNull
  public final DDTextView twoFactorTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DDTextView twoFactorDesc;

  /**
   * Private so that instances come only from bind, which passes no null argument. Many parameters
   * share a type, with eight TextInputEditText and eight TextInputLayout, so swapping two would
   * still compile but wire fields to the wrong views. The order must match the call at the end of
   * bind exactly.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatButton cancelButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText bioInput,
      @NonNull TextInputEditText displayNameInput, @NonNull TextInputEditText dobInput,
      @NonNull TextInputEditText mobileNumberInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText occupationInput, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText websiteInput, @NonNull AppCompatImageView editImage,
      @NonNull CircularImageView userImage, @NonNull ConstraintLayout twoFactorLayout,
      @NonNull LabelledSpinner genderSpinner, @NonNull AppCompatButton submitButton,
      @NonNull SwitchCompat twoFactorSwitch, @NonNull TextInputLayout bioLayout,
      @NonNull TextInputLayout displayNameLayout, @NonNull TextInputLayout dobLayout,
      @NonNull TextInputLayout mobileNumberLayout, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout occupationLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputLayout websiteLayout,
      @NonNull AppCompatTextView changeMobileNumberText,
      @NonNull AppCompatTextView changePasswordText, @NonNull DDTextView twoFactorTitle,
      @NonNull Toolbar toolbar, @NonNull DDTextView twoFactorDesc) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.bioInput = bioInput;
    this.displayNameInput = displayNameInput;
    this.dobInput = dobInput;
    this.mobileNumberInput = mobileNumberInput;
    this.nameInput = nameInput;
    this.occupationInput = occupationInput;
    this.passwordInput = passwordInput;
    this.websiteInput = websiteInput;
    this.editImage = editImage;
    this.userImage = userImage;
    this.twoFactorLayout = twoFactorLayout;
    this.genderSpinner = genderSpinner;
    this.submitButton = submitButton;
    this.twoFactorSwitch = twoFactorSwitch;
    this.bioLayout = bioLayout;
    this.displayNameLayout = displayNameLayout;
    this.dobLayout = dobLayout;
    this.mobileNumberLayout = mobileNumberLayout;
    this.nameLayout = nameLayout;
    this.occupationLayout = occupationLayout;
    this.passwordLayout = passwordLayout;
    this.websiteLayout = websiteLayout;
    this.changeMobileNumberText = changeMobileNumberText;
    this.changePasswordText = changePasswordText;
    this.twoFactorTitle = twoFactorTitle;
    this.toolbar = toolbar;
    this.twoFactorDesc = twoFactorDesc;
  }

  /**
   * Returns the same object that was passed to bind or inflated, typed as the RelativeLayout it
   * was cast to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; equivalent to
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds root by hand only when asked, so bind runs
   * on the new root in both cases. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout parameters for root from the
    // parent, while returning root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message reports.
    int id;
    // A single break from any failed lookup jumps straight to the error code, so the checks need
    // no nesting. Reaching the return means every lookup succeeded. For example, if
    // R.id.editTextDob is absent, the lookups pass through editTextDisplayName, then id is set to
    // R.id.editTextDob, dobInput comes back null, and the break leaves id at that value.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView, and the result type is taken from the variable.
      // A view with this ID but a different class therefore fails here with ClassCastException,
      // not with the missing-ID error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.editTextBio;
      TextInputEditText bioInput = ViewBindings.findChildViewById(rootView, id);
      if (bioInput == null) {
        break missingId;
      }

      id = R.id.editTextDisplayName;
      TextInputEditText displayNameInput = ViewBindings.findChildViewById(rootView, id);
      if (displayNameInput == null) {
        break missingId;
      }

      id = R.id.editTextDob;
      TextInputEditText dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) {
        break missingId;
      }

      id = R.id.editTextMobileNumber;
      TextInputEditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.editTextOccupation;
      TextInputEditText occupationInput = ViewBindings.findChildViewById(rootView, id);
      if (occupationInput == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.editTextWebsite;
      TextInputEditText websiteInput = ViewBindings.findChildViewById(rootView, id);
      if (websiteInput == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.imageViewUser;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.layoutTwoFactor;
      ConstraintLayout twoFactorLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorLayout == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      LabelledSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.switchTwoFactor;
      SwitchCompat twoFactorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorSwitch == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBio;
      TextInputLayout bioLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDisplayName;
      TextInputLayout displayNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayNameLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDob;
      TextInputLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobileNumber;
      TextInputLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOccupation;
      TextInputLayout occupationLayout = ViewBindings.findChildViewById(rootView, id);
      if (occupationLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutWebsite;
      TextInputLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }

      id = R.id.textViewChangeMobileNumber;
      AppCompatTextView changeMobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileNumberText == null) {
        break missingId;
      }

      id = R.id.textViewChangePassword;
      AppCompatTextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.titleTwoFactor;
      DDTextView twoFactorTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last of the 32 lookups. Their order only decides which ID gets reported when
      // several are missing, because the first failure ends the search.
      id = R.id.txtTwoFactorDesc;
      DDTextView twoFactorDesc = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorDesc == null) {
        break missingId;
      }

      // rootView is cast rather than looked up because it is the root itself. All lookups have
      // passed at this point, so no constructor argument is null.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, appBar, bottomLayout,
          cancelButton, collapsingToolbar, coordinatorLayout, bioInput, displayNameInput, dobInput,
          mobileNumberInput, nameInput, occupationInput, passwordInput, websiteInput, editImage,
          userImage, twoFactorLayout, genderSpinner, submitButton, twoFactorSwitch, bioLayout,
          displayNameLayout, dobLayout, mobileNumberLayout, nameLayout, occupationLayout,
          passwordLayout, websiteLayout, changeMobileNumberText, changePasswordText, twoFactorTitle,
          toolbar, twoFactorDesc);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view. If these resources do not know the ID, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return of bind and of both
    // inflate overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
