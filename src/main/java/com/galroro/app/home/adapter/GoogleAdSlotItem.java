package com.galroro.app.home.adapter;

import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import o8.m_2;
import o8.q_2;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Ad row. Since equals always returns false, no two ad items ever compare equal, not even an item
 * with itself.
 */
public class GoogleAdSlotItem extends c_2<GoogleAdSlotItem.GoogleAdSlotItemVH> {

    @Override
    public int C() {
        return R.layout.item_google_ad_bot;
    }

    @Override
    public void s(b_2<h_2> adapter, GoogleAdSlotItemVH holder, int position, List<Object> payloads) {
        holder.adView.b(holder.adRequest);
    }

    @Override
    public GoogleAdSlotItemVH u(View view, b_2<h_2> adapter) {
        return new GoogleAdSlotItemVH(view, adapter);
    }

    @Override
    public void J(b_2<h_2> adapter, GoogleAdSlotItemVH holder, int position) {
        super.J(adapter, holder, position);
        holder.adView.a();
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }

    protected final static class GoogleAdSlotItemVH extends f_2 {

        @BindView
        protected AdView adView;
        protected final o8.f_2 adRequest;

        GoogleAdSlotItemVH(View view, b_2 adapter) {
            super(view, adapter);
            // Registers the test devices with the ads configuration before building the request
            final List<String> testDeviceIds = new ArrayList<>();
            String deviceId = "YOUR_TEST_DEVICE_ID";
            testDeviceIds.add(deviceId);
            // This runs in every holder constructor, so it repeats once per created view, not once
            // per bind.
            q_2 configuration = new q_2.a_2().b(testDeviceIds).a();
            m_2.b(configuration);
            // Built once per holder and reused on every bind of that holder.
            adRequest = new o8.f_2.a_2().c();
        }
    }
}
