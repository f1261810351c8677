/*
 * Shows the signed-in user's prediction totals for one contest, identified by the permalink that
 * newInstance stores in the arguments. The binding is inflated in onCreate, the four display
 * fields are taken from it in onViewCreated, and initViews makes this fragment the repository's
 * my-contest callback. loadDataIfNeeded starts at most one request per instance. The result
 * arrives in onResponse, which writes the counts and the score into the display fields.
 */
package ralsalio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.api.ContestRepository;
import app.api2.RequestListener;
import app.galroro.R;
import app.galroro.databinding.FragmentMyContestBinding;
import app.galroro.util.NetworkUtils;
import errors.ApiError;
import base.BaseFragment3;
import app.lazyload.LazyLoadable;
import app.message.MessageHost;
import app.session.CurrentUser;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.MyContest;

import java.text.MessageFormat;

public class ContestFragment extends BaseFragment3 implements RequestListener<MyContest>, LazyLoadable {


    protected DDTextView totalView;
    protected DDTextView correctView;
    protected DDTextView incorrectView;
    protected DDTextView scoreView;

    private MessageHost messageHost;
    private ContestRepository contestLoader;

    private FragmentMyContestBinding binding;

    private String permalink;
    private boolean requested;

    /**
     * The permalink goes into the arguments so the framework keeps it when it re-creates the
     * fragment; readArguments reads it back under the same "permalink" key.
     */
    public static ContestFragment newInstance(String permalink) {
        final Bundle bundle = new Bundle();
        bundle.putString("permalink", permalink);

        final ContestFragment fragment = new ContestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onProgressChanged(int loadState, int httpRequestId) {

    }

    @Override
    public void onContentReady() {

    }

    /**
     * Requests the user's contest stats when online and logged in, otherwise reports the missing
     * connection to the host.
     */
    @Override
    public void loadData() {
        // When offline, nothing is requested, and a message is shown only if the host is a
        // MessageHost. When online but signed out, nothing happens at all and no message is shown.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (CurrentUser.isLoggedIn()) {
                contestLoader.loadMyContest(permalink, 262);
            }
        } else if (messageHost != null) {
            messageHost.showMessage(getString(R.string.no_internet_connection), 1);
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
            // A missing key yields an empty permalink rather than null.
            permalink = input.getString("permalink", "");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        // Registering this fragment as the callback sends the repository's results to onResponse
        // and onRequestFailed.
        contestLoader = new ContestRepository().setMyContestCallback(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MessageHost) {
            // If the host does not implement MessageHost, messageHost stays null and loadData
            // skips the offline message.
            messageHost = (MessageHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here, before any view exists, so getViewBinding returns null
        // only before onCreate has run.
        binding = FragmentMyContestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResponse writes to these fields, so results must arrive after the view has been
        // created.
        totalView = binding.joinButton;
        correctView = binding.subtitleText;
        incorrectView = binding.prizeText;
        scoreView = binding.timerText;
    }

    @Override
    public void onRequestFailed(int loadState, String message, ApiError error, int httpId) {

    }


    @Override
    public void loadDataIfNeeded() {
        if (!isAdded()) {
            return;
        }
        // The flag is set before loadData runs, so an offline or signed-out attempt also counts as
        // the one request, and later calls return without retrying.
        if (!requested) {
            requested = true;
            loadData();
        }
    }

    @Override
    public void onResponse(int loadState, MyContest uiModel, int httpId) {
        // Counts are shown as plain decimal text. If the score is a number, MessageFormat adds
        // locale grouping, so 1234 shows as "Earned Points : 1,234" in an English locale.
        totalView.setText(String.valueOf(uiModel.getTotalPredictions()));
        correctView.setText(String.valueOf(uiModel.getCorrectPredictions()));
        incorrectView.setText(String.valueOf(uiModel.getIncorrectPredictions()));
        scoreView.setText(MessageFormat.format("Earned Points : {0}", uiModel.getScore()));
    }

}
