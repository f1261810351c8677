/*
 * Holds thirteen views of a form layout as public final fields that callers can reach after
 * inflation. A subclass looks the views up and passes them to the protected constructor. That
 * constructor hands the binding component, root and observed-field count to ViewDataBinding, then
 * stores each view. Nothing else happens here, so every field is set once and never reassigned.
 */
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
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnRate;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final AppCompatImageView imageAppFeedback;

    @NonNull
    public final DDImageView imgEmoji;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MaterialCardView layoutThankYou;

    /**
     * Typed as the plain RecyclerView, so callers set the adapter and layout manager themselves.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DDTextView txtNotNow;

    @NonNull
    public final DDTextView txtThankYou;

    @NonNull
    public final DDTextView txtThankYouSub;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Views are matched by position only, and several parameters share a type: btnClose and
     * imageAppFeedback are both AppCompatImageView, titleText and subtitleText are both
     * AppCompatTextView, and the three txt fields are DDTextView. A swapped argument still
     * compiles but binds the wrong widget.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatImageView btnClose,
                          AppCompatButton btnRate,
                          TextInputEditText inputEditText,
                          AppCompatImageView imageAppFeedback,
                          DDImageView imgEmoji,
                          AppCompatTextView titleText,
                          AppCompatTextView subtitleText,
                          MaterialCardView layoutThankYou,
                          RecyclerView recyclerView,
                          DDTextView txtNotNow,
                          DDTextView txtThankYou,
                          DDTextView txtThankYouSub,
                          TextInputLayout inputLayout) {
        // _localFieldCount tells ViewDataBinding how many observed fields to reserve before the
        // view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRate = btnRate;
        this.inputEditText = inputEditText;
        this.imageAppFeedback = imageAppFeedback;
        this.imgEmoji = imgEmoji;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layoutThankYou = layoutThankYou;
        this.recyclerView = recyclerView;
        this.txtNotNow = txtNotNow;
        this.txtThankYou = txtThankYou;
        this.txtThankYouSub = txtThankYouSub;
        this.inputLayout = inputLayout;
    }
}
