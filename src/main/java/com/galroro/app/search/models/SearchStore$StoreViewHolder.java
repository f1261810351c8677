/*
 * Holds the store image view for one store row in a flexible adapter list. The field is filled
 * once, when the holder is built.
 */
package com.galroro.app.search.models;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import viewholders.BindingViewHolder;

/**
 * Holder for store search results: the store image.
 */
public final class SearchStore$StoreViewHolder extends BindingViewHolder {
    /**
     * The field name differs from the view id, store_image. The binding uses the id.
     */
    @BindView(R.id.store_image)
    protected AppCompatImageView imageViewStoreImage;

    protected SearchStore$StoreViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        // Binding runs after the base holder is set up, and fills imageViewStoreImage from this
        // row's view.
        ButterKnife.bind(this, view);
    }
}
