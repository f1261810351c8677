/*
 * Shows a menu screen with share, invite, rate, feedback and about entries. The view binding is
 * inflated in onCreate and returned from getViewBinding. The click handlers are attached by
 * MoreFragment_ViewBinding, which finds each text view by id and calls the matching
 * package-private method. Share clicks are also logged to analytics under the screen name.
 */
package com.galroro.app.myzone.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.galroro.R;

import butterknife.OnClick;

import com.galroro.app.myzone.activity.AboutUsNewActivity;
import com.galroro.app.myzone.activity.AppFeedbackActivity;
import com.galroro.app.myzone.activity.InviteFriendActivity;

import app.ui.helpers.AppDialogs;
import app.ui.helpers.UiHelper;

import app.galroro.analytics.AnalyticsTracker;

import base.BaseFragment3;
import app.galroro.databinding.MoreFragmentBinding;

public class MoreFragment extends BaseFragment3 {

    /**
     * Set in onCreate, so it stays null until then.
     */
    private MoreFragmentBinding binding;

    @NonNull
    @Override
    public String getScreenName() {
        // Also used as the analytics category in onShareClick.
        return "More";
    }

    @NonNull
    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated from the fragment's own layout inflater, without a parent.
        binding = MoreFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViews(View root) {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.shareTextView)
    void onShareClick() {
        // Logs the click first, then passes the title, body text and store link from string
        // resources to UiHelper.shareText.
        AnalyticsTracker.logEvent(getScreenName(), "click", "Share App");

        UiHelper.shareText(getActivity(),
                getString(R.string.share_app_title),
                getString(R.string.share_app_body_text),
                getString(R.string.playstore_link));
    }

    @OnClick(R.id.inviteTextView)
    void onInviteClick() {
        InviteFriendActivity.launch(getActivity());
    }

    @OnClick(R.id.rateTextView)
    void onRateClick() {
        // The review request is skipped while getFragmentManager returns null, which happens when
        // the fragment is not associated with a manager.
        if (getFragmentManager() != null) {
            AppDialogs.requestInAppReview(getContext());
        }
    }

    @OnClick(R.id.feedbackTextView)
    void onFeedbackClick() {
        AppFeedbackActivity.start(getActivity());
    }

    @OnClick(R.id.aboutTextView)
    void onAboutUsClick() {
        AboutUsNewActivity.start(getActivity());
    }
}
