/*
 * Shows a coupon's code, then after two seconds hands off to the coupon's link and closes. A
 * caller starts it with launch, which puts the Coupons in the intent, and handleDeepLinkIntent
 * reads it back. onCreate finishes at once if there is no coupon. Otherwise it copies the code and
 * schedules the redirect, or it first fetches the code by coupon id through CouponPresenter, whose
 * callback resumes the same copy-then-redirect path or shows an error dialog.
 */
package com.galroro.app.coupons;

import app.galroro.analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.api.CouponPresenter;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.util.view.DDImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import errors.ApiError;

import app.ui.helpers.UiHelper;

import app.galroro.util.StringUtils;

public class CouponsRedirectionActivity extends DDBaseActivity
        implements CouponPresenter.CouponCodeListener {

    /**
     * Null until the intent extra is read; onCreate finishes the activity if it is still null.
     */
    private Coupons coupons;

    @BindView(R.id.imageView)
    protected DDImageView imageViewTitle;

    @BindView(R.id.textViewOffer)
    protected DDTextView textViewOffer;

    public static void launch(Context context, Coupons coupons) {
        Intent intent = new Intent(context, CouponsRedirectionActivity.class);
        intent.putExtra("coupons", coupons);
        context.startActivity(intent);
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        if (intent.getExtras() != null) {
            try {
                // A failure here is only printed, which leaves coupons null, and onCreate treats
                // that as no coupon.
                coupons = intent.getExtras().getParcelable("coupons");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon_redirection;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageViewTitle.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageViewTitle.loadResource(R.drawable.dd_nav_logo);

        if (coupons != null) {
            // A coupon passed without a code is fetched by its id, and this activity is the
            // listener for the result.
            if (StringUtils.isNullOrEmpty(coupons.getCouponCode())) {
                new CouponPresenter().fetchCouponByCode(String.valueOf(coupons.getId()), this);
            } else {
                copyCouponCode();
                scheduleRedirect();
            }
        } else {
            finish();
        }
    }

    private void copyCouponCode() {
        AnalyticsTracker.logEvent(getScreenName(), "click", "Copy code");
        // Deal coupons skip the clipboard, but the code is still shown in textViewOffer.
        if (!"DealCoupon".equals(coupons.getCouponType())) {
            UiHelper.copyToClipboard(this, coupons.getCouponCode());
        }
        textViewOffer.setText(coupons.getCouponCode());
    }

    private void scheduleRedirect() {

        // The 2000 ms delay leaves the code on screen before redirecting; the Handler posts to the
        // looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // This method will be executed once the timer is over
                if (StringUtils.hasValue(coupons.getCouponUrl())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // finish runs in finally, so the activity closes even when launching
                            // the URL throws; the error is also recorded to Crashlytics.
                            try {
                                DeepLinkDispatchActivity.launchWithUrl(CouponsRedirectionActivity.this, coupons.getCouponUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            } finally {
                                finish();
                            }
                        }
                    });

                } else {
                    finish();
                }

            }
        }, 2000);

    }

    @Override
    public void onCouponCodeLoaded(DDModel model) {
        // The fetched code is stored on the local Coupons so copyCouponCode can read it.
        coupons.setCouponCode(model.coupon.getCouponCode());
        copyCouponCode();
        scheduleRedirect();
    }

    @Override
    public void onCouponCodeError(final int errorCode, final String message, final ApiError apiError) {
        // OK closes the activity; the negative callback does nothing, and no negative label is
        // passed.
        new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int i) {
                finish();
            }

            @Override
            public void onNegativeClick(int i) {
            }
        }).show("Error!", message, getString(R.string.okay_text), null, 1);
    }
}
