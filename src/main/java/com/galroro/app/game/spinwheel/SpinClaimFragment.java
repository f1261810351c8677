/*
 * Shows a won spin-wheel prize in a bottom sheet that opens fully expanded. The prize goes in
 * through newInstance as a fragment argument, onCreate reads it back, and onViewCreated binds the
 * views and fills them. The claim button only dismisses the sheet. When the host is
 * SpinPlayActivity, onDismiss shows a progress dialog in the activity's dialog field and asks
 * SpinWheelApi to reload the wheel, so the activity's onSpinWheelLoaded receives the reply.
 */
package com.galroro.app.game.spinwheel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.spinthewheel.GetPrize;
import com.galroro.util.view.DDImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.helpers.UiHelper;

import app.api.SpinWheelApi;

public class SpinClaimFragment extends BottomSheetDialogFragment {

    @BindView(R.id.img_spin_claim)
    DDImageView imgClaim;

    @BindView(R.id.txt_claim_message)
    DDTextView claimMessage;

    @BindView(R.id.txt_claim_ticket_text)
    DDTextView claimTicketText;

    @BindView(R.id.txt_claim_ticket)
    DDTextView claimTicket;

    @BindView(R.id.txt_claim_desc)
    DDTextView claimDesc;

    /**
     * Null when no arguments were set; fillClaimViews then leaves the views as the layout defines
     * them.
     */
    private GetPrize prize;

    public SpinClaimFragment() {
    }

    public static SpinClaimFragment newInstance(GetPrize prize) {
        Bundle bundle = new Bundle();
        SpinClaimFragment fragment = new SpinClaimFragment();
        // The "getPrize" key must match the one onCreate reads; arguments are kept by the fragment
        // framework when the fragment is recreated.
        bundle.putParcelable("getPrize", prize);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            prize = args.getParcelable("getPrize");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_spin_play, container, false);
        return view;
    }

    /**
     * Closing the sheet leads to onDismiss, which is where the wheel reload happens.
     */
    @OnClick(R.id.btn_claim)
    void onClaim() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before fillClaimViews, which writes to the bound fields.
        ButterKnife.bind(this, view);
        fillClaimViews();
    }

    private void fillClaimViews() {
        if (prize == null) {
            return;
        }
        // Without prize info nothing is filled, not even the image.
        if (prize.getPrizeInfo() != null) {
            imgClaim.loadImage(prize.getPrizeImage());
            claimMessage.setText(prize.getPrizeInfo().getMessage());
            claimDesc.setText(prize.getPrizeInfo().getDescription());
            // The voucher row is shown only when both the code and its description are present; if
            // either is null, both views are hidden.
            if (prize.getPrizeInfo().getVoucherCode() == null || prize.getPrizeInfo().getVoucherDescription() == null) {
                claimTicket.setVisibility(View.GONE);
                claimTicketText.setVisibility(View.GONE);
            } else {
                claimTicket.setVisibility(View.VISIBLE);
                claimTicketText.setVisibility(View.VISIBLE);
                claimTicketText.setText(prize.getPrizeInfo().getVoucherDescription());
                claimTicket.setText(prize.getPrizeInfo().getVoucherCode());
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expands on show so the whole sheet is visible at once instead of opening at its
        // collapsed height.
        dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        return dialog;
    }

    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material container that holds the sheet content; if it is not
        // found, the default state stays.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheet);
            from.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any failure while starting the reload is recorded to Crashlytics instead of escaping
        // from the dismiss callback.
        try {
            // Reload the wheel in the hosting screen once the prize sheet is closed
            if (getActivity() instanceof SpinPlayActivity) {
                ((SpinPlayActivity) getActivity()).dialog = UiHelper.showProgressDialog(getActivity());
                // Request code 273 is the one SpinPlayActivity's onSpinWheelLoaded checks before
                // it rebinds the wheel and dismisses the progress dialog stored above.
                new SpinWheelApi()
                        .setSpinListener(((SpinWheelApi.SpinWheelCallback) getActivity())).loadSpinWheelModel(273);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
