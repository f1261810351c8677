/*
 * Invites the user to get deal alerts on WhatsApp. When the device is online, the Yes button logs
 * two analytics events and asks CommonApi for a mobile number; onMobileNumber then shows that
 * number in the title, hides the button and opens a WhatsApp chat with it. The views and click
 * handlers are wired by WhatsAppAlertsActivity_ViewBinding.
 */
package com.galroro.app.myzone.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.util.view.DDImageView;

import app.api.CommonApi;

import app.galroro.R;

import app.galroro.analytics.AnalyticsTracker;

import app.ui.helpers.UiHelper;

import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import tracking.Analytics;

import html.HtmlUtils;

@WebDeepLink
public class WhatsAppAlertsActivity extends DDBaseActivity implements CommonApi.MobileNumberListener {

    // region Bindings
    @BindView(R.id.titleTextView)
    protected TextView mTitleTextView;
    @BindView(R.id.yesButton)
    protected Button mYesButton;
    @BindView(R.id.whatsapp_rootview)
    protected LinearLayout linearLayout;
    @BindView(R.id.amazonImageView)
    protected DDImageView amazonImageView;
    // endregion


    // region Init
    private CommonApi presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_whatsapp_alerts;
    }


    // endregion

    // region View Callbacks
    @OnClick(R.id.yesButton)
    void onButtonClick() {
        if (NetworkUtils.isConnected(this)) {
            AnalyticsTracker.logEvent(getScreenName(), "out_click", "WhatsApp Yes");
            Analytics.getInstance(this).trackEvent("out_click");
            presenter.fetchMobileNumber();
        } else
            showNoInternetMessage();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.whatsapp_alerts), true);
        // Created in onCreate so that it exists before the Yes button can be clicked.
        presenter = new CommonApi().setMobileNumberListener(this);
        amazonImageView.loadDrawable(R.drawable.whatsapp_amazon_banner);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    // endregion

    // region Callback
    @Override
    public void onMobileNumber(String mobile) {
        // An empty or missing number changes nothing, so the Yes button stays visible and the user
        // can try again.
        if (StringUtils.hasValue(mobile)) {
            mTitleTextView.setText(HtmlUtils.fromHtml(getString(R.string.whatsapp_signup_message, mobile)));
            mYesButton.setVisibility(View.GONE);
            // Runs after the title and button are updated, so the screen already shows the
            // confirmation when the chat opens.
            UiHelper.openWhatsAppChat(this, mobile);
        }
    }

    @Override
    protected String getScreenName() {
        return "WhatsApp Alerts";
    }

    // endregion

    //region Bindings
    @OnClick(R.id.amazonImageView)
    protected void onAmazonImageClicked() {
        // Do nothing
    }
    //endregion
}
