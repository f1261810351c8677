/*
 * Runs a three-reel slot machine for a giveaway: the user picks how many dimes to stake from a
 * spinner, then taps play. The reels spin while GiveawayApi fetches a combination, and the result
 * comes back to this class through RequestListener. onResponse and onRequestFailed stop each reel
 * at an index, refresh the ticket count and show a win or loss dialog or a snackbar. bindModel
 * must run before play(), because play() reads model.giveaway and the reels get their adapter only
 * there. The controls are locked from the tap until a callback arrives.
 */
package com.galroro.app.malamaalWeekly.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterViewFlipper;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.malamaalWeekly.adapter.SlotsAdapter;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.DimeCombination;

import app.api.GiveawayApi;
import app.api2.RequestListener;
import app.session.AppPrefs;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;
import errors.ApiError;
import html.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class SlotMachineView implements RequestListener<DimeCombination> {
    @BindView(R.id.dime_layout)
    public View mPlayBtnLayout;
    @BindView(R.id.reel1)
    AdapterViewFlipper mViewFlipper1;
    @BindView(R.id.reel2)
    AdapterViewFlipper mViewFlipper2;
    @BindView(R.id.reel3)
    AdapterViewFlipper mViewFlipper3;
    @BindView(R.id.total_dimes)
    DDTextView mTotalTicketsText;
    @BindView(R.id.spinnerId)
    Spinner mSpinnerView;
    @BindView(R.id.play)
    Button mPlayButton;
    private AppPrefs session;
    /**
     * Holds the spinner position last selected. Index 0 is the placeholder and index i reads "i
     * Gold Dimes", so the position is the dime count sent with the request.
     */
    private int selectedTickets;
    private DDModel model;
    private GiveawayApi presenter;
    private Dialog progressDialog;
    private final AppCompatActivity activity;
    private final View rootView;
    /**
     * Adapter positions the reels stop at. -1 marks them unset between a tap and the response.
     */
    private int reel1Stop = -1, reel2Stop = -1, reel3Stop = -1;

    /**
     * The layout is inflated with attachToRoot false, so the caller must add getView() to the
     * container. ButterKnife must bind before setupViews, which uses the bound views.
     */
    public SlotMachineView(AppCompatActivity context, ViewGroup container) {
        activity = context;
        session = DDApplication.getInstance().getSession();
        rootView = LayoutInflater.from(activity).
                inflate(R.layout.layout_slot_machine_play, container, false);
        ButterKnife.bind(this, rootView);
        setupViews();

        // Registers this object as the listener, so loadCombination results arrive in onResponse
        // or onRequestFailed.
        presenter = new GiveawayApi().setCombinationRequest(this);
    }

    private void setupViews() {
        applyReelMargins();
        mViewFlipper1.setInAnimation(activity, R.animator.top_in);
        mViewFlipper1.setOutAnimation(activity, R.animator.bottom_out);
        mViewFlipper2.setInAnimation(activity, R.animator.top_in);
        mViewFlipper2.setOutAnimation(activity, R.animator.bottom_out);
        mViewFlipper3.setInAnimation(activity, R.animator.top_in);
        mViewFlipper3.setOutAnimation(activity, R.animator.bottom_out);

        mSpinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTickets = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The label is chosen once, at construction, from the login state at that moment.
        mPlayButton.setText(session.isLoggedIn() ? "Play" : "Login to Play");
    }

    /**
     * These match the children bindModel shows first, so a failed round leaves the reels as they
     * started.
     */
    private void setDefaultStops() {
        reel1Stop = 7;
        reel2Stop = 8;
        reel3Stop = 10;
    }

    // Adjusts the middle reel's side margins to the screen density
    private void applyReelMargins() {
        // Worked example: density 2.0 falls in (1.5, 2.0] and gives 20dp start and 28dp end. 0.75
        // and 1.5 need exact float matches, and a value such as 0.8 reaches the last branch and
        // gets 22/30.
        float density = activity.getResources().getDisplayMetrics().density;
        if (density == 0.75f) {
            setMarginsOf(mViewFlipper2, UiHelper.dpToPx(15f), UiHelper.dpToPx(20f));
        } else if (density >= 1 && density < 1.5f) {
            setMarginsOf(mViewFlipper2, UiHelper.dpToPx(16f), UiHelper.dpToPx(21f));
        } else if (density == 1.5f) {
            setMarginsOf(mViewFlipper2, UiHelper.dpToPx(18f), UiHelper.dpToPx(25f));
        } else if (density > 1.5 && density <= 2.0) {
            setMarginsOf(mViewFlipper2, UiHelper.dpToPx(20f), UiHelper.dpToPx(28f));
        } else if (density > 2.0 && density <= 3.0) {
            setMarginsOf(mViewFlipper2, UiHelper.dpToPx(22f), UiHelper.dpToPx(30f));
        } else {
            setMarginsOf(mViewFlipper2, UiHelper.dpToPx(22f), UiHelper.dpToPx(30f));
        }
    }

    private void setMarginsOf(View view, int start, int end) {
        // Layout params that carry no margins leave the view untouched. Top and bottom margins are
        // always set to 0.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginParams.setMargins(start, 0, end, 0);
        view.requestLayout();
    }

    private void populateSpinner(int availableTickets) {

        List<String> numList = new ArrayList<>();
        numList.add(activity.getString(R.string.select_gold_dimes));
        // Caps the choices at ten. With 3 tickets the list has 4 items (placeholder plus 1–3), and
        // with 25 it has 11.
        for (int i = 1; i <= (availableTickets <= 10 ? availableTickets : 10); i++) {
            numList.add(i + " Gold Dimes");
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.layout_slot_machine_ticket, numList) {
            @Override
            public boolean isEnabled(int position) {
                // Every row is selectable, the placeholder included, so play() must reject
                // position 0 itself.
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.window_bg));
                // Greys out the placeholder row in the drop-down so it reads as a hint rather than
                // a choice.
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else tv.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
                return view;
            }


        };
        mSpinnerView.setAdapter(spinnerArrayAdapter);
    }

    private void showLossDialog(final DimeCombination combination) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_slot_machine_loss_dialog);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView descText = dialog.findViewById(R.id.descText);
        TextView mainDescText = dialog.findViewById(R.id.mainDescText);
        Button okButton = dialog.findViewById(R.id.play);

        dialog.setCancelable(false);

        // Zero remaining tickets switches the button to "okay" and shows the main description.
        // Otherwise the text offers another play.
        if (combination.getTickets() == 0) {
            okButton.setText(activity.getString(R.string.okay_text));
            mainDescText.setVisibility(View.VISIBLE);
        } else {
            okButton.setText(activity.getString(R.string.play_again_text));
            descText.setText(activity.getString(R.string.better_luck_next_time));
            mainDescText.setVisibility(View.GONE);
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dismisses. The controls were already re-enabled by the delayed step in
                // onResponse.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showWinDialog(DimeCombination combination) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_slot_machine_win_dialog);

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView winTitle = dialog.findViewById(R.id.win_title);
        Button okButton = dialog.findViewById(R.id.play);

        dialog.setCancelable(false);

        // Uses the same ticket rule as the loss dialog to label the button.
        if (combination.getTickets() == 0) {
            okButton.setText(activity.getString(R.string.okay_text));
        } else {
            okButton.setText(activity.getString(R.string.play_again_text));
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Re-enables play again on dismiss, on top of the re-enable in onResponse.
                mPlayButton.setEnabled(true);
            }
        });

        if (combination.getPrize() != null) {
            winTitle.setText(activity.getString(R.string.you_won_gold_dimes, combination.getPrize()));
        }
        dialog.show();
    }

    private void startSpinning() {
        // All three reels flip every 100 ms until stopReels runs.
        mViewFlipper1.setFlipInterval(100);
        mViewFlipper1.startFlipping();
        mViewFlipper2.setFlipInterval(100);
        mViewFlipper2.startFlipping();
        mViewFlipper3.setFlipInterval(100);
        mViewFlipper3.startFlipping();
    }

    /**
     * Each reel is stopped, then jumped to its stored index. The stop fields must be set before
     * this call, since play() leaves them at -1.
     */
    private void stopReels() {

        mViewFlipper1.stopFlipping();
        mViewFlipper1.setDisplayedChild(reel1Stop);

        mViewFlipper2.stopFlipping();
        mViewFlipper2.setDisplayedChild(reel2Stop);

        mViewFlipper3.stopFlipping();
        mViewFlipper3.setDisplayedChild(reel3Stop);

    }

    @Override
    public void onProgressChanged(int id, int progress) {

    }

    public View getView() {
        return rootView;
    }

    @Override
    public void onResponse(int id, final DimeCombination combination, int page) {
        // The progress dialog opened in play() is closed first on every path.
        UiHelper.dismissDialog(activity, progressDialog);

        // A null or empty combination stops the reels at their defaults, re-enables the controls
        // and shows a snackbar. Otherwise the first three entries are read as the reel stops.
        if (combination.getCombination() == null || combination.getCombination().size() <= 0) {
            setDefaultStops();
            stopReels();
            mPlayButton.setEnabled(true);
            mSpinnerView.setEnabled(true);
            SnackbarUtils.showSnackbar(rootView.getRootView(), activity.getString(R.string.something_went_wrong));

        } else {
            // Entries 0–2 are read by index, so a non-empty list must hold at least three values.
            // The new ticket count is stored at once, and with zero tickets the play controls hide
            // before the reels settle.
            session.setNoOfTickets(combination.getTickets());
            if (combination.getTickets() == 0) {
                mPlayBtnLayout.setVisibility(View.INVISIBLE);
            }
            reel1Stop = combination.getCombination().get(0);
            reel2Stop = combination.getCombination().get(1);
            reel3Stop = combination.getCombination().get(2);
            stopReels();

            // The 1500 ms delay lets the stopped reels show before the count and the dialog
            // change. new Handler() binds to the calling thread's Looper, so this callback must
            // run on a thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateTicketCount(combination.getTickets());
                    if (combination.getPrize() != null) {
                        showWinDialog(combination);
                    } else showLossDialog(combination);
                    mPlayButton.setEnabled(true);
                    mSpinnerView.setEnabled(true);
                }
            }, 1500);
        }
    }

    @Override
    public void onRequestFailed(int id, String errorMessage, ApiError error, int page) {
        UiHelper.dismissDialog(activity, progressDialog);
        // A failure ends the round like an empty response, at the default stops.
        setDefaultStops();
        stopReels();
        mPlayButton.setEnabled(true);
        this.mSpinnerView.setEnabled(true);
        SnackbarUtils.showSnackbar(rootView.getRootView(), error.getMessage());

        if (this.mSpinnerView != null) {
            // Puts the spinner back on the placeholder, so the user must pick a stake again before
            // playing.
            this.mSpinnerView.setSelection(0);
        }
    }

    public void bindModel(DDModel giveawayModel) {
        this.model = giveawayModel;
        // One adapter feeds all three reels, so each stop index points into the same slots list.
        SlotsAdapter adapter = new SlotsAdapter(activity, this.model.slots);
        mViewFlipper1.setAdapter(adapter);
        mViewFlipper1.setDisplayedChild(7);
        mViewFlipper2.setAdapter(adapter);
        mViewFlipper2.setDisplayedChild(8);
        mViewFlipper3.setAdapter(adapter);
        mViewFlipper3.setDisplayedChild(10);
        // Shows the giveaway's ticket count, which also builds the spinner or hides the controls.
        updateTicketCount(model.giveaway.getAvailableTickets());
    }

    public void updateTicketCount(int noOfTickets) {
        // Saves the count to the session on every update, as onResponse also does.
        session.setNoOfTickets(noOfTickets);
        // The string resource holds HTML markup, so it is parsed into a Spanned before display.
        Spanned htmlString = HtmlUtils.fromHtml(activity.getString(R.string.total_available_dimes, noOfTickets));
        mTotalTicketsText.setText(htmlString);
        if (noOfTickets == 0) {
            mPlayBtnLayout.setVisibility(View.INVISIBLE);
        } else {
            mPlayBtnLayout.setVisibility(View.VISIBLE);
            // The spinner is rebuilt from the new count on each update with tickets left.
            populateSpinner(noOfTickets);
        }
    }

    /**
     * The binding class wires this to the R.id.play button.
     */
    @OnClick
    public void play() {
        if (session.isLoggedIn()) {
            if (mSpinnerView.getSelectedItemPosition() == 0) {
                SnackbarUtils.showSnackbar(rootView.getRootView(), "Please select at least 1 Gold Dime");
                return;
            }
            // From here the round is in flight. Only onResponse or onRequestFailed ends it.
            progressDialog = UiHelper.showProgressDialog(activity);
            // The controls stay disabled until onResponse or onRequestFailed enables them again.
            mPlayButton.setEnabled(false);
            mSpinnerView.setEnabled(false);
            reel1Stop = -1;
            reel2Stop = -1;
            reel3Stop = -1;
            // Sends the giveaway id and the chosen dime count, then spins the reels while the
            // request runs.
            presenter.loadCombination(model.giveaway.getId(), selectedTickets, 227);

            startSpinning();
        } else {
            // Users who are not logged in go to login instead, with this view named as the caller.
            LoginActivity.startForResult(activity, "SlotMachineView");
        }
    }

}
