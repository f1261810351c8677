/*
 * Shows the user's deal alerts in a DealAlertFragment, with a floating button that opens
 * CreateDealAlertActivity. When that screen finishes with RESULT_OK, the returned permalink is
 * looked up in the alert cache. The fragment then either updates the row at the returned position
 * (request 249) or adds the alert (request 248). Scroll and empty-list callbacks from the fragment
 * show or hide the button.
 */
package com.galroro.app.myzone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.myzone.dealalerts.DealAlertFragment;
import com.galroro.network.model.DealAlerts;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.melvitro.DealAlertRepository;

import logging.Logger;

import app.galroro.util.StringUtils;
@WebDeepLink
public class DealAlertsActivity extends DDBaseActivity implements DealAlertFragment.ScrollListener {
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.fab)
    protected FloatingActionButton buttonAdd;

    private DealAlertFragment alertsFragment;

    public static void launch(Context context) {
        Intent i = new Intent(context, DealAlertsActivity.class);
        context.startActivity(i);
    }

    @Override
    protected String getScreenName() {
        return "Deal Alerts";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without OK, without extras or without a live fragment are ignored, and an empty
        // permalink also ends handling.
        if (resultCode == Activity.RESULT_OK && alertsFragment != null && data != null && data.getExtras() != null) {
            String permalink = data.getExtras().getString("permalink", "");
            if (!StringUtils.hasValue(permalink))
                return;

            // Opens a repository with the same name the create screen saved to, so the just-saved
            // alert can be read back.
            DealAlertRepository cache = new DealAlertRepository("all_filters");
            try {
                DealAlerts dealAlert = cache.getDealAlert(permalink);
                // 249 is the edit code from CreateDealAlertActivity.launch, and a missing position
                // (-1) skips the update. 248 is the create code.
                if (requestCode == 249) {
                    int position = data.getExtras().getInt("position", -1);
                    Logger.e(position);
                    if (position == -1)
                        return;
                    alertsFragment.updateDealAlert(dealAlert, position);
                } else if (requestCode == 248)
                    alertsFragment.addDealAlert(dealAlert);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar, getString(R.string.deal_alerts), true);
        replaceFragment(alertsFragment = DealAlertFragment.newInstance());
        // The button starts hidden for guests, but an empty list or scrolling up
        // shows it regardless.
        if (userSettings.isLoggedIn())
            buttonAdd.show();
        else
            buttonAdd.hide();
    }

    @OnClick(R.id.fab)
    void onFabClick() {
        CreateDealAlertActivity.launch(this, null, -1);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (alertsFragment != null)
            alertsFragment.initialize();
    }

    @Override
    public void onListEmpty() {
        buttonAdd.show();
    }

    @Override
    public void onScrolled(int dx, int dy, int itemCount) {
        if (dy > 0 && buttonAdd.getVisibility() == View.VISIBLE) {
            buttonAdd.hide();
        } else if (dy < 0 && buttonAdd.getVisibility() != View.VISIBLE) {
            buttonAdd.show();
        }
    }

    @Override
    public void onScrollStateChanged(int newState, int itemCount) {

    }
}
