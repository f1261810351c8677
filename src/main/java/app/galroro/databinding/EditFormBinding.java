package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of an edit form. toolbar is a nested binding for an included layout, not a View,
 * so its views are reached through it.
 */
@SuppressWarnings("unchecked")
public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final DDTextView errorText;

  /**
   * _localFieldCount is passed straight to the superclass. The views are stored in the order
   * received.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton submitButton, TextInputEditText emailInput,
      TextInputEditText passwordInput, LinearLayout formLayout, ConstraintLayout container,
      ToolbarBinding toolbar, DDTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.formLayout = formLayout;
    this.container = container;
    this.toolbar = toolbar;
    this.errorText = errorText;
  }
}
