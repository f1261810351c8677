/*
 * Represents one prize image in a flexible-adapter list. The adapter asks getLayoutRes for the row
 * layout, and createViewHolder builds a holder that binds its imageView through Butter Knife.
 * bindViewHolder then loads the stored URL into that view. Equality and hash depend only on the
 * URL, so two items with the same URL count as the same entry.
 */
package com.galroro.app.contest;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class DealBabaPrizesItem extends AbstractFlexibleItem<DealBabaPrizesItem.DealBabaPrizesItemVH> {

    private final String imageUrl;

    public DealBabaPrizesItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_baba_prizes;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DealBabaPrizesItemVH holder, int position, List<Object> payloads) {
        holder.imageView.loadImage(imageUrl);
    }

    @Override
    public DealBabaPrizesItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new DealBabaPrizesItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DealBabaPrizesItem) {
            DealBabaPrizesItem item = (DealBabaPrizesItem) obj;
            // Both URLs must be non-null, so an item with a null URL equals no item, not even
            // itself.
            return imageUrl != null && item.imageUrl != null && imageUrl.equals(item.imageUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 0, matching equals, which never pairs a null URL with anything.
        return imageUrl != null ? imageUrl.hashCode() : 0;
    }

    protected static class DealBabaPrizesItemVH extends FlexibleViewHolder {

        @BindView(R.id.imageView) protected DDImageView imageView;

        public DealBabaPrizesItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills imageView from the row view; bindViewHolder relies on this having run before
            // it loads the image.
            ButterKnife.bind(this, view);
        }
    }
}
