/*
 * Shows a banner ad row in a FlexibleAdapter list. Each holder sets the process-wide MobileAds
 * test-device configuration and then builds its ad request once. Each bind resumes the AdView and
 * loads a new ad with that request, and each unbind pauses the AdView.
 */
package com.galroro.app.home.adapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GoogleAdSlotItem extends AbstractFlexibleItem<GoogleAdSlotItem.GoogleAdSlotItemVH> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_google_ad_bot;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GoogleAdSlotItemVH holder, int position, List<Object> payloads) {
        // Resumed before loading, because unbindViewHolder pauses the view when the row is
        // recycled.
        holder.adView.resume();
        holder.adView.loadAd(holder.adRequest);
    }

    @Override
    public GoogleAdSlotItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GoogleAdSlotItemVH(view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, GoogleAdSlotItemVH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.adView.pause();
    }

    @Override
    public boolean equals(Object obj) {
        // Never equal to anything, itself included, so the adapter cannot match this row with any
        // other item.
        return false;
    }

    protected final static class GoogleAdSlotItemVH extends FlexibleViewHolder {

        @BindView(R.id.ad_view)
        protected AdView adView;
        protected final AdRequest adRequest;

        GoogleAdSlotItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            // Registers the test devices with the ads configuration before building the request
            final List<String> testDeviceIds = new ArrayList<>();
            String deviceId = "YOUR_TEST_DEVICE_ID";
            testDeviceIds.add(deviceId);
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            // setRequestConfiguration is process-wide, so each new holder resets the configuration
            // for every ad request in the app, not only this row's.
            MobileAds.setRequestConfiguration(configuration);
            adRequest = new AdRequest.Builder().build();
        }
    }
}
