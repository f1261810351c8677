/*
 * Shows a contest leaderboard, either one tab per day or a single overall list, chosen by a flag
 * that start puts in the intent and handleDeepLinkIntent reads back. onCreate sets the title and
 * the pager. loadLeaderboards then either shows loading and sends the request, or shows a
 * no-internet error. Results arrive in onResponse, onProgressChanged or onRequestFailed, which
 * switch views through the show methods; each leaves one of progress, error or content visible. On
 * success, one LeaderboardFragment is built per non-null day list, or one for the overall list,
 * and the pager opens today's tab when one exists.
 */
package com.galroro.app.contest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import requests.LeaderboardRequest;
import app.api2.RequestListener;
import app.galroro.util.DateUtils;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.leaderboard.LeaderboardFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Leaderboards;
import com.galroro.util.view.viewpager.ViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import errors.ApiError;

public class LeaderBoardActivity extends DDBaseActivity implements RequestListener<DDModel> {

    private boolean isDailyLeaderBoard;
    /**
     * Set in onCreate only when viewPager is present; onResponse hands the built fragments to it.
     */
    private SpotDealBabaPagerAdapter adapter;

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.progress_bar) protected ProgressBar progressBar;
    @BindView(R.id.textViewError) protected AppCompatTextView textViewError;
    @BindView(R.id.error) protected View errorView;
    @BindView(R.id.buttonRetryError) protected AppCompatButton buttonRetryError;
    @BindView(R.id.relativeLayoutPager) protected RelativeLayout contentView;
    @BindView(R.id.imageViewError) protected AppCompatImageView imageViewError;
    @BindView(R.id.tab_layout) protected TabLayout tabLayout;
    @BindView(R.id.view_pager) protected ViewPager viewPager;

    public static void start(final Context context, final boolean isDailyLeaderBoard) {
        Intent intent = new Intent(context, LeaderBoardActivity.class);
        intent.putExtra("isDailyLeaderBoard", isDailyLeaderBoard);
        context.startActivity(intent);
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        // A missing extra gives false, which selects the contest board.
        isDailyLeaderBoard = intent.getBooleanExtra("isDailyLeaderBoard", false);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_leader_board;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same flag picks both this title and, in onResponse, whether day tabs or the overall
        // list are built.
        setupToolbar(toolbar, getString(isDailyLeaderBoard ? R.string.daily_leaderboard : R.string.contest_leaderboard), true);
        if (tabLayout != null) {
            // Selected and unselected tabs get the same color, so text color does not mark the
            // selected tab.
            tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.secondary_text_new), ContextCompat.getColor(this, R.color.secondary_text_new));
            // Tabs are hidden for the contest board, which builds at most one page.
            if (!isDailyLeaderBoard) {
                tabLayout.setVisibility(View.GONE);
            }
        }
        if (viewPager != null) {
            adapter = new SpotDealBabaPagerAdapter(this);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }
        loadLeaderboards();
    }

    private void loadLeaderboards() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            new LeaderboardRequest().setListener(this).execute(1);
        } else {
            showError(getString(R.string.no_internet_connection), R.drawable.ic_no_internet);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    private void showContent() {
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

    }

    /**
     * The text and icon are always applied. With no message, the text is blank and the retry
     * button is hidden.
     */
    private void showError(final String message, @DrawableRes int icon) {
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        textViewError.setText(message);
        imageViewError.setImageDrawable(ContextCompat.getDrawable(this, icon));
        if (StringUtils.hasValue(message)) {
            buttonRetryError.setVisibility(View.VISIBLE);
        } else {
            buttonRetryError.setVisibility(View.GONE);
        }
    }

    @OnClick
    protected void onRetryClicked() {
        showLoading();
        // loadLeaderboards shows loading again when online, or replaces it with the no-internet
        // error when not.
        loadLeaderboards();
    }

    @Override
    public void onProgressChanged(int id, int posterId) {
        // Used as the empty state: the null message blanks the text and hides retry, leaving only
        // the empty-leaderboard icon.
        showError(null, R.drawable.empty_leaderboard);
    }

    @Override
    public void onResponse(int id, DDModel model, int posterId) {
        // A missing leaderboards object or day map is handled like a failed request with the
        // default API error, so the error view shows that message.
        if (model.leaderboards == null) {
            ApiError error = ApiError.defaultError();
            onRequestFailed(id, error.getErrorMessage(), error, posterId);
            return;
        }
        if (model.leaderboards.getDays() == null) {
            ApiError error = ApiError.defaultError();
            onRequestFailed(id, error.getErrorMessage(), error, posterId);
            return;
        }

        // An empty day map means no data rather than an error, so the empty state shows even for
        // the overall board, which is checked against the same map.
        if (model.leaderboards.getDays().keySet().size() <= 0) {
            onProgressChanged(id, posterId);
            return;
        }

        final List<LeaderboardFragment> list = new ArrayList<>();
        Set<String> keySet = null;
        if (isDailyLeaderBoard) {
            // Copying into a TreeMap sorts the day keys as strings. The same sorted set drives the
            // today search below, so indexes there line up with the tabs built here.
            keySet = new TreeMap<>(model.leaderboards.getDays()).keySet();
            for (final String key : keySet) {
                final List<Leaderboards.UserInfo> list2 = model.leaderboards.getDays().get(key);
                // Days with a null list get no tab here and are skipped in the today search
                // below.
                if (list2 != null) {
                    LeaderboardFragment fragment = LeaderboardFragment.newInstance();
                    fragment.setLeaderboardUsers(list2);
                    list.add(fragment);
                }
            }
            // More than five day tabs switch to scrolling; five or fewer stay fixed.
            if (list.size() > 5) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
        } else {
            // An empty or missing overall list leaves the pager with no fragments.
            if (ListUtils.isNotEmpty(model.leaderboards.getOverall())) {
                LeaderboardFragment fragment = LeaderboardFragment.newInstance();
                fragment.setLeaderboardUsers(model.leaderboards.getOverall());
                list.add(fragment);
            }

        }
        showContent();
        adapter.setItems(list);
        try {
            // First tab whose date matches, otherwise the first tab
            int tabIndex = 0;
            if (keySet != null && keySet.size() > 0) {
                int index = 0;
                for (String key : keySet) {
                    // Null days are skipped without advancing index, matching the tabs built
                    // above. For sorted keys A, B, C, with A null and C today, B gets index 0 and
                    // C index 1, so tab 1 is selected.
                    if (model.leaderboards.getDays().get(key) == null) {
                        continue;
                    }
                    if (DateUtils.isToday(DateUtils.parseDate(key))) {
                        tabIndex = index;
                        break;
                    }
                    index++;
                }
            }
            viewPager.selectPage(tabIndex);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRequestFailed(int id, String message, ApiError ex, int posterId) {
        // Shows the deal_baba_logo drawable with the message; a non-empty message also brings back
        // the retry button.
        showError(message, R.drawable.deal_baba_logo);
    }
}
