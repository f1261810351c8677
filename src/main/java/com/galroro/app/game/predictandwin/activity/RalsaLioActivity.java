/*
 * Loads one contest by permalink and shows it in a three-page pager. The pages come into being
 * only after the contest arrives. handleDeepLinkIntent() takes the permalink from the intent.
 * onCreate() takes the layout binding, hides the rank header and wires the logo, tab buttons and
 * pager. Only after that does it request the contest. onResponse() stores the contest and loads
 * the logo before it sets the page adapter. The leaderboard page calls back through
 * onUserRankChanged(), which is what first shows the header.
 */
package com.galroro.app.game.predictandwin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api.ContestRepository;
import app.api2.RequestListener;
import app.galroro.R;
import app.galroro.databinding.LeaderBoardBinding;
import app.galroro.util.NetworkUtils;
import app.message.MessageHost;
import app.pager2.BaseFragmentPagerAdapter;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.game.predictandwin.fragment.RalsaLioPrizeFragment;
import com.galroro.network.model.Contest;
import com.galroro.network.model.ContestScore;
import com.galroro.network.model.DDModel;

import errors.ApiError;
import ralsalio.ContestFragment;
import ralsalio.LeaderboardFragment;
import ralsalio.QuestionsFragment;

/**
 * Predict and win: the contest named by its permalink (extra or the /predict-win/{permalink}
 * link), with three pages: its questions by date, the user's own contest and the leaderboard.
 * The logo opens the prizes sheet, which reads {@link #contest}.
 */
@WebDeepLink
public class RalsaLioActivity extends DDBaseActivity implements RequestListener<DDModel>, MessageHost,
        LeaderboardFragment.RankListener {

    /**
     * Passed with the contest request and given back to each callback. There is only one request,
     * so the callbacks do not check it.
     */
    private static final int REQUEST_CONTEST = 1;

    /** The loaded contest; null until the contest request answers. */
    public Contest contest;

    /**
     * Read from the intent extra and passed both to the contest request and to every page.
     */
    private String permalink;
    private LeaderBoardBinding binding;

    /**
     * Uses the same "permalink" extra key that handleDeepLinkIntent() reads.
     */
    public static void start(Context context, String permalink) {
        Intent intent = new Intent(context, RalsaLioActivity.class);
        intent.putExtra("permalink", permalink);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_predict_and_win;
    }

    @Override
    protected String getScreenName() {
        return "Predict and Win";
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        // A missing extra leaves permalink null, and that null goes on to the request and the
        // pages.
        permalink = intent.getStringExtra("permalink");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class inflates the stub from getLayoutResId(), so that layout must produce a
        // LeaderBoardBinding for this cast to hold.
        binding = (LeaderBoardBinding) homeBinding.viewStub.getBinding();
        setupToolbar(binding.toolbar, getString(R.string.predict_and_win), true);
        // Hidden until the leaderboard first reports the user's rank.
        binding.headerLayout.getRoot().setVisibility(View.GONE);
        binding.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the contest loads, tapping the logo does nothing.
                if (contest != null) {
                    RalsaLioPrizeFragment.newInstance().show(getSupportFragmentManager(), "prizes");
                }
            }
        });
        // Each tab button turns its page; the pager checks the button of the page it shows. The binding
        // gives buttonQuestions as tabCommunity, buttonContest as tabHome and buttonLeaderBoard as tabDeals.
        View.OnClickListener tabClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than the two named buttons, meaning tabDeals, turns to page 2.
                if (v == binding.tabCommunity) {
                    binding.viewPager.setCurrentItem(0);
                } else if (v == binding.tabHome) {
                    binding.viewPager.setCurrentItem(1);
                } else {
                    binding.viewPager.setCurrentItem(2);
                }
            }
        };
        binding.tabHome.setOnClickListener(tabClick);
        binding.tabDeals.setOnClickListener(tabClick);
        binding.tabCommunity.setOnClickListener(tabClick);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one button is checked: the one for the page shown.
                binding.tabCommunity.setChecked(position == 0);
                binding.tabHome.setChecked(position == 1);
                binding.tabDeals.setChecked(position == 2);
            }
        });
        // Runs last, so that the pager listeners exist before a response can set the adapter.
        loadContest();
    }

    private void loadContest() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The repository answers through this activity's RequestListener methods.
            new ContestRepository().setContestCallback(this).loadContest(permalink, REQUEST_CONTEST);
        } else {
            // Offline, no request is sent and the pager stays without an adapter; nothing here
            // retries.
            showNoInternetMessage();
        }
    }

    @Override
    public void onResponse(int id, DDModel model, int requestCode) {
        // Every later response replaces the stored contest that the prizes sheet reads.
        contest = model.contest;
        if (contest.getContestImages() != null) {
            binding.logo.loadImage(contest.getContestImages().getDefaultUrl());
        }
        // A limit of 2 keeps all three pages alive from any page, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(2);
        // The page adapter is set only here, so the pages are built only once a contest has
        // answered.
        binding.viewPager.setAdapter(new PagesAdapter(this, permalink));
        // Setting an adapter does not report the first page through onPageSelected, so the first
        // button is checked by hand.
        binding.tabCommunity.setChecked(true);
        binding.viewPager.onShow();
    }

    @Override
    public void onProgressChanged(int id, int requestCode) {
        // The server answered without a contest.
        showMessage(getString(R.string.no_contest_running));
    }

    @Override
    public void onRequestFailed(int id, String message, ApiError error, int requestCode) {
        // The failure's own message is shown in the top message bar.
        showMessage(message);
    }

    @Override
    public void showMessage(String message, int code) {
        // The code is ignored; every message goes to the same top bar.
        showMessage(message);
    }

    @Override
    public void onUserRankChanged(ContestScore contestScore) {
        // The first report makes the header visible, and each later one only updates its text.
        binding.headerLayout.getRoot().setVisibility(View.VISIBLE);
        binding.headerLayout.textViewRank.setText(contestScore.getRank());
        binding.headerLayout.textViewUserName.setText(
                contestScore.getUser() != null ? contestScore.getUser().getLogin() : null);
        binding.headerLayout.textViewPoints.setText(contestScore.getScore());
    }

    /**
     * Questions, my contest and leaderboard pages of one contest.
     */
    private static class PagesAdapter extends BaseFragmentPagerAdapter {
        /**
         * The class is static, so it keeps only the permalink and whatever the base keeps of the
         * activity.
         */
        private final String permalink;

        PagesAdapter(AppCompatActivity activity, String permalink) {
            super(activity);
            this.permalink = permalink;
        }

        @Override
        public Fragment createFragment(int position) {
            // Positions 0 and 1 map to questions and my contest; every other position falls to the
            // leaderboard.
            if (position == 0) {
                return QuestionsFragment.newInstance(permalink);
            } else if (position == 1) {
                return ContestFragment.newInstance(permalink);
            }
            return LeaderboardFragment.newInstance(permalink);
        }

        @Override
        protected int getPageTitleRes(int position) {
            if (position == 0) {
                return R.string.questions;
            } else if (position == 1) {
                return R.string.my_contest;
            }
            return R.string.leaderboard;
        }

        @Override
        protected String getPageTitleText(int position) {
            // No literal title text is given, so the title comes from getPageTitleRes().
            return null;
        }

        @Override
        public int getCount() {
            // Fixed at three, matching the three tab buttons and the offscreen limit of 2.
            return 3;
        }
    }
}
