/*
 * Wraps a view already inflated as a LinearLayout so that callers get it back typed through
 * getRoot.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout root;

    private LinearLayoutBinding(@NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LinearLayoutBinding bind(@NonNull View linearLayout) {
        if (linearLayout != null) {
            return new LinearLayoutBinding((LinearLayout) linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
