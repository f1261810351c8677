/*
 * Shows the player's tickets for the current Housie game, with a live prize pool and a countdown
 * to its start. On each resume it loads the user's dimes and the game list. onResponse then picks
 * a game and sends the user to the winners screen, the game screen, or keeps them here. Here a
 * logged-in user with no ticket has the first one bought, and a user with tickets has them loaded.
 * Ticket views and status views are stacked in binding.ticketLayout, so the index of each child
 * matters to the buy flow. Requests share one callback and are told apart by the request codes
 * below.
 */
package com.galroro.app.game.housie.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.MenuItemCompat;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.game.housie.view.HousieTicketVH;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.HousieGame;
import com.galroro.network.model.Tickets;
import com.galroro.network.model.user.details.DDUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.galroro.analytics.AnalyticsTracker;
import app.api.HousieApi;
import app.api.OneTapSignInUtils;
import app.galroro.R;
import browser.UrlOpener;
import browser.UrlOpenerCallback;
import app.galroro.databinding.HousieTicketBinding;
import app.galroro.databinding.HousieTicketEarningBinding;
import app.galroro.databinding.LayoutHousieLoginBinding;
import app.galroro.databinding.TicketItemBinding;
import errors.ApiError;
import app.ui.helpers.LoginController;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;
import app.api2.RequestListener;
import logging.Logger;
import app.session.CurrentUser;
import app.melvitro.TicketRepository;
import app.galroro.util.NetworkUtils;

import java.text.MessageFormat;

@DeepLink({"https://housie.dealhub.example/", "https://housie.dealhub.example"})
public class HousieTicketActivity extends DDBaseActivity implements RequestListener<DDModel>, OneTapSignInUtils.DimesCallback,
        View.OnClickListener, StringPairCallback {

    // Request codes go through the API and credential callbacks and the retry snackbar, and each
    // switch here uses them to pick a branch, so every value must stay distinct. The two
    // credential codes differ only in that the before-buy one goes on to the gold dimes check once
    // the user is loaded.
    private static final int REQUEST_FETCH_CREDENTIAL = 254;
    private static final int REQUEST_FETCH_CREDENTIAL_BEFORE_BUY = 255;
    private static final int REQUEST_TICKETS = 251;
    private static final int REQUEST_BUY_FIRST_TICKET = 256;
    private static final int REQUEST_BUY_SECOND_TICKET = 257;
    private static final int REQUEST_HOUSIE_GAME = 250;
    private HousieApi ticketPresenter;
    private Dialog progressDialog;
    private OneTapSignInUtils credentialHelper;
    private HousieTicketBinding binding;
    private DDUser user;
    private TicketRepository ticketManager;
    private DatabaseReference prizePoolRef;
    // Writes the prize pool at housie/games/<id>/prize_pool into the header's action text on each
    // change, and a missing value shows "0 Dimes". MessageFormat formats the Double with the
    // default locale, so 1234.5 reads "1,234.5 Dimes" in an English locale. Cancellation is
    // ignored and leaves the last shown value.
    private ValueEventListener prizePoolListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            if (binding.ticketHeader.actionText != null) {
                Double value = dataSnapshot.getValue(Double.class);
                if (value != null) {
                    binding.ticketHeader.actionText.setText(MessageFormat.format("{0} Dimes", value));
                } else {
                    binding.ticketHeader.actionText.setText(MessageFormat.format("{0} Dimes", "0"));
                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {

        }
    };
    // The game picked by the last game-list response, null until then. buyTicket, startCountdown
    // and the buy branches of onResponse read it without a null check, so they must only run after
    // a game has loaded.
    private HousieGame game;
    // onPause cancels and nulls it, so the game load on the next resume starts a fresh countdown.
    private CountDownTimer countDownTimer;
    // Holds only the binding of the ticket added most recently.
    private TicketItemBinding ticketItemBinding;
    // TicketStatusView sets this and loginBinding for the last earning or login layout it wraps.
    private HousieTicketEarningBinding ticketActionsBinding;
    private LayoutHousieLoginBinding loginBinding;

    // Inflates one ticket row, lets HousieTicketVH bind it with its position, and appends it to
    // the layout, so the order of calls sets the order on screen. The ticket gets the current game
    // id before saving, which needs game to be set. Saving is skipped until the game response has
    // created ticketManager.
    private void addTicketView(Tickets tickets, int position) {
        ticketItemBinding = TicketItemBinding.inflate(getLayoutInflater());
        new HousieTicketVH(this, ticketItemBinding.getRoot(), tickets, position).bindTicket();
        binding.ticketLayout.addView(ticketItemBinding.getRoot());
        tickets.setGameId(game.getId());
        if (ticketManager != null) {
            ticketManager.saveTicket(tickets, true);
        }
    }

    // Appends a status layout below any ticket views already present. The login layout is
    // recognised by its id, and any other id is wrapped as the earning layout with its two
    // buttons.
    private TicketStatusView inflateStatusView(@LayoutRes int layoutId) {
        View actionView = LayoutInflater.from(this).inflate(layoutId, rootLayout, false);
        binding.ticketLayout.addView(actionView);
        return new TicketStatusView(this, actionView, layoutId == R.layout.layout_housie_login);
    }

    // Needs both the loaded user and the game. With a ticket cost of 50, a balance of 50 leads to
    // the second-ticket confirmation, while 49 shows the insufficient gold dimes dialog.
    private void checkGoldDimesAndBuy() {
        if (user == null || game == null) {
            return;
        }
        if (user.getGoldDimes() >= game.getTicketCost()) {
            confirmBuySecondTicket();
        } else {
            showInsufficientGoldDimes();
        }
    }

    // Runs from onCreate, so for a logged-out user the login prompt is added before any ticket
    // view.
    private void showLoginPromptIfNeeded() {
        if (!userSettings.isLoggedIn()) {
            inflateStatusView(R.layout.layout_housie_login);
        }
    }

    // `which` is the buy request code, so the response reaches the first- or second-ticket branch
    // of onResponse. Offline, the same code goes to the retry snackbar, so Retry repeats the same
    // purchase.
    private void buyTicket(int which) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressDialog = UiHelper.showProgressDialog(this);
            ticketPresenter.loadTicket(game.getId(), which);
        } else {
            showRetrySnackbar(getString(R.string.no_internet), which);
        }
    }

    // Does nothing for a logged-out user, so onDimesLoaded never runs and a buy started with
    // REQUEST_FETCH_CREDENTIAL_BEFORE_BUY stops here.
    private void fetchCredentials(int requestCode) {
        if (userSettings.isLoggedIn()) {
            credentialHelper.loadDimes(requestCode);
        }
    }

    // Loads the game list. The tickets themselves are requested later, from the
    // REQUEST_HOUSIE_GAME response.
    private void fetchTickets() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressDialog = UiHelper.showProgressDialog(this);
            ticketPresenter.loadHousieGames(REQUEST_HOUSIE_GAME);
        } else {
            showRetrySnackbar(getString(R.string.no_internet), REQUEST_HOUSIE_GAME);
        }
    }

    private void initPresenters() {
        ticketPresenter = new HousieApi()
                .setResponseCallback(this);
        credentialHelper = new OneTapSignInUtils().setDimesCallback(this);
    }

    // Detaches the listener from any earlier game's node before attaching it to the new one, so
    // only one prize pool updates the header. For game 42 the path is housie/games/42/prize_pool.
    private void listenToPrizePool(int gameId) {
        if (prizePoolRef != null) {
            prizePoolRef.removeEventListener(prizePoolListener);
        }
        prizePoolRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("/housie")
                .child("/games/" + gameId)
                .child("/prize_pool");
        prizePoolRef.addValueEventListener(prizePoolListener);
    }

    // The item is shown whenever the user is logged in, but the count is only written once
    // onDimesLoaded has set user. invalidateOptionsMenu there makes this run again with the
    // balance.
    private void updateGoldDimesMenu(@Nullable MenuItem menuItem) {
        if (menuItem == null) {
            return;
        }
        menuItem.setVisible(userSettings.isLoggedIn());
        if (user == null) {
            return;
        }
        View actionView = MenuItemCompat.getActionView(menuItem);
        if (actionView == null) {
            return;
        }
        AppCompatTextView textView = actionView.findViewById(R.id.textViewGoldDimes);
        textView.setText(String.valueOf(user.getGoldDimes()));
    }

    // The snackbar hands requestCode back to onAction. Buy codes repeat the purchase and the game
    // code reloads the list. Any other code, such as REQUEST_TICKETS, does nothing on Retry.
    private void showRetrySnackbar(String message, int requestCode) {
        SnackbarUtils.showSnackbarWithAction(rootLayout,
                message,
                "Retry",
                new SnackbarUtils.ActionListener() {
                    @Override
                    public void onAction(View view, int requestCode) {
                        switch (requestCode) {
                            case REQUEST_BUY_FIRST_TICKET:
                            case REQUEST_BUY_SECOND_TICKET:
                                buyTicket(requestCode);
                                break;
                            case REQUEST_HOUSIE_GAME:
                                fetchTickets();
                        }
                    }
                }, requestCode, -2);
    }

    // A positive click buys through REQUEST_BUY_SECOND_TICKET. The message embeds the ticket cost,
    // e.g. "using 50 Gold Dimes?".
    private void confirmBuySecondTicket() {
        ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int which) {
                buyTicket(REQUEST_BUY_SECOND_TICKET);
            }

            @Override
            public void onNegativeClick(int which) {

            }
        });

        String message = "Are you sure you want to buy 2nd Housie ticket using " + game.getTicketCost() + " " + "Gold Dimes" +
                "?";
        dialog.show("Buy Ticket", message, getString(R.string.buy_now), getString(R.string.cancel), true, -1);
    }

    // A positive click opens the gold dimes converter for a logged-in user. Otherwise it shows the
    // login-required message tagged with this class's simple name.
    private void showInsufficientGoldDimes() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int which) {
                if (CurrentUser.isLoggedIn()) {
                    GoldDimesConverterActivity.start(HousieTicketActivity.this);
                } else {
                    showInfoMessage(getString(R.string.login_is_required), HousieTicketActivity.this.getClass().getSimpleName());
                }
            }

            @Override
            public void onNegativeClick(int which) {
                //no-op
            }
        });
        confirmDialog.show(getString(R.string.insufficient_gold_dimes_title),
                getString(R.string.insufficient_gold_dimes_message),
                getString(R.string.convert),
                getString(R.string.cancel),
                true,
                -1);
    }

    // Dismisses any progress dialog and shows the no-live-game message. The progress and max
    // arguments are not read.
    @Override
    public void onProgressChanged(int progress, int max) {
        UiHelper.dismissDialog(this, progressDialog);
        showMessage("Currently any Housie Game is not live");
    }

    // Starts a login through LoginController with this screen as the source.
    @Override
    public void handleFirst(String screenName, String className) {
        new LoginController(this, "HousieTicketActivity", userSettings).login(screenName, className);
    }

    // Handles each API response by the request code it was sent with. The REQUEST_HOUSIE_GAME
    // branch decides which screen the user ends up on and may start the other requests.
    @Override
    public void onResponse(int requestId, DDModel model, int requestCode) {
        switch (requestCode) {
            case REQUEST_HOUSIE_GAME:
                UiHelper.dismissDialog(this, progressDialog);
                game = null;
                for (HousieGame housieGame: model.housieGames) {
                    if ("new_game".equals(housieGame.getWorkflowState())) {
                        game = housieGame;
                        break;
                    }
                }
                // `game` is reset on each load, so the first listed game is used whenever none
                // is in the new_game state. The response is
                // expected to hold at least one game.
                if (game == null) {
                    game = model.housieGames.get(0);
                }
                // A new repository is made on each game load, keyed by the chosen game id, so
                // ticket saves go to that game.
                ticketManager = new TicketRepository(game.getId());
                // A finished game leaves for the winners list, and the activity finishes so back
                // does not return here.
                if ("finished_game".equals(game.getWorkflowState())) {
                    HousieWinnersActivity.start(this, game, false);
                    finish();
                    return;
                }
                // Once the start time has passed and the user holds at least one ticket, the
                // countdown stops and the game screen opens. A user without tickets stays here.
                if (game.getRemainingTimeInMillis() <= 0 && game.getCurrentUsersTicketsCount() > 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    HousieGameActivity.start(this, game, true);
                    return;
                }
                listenToPrizePool(game.getId());
                // Show the countdown irrespective of number of tickets.
                startCountdown();
                // A user with no ticket gets the first one bought without a prompt. With one or
                // more, the existing tickets are loaded instead.
                if (userSettings.isLoggedIn()) {
                    if (game.getCurrentUsersTicketsCount() == 0) {
                        buyTicket(REQUEST_BUY_FIRST_TICKET);
                    } else {
                        ticketPresenter.loadTickets(game.getId(), REQUEST_TICKETS);
                    }
                }
                break;

            // With one ticket, the earning view follows it at index 1 so a second can be bought.
            // With two or more, only the tickets are shown. No progress dialog is opened for this
            // request.
            case REQUEST_TICKETS:
                binding.ticketLayout.removeAllViews();
                if (model.tickets.size() == 1) {
                    addTicketView(model.tickets.get(0), 0);
                    inflateStatusView(R.layout.layout_housie_ticket_earning).updateCostText();
                } else {
                    for (int position = 0; position < model.tickets.size(); position++) {
                        addTicketView(model.tickets.get(position), position);
                    }
                }
                break;

            // If the game started while the purchase was in flight, the game screen opens instead.
            // Otherwise the layout is rebuilt as the ticket at index 0 and the earning view at
            // index 1, which the second-ticket branch relies on.
            case REQUEST_BUY_FIRST_TICKET:
                UiHelper.dismissDialog(this, progressDialog);
                if (game.getRemainingTimeInMillis() <= 0) {
                    HousieGameActivity.start(this, game, true);
                } else {
                    binding.ticketLayout.removeAllViews();
                    addTicketView(model.ticket, 0);
                    inflateStatusView(R.layout.layout_housie_ticket_earning).updateCostText();
                    game.setCurrentUsersTicketsCount(1);
                    // Logs each ticket number. A failure while reading the numbers is caught, so
                    // the display above is unaffected.
                    try {
                        for (Integer integer : model.ticket.getNumbers()) {
                            Logger.e("1number " + integer);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case REQUEST_BUY_SECOND_TICKET:
                UiHelper.dismissDialog(this, progressDialog);
                // Index 1 holds the earning view added after the first ticket, so the second
                // ticket takes its place. The dimes are then reloaded so the menu shows the
                // balance after the purchase.
                binding.ticketLayout.removeViewAt(1);
                addTicketView(model.ticket, 1);
                fetchCredentials(REQUEST_FETCH_CREDENTIAL);
                game.setCurrentUsersTicketsCount(2);
                AnalyticsTracker.logEvent(getScreenName(), "click", "Buy 2nd Housie Ticket");
                try {
                    for (Integer integer : model.ticket.getNumbers()) {
                        Logger.e("2number " + integer);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    // Requires game to be set. The bar spans the gap between the previous game's start and this
    // one's, and fills by the time already gone. With a one-hour gap (3,600,000 ms) and 900,000 ms
    // left, max is 3,600,000 and progress starts at 2,700,000. No timer is made once the start
    // time has passed.
    public void startCountdown() {
        final long startTime = game.getStartTimeInMillis();
        final long previousStartTime = game.getPreviousGameStartTimeInMillis();
        final long diff = startTime - previousStartTime;
        long timeLeft = game.getRemainingTimeInMillis();
        if (timeLeft <= 0) {
            return;
        }
        binding.ticketHeader.progressBar.setMaxProgress(diff);
        binding.ticketHeader.progressBar.setProgress(diff - timeLeft);
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    binding.ticketHeader.progressBar.setProgressWithAnimation(diff - millisUntilFinished);
                    // Splits the remaining time into days, hours, minutes and seconds by
                    // successive division and modulo: 90,061,000 ms gives 1 day, 1 hour, 1 minute
                    // and 1 second. The four header text fields are reused to show these parts.
                    long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                    millisUntilFinished = millisUntilFinished % (24 * 60 * 60 * 1000);
                    long hours = millisUntilFinished / (60 * 60 * 1000);
                    millisUntilFinished = millisUntilFinished % (60 * 60 * 1000);
                    long minutes = millisUntilFinished / (60 * 1000);
                    millisUntilFinished = millisUntilFinished % (60 * 1000);
                    long seconds = millisUntilFinished / 1000;
                    binding.ticketHeader.subtitleText.setText(String.valueOf(days));
                    binding.ticketHeader.timeText.setText(String.valueOf(hours));
                    binding.ticketHeader.countText.setText(String.valueOf(minutes));
                    binding.ticketHeader.statusText.setText(String.valueOf(seconds));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                if (game == null) {
                    return;
                }
                if (game.getCurrentUsersTicketsCount() > 0) {
                    HousieGameActivity.start(HousieTicketActivity.this, game, true);
                }
            }
        }.start();
    }

    // Clearing the user makes the next buy click fetch credentials again.
    @Override
    public void onDimesError(ApiError dimesErrorResult, int requestCode) {
        user = null;
        Logger.e(dimesErrorResult.getMessage());
    }

    // Stores the user and rebuilds the menu so the gold dimes count refreshes. Only the before-buy
    // request goes on to the balance check.
    @Override
    public void onDimesLoaded(DDUser user, int requestCode) {
        this.user = user;
        invalidateOptionsMenu();
        if (requestCode == REQUEST_FETCH_CREDENTIAL_BEFORE_BUY) {
            checkGoldDimesAndBuy();
        }
    }

    @Override
    protected String getScreenName() {
        return "Housie Tickets";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_housie_tickets;
    }

    // Shows the credential failure message and opens login, passing the action as the session
    // source when there is one.
    @Override
    public void handleSecond(String screenName, String action) {
        showMessage(getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(action)) {
            LoginActivity.startForResult(this, screenName);
        } else {
            LoginActivity.startWithSessionSource(this, screenName, action);
        }
    }

    // The buy button needs the user's balance, so it fetches it first when absent and carries on
    // in onDimesLoaded. Invite needs the loaded user for the referral link and does nothing
    // without it.
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonBuyTicket:
                if (user == null) {
                    fetchCredentials(REQUEST_FETCH_CREDENTIAL_BEFORE_BUY);
                } else {
                    checkGoldDimesAndBuy();
                }
                break;

            case R.id.buttonInvite:
                if (user == null) {
                    return;
                }
                String message = getString(R.string.housie_invite_body);

                UiHelper.shareText(this, "", message, user.getReferralInfo().getReferralLink());
                AnalyticsTracker.logEvent(getScreenName(), "click", "Invite Housie");
                break;

            case R.id.buttonLogin:
                LoginActivity.startForResult(this, "HousieTicketActivity");
                break;
        }
    }

    // The layout comes from the base class's view stub, cast to this screen's binding. Loading
    // data is left to onResume.
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (HousieTicketBinding) homeBinding.viewStub.getBinding();
        setupToolbarWhite(binding.ticketHeader.toolbar, "", true);
        initPresenters();
        showLoginPromptIfNeeded();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_housie_ticket, menu);
        MenuItem menuItem = menu.findItem(R.id.action_gold_dime);
        updateGoldDimesMenu(menuItem);
        return true;
    }

    // Stops the timer and detaches the prize pool listener so neither touches views after the
    // activity is gone.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (prizePoolRef != null) {
            prizePoolRef.removeEventListener(prizePoolListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            AnalyticsTracker.logEvent(getScreenName(), "click", "Housie How to Play");
            UrlOpener.open(this, Uri.parse("https://housie.example/help"), new UrlOpenerCallback());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Nulling the timer lets onDestroy skip it, and lets the game load on the next resume make a
    // new one.
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // Runs on every return to the screen, so the game, the tickets and the balance are loaded
    // again each time.
    @Override
    protected void onResume() {
        super.onResume();
        fetchCredentials(REQUEST_FETCH_CREDENTIAL);
        try {
            fetchTickets();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Failures are handled by request code, like responses. A failed ticket-list load is silent.
    // For buys, error code 8 shows only the message without Retry, and other buy errors offer
    // Retry with the same code.
    @Override
    public void onRequestFailed(int requestId, String message, ApiError error, int requestCode) {
        Logger.e(message);
        switch (requestCode) {
            case REQUEST_HOUSIE_GAME:
                UiHelper.dismissDialog(this, progressDialog);
                showRetrySnackbar(message, requestCode);
                break;
            case REQUEST_TICKETS:
                break;
            case REQUEST_BUY_FIRST_TICKET:
            case REQUEST_BUY_SECOND_TICKET:
                UiHelper.dismissDialog(this, progressDialog);
                if (error.getCode() == 8) {
                    showMessage(message);
                    break;
                }
                showRetrySnackbar(message, requestCode);
                break;
        }
    }

    // Binds the controls of one status layout and wires its buttons to the activity's onClick. The
    // bindings go into the activity's fields, so a later status view replaces the earlier one
    // there.
    class TicketStatusView {
        private final AppCompatActivity activity;

        TicketStatusView(AppCompatActivity activity, View view, boolean loginView) {

            this.activity = activity;
            if (loginView) {
                loginBinding = LayoutHousieLoginBinding.bind(view);
                loginBinding.loginButton.setOnClickListener(HousieTicketActivity.this);
            } else {
                ticketActionsBinding = HousieTicketEarningBinding.bind(view);
                ticketActionsBinding.positiveButton.setOnClickListener(HousieTicketActivity.this);
                ticketActionsBinding.negativeButton.setOnClickListener(HousieTicketActivity.this);
            }
        }

        /**
         * Used only on earning views, and relies on ticketActionsBinding set by one. It writes the
         * cost on the positive button, e.g. "50 Gold Dimes", and does nothing before a game has
         * loaded.
         */
        void updateCostText() {
            if (game != null) {
                ticketActionsBinding.positiveButton.setText(MessageFormat.format("{0} Gold Dimes",
                        game.getTicketCost()));
            }
        }
    }
}
