/*
 * Shows the giveaway screen. onCreate sets up the toolbar, makes a GiveawayApi that reports back
 * to this activity, builds the header views and starts the first load if the network is up.
 * Results arrive through the RequestListener callbacks: onResponse re-adds each header view to the
 * empty SlotMachineAdapter, fills it from the model and starts a countdown to the giveaway start.
 * Pull-to-refresh reruns the same load. The countdown timer is shared state: each response
 * replaces it and onDestroy cancels it.
 */
package com.galroro.app.malamaalWeekly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.api.GiveawayApi;
import app.api2.RequestListener;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.malamaalWeekly.view.DescriptionView;
import com.galroro.app.malamaalWeekly.view.HeaderView;
import com.galroro.app.malamaalWeekly.view.JackpotWinnersView;
import com.galroro.app.malamaalWeekly.view.RecentWinnersView;
import com.galroro.app.malamaalWeekly.view.SlotMachineView;
import com.galroro.network.model.DDModel;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import app.galroro.util.DateUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;

import errors.ApiError;

@WebDeepLink
public class MalamaalWeeklyActivity extends DDBaseActivity implements RequestListener<DDModel>, MultiStateRecyclerView.RefreshListener, MultiStateRecyclerView.RetryListener {

    @BindView(R.id.recycler_view)
    protected MultiStateRecyclerView mRecyclerView;

    /**
     * Its responses come back to this activity's RequestListener methods; it is set in
     * initPresenter before the first load.
     */
    private GiveawayApi presenter;

    private HeaderView headerView;
    private SlotMachineView slotMachineView;
    private JackpotWinnersView jackpotWinnersView;
    private RecentWinnersView recentWinnersView;
    private DescriptionView instructionsView, termsView;

    /**
     * Holds no rows; all content on screen is header views added in onResponse.
     */
    private SlotMachineAdapter slotMachineAdapter = new SlotMachineAdapter(new ArrayList<>());

    /**
     * At most one timer is kept: startCountdown cancels the previous one before making a new one,
     * and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected String getScreenName() {
        return "Malamaal Weekly";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_malamaal_weekly;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.malamal_weekly), true);

        // Must run before configureRecyclerView, which calls loadGiveaway on the presenter.
        initPresenter();

        // The header views and the adapter must exist before any data arrives, since onResponse
        // uses them.
        initViews();

        configureRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise keep touching the views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void configureRecyclerView() {
        // With no network no request is sent and the view just changes state. Later attempts come
        // from onRefresh, since onRetry is empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            mRecyclerView.setView(4);
            presenter.loadGiveaway(225);
        } else {
            mRecyclerView.setView(2);
        }
    }

    private void initPresenter() {
        presenter = new GiveawayApi()
                .setGiveawayRequest(this);
    }

    private void initViews() {
        mRecyclerView.setRefreshListener(this);
        mRecyclerView.setRetryListener(this);

        // Each header view is built once against the recycler view's parent and reused on every
        // response.
        headerView = new HeaderView(this, (ViewGroup) mRecyclerView.getParent());
        slotMachineView = new SlotMachineView(this, (ViewGroup) mRecyclerView.getParent());
        jackpotWinnersView = new JackpotWinnersView(this, (ViewGroup) mRecyclerView.getParent());
        recentWinnersView = new RecentWinnersView(this, (ViewGroup) mRecyclerView.getParent());
        instructionsView = new DescriptionView(this, (ViewGroup) mRecyclerView.getParent());
        termsView = new DescriptionView(this, (ViewGroup) mRecyclerView.getParent());

        mRecyclerView.setAdapter(slotMachineAdapter);
    }

    @Override
    public void onRefresh() {
        configureRecyclerView();
    }

    @Override
    public void onProgressChanged(int requestId, int loadType) {
        mRecyclerView.setView(3);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onResponse(int requestId, DDModel data, int loadType) {
        mRecyclerView.setView(5);

        // Removing before adding keeps a refresh from stacking a second copy of the same header.
        // Because each header is appended in turn, the order stays banner, slot machine, jackpot
        // winners, recent winners, then instructions and terms.
        slotMachineAdapter.removeHeaderView(headerView.getRootView());
        slotMachineAdapter.addHeaderView(headerView.getRootView());
        headerView.updateBanner(data);

        slotMachineAdapter.removeHeaderView(slotMachineView.getView());
        slotMachineAdapter.addHeaderView(slotMachineView.getView());
        slotMachineView.bindModel(data);

        slotMachineAdapter.removeHeaderView(jackpotWinnersView.getRootView());
        slotMachineAdapter.addHeaderView(jackpotWinnersView.getRootView());
        jackpotWinnersView.updateWinners(data);

        slotMachineAdapter.removeHeaderView(recentWinnersView.getRootView());
        slotMachineAdapter.addHeaderView(recentWinnersView.getRootView());
        // Recent winners are loaded by the view itself rather than taken from this response's
        // data.
        recentWinnersView.loadRecentWinners();

        // data.giveaway is read here and in the checks below, so the response must carry a
        // giveaway.
        startCountdown(data.giveaway.getAvailableTickets(), data.giveaway.getStartTimeInMillis());

        // The instructions and terms headers are added only when their HTML has a value. If a
        // later response lacks it, a header added earlier is not removed.
        if (StringUtils.hasValue(data.giveaway.getInstructionsHtml())) {
            slotMachineAdapter.removeHeaderView(instructionsView.getRootView());
            slotMachineAdapter.addHeaderView(instructionsView.getRootView());
            instructionsView.setTitleAndDescription(getString(R.string.instructions), data.giveaway.getInstructionsHtml());
        }

        if (StringUtils.hasValue(data.giveaway.getTermsAndConditionsHtml())) {
            slotMachineAdapter.removeHeaderView(termsView.getRootView());
            slotMachineAdapter.addHeaderView(termsView.getRootView());
            termsView.setTitleAndDescription(getString(R.string.termsandconditions), data.giveaway.getTermsAndConditionsHtml());
        }

        // One adapter refresh covers all of the header changes above.
        slotMachineAdapter.notifyDataSetChanged();

        mRecyclerView.getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.getRecyclerView().scrollBy(0, 0);
            }
        });
    }

    @Override
    public void onRequestFailed(int requestId, String tag, ApiError error, int loadType) {
        // Guards against a failure arriving after unbind has set mRecyclerView to null.
        if (mRecyclerView != null) {
            mRecyclerView.showError(1, tag);
        }
    }

    // Until the start time, hides the play button and counts down in the header.
    private void startCountdown(final int availableTickets, long startTimeMillis) {
        final Date date = DateUtils.toDate(startTimeMillis);
        Date now = new Date();

        // The countdown runs only while now is not after the start time. Once the start has
        // passed, nothing here changes the play button.
        if (!now.after(date)) {
            slotMachineView.mPlayBtnLayout.setVisibility(View.INVISIBLE);
            // Each load replaces any earlier timer, so the ticket count and start date come from
            // the latest data.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (countDownTimer == null) {
                // Ticks every 1000 ms. Each tick recomputes the time left from the captured date,
                // so stopping depends on the check inside onTick rather than on the timer's
                // length.
                countDownTimer = new CountDownTimer(startTimeMillis, 1000) {
                    @Override
                    public void onTick(long l) {
                        Date now = new Date();
                        if (!now.after(date)) {
                            // Example: a start 30 s away gives givenMillis = 30000 for the header.
                            long givenMillis = date.getTime() - now.getTime();

                            headerView.updateCountdown(
                                    givenMillis
                            );
                        } else {
                            // When the start time passes, the ticket count is shown, the header
                            // counter is hidden and ticking stops.
                            slotMachineView.updateTicketCount(availableTickets);
                            headerView.mCounterLayout.setVisibility(View.GONE);
                            countDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Sets the ticket count if the timer runs its full length without being
                        // cancelled; cancel does not call onFinish.
                        slotMachineView.updateTicketCount(availableTickets);
                    }
                };
                countDownTimer.start();
            }
        }
    }

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MalamaalWeeklyActivity.class));
    }
}
