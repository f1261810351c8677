/*
 * Holds the circular user image for one discussion row in a flexible adapter list. The field is
 * filled once, when the holder is built.
 */
package com.galroro.app.search.models;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.util.view.CircularImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import viewholders.BindingViewHolder;

/**
 * Holder for discussion search results: the user image.
 */
public final class SearchDiscussion$DiscussionViewHolder extends BindingViewHolder {
    @BindView(R.id.imageViewUser)
    protected CircularImageView imageViewUser;

    protected SearchDiscussion$DiscussionViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        // Binding runs after the base holder is set up, and fills imageViewUser from this row's
        // view.
        ButterKnife.bind(this, view);
    }
}
