/*
 * Finds the display name input, its TextInputLayout and the save button under a LinearLayout root
 * and exposes them as non-null fields. bind checks them in that order and throws
 * NullPointerException naming the first one it cannot find. An instance therefore exists only when
 * all three are present.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.galroro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for dialog_edit_name: the display name field and its save button.
 */
public final class DisplayNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText displayNameInput;

  @NonNull
  public final TextInputLayout displayNameLayout;

  @NonNull
  public final AppCompatButton saveButton;

  private DisplayNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText displayNameInput,
      @NonNull TextInputLayout displayNameLayout,
      @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.displayNameInput = displayNameInput;
    this.displayNameLayout = displayNameLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayNameBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the resource id of the missing view, which the code after the block
    // reports.
    missingId: {
      id = R.id.displayNameInput;
      TextInputEditText displayNameInput = ViewBindings.findChildViewById(rootView, id);
      if (displayNameInput == null) {
        break missingId;
      }

      id = R.id.displayNameLayout;
      TextInputLayout displayNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayNameLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new DisplayNameBinding((LinearLayout) rootView, displayNameInput, displayNameLayout, saveButton);
    }
    // getResourceName turns the id into text such as package:id/saveButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
