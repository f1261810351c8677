/*
 * Shows a leaderboard as a RecyclerView list of user rows. onCreate inflates the binding,
 * setLeaderboardUsers fills leaderboardItems, and initViews reads both. It sets up the list and
 * adapter, then either shows a single empty-state item or turns the view stub into a header row
 * labelled User, Rank and Points. Pull-to-refresh is switched off and initData loads nothing, so
 * the list changes only when initViews runs again.
 */
package app.leaderboard;

import app.groups.popular.SystemGroupAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

import app.galroro.R;

import base.BaseFragment3;

import com.galroro.app.contest.LeaderBoardUserInfoItem;
import com.galroro.app.util.recyclerview.DDProgressItem;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Leaderboards;

import app.galroro.util.ListUtils;

import app.galroro.databinding.LeaderboardFragmentBinding;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Call setLeaderboardUsers before initViews runs. Without items the list shows an empty-state
 * item instead of rows.
 */
public class LeaderboardFragment extends BaseFragment3 {
    /**
     * Inflated in onCreate and returned by getViewBinding, so it stays null until onCreate has
     * run.
     */
    private LeaderboardFragmentBinding binding;
    /**
     * Null until setLeaderboardUsers is called; initViews hands this list to the adapter it
     * builds.
     */
    private List<AbstractFlexibleItem> leaderboardItems;

    public static LeaderboardFragment newInstance() {
        LeaderboardFragment fragment = new LeaderboardFragment();
        return fragment;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void initViews(View view) {
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.leader_board_user_item_bg));
        // View binding leaves this field null when the inflated layout has no view with that id,
        // hence the check. Refreshing is stopped and the gesture disabled because nothing here
        // reloads data.
        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(false);
            binding.swipeRefresh.setEnabled(false);
        }
        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new FlexibleItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        // Clears any padding from the layout so rows reach the list edges.
        binding.recyclerView.setPadding(0, 0, 0, 0);
        final FlexibleAdapter<AbstractFlexibleItem> adapter = new SystemGroupAdapter(leaderboardItems);
        binding.recyclerView.setAdapter(adapter);
        // Picks either the empty-state item or the header row; each call runs only one of the two
        // branches.
        if (ListUtils.isEmpty(leaderboardItems)) {
            DDProgressItem progressItem = new DDProgressItem(getActivity());
            progressItem.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.empty_leaderboard));
            progressItem.setMessage(null);
            progressItem.setState(8);
            progressItem.setRetryText(null);
            // Clearing first leaves the empty-state item as the only entry in the adapter.
            adapter.clear();
            adapter.addItem(progressItem);
        } else {
            // getViewStub() is checked because a stub can be inflated only once; the activity is
            // needed for the colour lookup below.
            if (binding.viewStub.getViewStub() != null && getActivity() != null) {
                binding.viewStub.getViewStub().setLayoutResource(R.layout.item_leader_board_user_info);
                // Reuses the user row layout as a column header above the list, filled with fixed
                // labels instead of user data.
                View view1 = binding.viewStub.getViewStub().inflate();
                int textColor = ContextCompat.getColor(getActivity(), R.color.black);
                view1.findViewById(R.id.linearLayout).setBackgroundColor(Color.parseColor("#FEC91C"));
                view1.findViewById(R.id.imageViewUser).setVisibility(View.GONE);
                ((DDTextView) view1.findViewById(R.id.textViewUserName)).setTextColor(textColor);
                ((DDTextView) view1.findViewById(R.id.textViewUserName)).setText("User");
                ((DDTextView) view1.findViewById(R.id.textViewRank)).setText("Rank");
                ((DDTextView) view1.findViewById(R.id.textViewRank)).setBackground(null);
                ((DDTextView) view1.findViewById(R.id.textViewPoints)).setText("Points");
                ((DDTextView) view1.findViewById(R.id.textViewPoints)).setTextColor(textColor);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LeaderboardFragmentBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setLeaderboardUsers(List<Leaderboards.UserInfo> userInfoList) {
        // This replaces any earlier list, and a null argument throws in the loop. An adapter
        // already built in initViews keeps the previous list.
        leaderboardItems = new ArrayList<>();
        for (Leaderboards.UserInfo userInfo : userInfoList) {
            // One row item per user, in the order the list gives them.
            leaderboardItems.add(new LeaderBoardUserInfoItem(userInfo));
        }
    }
}
