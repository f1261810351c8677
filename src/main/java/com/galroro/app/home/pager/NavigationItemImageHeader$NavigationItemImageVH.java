/*
 * Holds the image for a header row: the constructor hands the view and adapter to
 * FlexibleViewHolder, then ButterKnife fills imageView from the R.id.imageView child.
 */
package com.galroro.app.home.pager;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.util.view.DDImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

class NavigationItemImageHeader$NavigationItemImageVH extends FlexibleViewHolder {

    @BindView(R.id.imageView)
    protected DDImageView imageView;

    protected NavigationItemImageHeader$NavigationItemImageVH(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        ButterKnife.bind(this, view);
    }
}
