/*
 * Runs the screen for one housie game, opened with a HousieGame parcel under the "game_info"
 * extra. onCreate reads the game, then builds the API client and speech engine, fills a 90-cell
 * called-numbers grid, attaches Firebase listeners and shows tickets from the local repository or
 * loads them with request code 251. The numbers listener builds the list of draws and then
 * attaches serverTimeListener, which builds the CountdownTimer once. From then on timerListener
 * drives the current number, the recent-numbers row and the grid. Rule changes feed the claims and
 * winners adapters, and claim() sends a prize claim answered by onPrizeClaimed or onPrizeError.
 * onDestroy detaches every listener and deletes this user's online entries.
 */
package com.galroro.app.game.housie.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.game.housie.fragment.CalledNumberFragment;
import com.galroro.app.game.housie.fragment.HousieWinnersFragment;
import com.galroro.app.game.housie.view.HousieCalledNumberItem;
import com.galroro.app.game.housie.view.HousieClaimItem;
import com.galroro.app.game.housie.view.HousieClaimWinnerItem;
import com.galroro.app.game.housie.view.HousieRecentCalledNumberItem;
import com.galroro.app.game.housie.view.HousieTicketVH;
import com.galroro.app.game.housie.view.HousieWinnerItem;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.HousieGame;
import com.galroro.network.model.HousieWinner;
import com.galroro.network.model.Tickets;
import com.galroro.network.model.user.details.DDUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import app.galroro.analytics.AnalyticsTracker;

import app.api.HousieApi;

import app.galroro.R;

import browser.UrlOpener;
import browser.UrlOpenerCallback;

import app.galroro.databinding.RecyclerLayoutBinding;

import errors.ApiError;

import app.ui.helpers.CountdownTimer;
import app.ui.helpers.LoginController;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;

import io.realm.RealmResults;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import logging.Logger;

import model.PrizeItem;
import model.UserGroup;
import model.ValueEntry;

import app.api2.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.melvitro.TicketRepository;

import app.session.CurrentUser;
import app.session.NoCurrentUserException;

import app.galroro.util.ListUtils;
import app.galroro.util.CountdownListener;
import app.galroro.util.NetworkUtils;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Game screen for one housie game. Live state (drawn numbers, rules, prize pool, online users,
 * winners count, workflow state) comes from Firebase under housie/games/<gameId>. A local
 * CountdownTimer replays the number draw in step with the server clock.
 */
public class HousieGameActivity extends DDBaseActivity implements RequestListener<DDModel>,
        TextToSpeech.OnInitListener, HousieApi.HousieListener, View.OnClickListener, StringPairCallback {
    /**
     * Performs both ticket fetches and claims. Responses come back through the RequestListener
     * and HousieApi.HousieListener methods below.
     */
    private HousieApi api;
    /**
     * Read from the game_info extra in handleDeepLinkIntent; used in every Firebase path, in the
     * ticket repository and in both API calls.
     */
    private int gameId;
    /**
     * Seconds between draws. It is the modulus in onTick, the progress bar maximum and, in
     * milliseconds, the gap before the first draw in serverTimeListener.
     */
    private int drawInterval;
    private TextToSpeech textToSpeech;
    private DDUser user;
    /**
     * Horizontal row of recent numbers, created in setupRecentNumbers; only RecentNumbers inserts
     * into it (at position 0) and trims it.
     */
    private FlexibleAdapter<IFlexible> recentNumbersAdapter;
    private CalledNumberFragment calledNumberFragment;
    /**
     * Stays null until serverTimeListener builds it, and it is built at most once per activity
     * instance. A non-null timer also tells onPause to save tickets and onResume to recreate the
     * screen.
     */
    private CountdownTimer timer;
    /**
     * Created in onCreate after setupFirebase, keyed by gameId; holds the tickets that showTickets
     * restores on a later launch.
     */
    private TicketRepository ticketRepository;
    /**
     * Passed on to HousieWinnersActivity when the workflow state reaches finished_game.
     */
    private HousieGame game;
    /**
     * Each reference is kept so removeFirebaseListeners can detach the matching listener or delete
     * the entry it points to.
     */
    private DatabaseReference onlineUsersRef;
    private DatabaseReference globalOnlineUserRef;
    private DatabaseReference connectedRef;
    private DatabaseReference prizePoolRef;
    private DatabaseReference numbersRef;
    private DatabaseReference rulesRef;
    private DatabaseReference onlineUserRef;
    private DatabaseReference workflowStateRef;
    private DatabaseReference winnersCountRef;
    private RecyclerLayoutBinding binding;
    /**
     * Shown by claim() and dismissed by both onPrizeClaimed and onPrizeError.
     */
    private Dialog progressDialog;
    private HousieWinnersFragment winnersFragment;
    /**
     * True between onResume and onPause; speakNumber stays silent while false.
     */
    private boolean isInForeground;
    /**
     * claimsAdapter and winnersAdapter get one row per rule from rulesListener.
     */
    public FlexibleAdapter<IFlexible> claimsAdapter = new FlexibleAdapter<>(null);
    public FlexibleAdapter<IFlexible> winnersAdapter = new FlexibleAdapter<>(null);
    /**
     * Filled in initViews with numbers 1 to 90, so number n sits at position n - 1, which
     * markNumberCalled relies on.
     */
    public FlexibleAdapter<IFlexible> calledNumbersAdapter = new FlexibleAdapter<>(null);
    /**
     * Pads to two digits for the title, so 7 shows as "07" and 42 as "42".
     */
    private DecimalFormat numberFormat = new DecimalFormat("00");
    /**
     * Index 0 is always the placeholder ValueEntry(0), so drawn number k sits at index k. Code
     * that skips value 0 depends on this.
     */
    private List<ValueEntry> numbers = new ArrayList<>();
    /**
     * Backing list of every number shown as recent, newest first; addNumber checks it for
     * duplicates.
     */
    private RecentNumbers recentNumbers = new RecentNumbers();
    /**
     * Toggled by the volume button; speakNumber stays silent while false.
     */
    private boolean isSoundOn = true;

    /**
     * Turns each child under the game's rules node into one claims row and one winners row. A rule
     * that already has users becomes a winner row; otherwise it is a claimable row.
     */
    private ChildEventListener rulesListener = new ChildEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            Logger.log(error);
        }

        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
            // A child that does not map to UserGroup is skipped without adding any rows.
            UserGroup rule = snapshot.getValue(UserGroup.class);
            if (rule == null) {
                return;
            }
            // Each winner other than the current user gets a message such as "<name> won <rule>".
            if (ListUtils.isNotEmpty(rule.users)) {
                try {
                    // If reading the user id throws, the messages are skipped and the error is
                    // recorded, but the winner row below is still added.
                    int userId = HousieGameActivity.this.userSettings.getUserIdAsInt();
                    for (PrizeItem winner : rule.users) {
                        if (userId != winner.id) {
                            UiHelper.showMessage(HousieGameActivity.this, winner.name + " won " + rule.name);
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Added after the try so that the row does not depend on the messages succeeding.
                claimsAdapter.addItem(new HousieClaimWinnerItem(HousieGameActivity.this, rule));
            } else {
                claimsAdapter.addItem(new HousieClaimItem(HousieGameActivity.this, rule));
            }
            // Every rule gets a winners row, with or without users.
            winnersAdapter.addItem(new HousieWinnerItem(HousieGameActivity.this, rule));
        }

        // A changed rule replaces its row through addOrUpdateItem. No winner messages are shown
        // here, unlike onChildAdded.
        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
            UserGroup rule = snapshot.getValue(UserGroup.class);
            if (rule == null) {
                return;
            }
            // Whether the new item replaces the old row depends on the items comparing equal;
            // without a match it is appended as a new row.
            if (ListUtils.isNotEmpty(rule.users)) {
                addOrUpdateItem(claimsAdapter, new HousieClaimWinnerItem(HousieGameActivity.this, rule));
            } else {
                addOrUpdateItem(claimsAdapter, new HousieClaimItem(HousieGameActivity.this, rule));
            }
            addOrUpdateItem(winnersAdapter, new HousieWinnerItem(HousieGameActivity.this, rule));
        }

        // Moves and removals are only logged, so no claims or winners rows are ever taken out.
        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
            Logger.log(snapshot);
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            Logger.log(snapshot);
        }
    };

    /**
     * Shows how many users are under this game's online list, counted as direct children.
     */
    private ValueEventListener onlineUsersListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {}

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (binding.tintedTextView != null) {
                binding.tintedTextView.setText(String.valueOf(snapshot.getChildrenCount()));
            }
        }
    };

    /**
     * Shows the prize pool. MessageFormat formats a Double with grouping, so 1500.0 shows as
     * "1,500 Dimes"; a missing value shows "0 Dimes".
     */
    private ValueEventListener prizePoolListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {}

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (binding.subtitleView != null) {
                Double prizePool = snapshot.getValue(Double.class);
                if (prizePool != null) {
                    binding.subtitleView.setText(MessageFormat.format("{0} Dimes", prizePool));
                } else {
                    binding.subtitleView.setText(MessageFormat.format("{0} Dimes", "0"));
                }
            }
        }
    };

    // Registers this user as online while connected and removes the entry on disconnect
    private ValueEventListener connectionListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {}

        // Runs on each change of .info/connected, so every reconnect writes the entry again and
        // registers a new onDisconnect remove.
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            try {
                if (snapshot.getValue(Boolean.class).booleanValue()) {
                    // The server-side remove is registered before the entry is written. If the
                    // connection drops, this user's entries in the per-game and global lists are
                    // still removed.
                    onlineUserRef.onDisconnect().removeValue();
                    globalOnlineUserRef.onDisconnect().removeValue();
                    PrizeItem onlineUser = new PrizeItem();
                    DDUser currentUser = user;
                    String unknownName = "UNKNOWN";
                    // With no logged-in user the entry is written as UNKNOWN with id -1. With a
                    // user but no basic info, only the name falls back to UNKNOWN.
                    if (currentUser != null) {
                        onlineUser.name = user.getBasicInfo() != null
                                ? user.getBasicInfo().getUsername() : unknownName;
                        onlineUser.id = user.getId();
                        onlineUser.image = user.getImageMedium();
                    } else {
                        onlineUser.name = "UNKNOWN";
                        onlineUser.id = -1;
                        onlineUser.image = "";
                    }
                    onlineUser.platform = "android app";
                    // The same entry goes to both lists; the global key comes from push(), so each
                    // activity instance writes under a new child.
                    onlineUserRef.setValue(onlineUser);
                    globalOnlineUserRef.setValue(onlineUser);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    };

    /**
     * Reacts only to the exact state "finished_game"; any other state is ignored.
     */
    private ValueEventListener workflowStateListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {}

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            // The timer is stopped first so that no more draws are replayed while the winners
            // screen opens.
            if ("finished_game".equals(snapshot.getValue(String.class))) {
                if (timer != null) {
                    timer.stop();
                }
                HousieWinnersActivity.start(HousieGameActivity.this, game, true);
            }
        }
    };

    /**
     * Shows the winners count as a badge that is hidden when it is 0; a missing value leaves the
     * badge as it was.
     */
    private ValueEventListener winnersCountListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {}

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            try {
                Integer count = snapshot.getValue(Integer.class);
                if (count == null) {
                    return;
                }
                binding.bodyTextView.setVisibility(count.intValue() > 0 ? View.VISIBLE : View.GONE);
                binding.bodyTextView.setText(String.valueOf(count));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Turns timer callbacks into the displayed draw. Index k in numbers is the k-th draw, and draw
     * k is due k intervals after the timer's zero.
     */
    private CountdownListener timerListener = new CountdownListener() {
        @Override
        public void onFinish() {
            HousieGameActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding.titleView != null) {
                        binding.titleView.setText("");
                    }
                }
            });
            updateProgress(0);
        }

        // millis is time since the timer's zero, which is one interval before the first draw.
        // Example with drawInterval 10 and millis 30000: seconds 30, remainder 0, index 2. Draw 2
        // moves to the recent row and draw 3 becomes the announced current number.
        @Override
        public void onTick(long millis) {
            // Integer division drops the sub-second part, so every tick within the same second
            // gives the same remainder.
            long seconds = millis / 1000L;
            int remainder = (int) (seconds % drawInterval);
            if (remainder == 0) {
                // At the first draw (10 s with interval 10) index is 0, the placeholder, which
                // addNumber ignores, and draw 1 is shown.
                int index = (int) (seconds / drawInterval - 1L);
                int size;
                try {
                    size = numbers.size();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
                // Past the last draw the tick returns here, so the progress bar is not updated
                // either.
                if (size - 1 < index) {
                    return;
                }
                try {
                    recentNumbers.addNumber(numbers.get(index));
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The next draw becomes the current number; after the last draw nothing new is
                // shown.
                int nextIndex = index + 1;
                if (numbers.size() > nextIndex) {
                    try {
                        recentNumbers.showNumberAt(nextIndex, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
            // Fills the bar across each interval; for example 37 s with interval 10 gives 7 out of
            // a maximum of 10.
            updateProgress(remainder);
        }

        // Catches up on draws already due when the timer starts: it fills the recent row, silently
        // shows the next draw and marks all earlier draws on the grid.
        @Override
        public void onStepsElapsed(long index) {
            // An index past the end of the draw list stops the timer rather than replaying
            // anything.
            if (numbers.size() < index) {
                if (timer != null) {
                    timer.stop();
                }
                return;
            }
            // Numbers are gathered from index downward and then reversed. Because addNumber
            // inserts at the front, the newest draw ends up first. For index 3, draws 0..3 are
            // added oldest first and the placeholder 0 is skipped.
            List<ValueEntry> list = new ArrayList<>();
            for (int i = (int) index; i >= 0 && recentNumbers.size() < 5; i--) {
                list.add(numbers.get(i));
            }
            Collections.reverse(list);
            for (ValueEntry number : list) {
                recentNumbers.addNumber(number);
            }
            // The upcoming draw is shown without speech, since it is restored state rather than a
            // new call.
            recentNumbers.showNumberAt((int) (1L + index), false);
            // Starts at 1 so the placeholder is never marked.
            for (int i = 1; i <= index; i++) {
                ValueEntry number = numbers.get(i);
                markNumberCalled(number.value);
            }
        }

        // Posted to the UI thread, so the progress bar is only touched there whatever thread the
        // timer calls from.
        public void updateProgress(int progress) {
            HousieGameActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (binding.progressBar != null) {
                            binding.progressBar.setProgressWithAnimation(progress);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });
        }
    };

    // Uses the server timestamp of this user's online entry to sync the draw timer
    private ValueEventListener serverTimeListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {}

        // Fires whenever this user's online entry changes, but only the first call with a timer
        // still null builds the timer.
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            PrizeItem onlineUser = snapshot.getValue(PrizeItem.class);
            if (onlineUser == null) {
                return;
            }
            // Later calls, such as after a reconnect rewrites the entry, do not rebuild or restart
            // the timer.
            if (timer == null) {
                try {
                    // Example: interval 10 s, first declare_time 1,000,000 ms, last 1,090,000 ms,
                    // server time 1,035,000 ms. startTime is 990,000, so the timer starts 45,000
                    // ms in.
                    long intervalMillis = TimeUnit.SECONDS.toMillis(drawInterval);
                    long serverTime = onlineUser.getTimestampCreatedLong();
                    // numbers.get(1) exists because numbersListener attaches this listener only
                    // when at least one draw is present.
                    long startTime = numbers.get(1).declare_time - intervalMillis;
                    long lastDeclareTime = numbers.get(numbers.size() - 1).declare_time;
                    timer = new CountdownTimer(lastDeclareTime, serverTime - startTime, drawInterval);
                    // If the last draw is already past, all draws are placed at once. The timer
                    // object exists but is never started, so no numbers are spoken.
                    if (serverTime >= lastDeclareTime) {
                        for (int i = 1; i < numbers.size(); i++) {
                            recentNumbers.addNumber(new ValueEntry(numbers.get(i).value));
                            markNumberCalled(numbers.get(i).value);
                        }
                    } else {
                        timer.start(timerListener);
                    }
                } catch (Exception e) {
                    showMessage(getString(R.string.something_went_wrong));
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
                // Marks the intent so that, once the timer exists, the next onResume recreates the
                // activity and a resumed screen starts over through onCreate. onPause has stopped
                // the timer by then.
                HousieGameActivity.this.getIntent().setAction("activity_created");
            }
        }
    };

    /**
     * Rebuilds the whole draw list on every change, keeping the placeholder at index 0 and the
     * children in snapshot order.
     */
    private ValueEventListener numbersListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {}

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            numbers.clear();
            numbers.add(0, new ValueEntry(0));
            for (DataSnapshot child : snapshot.getChildren()) {
                ValueEntry number = child.getValue(ValueEntry.class);
                // A child that does not map to ValueEntry stops the rebuild and leaves a partial
                // list without attaching serverTimeListener.
                if (number == null) {
                    return;
                }
                numbers.add(number);
            }
            // Timer sync needs at least one real draw, so an empty game waits here until numbers
            // arrive.
            if (numbers.size() > 1) {
                onlineUserRef.addValueEventListener(serverTimeListener);
            }
        }
    };

    /**
     * Replaces the row equal to item (the same rule or number) in place, or adds item at the end.
     */
    private static void addOrUpdateItem(FlexibleAdapter<IFlexible> adapter, IFlexible item) {
        // Matching uses the adapter's contains, so it follows the item classes' equality.
        if (adapter.contains(item)) {
            adapter.updateItem(item);
        } else {
            adapter.addItem(item);
        }
    }

    /**
     * 251 is the ticket-load request code; onResponse, onRequestFailed and the retry snackbar all
     * match on it.
     */
    private void loadTickets() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            api.loadTickets(gameId, 251);
        } else {
            showRetrySnackbar(getString(R.string.no_internet), 251);
        }
    }

    /**
     * Both API callbacks point at this activity, so ticket and claim results come back through its
     * listener methods.
     */
    private void init() {
        api = new HousieApi().setResponseCallback(this).setHousieListener(this);
        // The engine starts asynchronously and reports through onInit; until then speak calls may
        // produce no sound.
        textToSpeech = new TextToSpeech(this, this);
    }

    /**
     * Attaches all live-game listeners. onlineUserRef is assigned before the connection listener
     * is added because that listener writes to it.
     */
    private void setupFirebase() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        DatabaseReference housieRef = root.child("/housie");
        DatabaseReference gameRef = housieRef.child("/games/" + gameId);
        onlineUsersRef = housieRef.child("/online-users/games/" + gameId);
        // The per-game online entry is keyed by this user's id, so each user has one entry per
        // game.
        onlineUserRef = onlineUsersRef.child(userSettings.getUserId());
        onlineUsersRef.addValueEventListener(onlineUsersListener);
        connectedRef = root.child(".info/connected");
        connectedRef.addValueEventListener(connectionListener);
        prizePoolRef = gameRef.child("/prize_pool");
        prizePoolRef.addValueEventListener(prizePoolListener);
        rulesRef = gameRef.child("rules");
        rulesRef.addChildEventListener(rulesListener);
        workflowStateRef = gameRef.child("workflow_state");
        workflowStateRef.addValueEventListener(workflowStateListener);
        winnersCountRef = gameRef.child("winners_count");
        winnersCountRef.addValueEventListener(winnersCountListener);
        // push() gives a new unique child each time, so two screens of the same user do not
        // overwrite each other in the global list.
        globalOnlineUserRef = housieRef.child("/online-users-global/games/" + gameId).push();
        // Placeholder at index 0 so that drawn numbers start at index 1
        numbers.add(0, new ValueEntry(0));
        // The numbers listener is attached last; it rebuilds the list and its placeholder again on
        // every change.
        numbersRef = gameRef.child("/numbers");
        numbersRef.addValueEventListener(numbersListener);
    }

    /**
     * Besides detaching listeners, this deletes this user's per-game and global online entries.
     * The null checks let it run even if setupFirebase never ran.
     */
    private void removeFirebaseListeners() {
        if (onlineUserRef != null) {
            onlineUserRef.removeEventListener(serverTimeListener);
            // Removing serverTimeListener first keeps the delete below from reaching it.
            onlineUserRef.removeValue();
        }
        if (globalOnlineUserRef != null) {
            globalOnlineUserRef.removeValue();
        }
        if (onlineUsersRef != null) {
            onlineUsersRef.removeEventListener(onlineUsersListener);
        }
        if (connectedRef != null) {
            connectedRef.removeEventListener(connectionListener);
        }
        if (prizePoolRef != null) {
            prizePoolRef.removeEventListener(prizePoolListener);
        }
        if (numbersRef != null) {
            numbersRef.removeEventListener(numbersListener);
        }
        if (rulesRef != null) {
            rulesRef.removeEventListener(rulesListener);
        }
        if (workflowStateRef != null) {
            workflowStateRef.removeEventListener(workflowStateListener);
        }
        if (winnersCountRef != null) {
            winnersCountRef.removeEventListener(winnersCountListener);
        }
    }

    /**
     * Persists the state of each ticket on screen; every child of linearLayout carries its
     * HousieTicketVH as a tag from showTickets.
     */
    private void saveTickets() {
        try {
            // Any failure, such as a child without a holder tag, ends the loop, so later tickets
            // are not saved on that call.
            for (int i = 0; i < binding.linearLayout.getChildCount(); i++) {
                Tickets tickets = ((HousieTicketVH) binding.linearLayout.getChildAt(i).getTag()).getTicket();
                ticketRepository.saveTicket(tickets);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    private void setupRecentNumbers() {
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recentNumbersAdapter = new FlexibleAdapter<>(null);
        binding.recyclerView.setAdapter(recentNumbersAdapter);
    }

    /**
     * Replaces all ticket views. The position i given to each holder is also its child index,
     * which showInvalidClaimDialog uses to find it again.
     */
    private void showTickets(List<Tickets> tickets) {
        binding.linearLayout.removeAllViews();
        for (int i = 0; i < tickets.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_housie_game_ticket, rootLayout, false);
            // bind() runs before the tag is set and the view is added, so the holder is ready
            // before saveTickets or the ban dialog can reach it.
            HousieTicketVH holder = new HousieTicketVH(this, view, tickets.get(i), i);
            holder.bind();
            view.setTag(holder);
            binding.linearLayout.addView(view);
        }
    }

    /**
     * The tapped action passes requestCode back, and only 251 (tickets) is retried; other codes
     * just show the message.
     */
    private void showRetrySnackbar(String message, int requestCode) {
        SnackbarUtils.showSnackbarWithAction(rootLayout, message, getString(R.string.tap_to_retry),
                new SnackbarUtils.ActionListener() {
            @Override
            public void onAction(View view, int code) {
                if (code == 251) {
                    loadTickets();
                }
            }
        }, requestCode, -2);
    }

    /**
     * Shows the rejection reason; pressing OK marks the ticket at ticketPosition as banned on
     * screen.
     */
    private void showInvalidClaimDialog(String message, int ticketPosition) {
        new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int which) {
                // Failures here, such as no view at that position, are only printed.
                try {
                    ((HousieTicketVH) binding.linearLayout.getChildAt(ticketPosition).getTag()).setBanned(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNegativeClick(int which) {}
        }).show("Invalid Claim ", message, getString(R.string.ok), null, false, -1);
    }

    /**
     * Shows the prize text in a full-screen dialog that cannot be cancelled and closes only
     * through its Continue button.
     */
    private void showWinDialog(HousieWinner winner) {
        if (winner == null) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_housie_game_win);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.black_semi_transparent);
        }
        dialog.setCancelable(false);
        ((DDTextView) dialog.findViewById(R.id.winnerTitleTextView)).setText(winner.getPrizeText());
        ((AppCompatButton) dialog.findViewById(R.id.buttonContinue))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Must run before setupFirebase: it creates the recent-numbers adapter and the 90 grid cells
     * that the draw listeners write into.
     */
    private void initViews() {
        setupRecentNumbers();
        // One cell per housie number 1 to 90, in order, so cell position equals number minus one.
        for (int i = 1; i <= 90; i++) {
            addOrUpdateItem(calledNumbersAdapter, new HousieCalledNumberItem(this, i));
        }
        try {
            // Without a current user a login prompt is shown and user stays null, so the online
            // entry is written as UNKNOWN.
            user = CurrentUser.getCurrent();
        } catch (NoCurrentUserException e) {
            e.printStackTrace();
            showLoginPrompt("Please login to play Housie", getClass().getSimpleName());
        }
        // Matches the bar to one interval, the same range as the remainder onTick passes to
        // updateProgress.
        binding.progressBar.setMaxProgress(drawInterval);
    }

    /**
     * Speaks only when the engine exists, sound is on, the caller asks for it and the screen is in
     * front.
     */
    private void speakNumber(int number, boolean announce) {
        TextToSpeech speech = textToSpeech;
        // QUEUE_FLUSH drops any utterance still pending, so only the latest number is spoken.
        if (speech != null && isSoundOn && announce && isInForeground) {
            speech.speak("Number " + number, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Does nothing when the session is not logged in, so the caller stays on screen.
     */
    public static void start(AppCompatActivity activity, HousieGame game, boolean finishCurrent) {
        if (!DDApplication.getInstance().getSession().isLoggedIn()) {
            return;
        }
        Intent intent = new Intent(activity, HousieGameActivity.class);
        intent.putExtra("game_info", game);
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    /**
     * Ticks the grid cell for a drawn number; 0, the placeholder, is ignored.
     */
    private void markNumberCalled(int number) {
        if (number == 0) {
            return;
        }
        try {
            // Number n maps to position n - 1; an out-of-range number throws inside the try and is
            // recorded.
            AbstractFlexibleItem item = (AbstractFlexibleItem) calledNumbersAdapter.getItem(number - 1);
            if (item instanceof HousieCalledNumberItem) {
                ((HousieCalledNumberItem) item).setCalled(true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The item is changed at once, but the redraw is posted to the UI thread
                        // because callers can be timer callbacks.
                        calledNumbersAdapter.notifyItemChanged(number - 1);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the number in the title and, if allowed, speaks it; the placeholder 0 is skipped.
     */
    private void showCurrentNumber(ValueEntry number, boolean announce) {
        if (number.value == 0) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                speakNumber(number.value, announce);
                if (binding.titleView != null) {
                    binding.titleView.setText(numberFormat.format(number.value));
                }
            }
        });
    }

    @Override
    public void onProgressChanged(int statusCode, int requestCode) {}

    @Override
    public void handleFirst(String username, String password) {
        new LoginController(this, getClass().getSimpleName(), userSettings).login(username, password);
    }

    /**
     * The progress dialog from claim() is dismissed before any win dialog is shown.
     */
    @Override
    public void onPrizeClaimed(DDModel model, int requestCode) {
        UiHelper.dismissDialog(this, progressDialog);
        showWinDialog(model.housieWinner);
    }

    /**
     * Starts a prize claim. ticketPosition travels with the request so onPrizeError can ban the
     * right ticket view.
     */
    public void claim(int ticketId, UserGroup rule, int ticketPosition) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressDialog = UiHelper.showProgressDialog(this);
            AnalyticsTracker.logEvent(getScreenName(), "claim", rule.name);
            // The progress dialog stays until onPrizeClaimed or onPrizeError dismisses it.
            api.claimPrize(gameId, ticketId, rule.id, ticketPosition);
        } else {
            showNoInternetMessage();
        }
    }

    /**
     * Only the ticket load (251) is handled here; claim results arrive through the HousieListener
     * methods.
     */
    @Override
    public void onResponse(int statusCode, DDModel model, int requestCode) {
        if (requestCode == 251) {
            showTickets(model.tickets);
            // Each ticket is tagged with this game's id before saving, so the repository can
            // return it for this game on the next launch.
            for (Tickets tickets : model.tickets) {
                tickets.setGameId(gameId);
                ticketRepository.saveTicket(tickets);
            }
        }
    }

    @Override
    protected String getScreenName() {
        return "Housie game";
    }

    /**
     * Reads the game before the rest of setup uses gameId and drawInterval.
     */
    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            game = extras.getParcelable("game_info");
            // An extra that is not a HousieGame ends the screen at once. With no extras at all,
            // gameId and drawInterval stay 0.
            if (game == null) {
                finish();
                return;
            }
            gameId = game.getId();
            drawInterval = game.getTimeIntervalsForDraw();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_housie_game;
    }

    /**
     * Called when fetching stored credentials fails. With no password the login screen opens for a
     * result; otherwise it starts with both values.
     */
    @Override
    public void handleSecond(String username, String password) {
        showMessage(getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(password)) {
            LoginActivity.startForResult(this, username);
        } else {
            LoginActivity.startWithSessionSource(this, username, password);
        }
    }

    /**
     * Saves ticket state before leaving, as onPause does only once a timer exists.
     */
    @Override
    public void onBackPressed() {
        saveTickets();
        super.onBackPressed();
    }

    /**
     * Handles the toolbar actions: help page, called-numbers sheet, sound toggle and winners
     * sheet.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_help:
                AnalyticsTracker.logEvent(getScreenName(), "click", "Housie How to Play");
                UrlOpener.open(this, Uri.parse("https://housie.example/help"), new UrlOpenerCallback());
                break;
            case R.id.calledNumberImageView:
                // Each sheet is created once and reused, and isVisible stops it from being shown
                // twice.
                if (calledNumberFragment == null) {
                    calledNumberFragment = CalledNumberFragment.newInstance();
                }
                if (!calledNumberFragment.isVisible()) {
                    calledNumberFragment.show(getSupportFragmentManager(), calledNumberFragment.getTag());
                }
                break;
            case R.id.volumeButton:
                // The icon tracks the new state; only speech is affected, not the on-screen draw.
                isSoundOn = !isSoundOn;
                binding.leftIcon.setImageResource(isSoundOn ? R.drawable.ic_volume_on
                        : R.drawable.ic_volume_off);
                break;
            case R.id.winnerButton:
                if (winnersFragment == null) {
                    winnersFragment = HousieWinnersFragment.newInstance();
                }
                if (!winnersFragment.isVisible()) {
                    winnersFragment.show(getSupportFragmentManager(), winnersFragment.getTag());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: the binding comes first because every later step writes to views, and gameId
     * must already be set before setupFirebase and TicketRepository.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through the base class's view stub, so binding is only valid
        // after super.onCreate.
        binding = (RecyclerLayoutBinding) homeBinding.viewStub.getBinding();
        init();
        initViews();
        setupFirebase();
        // Created after setupFirebase; the listeners attached there do not use it.
        ticketRepository = new TicketRepository(gameId);
        RealmResults<Tickets> storedTickets = ticketRepository.getTickets();
        // copyFromRealm gives detached copies, so the ticket views do not hold live Realm objects.
        List<Tickets> list = ticketRepository.getRealm().copyFromRealm(storedTickets);
        if (ListUtils.isNotEmpty(list)) {
            showTickets(list);
        } else {
            // No stored tickets for this game means a first visit, so they are fetched from the
            // server.
            loadTickets();
        }
        binding.secondaryImage.setOnClickListener(this);
        binding.rightIcon.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);
        binding.primaryImage.setOnClickListener(this);
    }

    /**
     * Shuts down speech, resets the timer and removes listeners and online entries before the base
     * class tears down.
     */
    @Override
    public void onDestroy() {
        TextToSpeech speech = textToSpeech;
        if (speech != null) {
            speech.stop();
            textToSpeech.shutdown();
        }
        try {
            if (timer != null) {
                // A failure here is only printed, so listener cleanup below still runs.
                timer.resetCounter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This also deletes this user's online entries, so other players' counts drop when the
        // screen closes.
        removeFirebaseListeners();
        super.onDestroy();
    }

    /**
     * Uses US English; a missing or unsupported language or a failed start is only logged, and
     * speak calls may then produce no sound.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Logger.warn("TTS", "This Language is not supported");
            }
        } else {
            Logger.warn("TTS", "Initialization Failed!");
        }
    }

    /**
     * Stopping the timer pauses draw replay; onResume then recreates the screen to sync again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Tickets are saved here only after the timer exists, meaning the draw list has loaded.
        if (timer != null) {
            timer.stop();
            saveTickets();
        }
        isInForeground = false;
    }

    /**
     * The action check recreates the screen after a pause once the timer has been built. Otherwise
     * the action is cleared so a later resume before the timer exists does nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String action = getIntent().getAction();
        // Recreating runs onDestroy and onCreate again, so listeners, online entries and the timer
        // are all rebuilt.
        if (timer != null && "activity_created".equals(action)) {
            recreate();
        } else {
            getIntent().setAction(null);
        }
        isInForeground = true;
    }

    /**
     * Only error code 8 is inspected further; every other code, and any body that is not JSON,
     * just shows the message.
     */
    @Override
    public void onPrizeError(ApiError error, int ticketPosition) {
        UiHelper.dismissDialog(this, progressDialog);
        // A code-8 error leads to the ban dialog only when extra_info.ticket_banned is true.
        if (error.getErrorCode() == 8) {
            try {
                // optJSONObject returns null when extra_info is missing or not an object, which
                // falls to the plain message.
                JSONObject extraInfo = new JSONObject(error.getBody()).optJSONObject("extra_info");
                if (extraInfo != null) {
                    if (extraInfo.optBoolean("ticket_banned", false)) {
                        showInvalidClaimDialog(error.getMessage(), ticketPosition);
                    } else {
                        showMessage(error.getMessage());
                    }
                } else {
                    showMessage(error.getMessage());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showMessage(error.getMessage());
            }
        } else {
            showMessage(error.getMessage());
        }
    }

    /**
     * The failed request's code goes to the retry snackbar, which only reloads for 251.
     */
    @Override
    public void onRequestFailed(int statusCode, String message, ApiError error, int requestCode) {
        showRetrySnackbar(message, requestCode);
    }

    // Recently called numbers, newest first; the adapter shows at most five
    public class RecentNumbers extends ArrayList<ValueEntry> {
        /**
         * Inserts at the front of both the list and the adapter. The list keeps every number,
         * while the adapter is trimmed right after each insert.
         */
        public void addNumber(ValueEntry number) {
            // Skips the placeholder 0 and any number already present, judged by ValueEntry
            // equality through contains.
            if (number.value != 0 && !contains(number)) {
                add(0, number);
                HousieGameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recentNumbersAdapter.addItem(0, new HousieRecentCalledNumberItem(number));
                        recentNumbersAdapter.smoothScrollToPosition(0);
                        RecentNumbers.this.trimToLimit();
                    }
                });
            }
        }

        /**
         * Each addNumber inserts one row and then trims, so the count here is at most six, and
         * removing position 5 brings it back to five.
         */
        void trimToLimit() {
            int itemCount = recentNumbersAdapter.getItemCount();
            if (itemCount > 5) {
                // getItemCount is read again on each pass because removeItem shrinks the adapter.
                for (int i = 5; i < recentNumbersAdapter.getItemCount(); i++) {
                    recentNumbersAdapter.removeItem(i);
                }
            }
        }

        /**
         * Shows and marks the draw at a numbers index; an index past the end or a null entry does
         * nothing.
         */
        public void showNumberAt(int index, boolean announce) {
            if (numbers.size() <= index) {
                return;
            }
            ValueEntry number = numbers.get(index);
            if (number == null) {
                return;
            }
            showCurrentNumber(number, announce);
            markNumberCalled(number.value);
        }
    }
}
