/*
 * Holds typed references to the views of a karma rating form rooted in a ScrollView. The views are
 * a comment input and its text, level and rank labels, a positive/negative radio pair inside a
 * group, a submit button and a title. bind looks each view up by id under the given root, one at a
 * time, and either builds the holder from all nine or throws an exception naming the first id it
 * could not find. Unlike the data-binding classes, it keeps no dirty flags or variables.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

import com.google.android.material.textfield.TextInputLayout;

public final class KarmaFormBinding implements ViewBinding {
  /**
   * Exposed to callers only through getRoot.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextInputLayout karmaCommentsInput;

  @NonNull
  public final AppCompatEditText karmaCommentsText;

  @NonNull
  public final AppCompatTextView karmaLevelText;

  @NonNull
  public final AppCompatTextView karmaRankText;

  @NonNull
  public final AppCompatRadioButton negativeButton;

  @NonNull
  public final AppCompatRadioButton positiveButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView titleText;

  private KarmaFormBinding(@NonNull ScrollView root, @NonNull TextInputLayout karmaCommentsInput,
      @NonNull AppCompatEditText karmaCommentsText, @NonNull AppCompatTextView karmaLevelText,
      @NonNull AppCompatTextView karmaRankText, @NonNull AppCompatRadioButton negativeButton,
      @NonNull AppCompatRadioButton positiveButton, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.karmaCommentsInput = karmaCommentsInput;
    this.karmaCommentsText = karmaCommentsText;
    this.karmaLevelText = karmaLevelText;
    this.karmaRankText = karmaRankText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.radioGroup = radioGroup;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static KarmaFormBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the id being looked up at the moment of a break
    // is still available for the error message.
    int id;
    missingId: {
      // Field names differ from the layout ids (for example, karmaCommentsInput is found by
      // karmaCommentsTextInput). Renaming an id in the layout requires the matching change in this
      // lookup.
      id = R.id.karmaCommentsTextInput;
      TextInputLayout karmaCommentsInput = ViewBindings.findChildViewById(rootView, id);
      if (karmaCommentsInput == null) {
        break missingId;
      }

      id = R.id.karmaCommentsTextView;
      AppCompatEditText karmaCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (karmaCommentsText == null) {
        break missingId;
      }

      id = R.id.karmaLevelTextView;
      AppCompatTextView karmaLevelText = ViewBindings.findChildViewById(rootView, id);
      if (karmaLevelText == null) {
        break missingId;
      }

      id = R.id.karmaRankTextView;
      AppCompatTextView karmaRankText = ViewBindings.findChildViewById(rootView, id);
      if (karmaRankText == null) {
        break missingId;
      }

      id = R.id.negativeRadioButton;
      AppCompatRadioButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveRadioButton;
      AppCompatRadioButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submitKarmaButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new KarmaFormBinding((ScrollView) rootView, karmaCommentsInput, karmaCommentsText,
          karmaLevelText, karmaRankText, negativeButton, positiveButton, radioGroup, submitButton,
          titleText);
    }
    // Example: if radioGroup is absent, id still holds R.id.radioGroup, getResourceName returns
    // its full name in package:id/radioGroup form, and the message ends with that name. Lookups
    // after the failing one are never tried, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
