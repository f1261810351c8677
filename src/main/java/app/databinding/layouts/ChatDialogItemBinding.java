/*
 * Abstract data-binding base that holds five non-null view references for one layout and offers
 * static entry points to bind an already-inflated root view. The protected constructor receives
 * the views from a concrete subclass, which decides which mapped view fills which field. Callers
 * use bind, which forwards to bindWithComponent with DataBindingUtil's default component.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public abstract class ChatDialogItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton avatarView;

    @NonNull
    public final AppCompatImageView cardView;

    @NonNull
    public final LinearLayout dateContainer;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Passes the component, root and local field count to ViewDataBinding first, then stores each
     * view exactly as given, with no null checks despite the NonNull annotations.
     */
    protected ChatDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton avatarView, AppCompatImageView cardView, LinearLayout dateContainer, AppCompatTextView messageText, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.dateContainer = dateContainer;
        this.messageText = messageText;
        this.nameText = nameText;
    }

    public static ChatDialogItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatDialogItemBinding bindWithComponent(@NonNull View viewRoot, @Nullable Object component) {
        // The cast applies to whatever binding ViewDataBinding.bind returns for the layout id, so
        // a different binding type there raises ClassCastException.
        return (ChatDialogItemBinding) ViewDataBinding.bind(component, viewRoot, R.layout.view_state_error);
    }
}
