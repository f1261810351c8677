/*
 * Shows the games list. onCreate sets up the toolbar, a RecyclerView with a SystemGroupAdapter and
 * optional pull-to-refresh, then calls loadGames. GamePresenter answers through the
 * RequestListener callbacks: onResponse turns each Game into a row chosen by its type, while
 * onRequestFailed and onProgressChanged replace the list with a single footer row. Pull-to-refresh
 * and the adapter's retry callback both rerun loadGames. A tapped row opens its game URL through
 * deep-link dispatch, except hunter games, which open in the in-app web page.
 */
package com.galroro.app.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import app.groups.popular.SystemGroupAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;
import app.api.GamePresenter;
import app.galroro.R;
import app.galroro.databinding.ActivityListBinding;
import errors.ApiError;
import app.ui.helpers.LoginController;
import app.ui.helpers.MarginItemDecoration;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;
import app.api2.RequestListener;
import logging.Logger;
import app.session.CurrentUser;
import app.galroro.util.NetworkUtils;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.game.housie.activity.GoldDimesConverterActivity;
import com.galroro.app.game.predictandwin.RalsaLioItem;
import com.galroro.app.game.tictac.TicTacToeItem;
import com.galroro.app.util.chrometabs.GameWebActivity;
import com.galroro.app.util.recyclerview.DDProgressItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Game;

import eu.davidea.flexibleadapter.FlexibleAdapter;

@WebDeepLink
public class GamesActivity extends DDBaseActivity implements RequestListener<DDModel>,
        FlexibleAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        SystemGroupAdapter.RetryListener, StringPairCallback {


    /**
     * Created in onCreate with this activity as its view, so results arrive on onResponse,
     * onRequestFailed and onProgressChanged.
     */
    private GamePresenter presenter;
    /**
     * Built with no initial items and this activity as its listener. Every load path clears it
     * before refilling.
     */
    private SystemGroupAdapter adapter;
    /**
     * One footer row reused for the no-internet, error and empty states. Each of those paths
     * clears the adapter and then adds this row back.
     */
    private DDProgressItem progressItem;

    private ActivityListBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GamesActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list;
    }

    @Override
    protected String getScreenName() {
        return "All games";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen's layout lives in the base activity's view stub, so its binding is taken
        // from there rather than inflated here.
        binding = (ActivityListBinding) homeBinding.viewStub.getBinding();
        setupToolbar(binding.header.toolbar, getString(R.string.title_games), true);

        presenter = new GamePresenter().setView(this);
        progressItem = new DDProgressItem(this);
        RecyclerView list = binding.list;
        adapter = new SystemGroupAdapter(null, this);
        list.setAdapter(adapter);
        list.setPadding(0, UiHelper.dpToPx(14.0F), 0, 0);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setItemAnimator(new FlexibleItemAnimator());
        list.addItemDecoration(new MarginItemDecoration(this));
        list.setHasFixedSize(true);

        // The refresh layout may be absent, so every use of it is null-checked and the list still
        // works without pull-to-refresh.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setColorSchemeResources(R.color.accent, R.color.primary);
            binding.refreshLayout.setBackgroundResource(R.color.primary_new);
            binding.refreshLayout.setOnRefreshListener(this);
        }
        loadGames();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_games, menu);
        // The gold-dime entry uses an action view, so its clicks go through this listener. If the
        // item has no action view, no listener is set.
        View view = MenuItemCompat.getActionView(menu.findItem(R.id.action_gold_dime));
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CurrentUser.isLoggedIn())
                        GoldDimesConverterActivity.start(GamesActivity.this);
                    else
                        showInfoMessage(getString(R.string.login_is_required), GamesActivity.this.getClass().getSimpleName());
                }
            });
        }
        return true;
    }

    /**
     * Either starts a request or, when offline, shows the no-internet footer without calling the
     * presenter. Both branches clear the adapter first, so old rows never stay beside the spinner
     * or the footer.
     */
    protected void loadGames() {
        if (NetworkUtils.isNetworkAvailable(this)) {

            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(true);
                binding.refreshLayout.setBackgroundResource(R.color.primary_new);
            }

            adapter.clear();
            // Asynchronous: the list is filled later by onResponse, or replaced by a footer in
            // onRequestFailed.
            presenter.loadGames(258);

        } else {
            adapter.clear();
            progressItem.showNoInternet(1);
            adapter.addScrollableFooter(progressItem);
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setBackgroundResource(R.color.white);
            }
        }
    }

    /**
     * Skipped once the activity is finishing, so a late reply never touches a closing screen.
     * Otherwise it stops the spinner and swaps the list for one footer with the server message and
     * a tap-to-retry label.
     */
    @Override
    public void onRequestFailed(int requestCode, String message, ApiError apiError, int responseCode) {

        if (!isFinishing()) {
            if (binding.refreshLayout != null)
                binding.refreshLayout.setRefreshing(false);

            adapter.clear();

            progressItem.showState(8,
                    message,
                    getString(R.string.tap_to_retry),
                    null,
                    R.drawable.nav_games);
            adapter.addScrollableFooter(progressItem);
        }
    }

    /**
     * Rebuilds the list in server order. model.games and each game's type must be non-null, since
     * a switch on a null String throws NullPointerException. Clearing first keeps a refresh from
     * duplicating rows.
     */
    @Override
    public void onResponse(int requestCode, DDModel model, int responseCode) {

        if (!isFinishing()) {
            if (binding.refreshLayout != null)
                binding.refreshLayout.setRefreshing(false);
            adapter.clear();
            for (Game game : model.games) {
                switch (game.getType()) {
                    case "housie":
                        // The rich housie, slot and predict rows are used only when their detail
                        // object exists, because HousieGameItem and SlotGameItem read theirs
                        // unguarded while binding. Otherwise each of these falls back to a plain
                        // GameItem.
                        if (game.getHousieGame() != null) {
                            HousieGameItem housieGameItem = new HousieGameItem(this, game);
                            adapter.addItem(housieGameItem);
                        } else {
                            GameItem gameItem = new GameItem(game);
                            adapter.addItem(gameItem);
                        }
                        break;

                    case "malamaal_weekly":
                        if (game.getGiveaway() != null) {
                            SlotGameItem slotGameItem = new SlotGameItem(game);
                            adapter.addItem(slotGameItem);
                        } else {
                            GameItem gameItem = new GameItem(game);
                            adapter.addItem(gameItem);
                        }
                        break;

                    case "predict_and_win":
                        if (game.getContest() != null) {
                            RalsaLioItem winItem = new RalsaLioItem(game);
                            adapter.addItem(winItem);
                        } else {
                            GameItem gameItem = new GameItem(game);
                            adapter.addItem(gameItem);
                        }
                        break;

                    case "tic_tac_toe":
                        TicTacToeItem ticTacToeItem = new TicTacToeItem(game);
                        adapter.addItem(ticTacToeItem);
                        break;

                    case "spin_wheel":
                        // There is no else branch here: a spin_wheel game without wheel data gets
                        // no row at all.
                        if (game.getSpinWheel() != null) {
                            SpinWheelGameItem spinWheelGameItem = new SpinWheelGameItem(game);
                            adapter.addItem(spinWheelGameItem);
                        }

                        break;
                    default:
                        // Any other type: a game whose source is "huntergames" gets a
                        // HunterGameItem, and a null or different source gives a plain GameItem.
                        if (game.getSource() != null && game.getSource().equals("huntergames")) {
                            HunterGameItem hunterGameItem = new HunterGameItem(game);
                            adapter.addItem(hunterGameItem);
                        } else {
                            GameItem gameItem = new GameItem(game);
                            adapter.addItem(gameItem);
                        }
                        break;

                }
            }
        }
    }

    /**
     * Ignores the progress value. It stops the spinner and replaces the list with an empty-state
     * footer showing the no-content message and the nav_games drawable, with no retry text or
     * subtitle.
     */
    @Override
    public void onProgressChanged(int requestCode, int progress) {

        if (!isFinishing()) {
            if (binding.refreshLayout != null)
                binding.refreshLayout.setRefreshing(false);

            adapter.clear();

            progressItem.setState(9);
            progressItem.setRetryText(null);
            progressItem.setSubtitle(null);
            progressItem.setDrawableRes(R.drawable.nav_games);
            progressItem.setMessage(getString(R.string.no_content));
            adapter.addScrollableFooter(progressItem);
        }
    }

    /**
     * Maps a tap to its item and opens that game. HousieGameItem, SlotGameItem and RalsaLioItem
     * return right after launching. SpinWheelGameItem, TicTacToeItem and HunterGameItem fall
     * through to the later checks, which launch again only if the item is also a GameItem. Any
     * exception, such as a failed cast, is printed, and the result is false in every case.
     */
    @Override
    public boolean onItemClick(View view, int position) {

        try {

            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);

            if (item != null) {

                if (item instanceof HousieGameItem) {
                    HousieGameItem housieGameItem = (HousieGameItem) item;
                    DeepLinkDispatchActivity.launchWithUrl(this, housieGameItem.game.getUrl());
                    return false;
                }

                if (item instanceof SlotGameItem) {
                    SlotGameItem slotGameItem = (SlotGameItem) item;
                    DeepLinkDispatchActivity.launchWithUrl(this, slotGameItem.game.getUrl());
                    return false;
                }

                if (item instanceof RalsaLioItem) {
                    RalsaLioItem winItem = (RalsaLioItem) item;
                    DeepLinkDispatchActivity.launchWithUrl(this, winItem.game.getUrl());
                    return false;
                }

                if (item instanceof SpinWheelGameItem) {
                    SpinWheelGameItem spinWheelGameItem = (SpinWheelGameItem) item;
                    DeepLinkDispatchActivity.launchWithUrl(this, spinWheelGameItem.game.getUrl());
                }
                if (item instanceof TicTacToeItem) {
                    TicTacToeItem ticTacToeItem = (TicTacToeItem) item;
                    DeepLinkDispatchActivity.launchWithUrl(this, ticTacToeItem.game.getUrl());
                }

                if (item instanceof HunterGameItem) {
                    HunterGameItem huntergame = (HunterGameItem) item;
                    // Hunter games skip deep-link dispatch and go through openGame, which requires
                    // login.
                    openGame(huntergame.game);
                }

                if (item instanceof GameItem) {
                    // The fallback row logs, then opens the game URL the same way the rich rows
                    // do.
                    Logger.log();
                    GameItem gameItem = (GameItem) item;
                    DeepLinkDispatchActivity.launchWithUrl(this, gameItem.game.getUrl());
                    return false;

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Starts login through LoginController with this screen's name, the user settings, and the
     * given origin and message.
     */
    @Override
    public void handleFirst(String from, String message) {
        new LoginController(this, getClass().getSimpleName(), userSettings).login(from, message);
    }

    /**
     * Reports the credential failure, then opens the login screen. A non-empty message is passed
     * on as the session source, while a null or empty one starts login for a result.
     */
    @Override
    public void handleSecond(String from, String message) {
        showMessage(getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(message)) {
            LoginActivity.startForResult(this, from);
        } else {
            LoginActivity.startWithSessionSource(this, from, message);
        }
    }

    @Override
    public void onRefresh() {
        loadGames();
    }

    @Override
    public void onRetryClicked() {
        loadGames();
    }

    /**
     * Logged-out users get a login prompt tagged android_hunter_games and stay on the list.
     * Otherwise the game opens in GameWebActivity and this activity finishes, so going back does
     * not return to it.
     */
    private void openGame(Game game) {

        if (!userSettings.isLoggedIn()) {
            showLoginPrompt(getString(R.string.login_is_required), getClass()
                    .getSimpleName(), "android_hunter_games");
            return;
        }

        GameWebActivity.start(this, game.getUrl());

        finish();
    }

}
