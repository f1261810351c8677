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

import o8.f_2;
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
        // Any exception from adView.d() is printed and reported to Crashlytics, so it never
        // escapes s.
        try {
            viewHolder.adView.d();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }

    @Override
    public AdViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return new AdViewHolder(view, flexibleAdapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> flexibleAdapter, AdViewHolder adViewHolder, int i) {
        super.unbindViewHolder(flexibleAdapter, adViewHolder, i);
        // super.J runs first. A failure in adView.c() is only printed, not reported.
        try {
            adViewHolder.adView.c();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class AdViewHolder extends FlexibleViewHolder {

        @BindView(R.id.ad_view1)
        protected AdView adView;

        private final f_2 adRequest;

        AdViewHolder(final View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding must come before adView.b, or adView is still null.
            ButterKnife.bind(this, view);
            // Built once per holder, so adView.b runs when the holder is created, not on each s
            // call.
            adRequest = new f_2.a_2().c();
            adView.b(adRequest);
        }
    }

}
