/*
 * Runs the spin-the-wheel screen: it loads the wheel through SpinWheelApi, draws its prizes and
 * eligibility, spins when the action button is tapped, and shows the won prize in a
 * SpinClaimFragment. Three request codes drive the flow: 273 loads the wheel model into
 * onSpinWheelLoaded, 274 asks for a prize while the wheel starts turning, and 275 claims that
 * prize once rotation ends. pendingPrize carries the prize from the 274 reply through
 * onRotationEnd to the claim sheet. The dialog field holds the progress dialog shown before 273
 * and 275 calls, and it is dismissed when their replies or errors arrive.
 */
package com.galroro.app.game.spinwheel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.request.target.CustomTarget;

import app.galroro.R;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.game.spinwheel.spinwheellib.SpinWheelView;
import com.galroro.network.model.spinthewheel.GetPrize;
import com.galroro.network.model.spinthewheel.Prizes;
import com.galroro.network.model.spinthewheel.SpinWheelModel;

import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import app.api.SpinWheelApi;

import app.galroro.util.NetworkUtils;

import logging.Logger;

import app.galroro.databinding.SpinWheelScreenBinding;

@WebDeepLink
public class SpinPlayActivity extends DDBaseActivity implements SpinWheelApi.PrizeCallback, SpinWheelView.LuckyRoundItemSelectedListener, SpinWheelApi.SpinWheelCallback, View.OnClickListener {


    /**
     * Taken from the base activity's view stub in onCreate; every view access below goes through
     * it.
     */
    private SpinWheelScreenBinding binding12;

    /**
     * Set by a 274 reply that carries prize info, read by onRotationEnd and the claim sheet, and
     * cleared after a 275 reply.
     */
    private GetPrize pendingPrize;


    /**
     * Null until the first 273 reply binds it.
     */
    private SpinWheelModel wheelModel;

    private SpinWheelApi presenter;

    /**
     * Package-visible so SpinClaimFragment can store its own progress dialog here, which
     * onSpinWheelLoaded then dismisses.
     */
    Dialog dialog;

    private void showClaimDialog() {
        // Reads pendingPrize at call time, so it must run before the 275 handler clears that
        // field.
        SpinClaimFragment spinClaimFragment = SpinClaimFragment.newInstance(pendingPrize);
        spinClaimFragment.show(getSupportFragmentManager(), SpinPlayActivity.class.getSimpleName());
    }

    private void loadBackground() {
        // Glide delivers the image to this target so it can become the scroll view's background
        // rather than fill an ImageView.
        CustomTarget<Drawable> simpleTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                binding12.scrollView.setBackground(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        Glide.with(this)
                .load(wheelModel.getBackGroundImage()).into(simpleTarget);
    }

    private void bindRetryButton() {
        // Looks up the view for state 1, which is the one holding the retry button; if it is not
        // there, no listener is set.
        View errorView = binding12.multiStateView.getView(1);
        Logger.e(errorView);
        if (errorView == null) {
            return;
        }
        AppCompatButton button = errorView.findViewById(R.id.buttonRetryError);
        button.setOnClickListener(SpinPlayActivity.this);
    }

    private void updateEligibility() {
        // Eligible users see the spin button; the others see the server's reason text in its
        // place.
        if (wheelModel.getEligibility().getEligibleToSpin()) {
            binding12.buttonAction.setVisibility(View.VISIBLE);
            binding12.textDescription.setVisibility(View.GONE);
        } else {
            binding12.buttonAction.setVisibility(View.GONE);
            binding12.textDescription.setVisibility(View.VISIBLE);
            binding12.textDescription.setText(wheelModel.getEligibility().getReason());
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SpinPlayActivity.class);

        context.startActivity(intent);
    }

    private void bindWheelData() {
        // Without a model or prize list, no view is touched, including the background.
        if (wheelModel == null || wheelModel.getPrizes() == null) {
            return;
        }
        loadBackground();
        binding12.textPrivacy.setText(wheelModel.getFestivalHeader());
        binding12.textFooter.setText(wheelModel.getFestivalInfo());
        binding12.imageIcon.loadImage(wheelModel.getSpecialEffectImage());
        binding12.spinWheelView.setData(wheelModel.getPrizes());
        binding12.textTerms.setText(wheelModel.getFestivalFooter());
        updateEligibility();
    }

    public void fetchWheelData() {

        // When offline, no request is sent: the error text and state 1 are shown with a working
        // retry button. When online, the screen moves to state 3 and the 273 reply arrives in
        // onSpinWheelLoaded or onPrizeError.
        if (NetworkUtils.isNetworkUnavailable(this)) {
            binding12.multiStateView.setTextViewError(getString(R.string.no_internet_connection));
            binding12.multiStateView.setViewState(1);
            bindRetryButton();
        } else {
            binding12.multiStateView.setViewState(3);
            presenter.loadSpinWheelModel(273);
        }

    }

    @Override
    public void onPrizeLoaded(GetPrize getPrize, int requestCode) {
        if (getPrize == null) {
            Logger.d();
            return;
        }
        if (requestCode == 274) {
            // Only an explicit false counts as ineligible; null is treated as allowed. The wheel
            // is stopped, and the reason is shown with its HTML markup turned into plain text.
            if (getPrize.getEligibleToSpin() != null && !getPrize.getEligibleToSpin()) {
                Logger.d();
                binding12.spinWheelView.stopRotation();
                SnackbarUtils.showSnackbar(binding12.layoutRoot, Html.fromHtml(getPrize.getReason()).toString());
            } else {
                // Returns without setting pendingPrize, so the later onRotationEnd makes no claim.
                if (getPrize.getPrizeInfo() == null || getPrize.getPrizeInfo().getId() == null) {
                    return;
                }
                pendingPrize = getPrize;
                // A Prizes object with only the id set is used as the search key for indexOf.
                Prizes prizes = new Prizes();
                prizes.setId(getPrize.getPrizeInfo().getId());


                // Let the wheel stop on the segment of the won prize
                if (wheelModel.getPrizes() != null) {
                    // indexOf compares with Prizes.equals, so the segment is found only if that
                    // equals matches this key; if nothing matches, -1 is passed on.
                    int id = wheelModel.getPrizes().indexOf(prizes);
                    Logger.e("indexOf :" + id);
                    binding12.spinWheelView.setNewRotationIndexValue(id);
                }
            }
        } else if (requestCode == 275) {
            UiHelper.dismissDialog(this, dialog);
            showClaimDialog();
            pendingPrize = null;
        }
    }

    @Override
    public void onRotationEnd(int index) {
        Logger.e(index);
        try {
            // Re-enables the spin button that onClick disabled; any failure is printed and the
            // method goes on.
            binding12.buttonAction.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A claim happens only for a pending prize with an id and a null eligibility flag, so a
        // reply that carried that flag at all, even true, is not claimed. Example: prizeId 12 with
        // a null flag leads to spinWheel(12, 275).
        if (pendingPrize == null || pendingPrize.getPrizeId() == null || pendingPrize.getEligibleToSpin() != null) {
            return;
        }
        dialog = UiHelper.showProgressDialog(this);
        int prizeId = pendingPrize.getPrizeId();
        presenter.spinWheel(prizeId, 275);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_spin_play;
    }

    @Override
    public void onSpinWheelLoaded(SpinWheelModel spinWheelModel, int requestCode) {
        Logger.d();
        // The dialog is dismissed before the checks, so a null or incomplete model still removes
        // the spinner.
        UiHelper.dismissDialog(this, dialog);

        if (spinWheelModel == null) return;
        if (spinWheelModel.getEligibility() == null) {
            return;
        }
        // Only 273 replies rebind the screen; other codes are ignored.
        if (requestCode == 273) {
            binding12.multiStateView.setViewState(0);
            this.wheelModel = spinWheelModel;
            bindWheelData();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonRetryError) {
            fetchWheelData();
        } else if (view.getId() == R.id.btn_spin_play) {
            Logger.e(view.isClickable());
            // Blocks further taps until onRotationEnd or onPrizeError makes it clickable again, so
            // one spin sends one 274 request. The wheel starts its five rounds at once while the
            // prize is requested.
            binding12.buttonAction.setClickable(false);
            presenter.loadPrize(274);
            binding12.spinWheelView.setRound(5);
            binding12.spinWheelView.startRotation();
        } else if (view.getId() == R.id.txt_spin_play_footer && wheelModel != null) {
            DeepLinkDispatchActivity.launchWithUrl(this, wheelModel.getHowItWorksPageUrl());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because everything below reads views through binding12.
        binding12 = (SpinWheelScreenBinding) homeBinding.viewStub.getBinding();
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Spin The Wheel", true);
        presenter = new SpinWheelApi()
                .setPrizeListener(this).setSpinListener(this);
        binding12.spinWheelView.setLuckyRoundItemSelectedListener(this);

        // A logged-out user is sent to login and no wheel request is made.
        if (userSettings.isLoggedIn()) {
            fetchWheelData();
        } else {
            LoginActivity.startWithSessionSource(this, this.getClass().getSimpleName(), "android_spin_wheel");
        }

        binding12.buttonAction.setOnClickListener(this);
        binding12.textTerms.setOnClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    public void onPrizeError(String errorTitle, int errorCode, int requestCode) {
        Logger.d();
        // Any failed request makes the spin button usable again and closes a progress dialog if
        // one is open.
        binding12.buttonAction.setClickable(true);

        if (dialog != null) {
            UiHelper.dismissDialog(this, dialog);
        }

        // A failed wheel load switches to the error state with the title and the retry button; for
        // every code the wheel is then stopped and the title is shown in a snackbar.
        if (requestCode == 273) {

            binding12.multiStateView.setTextViewError(errorTitle);
            bindRetryButton();
            binding12.multiStateView.setViewState(1);
            bindRetryButton();
        }
        binding12.spinWheelView.stopRotation();
        SnackbarUtils.showSnackbar(binding12.layoutRoot, errorTitle);
    }
}
