/*
 * Declares the view fields for the edit-text input layout (a remove image, a text input and its
 * enclosing input layout) and inflates that layout through the data binding library. The
 * three-argument inflate fetches the default binding component and delegates to the four-argument
 * form. That form casts whatever inflateInternal builds for R.layout.layout_edittext_input to this
 * type.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditTextInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView removeImage;
    @NonNull
    public final TextInputEditText answerInput;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * _localFieldCount goes straight to the base class, which sizes its observed-field tracking
     * from it. Subclasses that observe nothing pass 0.
     */
    protected EditTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView removeImage
        , TextInputEditText answerInput
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeImage = removeImage;
        this.answerInput = answerInput;
        this.inputLayout = inputLayout;
    }

    @NonNull
    public static EditTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default component was set, and that null is
        // passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The cast assumes the
        // binding registered for this layout extends this class.
        return (EditTextInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_edittext_input, root, attachToRoot, bindingComponent);
    }
}
