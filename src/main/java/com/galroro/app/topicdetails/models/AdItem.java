package com.galroro.app.topicdetails.models;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.viewholders.FlexibleViewHolder;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import com.google.android.gms.ads.AdRequest;
import eu.davidea.flexibleadapter.FlexibleAdapter;
/**
 * List item that shows an AdView. Every instance compares unequal to every object, itself
 * included.
 */
public class AdItem extends AbstractFlexibleItem<AdItem.AdViewHolder> {


    @Override
    public int getLayoutRes() {
        return R.layout.ad_layout;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> flexibleAdapter, final AdViewHolder viewHolder, int i, List<Object> list) {
        // Any exception from adView.resume() is printed and reported to Crashlytics, so it never
        // escapes bindViewHolder.
        try {
            viewHolder.adView.resume();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public AdViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return new AdViewHolder(view, flexibleAdapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> flexibleAdapter, AdViewHolder adViewHolder, int i) {
        super.unbindViewHolder(flexibleAdapter, adViewHolder, i);
        // super.unbindViewHolder runs first. A failure in adView.pause() is only printed, not reported.
        try {
            adViewHolder.adView.pause();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class AdViewHolder extends FlexibleViewHolder {

        @BindView(R.id.ad_view1)
        protected AdView adView;

        private final AdRequest adRequest;

        AdViewHolder(final View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding must come before adView.loadAd, or adView is still null.
            ButterKnife.bind(this, view);
            // Built once per holder, so adView.loadAd runs when the holder is created, not on each
            // bind.
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

}
