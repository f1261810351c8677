package com.galroro.app.contest;

import items.FlexibleHolder;
import items.FlexibleItem;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.util.view.DDImageView;

import java.util.List;

import adapter.FlexibleAdapter;

import recycler.FlexibleViewHolder;

/**
 * List row that shows one prize image. The image URL is the only state and the only thing equality
 * looks at.
 */
public class DealBabaPrizesItem extends FlexibleItem<DealBabaPrizesItem.DealBabaPrizesItemVH> {

    private final String imageUrl;

    public DealBabaPrizesItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_deal_baba_prizes;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<FlexibleHolder> adapter, DealBabaPrizesItemVH holder, int position, List<Object> payloads) {
        holder.imageView.loadImage(imageUrl);
    }

    @Override
    public DealBabaPrizesItemVH createViewHolder(View view, FlexibleAdapter<FlexibleHolder> adapter) {
        return new DealBabaPrizesItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DealBabaPrizesItem) {
            DealBabaPrizesItem item = (DealBabaPrizesItem) obj;
            return imageUrl != null && item.imageUrl != null && imageUrl.equals(item.imageUrl);
        }
        return false;
    }

    protected static class DealBabaPrizesItemVH extends FlexibleViewHolder {

        @BindView protected DDImageView imageView;

        public DealBabaPrizesItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
