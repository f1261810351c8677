/*
 * Holds the widgets of a poll editing form: two buttons, the question and end-date inputs, an
 * answers container, a nested toolbar binding and an add-answer text. It only stores the views a
 * subclass passes in and offers no inflate or bind method of its own.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("unchecked")
public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final TextInputEditText inputPollEndDate;

  @NonNull
  public final TextInputEditText inputPollQuestion;

  @NonNull
  public final LinearLayout layoutAnswers;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view; the toolbar's root and its own fields are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final DDTextView txtAddAnswer;

  /**
   * Both buttons share a type and both inputs share a type, so argument order alone decides which
   * field receives which view.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, AppCompatButton btnCancel, TextInputEditText inputPollEndDate,
      TextInputEditText inputPollQuestion, LinearLayout layoutAnswers, ConstraintLayout container,
      ToolbarBinding toolbar, DDTextView txtAddAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.inputPollEndDate = inputPollEndDate;
    this.inputPollQuestion = inputPollQuestion;
    this.layoutAnswers = layoutAnswers;
    this.container = container;
    this.toolbar = toolbar;
    this.txtAddAnswer = txtAddAnswer;
  }
}
