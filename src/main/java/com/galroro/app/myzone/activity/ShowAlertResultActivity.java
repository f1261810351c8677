/*
 * Shows the deals that match one deal alert, identified by a permalink, inside a DealsFragment.
 * The permalink and alert name come from the intent extras in handleDeepLinkIntent. If the
 * permalink is empty the screen closes at once; if no name is given, the alert is fetched by its
 * permalink so onStatusFound can set the toolbar title. A failed fetch shows a snackbar and closes
 * the screen when it is dismissed.
 */
package com.galroro.app.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.network.model.DealAlerts;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.api.DealAlertPresenter;

import app.galroro.R;

import app.deals.DealsFragment;

import app.ui.helpers.SnackbarUtils;

import errors.ApiError;

import app.galroro.util.StringUtils;
@WebDeepLink
public class ShowAlertResultActivity extends DDBaseActivity implements DealAlertPresenter.DealAlertStatusListener {

    // region Init


    private DealsFragment fragment;
    private String permalink;
    private String keywords;

    /**
     * The alert name is passed as the name extra and becomes the toolbar title without a server
     * call.
     */
    public static void start(Context context, String permalink, String name) {
        Intent i = new Intent(context, ShowAlertResultActivity.class);
        i.putExtra("permalink", permalink);
        i.putExtra("name", name);
        context.startActivity(i);
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        Bundle b = intent.getExtras();
        if (b != null) {
            permalink = b.getString("permalink");
            // A missing name becomes an empty string, which onCreate treats as absent and then
            // fetches the alert.
            keywords = b.getString("name", "");
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_with_single_fragment;
    }

    // endregion

    // region View Callbacks


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a permalink there is nothing to load, so the activity closes before any fragment
        // is created.
        if (!StringUtils.hasValue(permalink)) {
            finish();
            return;
        }
        if (StringUtils.hasValue(keywords)) {
            setupToolbar((Toolbar) findViewById(R.id.toolbar), "'" + keywords + "' Deal Alert Results", true);
        } else
            new DealAlertPresenter(this).loadAlertByKey(permalink);
        // The fragment is created whether or not the title fetch is pending, so the deals load in
        // parallel with it.
        fragment = DealsFragment.newInstance("dealAlertResult", permalink, 0, false);
        replaceFragment(fragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Relies on fragment having been set in onCreate, which happens unless onCreate finished
        // early.
        fragment.onVisible();
    }

    // endregion

    // region Adapter Callbacks


    @Override
    public void onStatusFound(DealAlerts alert) {
        // The title is built from the fetched alert's keywords, for example the keywords shoes
        // give 'shoes' Deal Alert Results.
        keywords = alert.getKeywords();
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "'" + keywords + "' Deal Alert Results", true);
    }

    // endregion

    // region Callback


    @Override
    public void onStatusError(ApiError error) {
        FirebaseCrashlytics.getInstance().recordException(error.getError());
        // The activity closes only once the snackbar is dismissed, so the user sees the error
        // first.
        SnackbarUtils.showSnackbarWithDismissListener(rootLayout, error.getErrorMessage(), new SnackbarUtils.DismissListener() {

            @Override
            public void onDismissed(int event) {
                finish();
            }

        }, 1);
    }

    // endregion
}
