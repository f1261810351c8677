/*
 * Lets the user convert dimes by sending an entered count and then showing the new totals.
 * onCreate starts a load with code 254, and onDimesLoaded stores the user and refreshes both
 * totals and the dimes field. Submit checks network, loaded user, input and balance, then shows a
 * progress dialog and sends the conversion. A success reply updates totals from the JSON and
 * closes the screen once its snackbar is dismissed. The user, dimes and progressDialog fields are
 * shared between the click handler and these callbacks.
 */
package com.galroro.app.game.housie.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;

import app.api.OneTapSignInUtils;
import app.galroro.analytics.AnalyticsTracker;
import app.galroro.R;
import app.galroro.databinding.ToolbarEditBinding;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.session.CurrentUser;
import app.session.NoCurrentUserException;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.network.model.user.details.DDUser;

import java.text.MessageFormat;

import errors.ApiError;

import org.json.JSONObject;

import logging.Logger;

public class GoldDimesConverterActivity extends DDBaseActivity implements OneTapSignInUtils.DimesCallback, OneTapSignInUtils.JsonCallback {

    private ToolbarEditBinding binding;

    private DDUser user;
    private int dimes;
    private OneTapSignInUtils converterRequest;
    private Dialog progressDialog;

    @Override
    protected String getScreenName() {
        return "Gold Dime Converter";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gold_dimes_converter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view stub's binding is cast once and used for every view on this screen.
        binding = (ToolbarEditBinding) homeBinding.viewStub.getBinding();
        setupToolbar(binding.toolbar, "Gold Dime Converter", true);

        converterRequest = new OneTapSignInUtils().setDimesCallback(this).setJsonCallback(this);
        // Code 254 only fills user and the totals; onDimesLoaded replays the click for 255 alone.
        converterRequest.loadDimes(254);
        binding.editText.setText("1");
        // Puts the cursor after the default text so typing appends to it.
        binding.editText.setSelection(binding.editText.getText().toString().length());
        // Shows zero totals until the load returns; the session user and user are left as they
        // are.
        binding.textSubtitle.setText(MessageFormat.format("Total Dimes : {0}", 0));
        binding.textMessage.setText(MessageFormat.format("Total Gold Dimes : {0}", 0));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input shows 0 instead of reaching parseInt, which throws on an empty
                // string.
                if (StringUtils.isNullOrEmpty(s.toString())) {
                    binding.textTitle.setText("0");
                    return;
                }
                // Typing 3 shows 12, since the preview is four times the entered count.
                int dime = Integer.parseInt(s.toString());
                binding.textTitle.setText(String.valueOf(dime * 4));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(GoldDimesConverterActivity.this)) {
                    showNoInternetMessage();
                    return;
                }
                if (user == null) {
                    // 255: reload the user, then click again once it is loaded
                    converterRequest.loadDimes(255);
                    return;
                }
                // Empty or zero input is ignored without any message.
                if (StringUtils.isNullOrEmpty(binding.editText.getText().toString())) {
                    return;
                }
                final int dime = Integer.parseInt(binding.editText.getText().toString());
                if (dime == 0) {
                    return;
                }
                // dimes is the last count given to updateDimes, which a load sets before user is
                // non-null.
                if (dime > dimes) {
                    showMessage("You don't have sufficient dime to convert");
                    return;
                }
                // Kept in a field so either JSON callback can dismiss it.
                progressDialog = UiHelper.showProgressDialog(GoldDimesConverterActivity.this);
                converterRequest.loadUserJson(dime);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onDimesError(ApiError error, int requestCode) {
        Logger.error(error.getMessage());
        // Clearing user makes the next submit reload with code 255 instead of converting.
        user = null;
    }

    @Override
    public void onDimesLoaded(DDUser ddUser, int requestCode) {
        user = ddUser;
        // Totals and dimes are set before the 255 check, so a replayed click compares against the
        // fresh balance.
        updateDimes(user.getDimes(), user.getGoldDimes());
        if (requestCode == 255) {
            // Replays the submit that found user null; user is now set, so the click goes past
            // that check.
            binding.buttonSubmit.performClick();
        }
    }

    private void updateDimes(int dime, int goldDime) {
        dimes = dime;
        binding.textSubtitle.setText(MessageFormat.format("Total Dimes : {0}", dime));
        binding.textMessage.setText(MessageFormat.format("Total Gold Dimes : {0}", goldDime));

        try {
            // user is replaced by the session user; if there is no session, it keeps its previous
            // value and only the screen totals change.
            user = CurrentUser.getCurrent();
            user.setDimes(dime);
            user.setGoldDimes(goldDime);
            CurrentUser.setCurrent(user);
        } catch (NoCurrentUserException e) {
            e.printStackTrace();
        }
    }

    public static void start(Activity activity) {
        Intent goldDime = new Intent(activity, GoldDimesConverterActivity.class);
        // Started for a result with code 265, though this class never calls setResult.
        activity.startActivityForResult(goldDime, 265);
    }

    @Override
    public void onJsonLoaded(JSONObject jsonObject) {
        UiHelper.dismissDialog(GoldDimesConverterActivity.this, progressDialog);
        // Resetting the input to 0 makes the preview show 0 after a conversion.
        binding.editText.setText("0");
        // optInt reads a missing key as 0, so a reply without these keys sets both totals and
        // stored counts to 0.
        updateDimes(jsonObject.optInt("current_dimes"), jsonObject.optInt("total_gold_dimes"));
        AnalyticsTracker.logEvent(getScreenName(), "click", "Convert Dimes");
        // finish runs only when this snackbar is dismissed, so the new totals stay visible until
        // then.
        SnackbarUtils.showSnackbarWithDismissListener(rootLayout, "You have successfully converted your dimes.", new SnackbarUtils.DismissListener() {
            @Override
            public void onDismissed(int event) {
                finish();
            }
        }, -1);
    }

    @Override
    public void onJsonError(ApiError error) {
        // On failure the dialog closes and the screen stays open with the entered count kept for
        // another try.
        UiHelper.dismissDialog(GoldDimesConverterActivity.this, progressDialog);
        showMessage(error.getMessage());
    }
}
