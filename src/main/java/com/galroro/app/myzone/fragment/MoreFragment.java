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

import s0.BaseFragment3;

import app.galroro.databinding.MoreFragmentBinding;

/**
 * Its click handlers are wired by MoreFragment_ViewBinding through the matching text view ids.
 */
public class MoreFragment extends BaseFragment3 {

    private MoreFragmentBinding binding;

    @NonNull
    @Override
    public String getTitle() {
        return "More";
    }

    @NonNull
    @Override
    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated in onCreate; getBinding is declared non-null but returns null if called before
        // this.
        binding = MoreFragmentBinding.inflateDefault(getLayoutInflater());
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

    @OnClick
    void onShareClick() {
        // The analytics event is logged before the share sheet opens.
        AnalyticsTracker.logEvent(getTitle(), "click", "Share App");

        UiHelper.shareText(getActivity(),
                getString(R.string.share_app_title),
                getString(R.string.share_app_body_text),
                getString(R.string.playstore_link));
    }

    @OnClick
    void onInviteClick() {
        InviteFriendActivity.launch(getActivity());
    }

    @OnClick
    void onRateClick() {
        // getFragmentManager returns null when the fragment is not attached, so no review is
        // requested then.
        if (getFragmentManager() != null) {
            AppDialogs.requestInAppReview(getContext());
        }
    }

    @OnClick
    void onFeedbackClick() {
        AppFeedbackActivity.start(getActivity());
    }

    @OnClick
    void onAboutUsClick() {
        AboutUsNewActivity.start(getActivity());
    }
}
