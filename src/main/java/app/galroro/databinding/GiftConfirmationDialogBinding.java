/*
 * Binds the gift confirmation dialog layout, exposing its two text views, and offers static
 * inflate methods that build the binding straight from the layout resource.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public abstract class GiftConfirmationDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.galroro.app.util.widget.DDTextView firstTextView;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView secondTextView;
    protected GiftConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galroro.app.util.widget.DDTextView firstTextView,
            com.galroro.app.util.widget.DDTextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * Convenience overload that uses the default binding component, so callers need not supply
     * one.
     */
    @NonNull
    public static GiftConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the returned root is free to be set as
     * dialog content. The component argument lets a caller supply a different binding component.
     */
    @Deprecated
    @NonNull
    public static GiftConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GiftConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_gift_confirmation, null, false, component);
    }
}
