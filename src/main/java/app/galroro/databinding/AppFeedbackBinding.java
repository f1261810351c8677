/*
 * Holds typed references to the views of layout_app_feedback_level1: a card with header and body
 * layouts, two side icons, a rating container, a message, a text input with its layout, and a
 * submit button. The bind methods attach this binding to a view already inflated from that layout
 * and do not inflate one.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AppFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final MaterialCardView feedbackCard;

    @NonNull
    public final TextInputEditText feedbackInput;

    @NonNull
    public final TextInputLayout feedbackInputLayout;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Views of the same type are told apart only by position. The first image view becomes
     * iconLeft and the second iconRight. The first ConstraintLayout becomes headerLayout and the
     * second bodyLayout. Swapped arguments still compile.
     */
    protected AppFeedbackBinding(Object component, View view, int index, AppCompatButton appCompatButton, MaterialCardView materialCardView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView) {
        super(component, view, index);
        this.submitButton = appCompatButton;
        this.feedbackCard = materialCardView;
        this.feedbackInput = textInputEditText;
        this.feedbackInputLayout = textInputLayout;
        this.iconLeft = appCompatImageView;
        this.iconRight = appCompatImageView2;
        this.ratingContainer = linearLayout;
        this.headerLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.messageText = appCompatTextView;
    }

    public static AppFeedbackBinding bind(@NonNull View view) {
        // Falls back to the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks data binding for the binding registered for layout_app_feedback_level1 on this
        // view, then casts the result to this type.
        return (AppFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.layout_app_feedback_level1);
    }
}
