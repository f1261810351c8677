package viewholders;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Base of the flexible list holders that take their views from a binding of the item view.
 */
public abstract class BindingViewHolder extends FlexibleViewHolder {

    public BindingViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
