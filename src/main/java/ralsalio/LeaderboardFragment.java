/*
 * Lists the ranked scores for one contest and passes the signed-in user's own rank to the host.
 * The list starts with a progress row added in initViews. loadDataIfNeeded requests the ranking
 * once, and onResponse either replaces the rows with one item per score or falls back to a single
 * empty-state row. A failure sends a null rank to the host's RankListener and forwards the message
 * to its MessageHost. Both host interfaces are optional and are picked up in onAttach.
 */
package ralsalio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.api.ContestRepository;
import app.api2.RequestListener;
import app.galroro.R;
import app.galroro.databinding.LeaderboardBinding;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import errors.ApiError;
import base.BaseFragment3;
import app.groups.popular.SystemGroupAdapter;
import app.lazyload.LazyLoadable;
import app.message.MessageHost;
import app.session.CurrentUser;

import com.galroro.app.game.predictandwin.adapter.LeaderBoardEmptyItem;
import com.galroro.app.game.predictandwin.view.LeaderBoardItem;
import com.galroro.app.util.recyclerview.flexible.FlexibleProgressItem;
import com.galroro.network.model.ContestScore;
import com.galroro.network.model.DDModel;
import com.galroro.util.view.DDImageView;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardFragment extends BaseFragment3 implements RequestListener<DDModel>, LazyLoadable {


    protected RecyclerView recyclerView;
    protected DDImageView headerImage;

    private SystemGroupAdapter adapter;

    private MessageHost messageHost;

    private ContestRepository contestLoader;

    private LeaderboardBinding binding;

    private String permalink;
    private RankListener rankListener;

    private boolean requested;

    public static LeaderboardFragment newInstance(String permalink) {
        final Bundle bundle = new Bundle();
        bundle.putString("permalink", permalink);

        final LeaderboardFragment fragment = new LeaderboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rank updates reach the host only while a user is signed in and the host implements
     * RankListener.
     */
    private void notifyRankListener(ContestScore c_score) {
        if (CurrentUser.isLoggedIn() && rankListener != null) {
            rankListener.onUserRankChanged(c_score);
        }
    }

    @Override
    public void onProgressChanged(int loadState, int httpRequestId) {
        // Any call, whether from the repository or from onResponse with an empty list, discards
        // every row, including the progress row, and leaves only this empty-state row.
        LeaderBoardEmptyItem emptyItem = new LeaderBoardEmptyItem("Leaders Arriving Soon");
        adapter.clear();
        adapter.addItem(emptyItem);
    }

    @Override
    public void onContentReady() {

    }

    /**
     * Requests the leaderboard when a connection is available, otherwise reports the missing
     * connection to the host.
     */
    @Override
    public void loadData() {
        // Unlike the my-contest screen, the ranking is requested whether or not a user is signed
        // in.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            contestLoader.loadRank(permalink, 264);
        } else if (messageHost != null) {
            messageHost.showMessage(getString(R.string.no_internet_connection), 2);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void readArguments(Bundle input) {
        super.readArguments(input);
        if (input != null) {
            permalink = input.getString("permalink", "");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        contestLoader = new ContestRepository().setContestCallback(this);
        // recyclerView and headerImage are assigned in onViewCreated, so this method must run
        // after those assignments or it throws a NullPointerException.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SystemGroupAdapter(null, this);
        // The progress row stays visible until onResponse or onProgressChanged replaces the
        // adapter's contents.
        adapter.addItem(new FlexibleProgressItem(getActivity()));
        recyclerView.setAdapter(adapter);

        headerImage.setImage(ContextCompat.getDrawable(getContext(), R.drawable.predict_win_leaderboard_bg));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each host interface is optional; a host that lacks one leaves that field null, and the
        // matching callbacks are skipped.
        if (context instanceof RankListener) {
            rankListener = (RankListener) context;
        }
        if (context instanceof MessageHost) {
            messageHost = (MessageHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LeaderboardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = binding.leaderboardList;
        headerImage = binding.backgroundImage;
    }

    @Override
    public void onRequestFailed(int loadState, String message, ApiError error, int httpId) {
        // A null rank tells the host that the user's rank is unknown; unlike notifyRankListener,
        // this is sent even when nobody is signed in.
        if (rankListener != null) {
            rankListener.onUserRankChanged(null);
        }
        if (messageHost != null) {
            // The request id goes in the second argument, the same slot that loadData fills with 2
            // when offline.
            messageHost.showMessage(message, httpId);
        }
    }

    @Override
    public void loadDataIfNeeded() {
        if (!isAdded()) {
            return;
        }
        // The flag is set before loading, so an offline attempt also uses up the single request.
        if (!requested) {
            requested = true;
            loadData();
        }
    }

    @Override
    public void onResponse(int loadState, DDModel uiModel, int httpId) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        ContestScore myItem = uiModel.currentUserRank;
        // The user's rank and the list are handled separately, so a response can update the host's
        // rank and still show the empty-state row.
        if (myItem != null) {
            notifyRankListener(myItem); //Check to update the Activity's current users rank status
        }
        // For example, three scores produce three LeaderBoardItem rows that replace the progress
        // row, while an empty list goes through onProgressChanged instead.
        if (ListUtils.isNotEmpty(uiModel.contestScores)) {
            for (ContestScore c_contestScore : uiModel.contestScores) {
                items.add(new LeaderBoardItem(c_contestScore));
            }
            adapter.updateDataSet(items);
        } else {
            onProgressChanged(loadState, httpId);
        }
    }

    /**
     * The host implements this to receive the signed-in user's score after each response, or null
     * after a failed request.
     */
    public interface RankListener {
        void onUserRankChanged(ContestScore contestScore);
    }
}
