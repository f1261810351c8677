package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;
import app.login.LoginViewModel;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

/**
 * Views of the activity_auth_know_more screen. All thirteen are final and assigned once in the
 * constructor.
 */
public abstract class AuthKnowMoreBinding extends ViewDataBinding {

  @NonNull public final DDImageView imageHero;

  @NonNull public final AppCompatButton buttonContinue;

  @NonNull public final AppCompatButton buttonSkip;

  @NonNull public final ConstraintLayout layoutRoot;

  @NonNull public final AppCompatTextView textTitle;

  @NonNull public final DDTextView textDesc1;

  @NonNull public final DDImageView imageStep1;

  @NonNull public final DDImageView imageStep2;

  @NonNull public final DDImageView imageStep3;

  @NonNull public final DDTextView textStep1;

  @NonNull public final DDTextView textStep2;

  @NonNull public final DDTextView textStep3;

  @NonNull public final DDTextView textStep4;

  @Bindable
  protected LoginViewModel viewModel;

  protected AuthKnowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView imageHero, AppCompatButton buttonContinue, AppCompatButton buttonSkip,
      ConstraintLayout layoutRoot, AppCompatTextView textTitle, DDTextView textDesc1,
      DDImageView imageStep1, DDImageView imageStep2, DDImageView imageStep3, DDTextView textStep1,
      DDTextView textStep2, DDTextView textStep3, DDTextView textStep4) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHero = imageHero;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.textDesc1 = textDesc1;
    this.imageStep1 = imageStep1;
    this.imageStep2 = imageStep2;
    this.imageStep3 = imageStep3;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.textStep4 = textStep4;
  }

  @NonNull
  public static AuthKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthKnowMoreBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached. The returned root must be added to a container by
    // the caller, and its layout_ attributes are not resolved here.
    return (AuthKnowMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_know_more, null, false, bindingComponent);
  }
}
