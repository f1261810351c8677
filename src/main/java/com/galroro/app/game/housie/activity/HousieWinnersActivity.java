/*
 * Lists the winners of one Housie game, read live from the game's rules node in the Firebase
 * Realtime Database. start passes the game as a parcelable extra, and handleDeepLinkIntent reads
 * it. onCreate attaches the listener and shows a progress dialog, which the data or cancel
 * callback dismisses. Each change rebuilds the shared winners list, sorts it by prize, highlights
 * the first two rows and switches the empty view. Back and home return to the home screen when
 * opened from a game.
 */
package com.galroro.app.game.housie.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.game.housie.view.HousieAllWinnerItem;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.network.model.HousieGame;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.groups.popular.SystemGroupAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.galroro.analytics.AnalyticsTracker;
import app.galroro.R;
import browser.UrlOpener;
import browser.UrlOpenerCallback;
import app.galroro.databinding.ToolbarRecyclerBinding;
import decoration.SpacingItemDecoration;
import app.ui.helpers.UiHelper;
import logging.Logger;
import model.PrizeItem;
import model.UserGroup;
import app.galroro.util.ListUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HousieWinnersActivity extends DDBaseActivity implements FlexibleAdapter.OnItemClickListener {

    private ToolbarRecyclerBinding binding;
    private SystemGroupAdapter adapter;
    private boolean fromGame;
    private int gameId;
    /**
     * The same list object is handed to the adapter in setupRecycler. It is refilled in place on
     * each update and then passed to updateDataSet.
     */
    private List<AbstractFlexibleItem> winners = new ArrayList<>();
    private Dialog progressDialog;
    private DatabaseReference rulesRef;
    /**
     * Each child of the rules node is read as a UserGroup. Every PrizeItem in its users becomes a
     * row labelled with the group's name, so a user who wins two rules appears twice.
     */
    private ValueEventListener rulesListener = new ValueEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            UiHelper.dismissDialog(HousieWinnersActivity.this, progressDialog);
            showMessage(getString(R.string.something_went_wrong));
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            Logger.trace();
            winners.clear();
            for (DataSnapshot child: dataSnapshot.getChildren()) {
                UserGroup userGroup = child.getValue(UserGroup.class);
                if (userGroup == null) {
                    return;
                }
                if (ListUtils.isNotEmpty(userGroup.users)) {
                    for (PrizeItem prizeItem : userGroup.users) {
                        winners.add(new HousieAllWinnerItem(HousieWinnersActivity.this, prizeItem, userGroup.name));
                    }
                }
            }
            // Orders by prize, highest first. Equal prizes compare as 0 and keep their order,
            // since Collections.sort is stable. Prizes 50, 200, 100 become 200, 100, 50. Items
            // that are not winner rows compare equal to everything.
            Collections.sort(winners, new Comparator<AbstractFlexibleItem>() {
                @Override
                public int compare(AbstractFlexibleItem o1, AbstractFlexibleItem o2) {
                    int result = 0;
                    if (o1 instanceof HousieAllWinnerItem
                            && o2 instanceof HousieAllWinnerItem) {
                        int prize1 = ((HousieAllWinnerItem) o1).winner.prize;
                        int prize2 = ((HousieAllWinnerItem) o2).winner.prize;
                        if (prize2 < prize1) {
                            result = -1;
                        } else if (prize1 != prize2) {
                            result = 1;
                        }
                    }
                    return result;
                }
            });
            adapter.updateDataSet(winners);
            // Only positions 0 and 1, the two largest prizes, get the highlighted background. The
            // loop stops at position 2.
            for (int position = 0; position < winners.size(); position++) {
                if (position == 0 || position == 1) {
                    AbstractFlexibleItem flexibleItem = winners.get(position);
                    if (flexibleItem instanceof HousieAllWinnerItem) {
                        ((HousieAllWinnerItem) flexibleItem).setShowBackground(true);
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    break;
                }
            }
            // Exactly one of the empty view and the winners container is visible.
            binding.emptyView.setVisibility(ListUtils.isNotEmpty(winners) ?
                    View.GONE : View.VISIBLE);
            binding.winnersContainer.setVisibility(ListUtils.isNotEmpty(winners) ?
                    View.VISIBLE : View.GONE);
            UiHelper.dismissDialog(HousieWinnersActivity.this, progressDialog);
        }
    };

    /**
     * For game 42 the path is housie/games/42/rules. The listener fires on every change until
     * onDestroy removes it.
     */
    private void listenToRules() {
        rulesRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("/housie")
                .child("/games/" + gameId)
                .child("rules");
        rulesRef.addValueEventListener(rulesListener);
    }

    private void stopListening() {
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, R.dimen.padding_small));
        adapter = new SystemGroupAdapter(winners);
        binding.recyclerView.setAdapter(adapter);
        adapter.addListener(this);
    }

    /**
     * The extra keys must match those read in handleDeepLinkIntent. A true fromGame makes back go
     * to the home screen.
     */
    public static void start(Context context, HousieGame game, boolean fromGame) {
        Intent intentDashboard = new Intent(context, HousieWinnersActivity.class);
        intentDashboard.putExtra("game_info", game);
        intentDashboard.putExtra("is_from_game", fromGame);
        context.startActivity(intentDashboard);
    }

    @Override
    protected String getScreenName() {
        return "Housie winners";
    }

    /**
     * A bundle without a game finishes the activity. With no extras at all, gameId keeps its
     * default 0 and fromGame stays false.
     */
    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            HousieGame game = bundle.getParcelable("game_info");
            if (game == null) {
                finish();
                return;
            }
            gameId = game.getId();
            fromGame = bundle.getBoolean("is_from_game", false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_housie_winners;
    }

    /**
     * Relaunches home at position 0 when opened from a game. Otherwise back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (fromGame) {
            HomeActivity.relaunchAtPosition(this, 0, true, userSettings.isCommunity());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ToolbarRecyclerBinding) homeBinding.viewStub.getBinding();
        setupToolbar(binding.toolbar, "Housie", true);
        setupRecycler();
        listenToRules();
        progressDialog = UiHelper.showProgressDialog(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_housie_ticket, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopListening();
        if (rulesRef != null) {
            rulesRef.removeEventListener(rulesListener);
        }
    }

    /**
     * Home calls onBackPressed and then still reaches the base handler. Help opens the how-to-play
     * page and consumes the event.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_help:
                AnalyticsTracker.logEvent(getScreenName(), "click", "Housie How to Play");
                UrlOpener.open(this, Uri.parse("https://housie.example/help"), new UrlOpenerCallback());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopListening();
    }

    /**
     * Only a tap on the user image opens the winner's profile. The method returns false in every
     * case.
     */
    @Override
    public boolean onItemClick(View itemView, int position) {
        if (adapter == null) {
            return false;
        }
        AbstractFlexibleItem flexibleItem = (AbstractFlexibleItem) adapter.getItem(position);
        if (flexibleItem instanceof HousieAllWinnerItem) {
            PrizeItem winner = ((HousieAllWinnerItem)flexibleItem).getWinner();
            if (winner == null) {
                return false;
            }
            if (itemView.getId() == R.id.userImageView) {
                UserProfileActivity.openProfile(this, winner.id, null);
            }
        }
        return false;
    }
}
