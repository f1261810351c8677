package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final DDImageView previewImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DDTextView nameText;

    @NonNull
    public final DDTextView valueText;

    @NonNull
    public final DDTextView hintText;

    @NonNull
    public final TextInputLayout inputLayout;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatImageView imageView,
                          AppCompatButton submitButton,
                          TextInputEditText inputEditText,
                          AppCompatImageView closeImage,
                          DDImageView previewImage,
                          AppCompatTextView titleText,
                          AppCompatTextView subtitleText,
                          MaterialCardView cardView,
                          RecyclerView recyclerView,
                          DDTextView nameText,
                          DDTextView valueText,
                          DDTextView hintText,
                          TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.submitButton = submitButton;
        this.inputEditText = inputEditText;
        this.closeImage = closeImage;
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.inputLayout = inputLayout;
    }
}
