/*
 * Holds the banner image of a header row in a FlexibleAdapter list, and binds the image field with
 * ButterKnife right after the superclass constructor runs.
 */
package com.galroro.app.malamaalWeekly.view;

import android.view.View;
import android.widget.ImageView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import viewholders.BindingViewHolder;

/**
 * Header row holder: the top banner image.
 */
class HeaderItem$HeaderViewHolder extends BindingViewHolder {

    @BindView(R.id.slot_machine_banner_image)
    protected ImageView topBannerImageView;

    protected HeaderItem$HeaderViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        ButterKnife.bind(this, view);
    }
}
