/*
 * Wraps the item_redeem_steps layout, which has a single image view and no bound variables. The
 * static bind methods attach a binding to a view tree that has already been inflated, instead of
 * inflating a new one.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.util.view.DDImageView;

public abstract class RedeemStepBinding extends ViewDataBinding {

    @NonNull
    public final DDImageView stepImage;

    protected RedeemStepBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final DDImageView stepImage) {
        super(dataBindingComponent, root, localFieldCount);
        this.stepImage = stepImage;
    }

    public static RedeemStepBinding bind(@NonNull final View view) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedeemStepBinding bindWithComponent(@NonNull final View view, @Nullable final Object dataBindingComponent) {
        // Binds against the item_redeem_steps layout id, so the given view should be the root of
        // that layout.
        return ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_redeem_steps);
    }
}
