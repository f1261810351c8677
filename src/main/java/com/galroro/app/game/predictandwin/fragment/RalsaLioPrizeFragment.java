/*
 * Depends on fragment lifecycle order. onAttach captures the host before any view exists, and the
 * show listener added in onCreateDialog forces the sheet open. onViewCreated binds the image view
 * and only then loads the image. onDestroyView releases the binding that onViewCreated created, so
 * the two must stay paired.
 */
package com.galroro.app.game.predictandwin.fragment;

import android.app.Dialog;
import android.content.Context;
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
import butterknife.Unbinder;

import com.galroro.app.game.predictandwin.activity.RalsaLioActivity;
import com.galroro.util.view.DDImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows the contest's prize image, read from the hosting RalsaLioActivity.
 */
public class RalsaLioPrizeFragment extends BottomSheetDialogFragment {

    @BindView(R.id.imageViewPrize)
    protected DDImageView mPrizeImageView;

    private RalsaLioActivity activity;
    private Unbinder unbinder;

    public static RalsaLioPrizeFragment newInstance() {
        // The bundle is empty, and nothing in this class reads it; the image comes from the host
        // instead.
        Bundle args = new Bundle();
        RalsaLioPrizeFragment fragment = new RalsaLioPrizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, activity stays null, and onViewCreated skips loading the image
        // instead of failing.
        if (context instanceof RalsaLioActivity) {
            activity = (RalsaLioActivity) context;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                // If the dialog has no standard sheet container, the sheet keeps its default
                // background and state.
                if (null != bottomSheet) {
                    bottomSheet.setBackgroundResource(R.color.transparent);
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    // Opens the sheet fully when shown, instead of at its collapsed peek height.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_predict_win_prize, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onViewCreated, so this relies on that having run for the current
        // view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // Any null link in this chain leaves the image view empty.
        if (activity != null
                && activity.contest != null
                && activity.contest.getContestImages() != null) {
            mPrizeImageView.loadImage(activity.contest.getContestImages().getPrizes());
        }
    }
}
