/*
 * A FlexibleAdapter row that displays one image from a URL fixed at construction. The adapter
 * inflates item_image_placeholder, and createViewHolder builds a holder that binds its
 * DDImageView. loadImage runs on each bind, and clear runs on unbind so a recycled view does not
 * keep showing the previous image.
 */
package com.galroro.app.game.predictandwin.adapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class PlaceHolderImageItem extends AbstractFlexibleItem<PlaceHolderImageItem.PlaceHolderImageItemVH> {

    private final String imageUrl;

    public PlaceHolderImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_image_placeholder;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                  PlaceHolderImageItemVH holder, int position, List<Object> payloads) {
        holder.imageView.loadImage(imageUrl);
    }

    @Override
    public PlaceHolderImageItemVH createViewHolder(View view,
                                    FlexibleAdapter<IFlexible> adapter) {
        return new PlaceHolderImageItemVH(view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter,
                  PlaceHolderImageItemVH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.imageView.clear();
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality, with hashCode left as Object's, so two items with the same URL are
        // still distinct rows.
        return (o == this);
    }

    protected static class PlaceHolderImageItemVH extends FlexibleViewHolder {

        @BindView(R.id.imageView)
        protected DDImageView imageView;

        PlaceHolderImageItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding in the constructor guarantees imageView is set before bindViewHolder or
            // unbindViewHolder dereference it.
            ButterKnife.bind(this, view);
        }

    }
}
