package ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder that shows an item of type {@code DATA}.
 *
 * @param <DATA> type of the data bound to the holder
 */
public abstract class BindableViewHolder<DATA> extends RecyclerView.ViewHolder {

    /**
     * Binding happens later through bindData, possibly many times as the holder is recycled.
     */
    public BindableViewHolder(final View view) {
        super(view);
    }

    /**
     * Shows the given data on the holder's views.
     *
     * @param data    Data to load onto the UI
     */
    public abstract void bindData(DATA data);
}
