/*
 * Shows the spin-the-wheel promotion screen. onCreate wires the views and clicks, then calls
 * loadSpinWheel, which checks the network and asks SpinWheelApi for data with tag 272. The api
 * answers through onSpinWheelLoaded or onPrizeError, and only tag-272 callbacks change the screen.
 * Success passes the model to showSpinWheel, which fills the images, texts, action button and
 * voucher grid; failure shows the error text with a retry button that calls loadSpinWheel again.
 * The action button sends logged-in users to SpinPlayActivity and everyone else to LoginActivity.
 */
package com.galroro.app.game.spinwheel;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;

import app.groups.popular.SystemGroupAdapter;
import app.api.SpinWheelApi;
import app.galroro.R;
import app.galroro.databinding.DetailLayoutBinding;
import app.ui.helpers.ClickThrottle;
import app.ui.helpers.UiHelper;
import logging.Logger;
import app.session.CurrentUser;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.network.model.spinthewheel.SpinWheelModel;

@WebDeepLink
public class SpinWheelActivity extends DDBaseActivity implements SpinWheelApi.SpinWheelCallback, View.OnClickListener {
    private DetailLayoutBinding binding;
    /**
     * setupVoucherList replaces this instance with one attached to contentRecyclerView, so tickets
     * added later by addVoucherTickets appear in the grid.
     */
    private SystemGroupAdapter adapter = new SystemGroupAdapter();
    private SpinWheelApi presenter;
    /**
     * Stays null until showSpinWheel gets a non-null model, and the titleView click ignores taps
     * while it is null.
     */
    private SpinWheelModel model;
    private Dialog dialog;

    private Boolean pendingFlag = Boolean.FALSE;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_spin_wheel;
    }

    @Override public void onSpinWheelLoaded(SpinWheelModel model, int tag) {
        if (dialog!=null)
            UiHelper.dismissDialog(this, dialog); if (tag == 272) {
            binding.stateView.setViewState(0); showSpinWheel(model); }
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 91 recreates the activity, so onCreate runs again and
        // reloads the wheel; any other result leaves the screen as it was.
        if (requestCode== 91 && resultCode==RESULT_OK){
            recreate();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override public void onPrizeError(String s, int errorCode, int tag) {
        // The message is written before switching to state 1, and the retry listener goes onto
        // whatever view stateView holds for that state.
        Logger.e(s); if (tag == 272) { binding.stateView.setTextViewError(s); setupRetryButton();
            binding.stateView.setViewState(1); }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonRetryError) {
            loadSpinWheel();
        }
    }

    private void setupRetryButton() {


        // State 1 is the one whose view holds buttonRetryError; if stateView has no view for it,
        // no listener is attached.
        View errorView = binding.stateView.getView(1);
        Logger.e(errorView);
        if (errorView != null) {
            AppCompatButton buttonRetryError = errorView.findViewById(R.id.buttonRetryError);
            buttonRetryError.setOnClickListener(this);
        }
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding must be assigned here, before setupToolbar and setupVoucherList, which both
        // read it.
        super.onCreate(savedInstanceState); binding = (DetailLayoutBinding) homeBinding.viewStub.getBinding(); setupToolbar(binding.toolbar,
                getString(R.string.spin_the_wheel), true); setupVoucherList();
        presenter = new SpinWheelApi().setSpinListener(this);

        binding.titleView.setOnClickListener(new View.OnClickListener() {
            // The taps toggle the voucher grid between shown and hidden and turn fourthImage 180
            // degrees as an open or closed marker.
            @Override public void onClick(View v) { if (model == null)
                    return;
                if (binding.contentRecyclerView.getVisibility() == View.VISIBLE) {
                    binding.contentRecyclerView.setVisibility(View.GONE);
                    binding.fourthImage.setRotation(0); }
                else { binding.contentRecyclerView.setVisibility(View.VISIBLE);
                    binding.fourthImage.setRotation(180); }
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            // Logged-in users go straight to SpinPlayActivity and this screen finishes; other
            // users get LoginActivity for a result, which onActivityResult handles when it
            // returns.
            @Override public void onClick(View v) { Logger.d(); ClickThrottle.throttleClick(v, 200L); if (CurrentUser.isLoggedIn()) { SpinPlayActivity.start(SpinWheelActivity.this);
                    finish(); } else { LoginActivity.startForResult(SpinWheelActivity.this, getLocalClassName()); } }
        }); loadSpinWheel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void loadSpinWheel() {
        // When offline, no request is sent: the error text and retry button are shown at once, and
        // the user can call this again through the retry button.
        if (NetworkUtils.isNetworkUnavailable(this)) {
            binding.stateView.setTextViewError(getString(R.string.no_internet_connection));
            binding.stateView.setViewState(1);
            setupRetryButton();
            return;
        }
        binding.stateView.setViewState(3);
        presenter.loadSpinWheel(272);
    }

    private void showSpinWheel(SpinWheelModel model) {
        if (model == null) {
            return;
        }

        // show model data
        this.model = model; binding.imageView.loadImage(model.getBackGroundImage());
        binding.secondImage.loadImage(model.getWheelImage()); binding.htmlView4.setText(model.getBackGroundText());
        binding.firstImage.loadImage(model.getFestivalImage()); binding.descriptionView.setText(model.getFestivalText());

        bindEligibility(model);

        // The lucky-draw block is shown only when both its text and its image are non-empty;
        // otherwise its text, image and card are all hidden.
        if (!StringUtils.isNullOrEmpty(model.getLuckyDrawText()) && !StringUtils.isNullOrEmpty(model.getLuckyDrawImage())) {
            binding.htmlView5.setVisibility(View.VISIBLE); binding.thirdImage.setVisibility(View.VISIBLE);
            binding.thirdCard.setVisibility(View.VISIBLE); binding.htmlView5.setText(model.getLuckyDrawText());
            binding.thirdImage.loadImage(model.getLuckyDrawImage());
        } else {
            binding.htmlView5.setVisibility(View.GONE); binding.thirdImage.setVisibility(View.GONE);
            binding.thirdCard.setVisibility(View.GONE);
        }

        binding.htmlView2.setText(model.getContestText()); binding.htmlView3.setText(model.getTermsAndCondition());
        // Null or empty voucher codes hide the voucher section and thirdCard. This runs after the
        // lucky-draw check, so thirdCard ends up hidden even when the lucky-draw data is present.
        if ((model.getVoucherCodes() != null && model.getVoucherCodes().size() <= 0) || model.getVoucherCodes() == null) {
            binding.rootLayout.setVisibility(View.GONE); binding.thirdCard.setVisibility(View.GONE); }
        else { binding.rootLayout.setVisibility(View.VISIBLE); addVoucherTickets(model); }
        if (model.getLuckyDrawText() == null || model.getLuckyDrawText().isEmpty()) { binding.htmlView5.setVisibility(View.GONE); }
    }

    private void bindEligibility(SpinWheelModel model) {
        // With no eligibility data the action button keeps its layout state and text.
        if (model.getEligibility() == null)
            return;
        binding.htmlView1.setText(model.getEligibility().getReason());
        if (model.getEligibility().getEligibleToSpin()) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(getString(R.string.spin_now));
        } else{
            // An ineligible guest still sees the button, now asking them to sign up; an ineligible
            // logged-in user has it removed.
            if (!CurrentUser.isLoggedIn())
                binding.actionButton.setText(getString(R.string.not_a_user_signup_now_to_spin_and_win));
            else
                binding.actionButton.setVisibility(View.GONE);

        }
    }

    private void addVoucherTickets(SpinWheelModel model) {
        // Codes are appended to the adapter, so each call adds one TicketItem per code, duplicates
        // included.
        if (model.getVoucherCodes() != null)
            for (String item : model.getVoucherCodes()) {
                adapter.addItem(new TicketItem(item));
            }
    }

    private void setupVoucherList() {
        adapter = new SystemGroupAdapter(null, this);
        // Two columns, vertical, so codes fill the grid row by row, two per row.
        GridLayoutManager manager = new GridLayoutManager(SpinWheelActivity.this, 2, GridLayoutManager.VERTICAL, false);
        binding.contentRecyclerView.setLayoutManager(manager);
        binding.contentRecyclerView.setAdapter(adapter);
        binding.contentRecyclerView.setHasFixedSize(true);
    }
}
