/*
 * Holds the deal-type text view for one deal row in a flexible adapter list. The field is filled
 * once, when the holder is built.
 */
package com.galroro.app.search.models;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import viewholders.BindingViewHolder;

/**
 * Holder for deal search results: the deal type text.
 */
public final class SearchDeal$DealsViewHolder extends BindingViewHolder {
    @BindView(R.id.textViewDealType)
    protected AppCompatTextView textViewDealType;

    protected SearchDeal$DealsViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        // The base holder must receive the view and adapter first. Binding then fills
        // textViewDealType from this row's view.
        ButterKnife.bind(this, view);
    }
}
