/*
 * Binds recommended stores to rows showing the store image, its name, a recommendation count
 * phrase and a star rating. The count decides between singular and plural wording. The average
 * rating, supplied as text, is parsed into the rating bar, and any failure is reported to
 * Crashlytics rather than thrown.
 */
package com.galroro.app.myzone.adapter;

import android.support.v7.graphics.drawable.RatingBarVectorFix;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.Store;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Recommended stores Adapter
 */


public class RecommendedStoresAdapter extends BaseAdapter<Store, BaseViewHolder> {
    public RecommendedStoresAdapter(@Nullable List<Store> data) {
        super(R.layout.item_recommended_stores, data);
    }

    @Override
    protected void onItemRecycled(BaseViewHolder holder) {

    }

    @Override
    protected void convertItem(final BaseViewHolder holder, Store item) {
        DDBaseViewHolder.setImageUrl(holder, item.getImage(), R.id.storeImageView);
        holder.setText(R.id.storeNameTextView, item.getName());
        // Example: a count of 1 gives "1 Dimer recommended  " with two trailing spaces, while 3
        // gives "3 Dimers recommended" and 0 gives "0 Dimers recommended".
        holder.setText(R.id.totalRecommendationsTextView, (item.getRecommendationCount() == 1) ? item.getRecommendationCount() + " Dimer recommended  " : item.getRecommendationCount() + " Dimers recommended");

        // The average rating arrives as a string. If parsing or the cast fails, the exception is
        // recorded to Crashlytics and the bar is left cleared.
        try {
            ((RatingBarVectorFix)holder.getView(R.id.rating_bar)).setRating(0f);
            ((RatingBarVectorFix)holder.getView(R.id.rating_bar)).setRating(Float.parseFloat(item.getAverageRating()));
        } catch (Exception e) {
            // A null rating also ends up here, since Float.parseFloat throws a
            // NullPointerException for null; the reset to 0 just before the parse keeps a reused
            // row from showing another store's stars.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
