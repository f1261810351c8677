/*
 * Holds the views of a toolbar that combines back, close and logo images, title, subtitle and
 * message text, an edit text and a submit button. The constructor stores each view once and passes
 * _localFieldCount to ViewDataBinding. This class declares no variables and no inflate or bind
 * methods.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;

public abstract class ToolbarEditBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonSubmit;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatImageView imageLogo;

    @NonNull
    public final DDTextView textTitle;

    @NonNull
    public final DDTextView textSubtitle;

    @NonNull
    public final DDTextView textMessage;

    @NonNull
    public final Toolbar toolbar;

    protected ToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton buttonSubmit, AppCompatEditText editText,
            AppCompatImageView imageBack, AppCompatImageView imageClose,
            AppCompatImageView imageLogo, DDTextView textTitle, DDTextView textSubtitle,
            DDTextView textMessage, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.editText = editText;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageLogo = imageLogo;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textMessage = textMessage;
        this.toolbar = toolbar;
    }
}
