/*
 * Exposes typed views of a request status item: a top and a bottom card split by a divider, a
 * status image and eight text views. bind forwards to bindWithComponent with the default binding
 * component. That method binds the view to R.layout.item_request_status through the inherited
 * three-argument bind and casts the result. Each field is assigned once in the constructor.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.DDImageView;

public abstract class ItemRequestStatusBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardTop;

    @NonNull
    public final CardView cardBottom;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final DDImageView imageStatus;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final AppCompatTextView textDate;

    @NonNull
    public final AppCompatTextView textTime;

    @NonNull
    public final AppCompatTextView textStatus;

    @NonNull
    public final AppCompatTextView textAction;

    @NonNull
    public final AppCompatTextView textNote;

    @NonNull
    public final AppCompatTextView textCount;

    /**
     * _localFieldCount is handed to the base class for observable-field tracking. The view
     * arguments are stored unchanged.
     */
    protected ItemRequestStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardTop, CardView cardBottom, View viewDivider, DDImageView imageStatus,
            AppCompatTextView textTitle, AppCompatTextView textSubtitle, AppCompatTextView textDate,
            AppCompatTextView textTime, AppCompatTextView textStatus, AppCompatTextView textAction,
            AppCompatTextView textNote, AppCompatTextView textCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.viewDivider = viewDivider;
        this.imageStatus = imageStatus;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDate = textDate;
        this.textTime = textTime;
        this.textStatus = textStatus;
        this.textAction = textAction;
        this.textNote = textNote;
        this.textCount = textCount;
    }

    public static ItemRequestStatusBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRequestStatusBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Resolves to ViewDataBinding's protected bind by its three arguments. A binding of
        // another type fails the cast with ClassCastException.
        return (ItemRequestStatusBinding)bind(bindingComponent, view, app.galroro.R.layout.item_request_status);
    }

}
