/*
 * Supplies a FlexibleAdapter row that only shows a fixed loading layout: the adapter inflates
 * getLayoutRes(), wraps the view in a LoaderViewHolder and binds nothing to it.
 */
package app.placeholders;

import android.view.View;

import java.util.List;

import app.galroro.R;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A placeholder row (layout item_loader_view) standing in for a comment that is still loading.
 */
public class LoaderItem extends AbstractFlexibleItem<LoaderItem.LoaderViewHolder> {

    /**
     * Identity equality, so each loader instance counts as a distinct item to the adapter.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * Kept consistent with equals by using the identity hash.
     */
    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_loader_view;
    }

    @Override
    public LoaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LoaderViewHolder(view, adapter);
    }

    /**
     * Left empty because the layout needs no data.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LoaderViewHolder holder, int position,
        List<Object> payloads) {
    }

    static class LoaderViewHolder extends FlexibleViewHolder {
        LoaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
