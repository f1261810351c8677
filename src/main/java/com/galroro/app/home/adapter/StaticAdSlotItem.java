/*
 * Shows one image ad row for a HomeDealsData slot. Binding loads the slot's medium mobile photo
 * into the holder's image view. Rows are identified by the slot's URL, and equals and hashCode are
 * kept consistent on it.
 */
package com.galroro.app.home.adapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.network.model.deals.slots.HomeDealsData;
import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class StaticAdSlotItem extends AbstractFlexibleItem<StaticAdSlotItem.StaticAdSlotItemVH> {

    public HomeDealsData slotData;

    public StaticAdSlotItem(HomeDealsData slotData) {
        this.slotData = slotData;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_static_ad;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, StaticAdSlotItemVH holder, int position, List<Object> payloads) {
        // slotData must not be null here; the constructor accepts null, but this call would then
        // throw.
        holder.imageView.setImageUrl(slotData.getMediumMobilePhoto());
    }

    @Override
    public StaticAdSlotItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new StaticAdSlotItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StaticAdSlotItem) {
            // Without a URL on this slot the item equals nothing, not even itself. For example,
            // two items whose slots share the URL "a" are equal, while two items with null URLs
            // are not.
            if (slotData != null && slotData.getUrl() != null) {
                final StaticAdSlotItem item = (StaticAdSlotItem) obj;
                return item.slotData != null && item.slotData.getUrl() != null && slotData.getUrl().equals(item.slotData.getUrl());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Slots with no URL all hash to 0, which stays consistent with equals because equals never
        // treats them as equal.
        return slotData != null && slotData.getUrl() != null ? slotData.getUrl().hashCode() : 0;
    }

    protected final static class StaticAdSlotItemVH extends FlexibleViewHolder {

        @BindView(R.id.imageViewAd)
        protected DDImageView imageView;

        StaticAdSlotItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
