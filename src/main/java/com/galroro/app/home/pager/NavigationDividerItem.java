package com.galroro.app.home.pager;

import flexible.FlexibleHolder;

import android.view.View;

import app.galroro.R;

import java.util.List;

import flexibleadapter.FlexibleAdapter;
import flexibleitems.AbstractFlexibleItem;
import flexibleitems.FlexibleViewHolder;

class NavigationDividerItem extends AbstractFlexibleItem<NavigationDividerItem.DividerViewHolder> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_nav_divider;
    }

    @Override
    public DividerViewHolder createViewHolder(View view, FlexibleAdapter<FlexibleHolder> adapter) {
        return new DividerViewHolder(view, adapter);
    }

    /**
     * Nothing is bound; each divider row shows only its layout.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<FlexibleHolder> adapter, DividerViewHolder holder, int position, List<Object> payloads) {

    }

    /**
     * Returns false for every object, itself included, so no two dividers ever compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    static class DividerViewHolder extends FlexibleViewHolder {

        public DividerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
