/*
 * Supplies a divider row for a FlexibleAdapter list: it names the divider layout, builds a holder
 * that only wraps the view, and binds no data.
 */
package com.galroro.app.home.pager;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

class NavigationDividerItem extends AbstractFlexibleItem<NavigationDividerItem.DividerViewHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_nav_divider;
    }

    @Override
    public DividerViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new DividerViewHolder(view, adapter);
    }

    /**
     * Nothing is bound, so the position and payloads are ignored and every divider looks the same.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DividerViewHolder holder, int position, List<Object> payloads) {

    }

    /**
     * Equal only to itself, so no two dividers ever compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    static class DividerViewHolder extends FlexibleViewHolder {

        public DividerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
