package com.galroro.app.game.predictandwin.adapter;

import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.util.view.DDImageView;

import java.util.List;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Row that shows one image, loaded from a URL fixed at construction.
 */
public class PlaceHolderImageItem extends c_2<PlaceHolderImageItem.PlaceHolderImageItemVH> {

    private final String imageUrl;

    public PlaceHolderImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int C() {
        return R.layout.item_image_placeholder;
    }

    @Override
    public void s(b_2<h_2> adapter,
                  PlaceHolderImageItemVH holder, int position, List<Object> payloads) {
        holder.imageView.loadImage(imageUrl);
    }

    @Override
    public PlaceHolderImageItemVH u(View view,
                                    b_2<h_2> adapter) {
        return new PlaceHolderImageItemVH(view, adapter);
    }

    @Override
    public void J(b_2<h_2> adapter,
                  PlaceHolderImageItemVH holder, int position) {
        super.J(adapter, holder, position);
        // Clears the image after the superclass step so the holder shows nothing from this item.
        holder.imageView.clear();
    }

    /**
     * Identity equality only: two placeholders with the same URL never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return (o == this);
    }

    protected static class PlaceHolderImageItemVH extends f_2 {

        @BindView
        protected DDImageView imageView;

        PlaceHolderImageItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }

    }
}
